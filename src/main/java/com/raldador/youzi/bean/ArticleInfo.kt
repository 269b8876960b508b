/*
 * Holds one article's data together with two list-item display flags, and can be passed through
 * Java serialization. Every property is declared in the primary constructor, so the data-class
 * equals, hashCode, copy and componentN functions cover all of them, including isLodding and
 * itemType. The secondary constructors fill the leading fields with empty strings, empty lists,
 * zero counts, false flags, an edit_time of 0 and -1 cover sizes. The primary constructor's own
 * defaults then supply goods_list, level_limit, suit_makeup_id, template_id, the ad and activity
 * fields, activity_topic and the two item flags.
 */
package com.raldador.youzi.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Writing an instance through Java serialization only works if TopicInfo and CommentInfo are
 * serializable too, because they sit in topic_list, comments and activity_topic; otherwise a
 * NotSerializableException is thrown. is_like has a default but comes before required parameters,
 * so a caller can only leave it out by passing the later arguments by name. Every property is a
 * var, and the lists are mutable ArrayLists, so a copy() shares the same list objects with its
 * source, and a change to one list shows in both.
 */
data class ArticleInfo(var id:String,
                       var image:String,
                       var user_id:String,
                       var user_cover:String,
                       var head_widget:String,
                       var user_name:String,
                       var title:String,
                       var like_num:Int,
                       var is_like:Boolean = false,
                       var collect_num:Int,
                       var is_collect:Boolean,
                       var comment_num:Int,
                       var images:ArrayList<String>,
                       var derives:ArrayList<String>,
                       var content:String,
                       var time:String,
                       var is_focus:Boolean,
                       var topic_list:ArrayList<TopicInfo>,
                       var comments:ArrayList<CommentInfo>,
                       var makeups:ArrayList<Int>,
                       var color_draws:ArrayList<Int>,
                       var arList:ArrayList<Int>,

                       //日志封面的高宽
                       var cover_width: Int,
                       var cover_height: Int,
                       var edit_time: Long, //草稿时间
                       var is_creativity: Boolean, //是否是创意  true创意 false日志
                       var is_recommend_show: Boolean, //是否推荐页显示图标
                       var goods_list: ArrayList<String> = ArrayList(),
                       var level_limit: Int = 0, //日志可见等级限制
                       var suit_makeup_id: Int = 0, //关联的全妆id
                       var template_id: String = "", //模版id

                       var item_type:Int = 0,
                       var activity:Int = 0,
                       var ad_id:Int = 0,
                       var tag:Int = 0,
                       var activity_topic:TopicInfo = TopicInfo(0,"",""),

                       //自带的 标记当前item是否正在加载 还是 已加载
                       var isLodding: Boolean = true,

                       //自带的 标记当前item的格式
                       var itemType: Int = 1
                       ):Serializable {

    // These are the item-format values, and the itemType default of 1 equals IMG. They are plain
    // val rather than const val, so Java code reads them through the Companion getters instead of
    // as static constants.
    companion object {
        //0是文本类型
        val TEXT: Int = 0
        //1是包含图片的类型
        val IMG: Int = 1
    }


    //无参的初始化
    constructor(): this("",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        false,
                        0,
                        false,
                        0,
                        ArrayList(),
                        ArrayList(),
                        "",
                        "",
                        false,
                        ArrayList(),
                        ArrayList(),
                        ArrayList(),
                        ArrayList(),
                        ArrayList(),
                        -1,
                        -1,
                        0,
                        false,
                        false)

    // Passes the same leading values as the no-argument constructor but gives itemType by name, so
    // the parameters after is_recommend_show keep their primary defaults. For example,
    // ArticleInfo(0) builds an item with itemType 0 (TEXT), isLodding true, an empty goods_list
    // and both cover sizes at -1. A bare ArticleInfo() call resolves to the explicit no-argument
    // constructor, because Kotlin prefers the overload that needs no default values; both produce
    // itemType 1.
    constructor(itemType:Int = 1): this("",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        false,
                        0,
                        false,
                        0,
                        ArrayList(),
                        ArrayList(),
                        "",
                        "",
                        false,
                        ArrayList(),
                        ArrayList(),
                        ArrayList(),
                        ArrayList(),
                        ArrayList(),
                        -1,
                        -1,
                        0,
                        false,
                        false,
                        itemType = itemType)

    // The passed values are kept; head_widget, derives, makeups and color_draws start empty, and
    // cover_width and cover_height are -1, as in the other constructors.
    constructor(id: String,
                image: String,
                user_id: String,
                user_cover: String,
                user_name: String,
                title: String,
                like_num: Int,
                is_like: Boolean,
                collect_num: Int,
                is_collect: Boolean,
                comment_num: Int,
                images: ArrayList<String>,
                content: String,
                time: String,
                is_focus: Boolean,
                topic_list: ArrayList<TopicInfo>,
                comments: ArrayList<CommentInfo>,
                arList: ArrayList<Int>): this(id,
                              image,
                              user_id,
                              user_cover,
                               "",
                              user_name,
                                title,
                               like_num,
                              is_like,
                              collect_num,
                              is_collect,
                              comment_num,
                               images,
                              ArrayList(),
                               content,
                               time,
                               is_focus,
                               topic_list,
                               comments,
                               ArrayList(),
                               ArrayList(),
        arList,
                               -1,
                               -1,
                               0,
                               false,
                               false)

}
