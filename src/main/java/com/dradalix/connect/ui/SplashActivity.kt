package com.dradalix.connect.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf

import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseActivity
import com.dradalix.connect.di.component.ActivityComponent
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.resetpassword.ResetPasswordFragment
import com.dradalix.connect.util.setStatusBarColor

/**
 * Launcher screen. It shows the logo for a moment, then opens HomeActivity when the session holds
 * a user and AuthenticationActivity otherwise, the same choice PushNotificationManager makes.
 */
class SplashActivity : BaseActivity() {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Posted once from onCreate and removed in onDestroy, so leaving the splash early starts
     * nothing.
     */
    private val openNextScreen = Runnable {
        // A password reset link (manifest: VIEW .../reset-password?token=...) opens the reset
        // screen with its token.
        val resetToken = intent.data?.getQueryParameter("token")
        if (resetToken != null) {
            loadActivity(IsolatedActivity::class.java, ResetPasswordFragment::class.java)
                .addBundle(bundleOf(ResetPasswordFragment.BUNDLE_TOKEN to resetToken))
                .byFinishingCurrent().start()
        } else if (session.user == null) {
            loadActivity(AuthenticationActivity::class.java).byFinishingCurrent().start()
        } else {
            loadActivity(HomeActivity::class.java).byFinishingCurrent().start()
        }
    }

    override fun findContentView(): Int {
        return R.layout.activity_splash
    }

    /**
     * The splash hosts no fragments.
     */
    override fun findFragmentPlaceHolder(): Int {
        return 0
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, R.color.colorWhite, true)
        // The two halves of the logo fade in together while the delay runs.
        findViewById<AppCompatImageView>(R.id.ivSplashIconUp)
            .startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_enter))
        findViewById<AppCompatImageView>(R.id.ivSplashIconDown)
            .startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_enter))
        handler.postDelayed(openNextScreen, SPLASH_DELAY)
    }

    override fun onDestroy() {
        handler.removeCallbacks(openNextScreen)
        super.onDestroy()
    }

    companion object {
        /**
         * How long the logo stays on screen, in milliseconds.
         */
        private const val SPLASH_DELAY = 1500L
    }
}
