/*
 * Holds one process-wide mutable list of videos, shared by every caller.
 */
package com.raldador.youzi.util

import com.raldador.youzi.bean.PlateVideo

import java.util.ArrayList

object FindRankUtils {
    //榜单类型列表（全部）
    val list: ArrayList<PlateVideo.Video> = ArrayList()
}
