/*
 * Logs error messages to Logcat under one shared tag.
 */
package br.com.lanlelin.jaya.vagas.presentation.utils

import android.util.Log

object AppLogger {
    private const val TAG = "Vagas"

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
