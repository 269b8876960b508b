/*
 * Maps book icon indexes 0 to 11 onto twelve mipmap resource ids, filling the map lazily on first
 * use and falling back to the first icon for any other index.
 */
package com.raldador.sdsg.utils

import com.raldador.sdsg.R

/**
 * getBookIconMap hands out this same mutable map, so entries a caller changes affect every later
 * getBookIcon lookup.
 */
object IconData {
    /**
     * IconData Class
     * 此类用于定义图标数据并生成一个存储图标映射数据的HashMap
     */

    private var bookIconMap = HashMap<Int, Int>()

    /**
     * 函数用于获取图标贴图对象，并在成员变量为空时初始化映射表
     * @return 返回一个包含图标贴图对象的HashMap
     */
    fun getBookIconMap(): HashMap<Int, Int> {
        /**
         * 如果成员变量为空，则初始化映射表
         */
        if (bookIconMap.isEmpty()) {
            /**
             * 初始化映射表
             */
            bookIconMap[0] = R.mipmap.chjnr_book_icon1
            bookIconMap[1] = R.mipmap.chjnr_book_icon2
            bookIconMap[2] = R.mipmap.chjnr_book_icon3
            bookIconMap[3] = R.mipmap.chjnr_book_icon4
            bookIconMap[4] = R.mipmap.chjnr_book_icon5
            bookIconMap[5] = R.mipmap.chjnr_book_icon6
            bookIconMap[6] = R.mipmap.chjnr_book_icon7
            bookIconMap[7] = R.mipmap.chjnr_book_icon8
            bookIconMap[8] = R.mipmap.chjnr_book_icon9
            bookIconMap[9] = R.mipmap.chjnr_book_icon10
            bookIconMap[10] = R.mipmap.chjnr_book_icon11
            bookIconMap[11] = R.mipmap.chjnr_book_icon12
        }
        /**
         * 返回映射表
         */
        return bookIconMap
    }

    /**
     * 函数用于获取指定索引的图标资源，如果指定索引的图标资源存在则返回该图标资源，否则返回默认图标资源
     * 函数参数：
     *      index：指定图标索引，Int类型
     * 函数返回值：
     *      返回指定索引的图标资源，若该索引的图标资源不存在则返回默认图标资源
     */
    fun getBookIcon(index: Int): Int {
        // Index 12 or -1 has no key here, so the result stays the icon for index 0.
        val mutableMap = getBookIconMap()
        var value = R.mipmap.chjnr_book_icon1
        if (mutableMap.containsKey(index)) {
            if (mutableMap[index] != null) {
                value = mutableMap[index]!!
            }
        }
        return value
    }
}
