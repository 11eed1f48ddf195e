/*
 * Hosts the authentication screen. onCreate binds the layout's toolbar as the support action bar,
 * colours the status bar, pushes the toolbar down by the top system inset and shows
 * AuthenticationWelcomeFragment in the placeholder. The HasToolbar methods let that content change
 * the title, back arrow, colour, icon and elevation. Most of them use mSupportActionBar, so they
 * must run only after setToolbar has stored it in onCreate. signUpRequest is shared state that
 * stays unset until initSignUpRequest is called.
 */
package com.dradalix.connect.ui.authentication

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseActivity
import com.dradalix.connect.base.base.HasToolbar
import com.dradalix.connect.data.model.request.SignUpRequest
import com.dradalix.connect.di.component.ActivityComponent
import com.dradalix.connect.ui.authentication.fragments.AuthenticationWelcomeFragment
import com.dradalix.connect.util.setMarginTop
import com.dradalix.connect.util.setStatusBarColor

class AuthenticationActivity : BaseActivity(), HasToolbar {

    /**
     * Set only in setToolbar. Any toolbar method that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSupportActionBar: ActionBar
    /**
     * Reading this before initSignUpRequest runs throws UninitializedPropertyAccessException. Each
     * later call replaces it with a new empty request, so earlier input is discarded.
     */
    lateinit var signUpRequest: SignUpRequest
    public override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolBar)

        setStatusBarColor(this, R.color.colorPrimary, true)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.drawerLayout)) { view, insets: WindowInsetsCompat ->
            // Push the toolbar below the status bar
            setMarginTop(findViewById<Toolbar>(R.id.toolbar), insets.systemWindowInsetTop)
            // Consuming the insets keeps them from reaching child views, so only the toolbar
            // margin makes room for the status bar.
            insets.consumeSystemWindowInsets()
        }
        load(AuthenticationWelcomeFragment::class.java).replace(false)

    }

    fun initSignUpRequest() {
        signUpRequest = SignUpRequest()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    public override fun findContentView(): Int {

        return R.layout.activity_authentication

    }


    public override fun findFragmentPlaceHolder(): Int {

        return R.id.placeHolder

    }


    override fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // The !! fails at once if setSupportActionBar left no action bar. That guarantees a
        // non-null mSupportActionBar for every other toolbar method.
        mSupportActionBar = supportActionBar!!
    }

    override fun showToolbar(b: Boolean) {
        // The built-in title is hidden even when the bar is shown, because titles are written to
        // the custom textViewTitle view instead.
        mSupportActionBar.setDisplayShowTitleEnabled(false)
        if (supportActionBar != null) {
            when (b) {
                true -> mSupportActionBar.show()
                false -> mSupportActionBar.hide()
            }
        }
    }

    override fun setToolbarTitle(title: CharSequence) {
        mSupportActionBar.setDisplayShowTitleEnabled(false)
        // The title goes into the layout's own textViewTitle rather than the action bar, which is
        // why the built-in title is switched off first.
        val textViewTitle: AppCompatTextView = findViewById(R.id.textViewTitle)
        textViewTitle.text = title

    }

    override fun setToolbarTitle(title: Int) {
        mSupportActionBar.setDisplayShowTitleEnabled(false)
        val textViewTitle: AppCompatTextView = findViewById(R.id.textViewTitle)
        textViewTitle.setText(title)
    }

    override fun showBackButton(b: Boolean) {

        mSupportActionBar.setDisplayHomeAsUpEnabled(b)
    }

    override fun showSaveButton(b: Boolean) {

    }

    override fun setSaveButtonText(btnSaveText: Int) {
    }

    override fun setToolbarColor(color: Int) {
        // color is a resource id passed to setBackgroundResource, not an ARGB value. The null
        // check skips a layout that has no toolbar.
        if (findViewById<Toolbar>(R.id.toolbar) != null) {

            findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(color)
        }
    }

    override fun setNavigationIcon(d: Int) {
        if (findViewById<Toolbar>(R.id.toolbar) != null) {
            findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(d)
        }
    }

    override fun setToolbarElevation(isVisible: Boolean) {
        // Elevation is 4f or 0f, in pixels. The AppBarLayout, if the layout has one, gets the same
        // value so its shadow matches the action bar.
        mSupportActionBar.elevation =
            if (isVisible) 4f else 0f

        val appBarLayout: AppBarLayout? = findViewById(R.id.appBarlayout)
        appBarLayout?.elevation = if (isVisible) 4f else 0f


    }

}
