package com.dradalix.connect.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseActivity
import com.dradalix.connect.base.base.HasToolbar
import com.dradalix.connect.base.manager.ActivityBuilder
import com.dradalix.connect.di.component.ActivityComponent
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsFragment
import com.dradalix.connect.util.setMarginTop
import com.dradalix.connect.util.setStatusBarColor
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import kotlinx.android.synthetic.main.isolated_activity.*

class IsolatedActivity : BaseActivity(), HasToolbar {

    private lateinit var mSupportActionBar: ActionBar
    var twitterAuthClient: TwitterAuthClient? = null

    override fun findContentView(): Int {
        return R.layout.isolated_activity
    }

    override fun findFragmentPlaceHolder(): Int {
        return R.id.frameLayout
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, R.color.colorPrimaryDark, true)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setToolbar(toolbar)
        // Pushes the toolbar below the status bar by the inset height. The insets are consumed so
        // children don't apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.appBarlayout)) { _, insets ->
            val toolbar: Toolbar = findViewById(R.id.toolbar)
            toolbar.setMarginTop(insets.systemWindowInsetTop)
            return@setOnApplyWindowInsetsListener insets.consumeSystemWindowInsets()
        }

        // first_page carries the fragment Class to show. A missing or non-Class value leaves the
        // placeholder empty. The whole extras bundle, first_page included, is handed to that
        // fragment.
        intent.getSerializableExtra(ActivityBuilder.FIRST_PAGE)?.let {

            val clazz = it as? Class<*>

            clazz?.let { currentClass ->

                intent.extras?.let { bundle ->

                    load(currentClass as Class<com.dradalix.connect.base.base.BaseFragment>).setBundle(bundle).add(false)
                }

            }
        }

        twitterAuthClient = TwitterAuthClient()
    }

    // Receive the result from a previous call to
    // android.app.Activity.startActivityForResult(Intent, int).  This method
    // will be called with the result of the activity.
    //
    // <p>Note: this is called for activities that had called
    // startActivityForResult(Intent, int) prior to the call of
    // this method.  Make sure to call through to the base class's
    // implementation of this method so existing behavior is maintained.
    //
    // @param requestCode The integer request code originally supplied to
    //                    startActivityForResult(Intent, int), allowing you to identify who this
    //                    result came from.
    // @param resultCode  The integer result code returned by the child activity
    //                    through its setResult().
    // @param data        An Intent, which can return result data to the caller
    //                    (various data can be attached to Intent "extras").
    //
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results reach the Twitter client and the LinkDetailsFragment shown in the placeholder,
        // if any, before super runs. The Twitter client is set in onCreate.
        twitterAuthClient?.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.findFragmentById(findFragmentPlaceHolder()) as? LinkDetailsFragment)
            ?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // After setSupportActionBar, supportActionBar is non-null. Every later toolbar method
        // reads this lateinit field, so setToolbar must run before them.
        mSupportActionBar = supportActionBar!!
    }

    override fun showToolbar(b: Boolean) {
        // The built-in title stays off because titles are shown in textViewTitle.
        mSupportActionBar.setDisplayShowTitleEnabled(false)
        if (supportActionBar != null) {
            if (b) {
                mSupportActionBar.show()
            } else {
                mSupportActionBar.hide()
            }
        }
    }

    override fun setToolbarTitle(title: CharSequence) {
        mSupportActionBar.setDisplayShowTitleEnabled(false)
        findViewById<AppCompatTextView>(R.id.textViewTitle)!!.run {
            text = title
        }
    }

    override fun setToolbarTitle(title: Int) {
        mSupportActionBar.setDisplayShowTitleEnabled(false)
        findViewById<AppCompatTextView>(R.id.textViewTitle)!!.run {
            setText(title)
        }
    }

    // Passing false leaves the current navigation icon and click handler unchanged.
    override fun showBackButton(b: Boolean) {
        if (b) {
            mSupportActionBar.setDisplayHomeAsUpEnabled(b)
            // This toolbar is the synthetic view from isolated_activity, the same R.id.toolbar
            // passed to setToolbar.
            toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun setSaveButtonText(btnSaveText: Int) {

    }

    override fun showSaveButton(b: Boolean) {

    }

    override fun setToolbarColor(color: Int) {
        toolbar?.run {
            setBackgroundResource(color)
        }
    }

    override fun setToolbarElevation(isVisible: Boolean) {
        mSupportActionBar.elevation = 0F
        appBarlayout?.elevation = 0F
    }

    override fun setNavigationIcon(d: Int) {
        toolbar!!.setNavigationIcon(d)
    }
}
