/*
 * Holds one comment with its author details, text, time and like state, plus its nested replies in
 * reply. It is Serializable, so a whole comment tree can be passed as one value. The secondary
 * constructor builds a comment with note_id, comment_id and comment_uploader_name set to empty
 * strings and is_author left false.
 */
package com.raldador.youzi.bean

import java.io.Serializable

data class CommentInfo(
    var id: String,
    var user_id: String,
    var user_cover: String,
    var head_widget: String,
    var level_tag: String,
    var user_name: String,
    var content: String,
    var time: String,
    var like_num: Int,
    var is_like: Boolean,
    var note_id: String,
    var comment_id: String,
    var comment_uploader_name: String,
    var reply: ArrayList<CommentInfo>,
    var is_author: Boolean = false
) : Serializable {

    constructor(
        id: String,
        user_id: String,
        user_cover: String,
        head_widget: String,
        level_tag: String,
        user_name: String,
        content: String,
        time: String,
        like_num: Int,
        is_like: Boolean,
        reply: ArrayList<CommentInfo>
    ) : this(
        id,
        user_id,
        user_cover,
        head_widget,
        level_tag,
        user_name,
        content,
        time,
        like_num,
        is_like,
        "", "", "",
        reply
    )
}
