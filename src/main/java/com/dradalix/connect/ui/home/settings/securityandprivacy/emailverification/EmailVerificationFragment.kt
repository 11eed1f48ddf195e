/*
 * Lets the user confirm an email address by entering a code, or ask for a new code. The screen
 * reads the address and a success message from the arguments built by createBundle, shows that
 * message, and restyles the submit button whenever the code field changes between empty and
 * filled. A submit click runs the validator and, if it passes, calls verifyEmail on the
 * AuthViewModel, while a resend click calls sendVerifyEmail. Results come back through the
 * observers attached in onCreate, which hide the loader and show a dialog or alert; a successful
 * verification also updates the session user and closes the screen after a delay.
 */
package com.dradalix.connect.ui.home.settings.securityandprivacy.emailverification

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.EmailVerificationRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.event.EmailVerificationEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.authentication.dialogs.VerificationDialog
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.DisplayMetrics
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import com.dradalix.connect.util.textdecorator.TextDecorator
import kotlinx.android.synthetic.main.fragment_email_verification.*
import javax.inject.Inject

class EmailVerificationFragment : BaseFragment() {

    private lateinit var viewModel: AuthViewModel

    companion object {
        private const val BUNDLE_MSG = "BUNDLE_MSG"
        private const val BUNDLE_EMAIL = "BUNDLE_EMAIL"

        /**
         * Stores both values under the keys that bindData reads back, and bindData needs both to
         * be present.
         */
        fun createBundle(msgSuccess: String, email: String): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_MSG, msgSuccess)
            bundle.putString(BUNDLE_EMAIL, email)
            return bundle
        }
    }

    private lateinit var email: String

    private lateinit var msgSuccess: String

    /**
     * Set by checkIfFieldsEmpty on each edit; while it is false, a submit click does nothing.
     */
    private var isDataFilled: Boolean = false
    /**
     * Device width in pixels, measured at the end of bindData and handed to every
     * VerificationDialog.
     */
    private var width: Float = 0F

    @Inject
    lateinit var eventBusPoster: EventBusPoster

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built before observeLiveData because the observers attach to its
        // LiveData.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {

        requireActivity().setStatusBarColor(R.color.colorWhite, true)

        toolbar.showBackButton(false)
        toolbar.showToolbar(false)


        // Both keys must hold non-null strings, as createBundle puts them; a null value throws
        // here.
        arguments?.let {
            email = it.getString(BUNDLE_EMAIL)!!
            msgSuccess = it.getString(BUNDLE_MSG)!!
        }


        navigator.showSuccessAlertMessage(msgSuccess)


        txtCodeSendTo.text = getString(R.string.label_enter_the_code_sent_to_example_dradalix_com, email)

        // Runs before the watcher is attached so the button starts in the style that fits the
        // current text.
        checkIfFieldsEmpty()
        setUpViewListener()
        decorateViews()

        editTextCode.requestFocus()

        width = DisplayMetrics.getDeviceWidthInPixel(requireActivity())
        DebugLog.d("Width =$width")
    }


    private fun observeLiveData() {

        // Verification passes both a success and a failure callback, while resend passes only a
        // success callback.
        viewModel.verifyEmailLiveData.observe(this, { verifyEmailSuccessResponse(it) }, { verifyEmailFailureResponse(it) })

        viewModel.sendVerifyEmailLiveData.observe(this, { sendVerifyEmailSuccessResponse(it) })
    }

    private fun verifyEmailSuccessResponse(responseBody: ResponseBody<Any>) {

        hideLoader()

        // A responseCode of 1 marks success; any other value shows the server message as an error
        // alert.
        if (responseBody.responseCode == 1) {

            showDialog(true);
            // Posts the server message so that subscribers to EmailVerificationEvent learn the
            // address was verified.
            eventBusPoster.post(EmailVerificationEvent(responseBody.message))

            val user = session.user

            // This updates the session user so it shows the newly verified address. It throws if
            // the session holds no user.
            user!!.responseData.userDetail.email = email
            session.user = user

            // close the screen once the success dialog has been seen
            Handler().postDelayed({ navigator.finish() }, 4000)

        } else {
            navigator.showErrorAlertMessage(responseBody.message)
        }
    }

    /**
     * Every thrown error shows the failure dialog, and the result is false in every case.
     */
    private fun verifyEmailFailureResponse(throwable: Throwable): Boolean {

        hideLoader()

        showDialog(false)
        return false
    }

    private fun sendVerifyEmailSuccessResponse(responseBody: ResponseBody<Any>) {

        hideLoader()
        if (responseBody.responseCode == 1) {

            navigator.showSuccessAlertMessage(responseBody.message)
            // Clearing the text also reruns checkIfFieldsEmpty through the watcher, so the button
            // returns to its grey style.
            editTextCode.setText("")
            textInputCode.error = ""

        } else {
            navigator.showErrorAlertMessage(responseBody.message)
        }
    }

    private fun callSendVerifyOTP() {

        // Resend sends only the address, while callVerifyEmailAPI sends only the code, each passed
        // as a named argument.
        val emailRequest = EmailVerificationRequest(email)

        showLoader()
        viewModel.sendVerifyEmail(emailRequest)
    }


    private fun callVerifyEmailAPI() {

        val code = editTextCode.text.toString().trim()
        // Trimmed first, so typing " 1234 " sends "1234".
        val emailRequest = EmailVerificationRequest(code = code)

        showLoader()
        viewModel.verifyEmail(emailRequest)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_email_verification
    }

    private fun decorateViews() {

        editTextCode.addTextChangedListener(watcher)

        // Colours the text after the first colon pink; if the label has no colon, substringAfter
        // returns the whole text and all of it is coloured.
        TextDecorator
            .decorate(txtCodeSendTo, txtCodeSendTo.text.toString().trim())
            .setTextColor(R.color.colorPink, txtCodeSendTo.text.toString().substringAfter(":"))
            .build()

    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }
    }

    private fun checkIfFieldsEmpty() {
        // Any validation error is cleared on every edit, before the button is restyled.
        textInputCode.error = ""
        if (editTextCode.text.toString().isEmpty()) {
            isDataFilled = false
            buttonSubmit.setBackgroundResource(R.drawable.bg_button_gradient)
            // An empty field tints the gradient grey; the other branch removes the tint so the
            // gradient shows.
            buttonSubmit.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
            buttonSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))
        } else {
            isDataFilled = true
            buttonSubmit.setBackgroundResource(R.drawable.bg_button_gradient)
            buttonSubmit.backgroundTintList = null
            buttonSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        }
    }

    private fun setUpViewListener() {
        // If the field is empty, the click is ignored and no validation runs.
        buttonSubmit.setSafeOnClickListener {
            if (isDataFilled)
                validateAndContinue()
        }

        buttonResend.setSafeOnClickListener {
            callSendVerifyOTP()
        }
    }

    private fun validateAndContinue() {

        hideKeyBoard()

        try {
            // A failing check throws ApplicationException, which is caught below, so
            // callVerifyEmailAPI runs only when every check passes.
            validator
                .submit(editTextCode, textInputCode)
                .checkEmpty()
                .errorMessage(getString(R.string.validation_empty_verification_code))
                .checkMinDigits(4)
                .errorMessage(getString(R.string.validation_valid_verification_code))
                .check()

            callVerifyEmailAPI()

        } catch (e: ApplicationException) {
            showErrorMessage(e.message!!)
        }
    }

    private fun showDialog(isSuccess : Boolean) {
        // isSuccess chooses the dialog's success or failure form; width is 0 if bindData has not
        // yet run.
        val dialog = VerificationDialog(width, isSuccess)
        dialog.show(childFragmentManager, "VerificationDialog")
    }

}
