/*
 * Shows one page in a full-screen WebView built in code, reading its address from the URL extra
 * that WebViewNavigator puts in the intent.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.links

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** Shows the page at the URL of its intent. */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting the activity without that extra throws NullPointerException at the !!.
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra(URL)!!) })
    }

    companion object {
        const val URL = "url"
    }
}
