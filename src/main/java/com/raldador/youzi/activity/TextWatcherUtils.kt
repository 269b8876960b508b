package com.raldador.youzi.activity

import android.text.TextWatcher

/** A TextWatcher for screens that only need afterTextChanged. */
interface TextWatcherUtils : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
