/*
 * Runs a Twitch sign-in in a WebView and returns the user's preferred_username to the calling
 * activity. onCreate loads an authorize URL that asks for a token in the redirect fragment. The
 * WebViewClient catches the redirect, checks the returned state against STATE and starts
 * GeUserInfoAsyncTask with the access token. That task sends a GET with a bearer header to
 * USER_INFO_URL on a background thread and returns the body. Its onPostExecute then either sets
 * RESULT_OK with the extra or shows the error text, sets RESULT_CANCELED and finishes.
 */
package com.dradalix.connect.util.socialmedia

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseActivity
import com.dradalix.connect.di.component.ActivityComponent
import com.dradalix.connect.util.DebugLog
import java.io.BufferedInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.SocketTimeoutException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONException
import org.json.JSONObject

class TwitchActivity : BaseActivity() {
    private lateinit var webView: WebView
    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findFragmentPlaceHolder(): Int {
        return 0
    }

    override fun findContentView(): Int {
        return R.layout.activity_login_with_linked_in
    }

    //---- Request Twitch ----//
    private val CLIENT_ID = "YOUR_TWITCH_CLIENT_ID"
    private val CLIENT_SECRET = "YOUR_TWITCH_CLIENT_SECRET"
    /**
     * Used both as the redirect_uri in the authorize URL and as the prefix that marks the redirect
     * in shouldOverrideUrlLoading.
     */
    private val REDIRECT_URI = "https://redirect.example"
    private val SCOPES =
        "user%3Aread%3Aemail%20bits%3Aread%20channel%3Aread%3Ahype_train%20analytics%3Aread%3Agames"
    /**
     * Sent as the state parameter and later compared with the state in the redirect fragment; the
     * token is only used when the two are equal.
     */
    private val STATE = "E3ZYKC1T6H2yP4z12313"

    // end points
    private val AUTHORIZATION_URL = "https://id.twitch.tv/oauth2/authorize"
    private val USER_INFO_URL = "https://id.twitch.tv/oauth2/userinfo"
    private val CHANNEL_INFO = "https://api.twitch.tv/kraken/channel"


    // Query parameters
    private val SECRET_KEY_PARAM = "client_secret"
    private val RESPONSE_TYPE_PARAM = "response_type"
    private val GRANT_TYPE_PARAM = "grant_type"
    private val GRANT_TYPE = "authorization_code"
    private val RESPONSE_TYPE_VALUE = "code"
    private val CLIENT_ID_PARAM = "client_id"
    private val SCOPE_PARAM = "scope"
    private val STATE_PARAM = "state"
    private val REDIRECT_URI_PARAM = "redirect_uri"

    // Symbols
    private val PROFILE_URL = "https://api.linkedin.com/v2/"
    private val QUESTION_MARK = "?"
    private val AMPERSAND = "&"
    private val EQUALS = "="
    //---- End Request Twitch ----//


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.webView = findViewById<WebView>(R.id.main_activity_web_view)
        webView.requestFocus(View.FOCUS_DOWN)
        // The loader is turned off again on each onPageFinished and in onPostExecute.
        toggleLoader(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                toggleLoader(false)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null) {
                    // Any URL that is not the redirect is loaded into the same WebView after its
                    // back history is cleared.
                    if (request.url.toString().startsWith(REDIRECT_URI)) {
                        //If the user was logged in...
                        val urlFragment = request.url.fragment
                        var state: String? = null
                        if (urlFragment != null) {
                            // For example, the fragment
                            // "access_token=abc&scope=x&state=S&token_type=bearer" yields state
                            // "S". substringAfter returns the whole string when "state=" is
                            // missing, so the comparison then tests the fragment itself. A null
                            // fragment leaves state null, and nothing further happens.
                            state = urlFragment.substringAfter("state=").substringBefore("&token_type")
                        }
                        if (state == STATE) {
                            //The user was logged in &the response was not modified
                            if (urlFragment!!.contains("access_token")) {
                                // With the example fragment this gives "abc". If "&scope" is
                                // missing, the token runs to the end of the fragment.
                                val accessToken = urlFragment.substringAfter("access_token=")
                                    .substringBefore("&scope")
                                Log.d("OAuth", "Here is the authorization code!")
                                GeUserInfoAsyncTask().execute(accessToken)
                            } else {
                                Log.d("OAuth", "Authorization code not received :(")
                            }
                        }
                    } else {
                        webView.clearHistory()
                        webView.loadUrl(request.url.toString())
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

        }
        val url =
            "$AUTHORIZATION_URL?client_id=${CLIENT_ID}&redirect_uri=${REDIRECT_URI}&response_type=token&scope=user:read:email&state=$STATE"
        Log.e("Authorize", "Loading Auth Url: $url")
        webView.loadUrl(url)

    }

    inner class GeUserInfoAsyncTask : AsyncTask<String, Void, String?>() {
        /**
         * Set in doInBackground and read in onPostExecute to choose between the success path and
         * the error path; it stays false when no token is passed.
         */
        var resultFlag = false

        override fun onPreExecute() {

        }

        /**
         * Returns null without a request when called with no tokens; only the first token is used.
         */
        override fun doInBackground(vararg accessTokens: String): String? {
            if (accessTokens.isNotEmpty()) {
                var response: String? = null
                var connection: HttpsURLConnection? = null
                try {
                    Log.e("TAG", "accessToken received")
                    val url = URL(USER_INFO_URL)
                    connection = url.openConnection() as HttpsURLConnection
                    connection.requestMethod = "GET"
                    connection.setRequestProperty("x-li-format", "json")
                    connection.setRequestProperty(
                        "Authorization",
                        "Bearer " + accessTokens[0]
                    )
                    connection.useCaches = false
                    connection.connect()
                    Log.e("Response Code:", "Response Code: " + connection.responseCode)
                    // On a non-200 response the error body is returned, or a message with the code
                    // when the error stream is null, and resultFlag stays false.
                    if (connection.responseCode == HttpsURLConnection.HTTP_OK) {
                        response = getStringFromInputStream(BufferedInputStream(connection.inputStream))
                        Log.e("Response : ", response)
                    } else {
                        val errorStream = connection.errorStream
                        response = if (errorStream != null) getStringFromInputStream(BufferedInputStream(errorStream)) else "Error response code: " + connection.responseCode
                        Log.e("Error Response : ", response)
                    }
                    resultFlag = connection.responseCode == HttpsURLConnection.HTTP_OK
                } catch (e: SocketTimeoutException) {
                    response = "Connection has timed out. Do you want to retry?"
                    resultFlag = false
                } catch (e: Exception) {
                    response = "Unexpected error has occurred"
                    resultFlag = false
                    e.printStackTrace()
                } finally {
                    // Runs on success and on every caught failure, so the connection is released
                    // either way.
                    connection?.disconnect()
                }
                return response
            }
            return null
        }

        override fun onPostExecute(response: String?) {
            toggleLoader(false)
            // On failure the response holds the error or exception text, or null when no token was
            // given, and that text is shown before the activity closes as cancelled.
            if (!resultFlag) {
                showErrorAlertMessage(response)
                setResult(Activity.RESULT_CANCELED)
                finish()
                return
            }
            if (null != response) {
                try {
                    val userJsonObject = JSONObject(response)
                    val intent = Intent()
                    intent.putExtra(
                        "preferred_username",
                        userJsonObject.getString("preferred_username")
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    DebugLog.d("Response= $userJsonObject")
                } catch (e: JSONException) {
                    Log.e("Authorize", "Error Parsing json " + e.localizedMessage)
                }
            }

        }

        private fun getStringFromInputStream(`is`: InputStream): String {
            // Reads up to 4096 chars per call until read returns -1, so a 10000-char body takes
            // reads of at most 4096, 4096 and 1808.
            val n = 1024 * 4
            val buffer = CharArray(n)
            val reader = InputStreamReader(`is`, "UTF8")
            val writer = StringWriter()
            try {
                while (true) {
                    val bytRead = reader.read(buffer)
                    if(-1 == bytRead) break
                    writer.write(buffer, 0, bytRead)
                }
            } finally {
                // Closing the reader also closes the stream handed in, even when a read throws.
                reader.close()
            }
            // Trims every char at or below space from both ends, which covers spaces and control
            // chars such as line breaks.
            return writer.toString().trim { it <= ' ' }

        }

    }
}
