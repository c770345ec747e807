/*
 * Lists the pages the app opens in its own WebView, each with a fixed address, and the interface
 * that callers use to ask for one.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.links

import android.content.Context

/** The job board's pages that the app opens in itself. */
enum class WebViewPage(val url: String) {
    CURRICULUM("https://www.jobboard.example/curriculum")
}

interface WebViewPresenter {
    fun openWebView(page: WebViewPage, context: Context?)
}
