package com.raldador.youzi.bean

/**
 * RxBus event between the article screens: type 1 like, 2 collect, 3 follow (userId), 4 comment
 * count; value is the new state, comment the new count.
 */
class EventInfo(var userId: String, var articleId: String, var type: Int, var value: Boolean = false) {
    var comment: Int = 0
}
