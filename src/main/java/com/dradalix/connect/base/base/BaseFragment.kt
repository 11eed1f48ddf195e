/*
 * Abstract base for the app's fragments. On attach it takes a component from the host activity,
 * injects the subclass and keeps the host as toolbar if it is a HasToolbar. It then inflates the
 * subclass layout and calls bindData once the activity is created. Helpers reach the host through
 * lifecycleActivity to drive the keyboard and the loader. onError turns a failure type into an
 * alert through navigator, or on an authentication failure clears session and reopens
 * authentication. Subclasses supply inject, createLayout and bindData.
 */
package com.dradalix.connect.base.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.dradalix.connect.R
import com.dradalix.connect.base.manager.Navigator
import com.dradalix.connect.core.Session
import com.dradalix.connect.di.HasComponent
import com.dradalix.connect.di.component.ActivityComponent
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.di.module.FragmentModule
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.exception.ServerError
import com.dradalix.connect.exception.ServerException
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.util.Validator
import com.throdle.exception.AuthenticationException

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.text.DecimalFormat
import java.util.Random

import javax.inject.Inject

abstract class BaseFragment : Fragment(), HasComponent<FragmentComponent> {

    /**
     * Formats with at most one decimal digit and drops a trailing zero, e.g. 3.14 becomes "3.1"
     * and 2.0 becomes "2".
     */
    val df = DecimalFormat("#.#")
    /**
     * The injected lateinit fields are filled by inject in onAttach, so reading them before the
     * fragment is attached throws.
     */
    @Inject
    lateinit var session: Session

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val MAX_ID_NUMBER = 9999

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var validator: Validator

    /**
     * The host activity, or null while detached; the same value as getLifecycleActivity().
     */
    val lifecycleActivity: FragmentActivity?
        @JvmName("lifecycleActivityProperty") get() = activity

    /**
     * The JvmName on the property above keeps its getter from clashing with this method's JVM
     * signature.
     */
    fun getLifecycleActivity(): FragmentActivity? = activity

    // ToolBar Section
    protected lateinit var toolbar: HasToolbar


    /**
     * Receives component in onAttach, before super.onAttach runs.
     */
    protected abstract fun inject(fragmentComponent: FragmentComponent)

    /**
     * Each read asks the host's ActivityComponent for a subcomponent via plus, with a new
     * FragmentModule bound to this fragment.
     */
    override val component: FragmentComponent get() =
        getComponent(ActivityComponent::class.java).plus(FragmentModule(this))


    protected abstract fun createLayout(): Int
    protected abstract fun bindData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(createLayout(), container, false)
    }

    fun initDrawer(){}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // bindData runs after the view exists and the host activity is created, so subclasses can
        // touch views and injected fields here.
        bindData()
    }

    /**
     * Get the component from the parent host to be use for injection
     */
    protected fun <C> getComponent(componentType: Class<C>): C {
        // The host must implement HasComponent and its component must be a componentType,
        // otherwise the cast throws ClassCastException.
        return componentType.cast((lifecycleActivity as HasComponent<*>).component)!!
    }


    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, and the host activity is already set at this
        // point, which component needs in order to resolve.
        inject(component)
        super.onAttach(context)
        // toolbar stays uninitialized when the host is not a HasToolbar, and reading it then
        // throws.
        if (lifecycleActivity is HasToolbar) {
            toolbar = (lifecycleActivity as HasToolbar)
        }
    }

    fun toggleDrawer(){

    }
    open fun onViewClick(view: View){}


    fun hideKeyBoard() {
        if (lifecycleActivity is BaseActivity) {
            (lifecycleActivity as BaseActivity).hideKeyboard()
        }
    }

    fun showKeyBoard() {
        if (lifecycleActivity is BaseActivity) {
            (lifecycleActivity as BaseActivity).showKeyboard()
        }
    }

    protected fun showLoader() {
        val activity = if (lifecycleActivity is BaseActivity) lifecycleActivity as BaseActivity else null
        activity!!.toggleLoader(true)
    }

    /**
     * Does nothing when there is no host or the host is not a BaseActivity.
     */
    protected fun hideLoader() {
        (lifecycleActivity as? BaseActivity)?.toggleLoader(false)
    }

    /**
     * The base versions only hide the keyboard, so an override that skips super also skips hiding
     * it.
     */
    open fun showSuccessMessage(message: String) {
        hideKeyBoard()
    }

    open fun showErrorMessage(message: String) {
        hideKeyBoard()
    }

    open fun onBackActionPerform(): Boolean {
        return true
    }

    open fun onShow() {

    }

    open fun lockUnlockDrawer(isLock: Boolean) {

    }

    // Global Function

    fun <T : BaseFragment> getParentFragment(targetFragment: Class<T>): T? {
        // Returns null when there is no parent or the parent is not a T. In the second case
        // Class.cast throws ClassCastException, which is logged and swallowed.
        if (parentFragment != null) {
            return try {
                targetFragment.cast(parentFragment)
            } catch (e: ClassCastException) {
                e.printStackTrace()
                null
            }

        }
        return null
    }


    /**
     * Common All error handling and navigation purpose this method will use
     */
    fun onError(throwable: Throwable) {

        // Any exception thrown here is printed and dropped, and no message is shown.
        try {
            // The loader is hidden first so it does not stay up behind an alert.
            hideLoader()

            // The first matching branch wins. ServerException, ApplicationException and
            // ServerError show an alert only when they carry a message.
            when (throwable) {
                is ServerException -> {
                    if (throwable.message != null)
                        navigator.showErrorAlertMessage(throwable.message!!)
                }
                is ConnectException, is SocketException ->
                    navigator.showErrorAlertMessage(getString(R.string.error_msg_no_internet))
                is ApplicationException -> {
                    if (throwable.message != null)
                        navigator.showErrorAlertMessage(throwable.message!!)
                }
                is AuthenticationException -> {
                    // An authentication failure drops the user and the session token and clears
                    // session, then opens AuthenticationActivity through the navigator chain with
                    // byFinishingAll.
                    session.user = null
                    session.userSession = ""
                    session.clearSession()
                    navigator.loadActivity(AuthenticationActivity::class.java)
                        .byFinishingAll()
                        .start()
                }
                is SocketTimeoutException -> {
                    // SocketTimeoutException is not a SocketException, so timeouts reach this
                    // branch and not the no-internet one.
                    navigator.showErrorAlertMessage("Connection time out")
                }
                is ServerError -> {
                    if(throwable.message != null)
                        navigator.showErrorAlertMessage(throwable.message!!)
                    throwable.errorBody

                }
                else -> {
                    // The fallback alert uses the raw message, which may be null, and then logs
                    // the stack trace.
                    navigator.showErrorAlertMessage(throwable.message)
                    throwable.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    open fun openFacebook(url: String) {
        val url= url.substring(url.lastIndexOf("/") + 1, url.length)
        val str = "fb://page/$url"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(str)
        val cmp = requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (cmp.isEmpty()) {
            intent.data = Uri.parse("https://www.facebook.com/$url")
        }
        startActivity(intent)
    }

    fun openGoogleMap(mLatitude: Double, mLongitude: Double) {
        val uri = "http://maps.google.com/maps?q=$mLatitude,$mLongitude"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.setPackage("com.google.android.apps.maps")
        // Starts only when the Maps app can take the intent, otherwise nothing happens. For
        // example, 12.5 and 77.25 give q=12.5,77.25.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Generates a random 4 digits Id.
     * @return A four digits random Id.
     */
    fun randomUserId(): String {
        // nextInt excludes MAX_ID_NUMBER, so idNumber runs from 0 to 9998.
        val idNumber = Random().nextInt(MAX_ID_NUMBER)
        var result = ""

        // Zeros are prepended to reach four characters. For example, 42 passes the <1000 and <100
        // checks and becomes "0042", and 7 becomes "0007".
        if (idNumber < 1000) result += 0
        if (idNumber < 100) result += 0
        if (idNumber < 10) result += 0

        return result + idNumber
    }
}
