package com.raldador.mnsg.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.raldador.sdsg.utils.DialogListener

/**
 * Confirm dialogs.
 */
object DialogUtils {
    /**
     * Shows message with confirm and cancel; confirm calls listener.onConfirmClick, cancel only
     * closes the dialog.
     */
    @JvmStatic
    fun showDialog(context: Context, message: String, listener: DialogListener) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("确定") { _, _ -> listener.onConfirmClick() }
            .setNegativeButton("取消", null)
            .show()
    }
}
