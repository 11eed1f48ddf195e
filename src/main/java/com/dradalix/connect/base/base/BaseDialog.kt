/*
 * Supplies a base for centered dialog fragments that get their dependencies from the host
 * activity's component and share loader, keyboard and error-handling helpers. onAttach injects and
 * creates the disposable container, onCreateView inflates the subclass layout and centers the
 * window, onActivityCreated calls bindData, and onDestroy disposes every subscription added
 * through addDisposable. onError turns a failure into text and passes it to showErrorMessage,
 * which does nothing unless a subclass overrides it. Server errors carrying an HTML body also open
 * that body in a WebView dialog.
 */
package com.dradalix.connect.base.base

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.manager.Navigator
import com.dradalix.connect.core.Session
import com.dradalix.connect.di.HasComponent
import com.dradalix.connect.di.component.ActivityComponent
import com.dradalix.connect.di.component.DialogFragmentComponent
import com.dradalix.connect.di.module.DialogFragmentModule
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.exception.ServerError
import com.dradalix.connect.exception.ServerException
import com.throdle.exception.AuthenticationException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import javax.inject.Inject

/**
 * The host activity must implement HasComponent whose component is an ActivityComponent; otherwise
 * the cast in getComponent throws during onAttach.
 */
abstract class BaseDialog : DialogFragment(), HasComponent<DialogFragmentComponent> {
    @Inject
    lateinit var session: Session

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator
    private var pleaseWait: String? = null
    private var compositeDisposable: CompositeDisposable? = null
    private var loaderDialog: ProgressDialog? = null

    /**
     * The host activity, or null while detached; the same value as getLifecycleActivity().
     */
    val lifecycleActivity: FragmentActivity?
        @JvmName("lifecycleActivityProperty") get() = activity

    fun getLifecycleActivity(): FragmentActivity? = activity

    /**
     * Each read builds a new subcomponent from the activity's ActivityComponent plus a fresh
     * DialogFragmentModule.
     */
    override val component: DialogFragmentComponent get() {
        return getComponent(ActivityComponent::class.java)
            .plus(DialogFragmentModule())
    }

    protected fun <C> getComponent(componentType: Class<C>): C {
        return componentType.cast((lifecycleActivity as HasComponent<*>).component)!!
    }

    override fun onAttach(context: Context) {
        inject(component)
        super.onAttach(context)
        // Lives from here to onDestroy; addDisposable outside that span throws at its !!.
        compositeDisposable = CompositeDisposable()
    }


    override fun onStart() {
        super.onStart()
        dialog ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(createLayout(), container, false)
        // DialogFragment creates its dialog before onCreateView, so the window is normally
        // present; the !! throws when the fragment is used without a dialog.
        val window = dialog?.window
        window!!.attributes.gravity = Gravity.CENTER
        // Lets the back button and outside taps close the dialog.
        dialog?.setCancelable(true)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the view exists, so bindData can reach the inflated views.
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
     * The default drops the message. Every onError branch that reports text goes through here, so
     * a subclass must override this to show anything.
     */
    open fun showErrorMessage(message: String) {

    }

    /**
     * Both loader calls do nothing when the host is not a BaseActivity.
     */
    fun showLoader() {
        (lifecycleActivity as? BaseActivity)?.toggleLoader(true)
    }

    fun hideLoader() {
        (lifecycleActivity as? BaseActivity)?.toggleLoader(false)
    }

    fun hideKeyBoard(view: View?) {
        view?.let {
            val inputMethodManager = requireActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun showKeyBoard() {
        if (lifecycleActivity is BaseActivity) {
            (lifecycleActivity as BaseActivity).showKeyboard()
        }
    }

    /**
     * Checks types in order and stops at the first match. ConnectException is itself a
     * SocketException, so both share the no-internet string, while a SocketTimeoutException is
     * neither and gets its own text. Authentication failures clear the session silently. Any
     * exception raised while handling is caught and printed.
     */
    fun onError(throwable: Throwable) {
        try {
            hideLoader()
            if (throwable is ServerException) {
                throwable.message?.let { showErrorMessage(it) }
            } else if (throwable is ConnectException || throwable is SocketException) {
                val value = getString(R.string.error_msg_no_internet)
                showErrorMessage(value)
            } else if (throwable is ApplicationException) {
                throwable.message?.let { showErrorMessage(it) }

            } else if (throwable is AuthenticationException) {

                session.clearSession()
            } else if (throwable is SocketTimeoutException) {
                showErrorMessage("Connection time out")
            } else if (throwable is ServerError) {
                throwable.message?.let { showErrorMessage(it) }
                // The body is treated as HTML. A blank body skips the extra dialog, so only the
                // message appears.
                val errorBody = throwable.errorBody
                if (errorBody.isNotBlank()) {
                    // A plain Dialog holding a WebView is built for each such error and shows the
                    // server's page under a fixed title.
                    val wvDialog = Dialog(requireContext()).apply {
                        setTitle("Server Error")
                        setContentView(
                            WebView(requireContext())
                                .apply {
                                    loadData(
                                        errorBody,
                                        "text/html",
                                        "UTF-8"
                                    )
                                }
                        )
                    }
                    wvDialog.show()
                }

            } else {
                showErrorMessage("Something wrong here")
                // Only unclassified errors print their stack trace here.
                throwable.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable!!.add(disposable)
    }

    /**
     * Ignores the call while a fragment with this tag is already in the manager, so the dialog is
     * not shown twice.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    /**
     * Flag 0 hides the keyboard however it was opened, while hideKeyBoard above uses
     * HIDE_NOT_ALWAYS.
     */
    fun hideKeyboard(view: View?) {
        view?.let {
            val inputMethodManager = requireActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                it.windowToken, 0
            )
        }
    }
}
