package com.raldador.youzi.util

import android.app.ProgressDialog
import android.content.Context

object LoadingUtils {

    private var progressDialog: ProgressDialog? = null

    /**
     * Each call dismisses any dialog still shown, then makes a new dialog and keeps its reference,
     * so dismiss() closes the most recent one.
     */
    fun show(context: Context) {
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(context).apply {
            setMessage("请等待...")
        }
        progressDialog?.show()
    }

    fun dismiss() {
        progressDialog?.dismiss()
    }
}
