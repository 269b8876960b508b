/*
 * Single callback that implementers receive when a confirm click happens.
 */
package com.raldador.sdsg.utils

interface DialogListener {
    fun onConfirmClick()
}
