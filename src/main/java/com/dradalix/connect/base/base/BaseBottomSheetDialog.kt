/*
 * Supplies a base for bottom sheet dialog fragments that open fully expanded, get their
 * dependencies from the host activity's component, and share loader, keyboard, error-message and
 * image-loading helpers. The lifecycle sets the order of work: onAttach injects and creates the
 * disposable container, onCreate applies the sheet theme, onCreateView inflates the subclass
 * layout, onActivityCreated calls bindData, and onDestroy disposes every subscription added
 * through addDisposable. Errors passed to onError become text that is routed to the parent
 * fragment when it is a BaseFragment, while authentication failures clear the session instead.
 */
package com.dradalix.connect.base.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dradalix.connect.R
import com.dradalix.connect.base.manager.Navigator
import com.dradalix.connect.core.Session
import com.dradalix.connect.di.HasComponent
import com.dradalix.connect.di.component.ActivityComponent
import com.dradalix.connect.di.component.DialogFragmentComponent
import com.dradalix.connect.di.module.DialogFragmentModule
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.exception.ServerException
import com.dradalix.connect.util.DebugLog
import com.throdle.exception.AuthenticationException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject

/**
 * Subclasses supply the injection, the layout id and the view binding. The host activity must
 * implement HasComponent with an ActivityComponent, or the cast in getComponent throws during
 * onAttach.
 */
abstract class BaseBottomSheetDialog: BottomSheetDialogFragment(), HasComponent<DialogFragmentComponent> {
    @Inject
    lateinit var session: Session

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set only when the host activity implements HasToolbar; reading it under any other host
     * throws because it is lateinit.
     */
    protected lateinit var toolbar: HasToolbar
    private var pleaseWait: String? = null
    /**
     * Created in onAttach and disposed in onDestroy, so addDisposable works only between those two
     * calls; before onAttach the !! throws.
     */
    private var compositeDisposable: CompositeDisposable? = null

    @Inject
    lateinit var appNavigator: Navigator

    /**
     * The host activity, or null while detached; the same value as getLifecycleActivity().
     */
    val lifecycleActivity: FragmentActivity?
        @JvmName("lifecycleActivityProperty") get() = activity

    fun getLifecycleActivity(): FragmentActivity? = activity

    /**
     * Built anew on each read: the activity's component is extended with a fresh
     * DialogFragmentModule, giving this dialog its own subcomponent.
     */
    override val component: DialogFragmentComponent get() {
        return getComponent(ActivityComponent::class.java)
            .plus(DialogFragmentModule())
    }

    private fun <C> getComponent(componentType: Class<C>): C {
        return componentType.cast((lifecycleActivity as HasComponent<*>).component)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container exists only once the dialog is shown, so the lookup waits for the
        // show callback.
        dialog.setOnShowListener {
            val layout: FrameLayout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(layout)
            // Forces the sheet fully open instead of stopping at its collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        // The host activity is already set when onAttach runs, so the component can be resolved
        // and the injected fields filled before any later lifecycle step uses them.
        this.inject(component)
        if (lifecycleActivity is HasToolbar) {
            toolbar = lifecycleActivity as HasToolbar

        }
        super.onAttach(context)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, and onCreate
        // runs before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        val view = inflater.inflate(this.createLayout(), container, false)
        pleaseWait = "Please wait"
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the view exists, so bindData can reach the views inflated from createLayout.
        bindData()
    }

    override fun onDestroy() {
        compositeDisposable?.dispose()
        super.onDestroy()
    }


    protected abstract fun inject(fragmentComponent: DialogFragmentComponent)

    protected abstract fun createLayout(): Int

    protected abstract fun bindData()

    /**
     * Messages reach the user only through a parent BaseFragment; when the sheet is hosted any
     * other way they are dropped.
     */
    fun showMessage(message: String?) {
        if (parentFragment != null && parentFragment is BaseFragment) {
            (parentFragment as BaseFragment).showErrorMessage(message!!)
        }
    }

    fun showMessage(message: Int) {
        showMessage(getString(message))
    }


    /**
     * The alert is shown only with a BaseFragment parent, but the sheet is dismissed in every
     * case; allowing state loss lets this run after the host has saved its state without throwing.
     */
    fun dismissWithMessage(message: String) {
        if (parentFragment != null && parentFragment is BaseFragment) {
            appNavigator.showErrorAlertMessage(message)
        }
        dismissAllowingStateLoss()
    }

    fun showLoader() {
        (lifecycleActivity as? BaseActivity)!!.toggleLoader(true)
    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    fun hideLoader() {
        (lifecycleActivity as? BaseActivity)?.toggleLoader(false)
    }

    /**
     * Passes HIDE_NOT_ALWAYS, so a keyboard forced open may stay visible; hideKeyboard below
     * passes 0 instead. A null view is ignored.
     */
    fun hideKeyBoard(view: View?) {
        view?.let {
            val inputMethodManager = requireActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun showKeyBoard() {
        if (lifecycleActivity is BaseActivity) {
            (lifecycleActivity as BaseActivity).showKeyboard()
        }
    }

    /**
     * Picks a message by exception type. Server and application exceptions show their own message,
     * and network failures show fixed text. An AuthenticationException clears the session without
     * a message, and anything else gets a generic line. Any exception raised while handling is
     * caught and printed.
     */
    fun onError(throwable: Throwable) {
        try {
            hideLoader()
            if (throwable is ServerException) {
                showMessage(throwable.message)
            } else if (throwable is ConnectException) {
                showMessage("connect to internet")
            } else if (throwable is ApplicationException) {
                showMessage(throwable.message)

            } else if (throwable is AuthenticationException) {

                session.clearSession()
            } else if (throwable is SocketTimeoutException) {

                showMessage("Connection time out")
            } else {
                showMessage("Something wrong here")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable!!.add(disposable)
    }

    /**
     * A second show with the same tag, while the first is still in the manager, is ignored, so
     * repeated taps do not stack sheets.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        DebugLog.e(javaClass.simpleName, ":::::show:::::")
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    /**
     * Flag 0 hides the keyboard however it was opened; a null view is ignored.
     */
    fun hideKeyboard(view: View?) {
        view?.let {
            val inputMethodManager = requireActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                it.windowToken, 0)
        }
    }


    /**
     * Loads the URL circle-cropped into the view, and is skipped when the fragment has no context,
     * where requireContext would throw.
     */
    protected fun imageTransform(imageView: ImageView, url: String) {
        if (context != null) {
            Glide.with(this.requireContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
        }

    }


    /**
     * Same circle-cropped load for a drawable resource id.
     */
    protected fun imageTransform(imageView: ImageView, url: Int) {
        if (context != null) {
            Glide.with(this.requireContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
        }

    }

}
