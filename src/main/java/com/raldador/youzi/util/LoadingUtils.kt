package com.raldador.youzi.util

import android.app.ProgressDialog
import android.content.Context

object LoadingUtils {

    private var progressDialog: ProgressDialog? = null

    /**
     * Each call makes a new dialog and overwrites the reference, so dismiss() closes only the most
     * recent one.
     */
    fun show(context: Context) {
        progressDialog = ProgressDialog(context).apply {
            setMessage("请等待...")
        }
        progressDialog?.show()
    }

    fun dismiss() {
        progressDialog?.dismiss()
    }
}
