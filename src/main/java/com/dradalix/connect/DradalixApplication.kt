/*
 * Starts app-wide services when the process starts and makes some of their results available to
 * other code. onCreate builds the dependency graph before anything touches the injected Session,
 * which then receives a random UUID, the foreground flag and, later, the device token. Firebase is
 * initialised before the instance-id, Crashlytics and Remote Config calls that follow it. Twitter
 * and Places read their keys from string resources. Remote Config and appContext live in the
 * companion so other code can reach them without an instance.
 */
package com.dradalix.connect

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dradalix.connect.core.Session
import com.dradalix.connect.di.Injector
import com.dradalix.connect.util.DebugLog
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import java.util.UUID
import javax.inject.Inject

class DradalixApplication : Application() {
    private val TAG = "DradalixApplication"
    @Inject
    lateinit var session: Session
    var firebaseRemoteConfig: FirebaseRemoteConfig? = null
    var isActive = false
    override fun onCreate() {
        super.onCreate()
        isActive = true
        // Must come before inject on the next line; session is lateinit, so reading it before
        // inject throws.
        Injector.initAppComponent(this, "APP_COMPONENT_KEY_PLACEHOLDER")
        Injector.applicationComponent.inject(this)
        FirebaseApp.initializeApp(this)
        Twitter.initialize(TwitterConfig.Builder(this)
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(TwitterAuthConfig(resources.getString(R.string.consumer_key), resources.getString(R.string.consumer_secret)))
                .debug(true)
                .build())

        Twitter.initialize(this)

        Places.initialize(applicationContext, getString(R.string.android_key))

        // The token arrives through an asynchronous listener, so session.deviceToken may still be
        // unset when onCreate returns.
        setUpFirebaseInstanceId()
        setUpUUID()
        session.isBackground = false
        appContext = applicationContext
        firebaseCrashlytics()
        // Inside the class this name resolves to the instance property, not the companion field
        // that setUpFirebaseRemoteConfig assigns.
        if (firebaseRemoteConfig == null) {
            setUpFirebaseRemoteConfig()
        }
    }

    /**
     * Each call stores a new random UUID in the session, so every process start gets a different
     * value.
     */
    fun setUpUUID() {
        if ("UUID" != "") {
            session.uuid = generateUUID()
        }
    }

    fun setUpFirebaseInstanceId() {
        // Only success is handled; if the request fails, the session token stays unchanged.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(OnSuccessListener { instanceIdResult ->
            val mToken = instanceIdResult.token
            session.deviceToken = mToken
            DebugLog.w("Device Token: " + session.deviceToken)
        })
    }

    /**
     * Attaches a user id, custom keys and log lines to Crashlytics reports, using fixed literals
     * rather than session data.
     */
    private fun firebaseCrashlytics() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("this exception blog logging!")
        crashlytics.setUserId("id-99999")
        crashlytics.setCustomKey("DisplayName", "DisplayName")
        crashlytics.setCustomKey("Email", "test@mail.example")
        crashlytics.setCustomKey("timestamp", System.currentTimeMillis())
        crashlytics.log("E/TAG: my message")
    }

    private fun generateUUID(): String {
        return UUID.randomUUID().toString()
    }

    companion object {
        const val FILE_PROVIDER_AUTHORITY = "com.dradalix.connect.provider"
        var appContext: Context? = null
        private var firebaseRemoteConfig: FirebaseRemoteConfig? = null

        /**
         * Applies the local XML defaults and then fetches. A successful fetch is activated so that
         * getString returns the fetched values. A failed fetch runs this whole method again from
         * the start.
         */
        private fun setUpFirebaseRemoteConfig() {
            firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig?.setDefaultsAsync(R.xml.default_config_local)
            firebaseRemoteConfig?.fetch()?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Once the config is successfully fetched it must be activated before newly fetched
                    // values are returned.
                    DebugLog.d("Firebase Remote Config Success")
                    firebaseRemoteConfig?.activate()
                } else {
                    setUpFirebaseRemoteConfig()
                }
            }
        }

        /**
         * Returns the value for key once the instance exists; while it is still null, the call
         * only starts setup and returns an empty string.
         */
        fun getFirebaseConfigValue(key: String): String {
            if (firebaseRemoteConfig == null) {
                setUpFirebaseRemoteConfig()
            } else {
                DebugLog.d("Firebase Remote Config = " + firebaseRemoteConfig!!.getString(key))
                return firebaseRemoteConfig!!.getString(key)
            }
            return ""
        }
    }
}
