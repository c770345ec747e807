/*
 * Implements WebViewPresenter by starting WebViewActivity with the page's address in its URL
 * extra.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.links

import android.content.Context
import android.content.Intent

/** Opens a page in the app's WebViewActivity. */
class WebViewNavigator : WebViewPresenter {
    override fun openWebView(page: WebViewPage, context: Context?) {
        // A null context means nothing is started.
        context?.startActivity(Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.URL, page.url))
    }
}
