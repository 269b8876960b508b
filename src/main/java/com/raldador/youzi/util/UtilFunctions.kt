package com.raldador.youzi.util

import android.content.Context
import com.raldador.youzi.bean.CommonDTO

// Top-level forms of Util.toast and Util.updateCommon, for the Kotlin files of this package.

fun toast(msg: String?) = Util.toast(msg)

fun updateCommon(common: CommonDTO?, context: Context) = Util.updateCommon(common, context)
