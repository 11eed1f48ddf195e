/*
 * Signs a member in to LinkedIn inside a WebView and returns their vanity name to the activity
 * that opened it. onCreate loads the authorization page and watches every navigation. When the
 * browser reaches REDIRECT_URI carrying a code and this instance's STATE, GetUserInfoAsyncTask
 * exchanges the code for an access token and then reads the profile with that token. On success
 * onPostExecute sets RESULT_OK with the vanity name under EXTRA_VANITY_NAME and finishes. A failed
 * call or unreadable JSON shows an error alert and leaves the screen open; a redirect without a
 * matching state or code finishes without setting a result.
 */
package com.dradalix.connect.util.socialmedia

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import org.json.JSONException
import org.json.JSONObject

/**
 * LinkedIn sign-in in a WebView. After the user allows access, the code is exchanged for a token,
 * the member's vanity name is read and returned with RESULT_OK under EXTRA_VANITY_NAME; the link
 * editor stores it as the LinkedIn link.
 */
class LoginWithLinkedInActivity : BaseActivity() {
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

    //---- Request LinkedIn ----//
    private val CLIENT_ID = "YOUR_LINKEDIN_CLIENT_ID"
    private val CLIENT_SECRET = "YOUR_LINKEDIN_CLIENT_SECRET"
    /**
     * Sent in both the authorization URL and the token request, which must carry the same value;
     * shouldOverrideUrlLoading intercepts any URL that starts with it.
     */
    private val REDIRECT_URI = "https://redirect.example"
    private val SCOPE = "r_basicprofile"
    /**
     * A new random value for each activity instance; it goes out in the authorization URL, and the
     * redirect is accepted only when it comes back with the same value.
     */
    private val STATE = UUID.randomUUID().toString()

    // end points
    private val AUTHORIZATION_URL = "https://www.linkedin.com/oauth/v2/authorization"
    private val ACCESS_TOKEN_URL = "https://www.linkedin.com/oauth/v2/accessToken"
    /**
     * Read with the access token as a bearer; onPostExecute needs vanityName in its JSON.
     */
    private val PROFILE_URL = "https://api.linkedin.com/v2/me"
    //---- End Request LinkedIn ----//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.webView = findViewById<WebView>(R.id.main_activity_web_view)
        webView.requestFocus(View.FOCUS_DOWN)
        // Hidden by onPageFinished, which runs for every page the WebView finishes loading, not
        // only the first.
        toggleLoader(true)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                toggleLoader(false)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null && request.url.toString().startsWith(REDIRECT_URI)) {
                    // The answer comes back on the redirect address; a state that differs from
                    // ours means the answer was not for this request.
                    val uri: Uri = request.url
                    val code = uri.getQueryParameter("code")
                    if (uri.getQueryParameter("state") == STATE && code != null) {
                        GetUserInfoAsyncTask().execute(code)
                    } else {
                        Log.d("OAuth", "Authorization code not received")
                        // Finishing without setResult gives the opener RESULT_CANCELED and no
                        // data.
                        finish()
                    }
                    return true
                }
                return false
            }
        }
        // Only REDIRECT_URI is URL-encoded; the client id, state and scope go in as they stand.
        val url = "$AUTHORIZATION_URL?response_type=code&client_id=$CLIENT_ID" +
                "&redirect_uri=${URLEncoder.encode(REDIRECT_URI, "UTF-8")}&state=$STATE&scope=$SCOPE"
        webView.loadUrl(url)
    }

    /**
     * Exchanges the code for an access token and reads the member profile with it. Returns the
     * profile JSON, or null when either call fails.
     */
    inner class GetUserInfoAsyncTask : AsyncTask<String, Void, String?>() {

        override fun onPreExecute() {
            toggleLoader(true)
        }

        /**
         * Runs the two calls strictly in order, since the profile call needs the token; a non-200
         * answer from either returns null at once, and any exception is caught and also gives
         * null.
         */
        override fun doInBackground(vararg codes: String): String? {
            return try {
                val tokenConnection = URL(ACCESS_TOKEN_URL).openConnection() as HttpsURLConnection
                // The finally disconnects this connection even when the status check below returns
                // early.
                val accessToken = try {
                    tokenConnection.requestMethod = "POST"
                    tokenConnection.doOutput = true
                    tokenConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    val body = "grant_type=authorization_code" +
                            "&code=${URLEncoder.encode(codes[0], "UTF-8")}" +
                            "&redirect_uri=${URLEncoder.encode(REDIRECT_URI, "UTF-8")}" +
                            "&client_id=$CLIENT_ID&client_secret=$CLIENT_SECRET"
                    tokenConnection.outputStream.use { it.write(body.toByteArray()) }
                    if (tokenConnection.responseCode != HttpsURLConnection.HTTP_OK) return null
                    // A body without access_token throws JSONException here, which the outer catch
                    // turns into null.
                    JSONObject(
                        getStringFromInputStream(BufferedInputStream(tokenConnection.inputStream))
                    ).getString("access_token")
                } finally {
                    tokenConnection.disconnect()
                }

                val profileConnection = URL(PROFILE_URL).openConnection() as HttpsURLConnection
                try {
                    profileConnection.requestMethod = "GET"
                    profileConnection.setRequestProperty("Authorization", "Bearer $accessToken")
                    if (profileConnection.responseCode != HttpsURLConnection.HTTP_OK) return null
                    getStringFromInputStream(BufferedInputStream(profileConnection.inputStream))
                } finally {
                    profileConnection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Runs on the main thread; null means one of the calls failed, so the alert shows and the
         * activity stays open.
         */
        override fun onPostExecute(response: String?) {
            toggleLoader(false)
            if (response == null) {
                showErrorAlertMessage(getString(R.string.label_connection_failed))
                return
            }
            try {
                val profileJson = JSONObject(response)
                DebugLog.d("Response= $profileJson")
                val intent = Intent()
                intent.putExtra(EXTRA_VANITY_NAME, profileJson.getString("vanityName"))
                setResult(Activity.RESULT_OK, intent)
                finish()
            } catch (e: JSONException) {
                // A profile without vanityName also lands here, since getString throws for a
                // missing key.
                Log.e("Authorize", "Error Parsing json " + e.localizedMessage)
                showErrorAlertMessage(getString(R.string.label_connection_failed))
            }
        }

        /**
         * Reads the whole stream as UTF-8 in 4096-character chunks and closes it through use.
         */
        private fun getStringFromInputStream(`is`: InputStream): String {
            val buffer = CharArray(1024 * 4)
            val writer = StringWriter()
            InputStreamReader(`is`, "UTF8").use { reader ->
                while (true) {
                    val bytRead = reader.read(buffer)
                    if (-1 == bytRead) break
                    writer.write(buffer, 0, bytRead)
                }
            }
            // Drops every character at or below ' ' (spaces and control characters such as line
            // breaks) from both ends.
            return writer.toString().trim { it <= ' ' }
        }
    }

    companion object {
        /**
         * The LinkedIn vanity name, as used in linkedin.com/in/<name>.
         */
        const val EXTRA_VANITY_NAME = "vanityName"
    }
}
