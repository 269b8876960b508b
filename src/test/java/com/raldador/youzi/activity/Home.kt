package com.raldador.youzi.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.raldador.server.ServerRule
import com.raldador.youzi.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The home (MainActivity) as the launcher opens it, once its recommend panels are in. */
fun ServerRule.home(): ActivityController<MainActivity> {
    val home = Robolectric.buildActivity(MainActivity::class.java).setup()
    until { home.get().findViewById<View>(R.id.withdrawText) != null }
    return home
}

/** The mine tab's tool row showing [title]. */
fun MainActivity.mineTool(title: String): View {
    val mine = findViewById<LinearLayout>(R.id.lyContentMine)
    return (0 until mine.childCount).map { mine.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.titleText)?.text?.toString() == title }
        .findViewById(R.id.toolLayout)
}
