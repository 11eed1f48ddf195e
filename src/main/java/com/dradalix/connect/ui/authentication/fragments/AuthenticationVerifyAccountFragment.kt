/*
 * Collects a phone number with its country dial code, checks it, and requests a one-time code for
 * it before opening the verification-code screen. Tapping Next starts a chain of steps: local
 * validation, then a server check that the number is unique, then the send-code request. Each
 * server reply comes back through a LiveData observer, and the next step only runs when
 * `responseCode` is 1. The starting screen, read from the arguments, decides whether the fields
 * are prefilled from the activity's `signUpRequest` or from the stored user. It also decides
 * whether the accepted number is written back into that request.
 */
package com.dradalix.connect.ui.authentication.fragments

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.core.Constant
import com.dradalix.connect.data.model.request.CheckUniqueEmailPhoneRequest
import com.dradalix.connect.data.model.request.OtpVerificationRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.util.AppUtil
import com.dradalix.connect.util.setSafeOnClickListener
import kotlinx.android.synthetic.main.authentication_verify_account_fragment.*

class AuthenticationVerifyAccountFragment : BaseFragment() {

    companion object {
        private const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"

        /**
         * Builds the arguments for opening this screen from home. Without them the fragment stays
         * in the default `Auth` mode.
         */
        fun createBundleForHome(): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_NAVIGATED_FROM, NavigatedFrom.Home)
            return bundle
        }

    }

    enum class NavigatedFrom {
        Auth,
        Home
    }

    private lateinit var viewModel: AuthViewModel
    // Holds the area code, not the text shown in `editTextCode`. It is replaced by the signup
    // request's area code or by the country picker's result, and it is saved as `areaCode` after a
    // successful send.
    private var code = "CH"
    // With no arguments this stays `Auth`, so the screen behaves as part of signup.
    private var navigatedFrom = NavigatedFrom.Auth

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered once here, with the fragment as lifecycle owner, so server
        // replies reach the response handlers below.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        observeLiveData()
    }

    override fun createLayout(): Int {
        return R.layout.authentication_verify_account_fragment
    }

    override fun bindData() {
        arguments?.let {
            navigatedFrom = it.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
        }
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setNavigationIcon(R.drawable.icon_back_black)

        // In the signup flow the fields are prefilled from the request the activity shares across
        // the signup screens.
        if (navigatedFrom == NavigatedFrom.Auth) {
            (lifecycleActivity as AuthenticationActivity).signUpRequest.areaCode?.let {
                if (it.isNotEmpty()) {
                    code = it
                    val countryDetails =
                        AppUtil.getCountryList(resources, session.language)
                    // The field shows the `code` of the country whose `dial_code` equals the
                    // stored area code. If no entry matches, or the list is null, it falls back to
                    // "+41".
                    editTextCode.setText(countryDetails?.find { item ->
                        item.dial_code == code
                    }?.code ?: "+41")
                }
            }
            (lifecycleActivity as AuthenticationActivity).signUpRequest.countryCode?.let {
                if (it.isNotEmpty()) {
                    editTextCode.setText(it)
                }
            }
        } else {
            // Coming from home, the field takes the logged-in user's saved country code instead.
            editTextCode.setText(session.user?.responseData?.userDetail?.countryCode)
        }
        setListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // Result of the country picker opened from setListener()
        if (requestCode == 10) {
            val countryCode = data.getStringExtra(Constant.COUNTRY_CODE)
            val countryArea = data.getStringExtra(Constant.CODE)
            // If the picker returns no area extra, `code` becomes an empty string rather than
            // keeping its old value.
            code = countryArea ?: ""
            editTextCode.setText(countryCode.toString())
        }
    }

    private fun observeLiveData() {
        viewModel.checkUniqueDetailsLiveData.observe(
            this,
            ::checkUniqueDetailsSuccessResponse
        )
        viewModel.sendOtpLiveData.observe(
            this,
            ::sendOtpSuccessResponse
        )
    }

    // First server step. Code 1 means the number passed the uniqueness check, so the send-code
    // request follows. Any other code shows the server's message and stops the chain.
    private fun checkUniqueDetailsSuccessResponse(responseBody: ResponseBody<Any>) {
        hideLoader()
        if (responseBody.responseCode == 1) {
            callSendOtpAPI()
        } else {
            navigator.showErrorAlertMessage(responseBody.message)
        }
    }

    private fun sendOtpSuccessResponse(responseBody: ResponseBody<Any>) {
        hideLoader()
        if (responseBody.responseCode == 1) {

            // Only the signup flow records the confirmed number in the shared request, so the home
            // flow leaves that request untouched.
            if (navigatedFrom == NavigatedFrom.Auth) {
                (lifecycleActivity as AuthenticationActivity).signUpRequest.countryCode =
                    editTextCode.text.toString().trim()
                (lifecycleActivity as AuthenticationActivity).signUpRequest.phoneNumber =
                    editTextPhone.text.toString().trim()
                (lifecycleActivity as AuthenticationActivity).signUpRequest.areaCode = code
            }

            // The server message, the trimmed code and phone, and the starting screen are all
            // passed on, so the next screen knows which flow it belongs to.
            navigator.load(AuthenticationEnterVerificationCodeFragment::class.java)
                .setBundle(
                    AuthenticationEnterVerificationCodeFragment.createBundle(
                        responseBody.message,
                        editTextCode.text.toString().trim(),
                        editTextPhone.text.toString().trim(),
                        navigatedFrom
                    )
                )
                .replace(true)
        } else {
            navigator.showErrorAlertMessage(responseBody.message)
        }
    }

    private fun callSendOtpAPI() {
        val request = OtpVerificationRequest(
            editTextCode.text.toString().trim(),
            editTextPhone.text.toString().trim(), "0"
        )
        showLoader()
        viewModel.sendOTP(request)
    }

    private fun callCheckUniqueDetailsAPI() {
        // Asks for a phone-only uniqueness check, so the email slot is null.
        val request = CheckUniqueEmailPhoneRequest(
            "PHONE",
            null,
            editTextCode.text.toString().trim(),
            editTextPhone.text.toString().trim()
        )
        showLoader()
        viewModel.checkUniqueDetails(request)
    }

    private fun setListener() {
        imageViewNext.setSafeOnClickListener {
            validateAndContinue()
        }
        // Tapping the code field opens the country chooser for a result with request code 10. That
        // result is handled in `onActivityResult`.
        editTextCode.setSafeOnClickListener {
            navigator.loadActivity(IsolatedActivity::class.java)
                .setPage(AuthenticationChooseCountryFragment::class.java)
                .forResult(10)
                .start()
        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        try {
            // The validator throws `ApplicationException` at the first rule that fails. The number
            // must be non-empty and between 7 and 13 digits before any server call is made.
            validator.submit(
                editTextPhone,
                textInputPhone
            ).checkEmpty().errorMessage(getString(R.string.validation_empty_phone))
                .checkMinDigits(7).errorMessage(getString(R.string.validation_valid_phone2))
                .checkMaxDigits(13).errorMessage(getString(R.string.validation_valid_phone2))
                .check()
            callCheckUniqueDetailsAPI()
        } catch (exception: ApplicationException) {
            showErrorMessage(exception.message!!)
        }
    }
}
