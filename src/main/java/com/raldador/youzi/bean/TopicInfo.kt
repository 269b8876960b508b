package com.raldador.youzi.bean

import java.io.Serializable

/** An article's topic tag. */
data class TopicInfo(var id: Int, var name: String, var image: String) : Serializable
