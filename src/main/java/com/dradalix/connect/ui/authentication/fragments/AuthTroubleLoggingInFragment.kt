/*
 * Lets a user request a password reset link by email. The typed address is validated, wrapped in a
 * ForgotPasswordRequest and sent through AuthViewModel. The LiveData response then decides whether
 * to post a ResetLinkEvent and go back, or to show an error alert. The NavigatedFrom value in the
 * arguments bundle, built by createBundle, picks which toolbar layout is shown.
 */
package com.dradalix.connect.ui.authentication.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.ForgotPasswordRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.event.ResetLinkEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.util.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_auth_trouble_loggin_in.*
import javax.inject.Inject

class AuthTroubleLoggingInFragment : BaseFragment() {
    //region VariableDeclaration
    private lateinit var viewModel: AuthViewModel
    @Inject
    lateinit var eventBusPoster: EventBusPoster
    /**
     * Stays null when there are no arguments, and null fails the LOGIN test, so that case gets the
     * settings-style toolbar.
     */
    private var navigatedFrom: NavigatedFrom? = null

    //endregion

    //region FragmentLifeCycle
    override fun createLayout(): Int = R.layout.fragment_auth_trouble_loggin_in

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, and the observer is registered here so that
        // every forgotPassword result reaches forgotPasswordSuccessResponse.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {
        arguments?.let {
            // When arguments exist they must hold BUNDLE_NAVIGATED_FROM, because the non-null cast
            // throws on a missing value.
            navigatedFrom = it.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
        }
        // From login, the shared toolbar shows a back button and an empty title. Otherwise the
        // layout's own toolbarContainer is used, with its title and save button hidden.
        if (navigatedFrom == NavigatedFrom.LOGIN) {
            toolbarContainer.visibility = View.GONE
            toolbar.showToolbar(true)
            toolbar.showBackButton(true)
            toolbar.setToolbarTitle("")
        } else {
            toolbar.showToolbar(false)
            toolbar.showBackButton(false)
            toolbarContainer.visibility = View.VISIBLE
            toolbarMain.setNavigationOnClickListener { navigator.goBack() }
            textViewTitle.visibility = View.GONE
            btnSave.visibility = View.GONE
        }
        setUpViewListener()
    }
    //endregion

    //region LiveDataObserver
    private fun observeLiveData() {
        viewModel.forgotPasswordLiveData.observe(this, ::forgotPasswordSuccessResponse)
    }
    //endregion

    //region UIEvents
    private fun setUpViewListener() {

        buttonSendPasswordLink.setSafeOnClickListener {
            // forgot password click
            validateAndContinue()
        }

    }
    //endregion

    //region VALIDATION
    private fun validateAndContinue() {
        try {
            // check() reports a failed rule by throwing ApplicationException, so
            // callForgotPasswordAPI runs only when the email is both non-empty and well-formed.
            validator
                .submit(editTextEmail, textInputEmail)
                .checkEmpty()
                .errorMessage(getString(R.string.error_msg_enter_email))
                .checkValidEmail()
                .errorMessage(getString(R.string.validation_valid_email))
                .check()
            //validations over
            callForgotPasswordAPI()
        } catch (e: ApplicationException) {
            // Assumes the thrown exception always carries a message, since the non-null assertion
            // throws otherwise.
            showErrorMessage(e.message!!)
        }
    }
    //endregion

    //region API Calls
    private fun callForgotPasswordAPI() {
        // Trimmed so that stray leading or trailing spaces are not sent with the address.
        val email = editTextEmail.text.toString().trim()
        val forgotPasswordRequest = ForgotPasswordRequest(email)
        showLoader()
        viewModel.forgotPassword(forgotPasswordRequest)
    }
    //endregion

    //region APIResponseCallbacks
    private fun forgotPasswordSuccessResponse(response: ResponseBody<Any>) {
        // Hides the loader shown in callForgotPasswordAPI before either outcome is handled.
        hideLoader()
        // Only responseCode 1 counts as success; any other code shows the server message as an
        // error and keeps the user on this screen.
        if (response.responseCode == 1) {
            // success
            eventBusPoster.post(ResetLinkEvent(response.message))
            // pop back to login screen
            navigator.goBack()
        } else {
            // show error
            navigator.showErrorAlertMessage(response.message)
        }
    }
    //endregion

    //region PUBLIC PROPERTIES
    companion object {
        /**
         * Produces the arguments bundle that bindData reads back to choose the toolbar layout.
         */
        fun createBundle(navigatedFrom: NavigatedFrom): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_NAVIGATED_FROM, navigatedFrom)
            return bundle
        }

        const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"
    }

    enum class NavigatedFrom {
        LOGIN,
        SETTINGS
    }
    //endregion
}
