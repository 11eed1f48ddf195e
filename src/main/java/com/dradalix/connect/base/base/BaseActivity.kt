/*
 * Provides the shared base for the app's screens. onCreate sets window transitions and system-bar
 * styling, builds a per-activity dependency component from the application component, has the
 * subclass inject itself, then inflates the subclass's layout and prepares an alert dialog and a
 * loader dialog. Subclasses supply the layout, the fragment container id and the injection call;
 * the container id is how back handling and getCurrentFragment find the active fragment.
 * Navigation requests go to the injected fragment factory and activity starter, and onError hides
 * the shared loader before reporting the error.
 */
package com.dradalix.connect.base.base

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.dradalix.connect.DradalixApplication
import com.dradalix.connect.R
import com.dradalix.connect.base.manager.ActivityBuilder
import com.dradalix.connect.base.manager.ActivityStarter
import com.dradalix.connect.base.manager.FragmentActionPerformer
import com.dradalix.connect.base.manager.FragmentNavigationFactory
import com.dradalix.connect.base.manager.Navigator
import com.dradalix.connect.core.Session
import com.dradalix.connect.di.HasComponent
import com.dradalix.connect.di.Injector
import com.dradalix.connect.di.component.ActivityComponent
import com.dradalix.connect.di.component.DaggerActivityComponent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.exception.ServerError
import com.dradalix.connect.exception.ServerException
import com.dradalix.connect.ui.common.CustomProgressDialog
import com.dradalix.connect.util.AlertNotification
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.LanguageOption
import com.dradalix.connect.util.LocaleManager
import com.throdle.exception.AuthenticationException

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException

import javax.inject.Inject

@Suppress("PropertyName")
abstract class BaseActivity : AppCompatActivity(), HasComponent<ActivityComponent>,
    Navigator {

    /**
     * Request codes for the permission flow; onRequestPermissionsResult reacts only to 16 or 8 and
     * ignores results carrying any other code.
     */
    val PERMISSION_REQ_FORWARD = 16
    val PERMISSION_REQ_STAY = 8

    /**
     * Permission set that requestPermissions always asks for and that permissionArrayGranted
     * checks when it is given null.
     */
    private val PERMISSIONS =
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG
        )

    /**
     * Injected fields are set by inject(activityComponent) in onCreate; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Assigned in onCreate before injection; the component getter throws if it is read before
     * onCreate has run.
     */
    private lateinit var activityComponent: ActivityComponent

    /**
     * Created in onCreate; toggleLoader dereferences it with !!, so loader calls are only valid
     * after onCreate.
     */
    internal var progressDialog: CustomProgressDialog? = null

    /**
     * DialogFragment.show commits a fragment transaction that runs later, so isAdded stays false
     * for a while; this flag stops a second show request in that window from adding the dialog
     * twice, and only hiding the loader clears it.
     */
    private var loaderShowPending = false

    internal var alertDialog: AlertDialog? = null

    @Inject
    lateinit var activityStarter: ActivityStarter

    @Inject
    lateinit var navigationFactory: FragmentNavigationFactory

    @Inject
    lateinit var session: Session


    override val component: ActivityComponent get() {
        return activityComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        window.apply {
            // Both transitions fade, and the exit fade is stretched to 1000 ms.
            enterTransition = Fade()
            exitTransition = Fade()
            exitTransition.duration = 1000
        }

        // From API 26 the window draws the bar backgrounds itself and asks for a light navigation
        // bar with dark icons.
        if (Build.VERSION.SDK_INT >= 26) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

            if (Build.VERSION.SDK_INT > 29) {
                // The mask covers both light-bar flags, but the value sets only the status-bar
                // bit, so on API 30 and above the light status-bar look is turned on and the light
                // navigation-bar look is turned off.
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }

        // Injection happens before super.onCreate, so the fields are already set when
        // super.onCreate restores any saved fragments that read them.
        activityComponent =
            DaggerActivityComponent.builder().bindApplicationComponent(
                Injector.applicationComponent
            ).bindActivity(this).build()

        inject(activityComponent)
        super.onCreate(savedInstanceState)
        setContentView(findContentView())
        setUpAlertDialog()
        progressDialog = CustomProgressDialog()
        progressDialog!!.isCancelable = false
        localeManager.setDefaultLocale(baseContext)

        // With no stored language, the device's system language code (e.g. "fr" on a French
        // device) is saved to the session and the app locale is switched to the matching
        // LanguageOption.
        if (session.language.isEmpty()) {
            val language = Resources.getSystem().configuration.locale.language
            session.language = language
            DebugLog.d("Language = ${session.language}")
            localeManager.updateLocale(baseContext, LanguageOption.getFromISOCode(session.language))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * OR sets the given bits and AND with the inverse clears them: flags 0b0110 with bits 0b0100
     * and on=false gives 0b0010. The attributes are assigned back so that the window applies the
     * change.
     */
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /**
     * Id of the fragment container; returning 0 means the screen has no container, and
     * getCurrentFragment then returns null.
     */
    abstract fun findFragmentPlaceHolder(): Int


    abstract fun findContentView(): Int


    abstract fun inject(activityComponent: ActivityComponent)

    /**
     * Returns current fragment in the placeholder
     */
    fun <F : BaseFragment> getCurrentFragment(): F? {
        // With no container id there is nothing to look up; otherwise whatever fragment occupies
        // the container is returned as the requested type.
        return if (findFragmentPlaceHolder() == 0) {
            null
        } else supportFragmentManager.findFragmentById(findFragmentPlaceHolder()) as F
    }

    fun showErrorMessage(message: String?) {
        getCurrentFragment<BaseFragment>()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment in the manager receives every result, so each fragment has to check
        // requestCode itself.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the two codes requested through requestPermissions are handled; the returned
        // permissions are checked again against the current grant state.
        if (requestCode == PERMISSION_REQ_FORWARD || requestCode == PERMISSION_REQ_STAY) {
            permissionArrayGranted(permissions)
        }
    }

    private fun setUpAlertDialog() {
        // One reusable dialog titled with the app name; the "ok" button has a null listener, so
        // pressing it just dismisses the dialog.
        alertDialog = AlertDialog.Builder(this)
            .setPositiveButton("ok", null)
            .setTitle(R.string.app_name)
            .create()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorAlertMessage(message: String?) {
        // A null message is shown as an empty string.
        AlertNotification.showErrorMessage(this, message ?: "")
    }

    override fun showSuccessAlertMessage(message: String?) {
        AlertNotification.showSuccessMessage(this, message ?: "")
    }

    /**
     * Show or dismiss loader
     * @param show true if loader should be shown
     */
    fun toggleLoader(show: Boolean) {
        if (show) {
            // Nothing happens if the loader is already visible. An added but hidden loader is
            // shown again through its dialog, and a new show is issued only when none is pending,
            // tagged with the class's simple name.
            if (!progressDialog!!.isVisible) {

                if (progressDialog!!.isAdded) {
                    progressDialog!!.dialog?.show()
                } else if (!loaderShowPending) {
                    loaderShowPending = true
                    progressDialog!!.show(
                        supportFragmentManager,
                        progressDialog!!::class.java.simpleName
                    )
                }
            }
        } else {
            // The early return for a loader that is neither visible nor added leaves
            // loaderShowPending as it was.
            if (!progressDialog!!.isVisible && !progressDialog!!.isAdded) {
                return
            }
            loaderShowPending = false
            // Allowing state loss lets the loader be hidden even after the activity has saved its
            // state.
            progressDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        val currentFragment = getCurrentFragment<BaseFragment>()
        // With a fragment present, the activity goes back only if onBackActionPerform returns
        // true; returning false consumes the press. With no fragment, the default back behaviour
        // runs.
        if (currentFragment?.onBackActionPerform() == true && shouldGoBack()) {
            super.onBackPressed()
        } else if (currentFragment == null) {
            super.onBackPressed()
        }
    }

    /**
     * Not open, so it returns true for every subclass.
     */
    protected fun shouldGoBack() = true

    fun hideKeyboard() {
        // Only when a view has focus
        val view = currentFocus
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly.
            inputManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's Up button follows the same back rules as the hardware back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showKeyboard() {
        // Only when a view has focus
        val view = currentFocus
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT asks for the keyboard without forcing it, and only when a view has
            // focus.
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun <T : BaseFragment> load(tClass: Class<T>): FragmentActionPerformer<T> {
        // Fragment navigation goes through the injected factory, which returns a builder for the
        // requested fragment class.
        return navigationFactory.make(tClass)
    }

    override fun loadActivity(aClass: Class<out BaseActivity>): ActivityBuilder {
        return activityStarter.make(aClass)
    }

    override fun <T : BaseFragment> loadActivity(
        aClass: Class<out BaseActivity>,
        pageTClass: Class<T>
    ): ActivityBuilder {
        // Same as the single-argument form, but it also names the fragment page the new activity
        // should open with.
        return activityStarter.make(aClass).setPage(pageTClass)

    }

    override fun goBack() {
        // Shares every rule of onBackPressed, including the fragment veto.
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val taskInfo = am.getRunningTasks(10)
        if (taskInfo.isNotEmpty()) {
            val info = taskInfo[0]
        }
    }

    fun showMessage(message: String) {

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Throws ClassCastException if the running application is not a DradalixApplication.
     */
    fun application() = application as DradalixApplication

    fun permissionArrayGranted(permissions: Array<out String>?): Boolean {
        // A null argument falls back to the default set; all() on an empty array gives true, so an
        // empty permissions array counts as granted.
        var permissionsChecked = permissions ?: PERMISSIONS
        return permissionsChecked.all {
            permissionGranted(it)
        }
    }

    private fun permissionGranted(permission: String): Boolean {
        return (ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED)
    }

    fun requestPermissions(request: Int) {
        // The full default set is always requested under the caller's code; the answer arrives in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, PERMISSIONS, request)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {

        super.onWindowFocusChanged(hasFocus)
    }

    fun onError(throwable: Throwable) {
        try {
            // The loader is hidden first so that a failed request never leaves it on screen.
            toggleLoader(false)
            // The first matching branch wins. SocketTimeoutException is not a SocketException, so
            // it reaches its own timeout branch.
            when (throwable) {
                is ServerException -> {
                    throwable.message?.let { showErrorMessage(it) }
                }
                is ConnectException, is SocketException -> {
                    showErrorMessage("Connect to internet")
                }
                is ApplicationException -> {
                    throwable.message?.let { showErrorMessage(it) }
                }
                is AuthenticationException -> {
                    // An authentication failure clears the stored user and session token and shows
                    // no message.
                    session.user = null
                    session.userSession = ""
                }
                is SocketTimeoutException -> {
                    showErrorMessage("Connection time out")
                }
                is ServerError -> {
                    throwable.message?.let {
                        showErrorMessage(it)
                    }
                    val body = throwable.errorBody
                    // A non-blank error body is treated as HTML and shown in a WebView inside a
                    // "Server Error" dialog.
                    if (body.isNotBlank()) {
                        val serverExceptionErrorDialog = Dialog(this)
                        serverExceptionErrorDialog.setTitle("Server Error")
                        val errorWebView = WebView(this)
                        serverExceptionErrorDialog.setContentView(errorWebView)
                        errorWebView.loadData(body, "text/html", "UTF-8")
                        serverExceptionErrorDialog.show()
                    }
                }
                else -> {
                    showErrorMessage("Something wrong here")
                    throwable.printStackTrace()
                }
            }
        } catch (ignored: Exception) {
            // Any exception raised while reporting the error is caught here and printed, so
            // onError never throws.
            ignored.printStackTrace()
        }

    }
}
