/*
 * Shows an Instagram authorization page in a dialog's WebView and passes the code it pulls from a
 * later page URL to an AuthenticationListener. The init block builds the authorize URL from string
 * resources and onCreate loads it. After that, the WebViewClient stops navigation to redirect_url
 * and parses each finished page whose URL contains "u=". The listener fires once per such page, so
 * it can fire more than once while the dialog is open.
 */
package com.dradalix.connect.util.socialmedia

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import com.dradalix.connect.R

class AuthenticationDialog(context: Context, authenticationListener: AuthenticationListener) : Dialog(context) {

    private var request_url: String
    private var listener: AuthenticationListener = authenticationListener
    /**
     * The same string is sent as redirect_uri and used as the prefix that shouldOverrideUrlLoading
     * tests.
     */
    private var redirect_url: String = context.getString(R.string.insta_redirect_url)

    interface AuthenticationListener {
        fun onCodeReceived(auth_token: String)
    }

    init {
        request_url =
            "https://api.instagram.com/oauth/authorize?app_id=${context.getString(R.string.insta_client_id)}&redirect_uri=${redirect_url}&response_type=code&scope=user_profile"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_dialog_instagram)
        findViewById<AppCompatImageView>(R.id.imageViewBack).setOnClickListener { dismiss() }
        val webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true keeps the WebView from navigating to the redirect target; a null
                // request gives false, so loading goes on as usual.
                return request != null && request.url.toString().startsWith(redirect_url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                var access_token: String? = null
                if (url != null) {
                    if (url.contains("u=")) {
                        val uri = Uri.parse(url)
                        // The code follows the last "%3D" in the encoded query
                        access_token = uri.encodedQuery?.let {
                            // For example, the encoded query "u=x%3Dabc=1" gives index 3, so the
                            // substring from 6 is "abc=1" and removing "=1" leaves "abc". With no
                            // "%3D" the result is null and the listener is not called. Note that
                            // replace removes every "=1", not only a trailing one.
                            val index = it.lastIndexOf("%3D")
                            if (index < 0) null
                            else it.substring(index + 3).replace("=1", "")
                        }
                        if (null != access_token) {
                            listener.onCodeReceived(access_token)
                        }
                    }
                }

            }
        }
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).loadUrl(request_url)
        findViewById<WebView>(R.id.webView).webViewClient = webViewClient
    }
}
