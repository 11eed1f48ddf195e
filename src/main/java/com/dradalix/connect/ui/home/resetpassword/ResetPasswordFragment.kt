/*
 * Lets a user set a new password using a token passed in the fragment's arguments, then sends them
 * on according to whether a session user exists. Both password fields share one TextWatcher that
 * re-checks whether both are non-empty, which sets isDataFilled and restyles the save button.
 * Tapping save runs two validator chains, and only when both pass is a ResetPasswordRequest sent
 * through AuthViewModel. Its LiveData result, observed from onCreate, hides the loader and opens
 * HomeActivity or AuthenticationActivity. The back action uses the same session-user check.
 */
package com.dradalix.connect.ui.home.resetpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.ResetPasswordRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import kotlinx.android.synthetic.main.fragment_reset_password.*

class ResetPasswordFragment : BaseFragment() {

    companion object {
        /**
         * Argument key for the reset token string; bindData reads it with !!, so the caller must
         * put a non-null value here.
         */
        const val BUNDLE_TOKEN = "BUNDLE_TOKEN"
    }

    override fun createLayout(): Int {
        return R.layout.fragment_reset_password
    }

    private lateinit var viewModel: AuthViewModel
    // Set in bindData only when arguments exist, and read later by callResetPasswordAPI.
    private lateinit var token: String
    // Gates the save button; true only while both fields hold text, kept in sync by
    // checkIfFieldsEmpty.
    private var isDataFilled = false

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered here in onCreate, with the fragment as lifecycle owner, so it
        // is attached once per fragment instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        //ToolBar configuration
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)

        arguments?.let {
            token = it.getString(BUNDLE_TOKEN)!!
        }

        setUpToolbar()
        setUpViewListener()
        editTextNewPassword.addTextChangedListener(watcher)
        editTextConfirmPassword.addTextChangedListener(watcher)
        // Initial call so the button styling and flag match the fields before any typing.
        checkIfFieldsEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Clearing any existing text fires the watcher, which sets isDataFilled to false and greys
        // the button.
        editTextNewPassword.text?.clear()
        editTextConfirmPassword.text?.clear()
    }

    /**
     * Re-checks the password fields on every text change
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Runs on every edit in either field.
            checkIfFieldsEmpty()
        }
    }

    /**
     * Observe LiveData Response
     */
    private fun observeLiveData() {
        viewModel.resetPasswordLiveData.observe(this, ::resetPasswordSuccessResponse)
    }

    /**
     * Consume Response of change password success
     */
    private fun resetPasswordSuccessResponse(response: ResponseBody<Any>) {
        hideLoader()
        // A responseCode of 1 counts as success; any other code shows the returned message as an
        // error and stays on this screen.
        if (response.responseCode == 1) {
            navigator.showSuccessAlertMessage(response.message)
            // With a session user the flow finishes only this activity and opens HomeActivity;
            // without one it finishes all activities and opens AuthenticationActivity.
            if (session.user != null) {
                navigator.loadActivity(HomeActivity::class.java).byFinishingCurrent().start()
            } else {
                navigator.loadActivity(AuthenticationActivity::class.java)
                    .byFinishingAll()
                    .start()
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    /**
     * Reset Password API
     */
    private fun callResetPasswordAPI() {
        // The text sent is trimmed, so " abc123 " is sent as "abc123", while the validators run on
        // the untrimmed field text.
        val password = editTextNewPassword.text.toString().trim()
        val resetPasswordRequest = ResetPasswordRequest(password, token)
        showLoader()
        viewModel.resetPassword(resetPasswordRequest)
    }


    /**
     * Setup my custom toolbar
     */
    private fun setUpToolbar() {
        toolbarMain.setNavigationOnClickListener {
            navigator.goBack()
        }
        textViewTitle.text = getString(R.string.settings_security)
        btnSave.visibility = View.VISIBLE
    }

    /**
     * Setup view listener
     */
    private fun setUpViewListener() {
        btnSave.setSafeOnClickListener {
            // Taps do nothing while either field is empty.
            if (isDataFilled)
                validateAndContinue()
        }
    }

    /**
     * Validating new and confirm password
     */
    private fun validateAndContinue() {
        hideKeyBoard()
        // Each check() throws ApplicationException at the first failed rule, in the order written,
        // so empty is tested before length. The catch shows that message, and callResetPasswordAPI
        // is reached only if both chains pass.
        try {
            //New Password empty and length check
            validator.submit(editTextNewPassword, textInputNewPassword)
                .checkEmpty()
                .errorMessage(getString(R.string.validation_empty_newpassword))
                .checkMinDigits(6)
                .errorMessage(getString(R.string.validation_valid_newpassword))
                .check()
            //Confirm Password empty and match check
            validator.submit(editTextConfirmPassword, textInputConfirmPassword)
                .checkEmpty()
                .errorMessage(getString(R.string.validation_empty_confirmpassword))
                .matchString(editTextNewPassword.text.toString())
                .errorMessage(getString(R.string.validation_mismatch_password))
                .check()
            callResetPasswordAPI()
        } catch (ex: ApplicationException) {
            showErrorMessage(ex.message!!)
        }
    }

    /**
     * Check all fields are empty or not
     */
    private fun checkIfFieldsEmpty() {
        // Clears earlier validation errors on every text change.
        textInputNewPassword.error = ""
        textInputConfirmPassword.error = ""
        if (!(editTextNewPassword.text.toString().isEmpty())
            && !(editTextConfirmPassword.text.toString().isEmpty())
        ) {
            isDataFilled = true
            btnSave.setBackgroundResource(R.drawable.bg_button_gradient)
            btnSave.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(), R.color.colorPink
            )
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        } else {
            isDataFilled = false
            btnSave.setBackgroundResource(R.drawable.bg_button_gradient)
            btnSave.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(), R.color.colorAppGrey
            )
            btnSave.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAppDarkGrey
                )
            )
        }
    }

    override fun onBackActionPerform(): Boolean {
        return navigateScreen()
    }

    /**
     * Navigate Screens according to user
     */
    private fun navigateScreen(): Boolean {
        // Returns true when a session user exists. Otherwise it opens AuthenticationActivity,
        // finishing all activities, and returns false.
        return if (session.user != null) {
            true
        } else {
            navigator.loadActivity(AuthenticationActivity::class.java)
                .byFinishingAll()
                .start()
            false
        }
    }
}
