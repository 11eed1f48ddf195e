/*
 * Hosts one web page under a toolbar and serves as a base for concrete web screens. bindData tints
 * the status bar and makes the toolbar's navigation icon go back. Subclasses then call
 * setScreenTitle and loadUrl. Every view lookup ends in a non-null assertion, so these helpers
 * must run only after the fragment's view exists.
 */
package com.dradalix.connect.ui.common.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.util.setStatusBarColor

abstract class BaseWebViewFragment : BaseFragment() {

    private lateinit var screenTitle: String

    override fun createLayout() = R.layout.webview_fragment
    override fun bindData() {
        val activity = requireActivity()
        activity.setStatusBarColor(R.color.colorPrimaryDark, true)
        setUpViewListeners()
    }

    private fun setUpViewListeners() {
        view?.findViewById<Toolbar>(R.id.toolbarMain)!!
            .setNavigationOnClickListener {
                navigator.goBack()
            }
    }

    protected fun loadUrl(urlMain: String) {
        view?.findViewById<WebView>(R.id.webView)!!.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient makes links open inside this WebView instead of handing
        // them to an external browser.
        view?.findViewById<WebView>(R.id.webView)!!.webViewClient = WebViewClient()
        view?.findViewById<WebView>(R.id.webView)!!.webChromeClient = WebChromeClient()

        // Addresses without a scheme are opened over http
        val url = if (!urlMain.startsWith("http://") && !urlMain.startsWith("https://"))
            "http://$urlMain"
        else
            urlMain
        view?.findViewById<WebView>(R.id.webView)!!.loadUrl(url)
    }


    /**
     * Stores the title and writes it into textViewTitle at once, so calling it before the view is
     * created throws.
     */
    fun setScreenTitle(title: String) {
        screenTitle = title
        view?.findViewById<AppCompatTextView>(R.id.textViewTitle)!!.text = screenTitle
    }
}
