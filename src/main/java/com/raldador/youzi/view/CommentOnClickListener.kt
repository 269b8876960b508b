/*
 * Lambda-usable callback for a comment tap, carrying level, reply ids, strings and nickname.
 */
package com.raldador.youzi.view

fun interface CommentOnClickListener {
    fun onCommentClick(
        level: Int,
        reply1Id: Long?,
        reply2Id: Long?,
        reply1Did: String?,
        reply2Did: String?,
        nickName: String?
    )
}
