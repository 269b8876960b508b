package com.raldador.sdsg.entity

/**
 * A row of the book table, as DBRecordManger reads it through Gson.
 */
class BookBean(
    var id: Int = 0,
    var name: String? = "",
    var icon: Int? = 0,
    var background: String? = "",
    var notes: String? = "",
    var date: String? = "",
    var time: Long? = 0L,
)
