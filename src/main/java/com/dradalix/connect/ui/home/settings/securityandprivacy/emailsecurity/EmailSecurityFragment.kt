/*
 * Shows the signed-in user's current email and lets them enter an email address, then asks the
 * server to send a verification to it before moving on to the email verification screen. The view
 * model is created and observed in onCreate, before bindData wires the views. A text watcher keeps
 * the isDataFilled flag and the Next button's look in step with the input, and that flag gates the
 * click. A valid click runs the validator chain, shows the loader and sends the request. The
 * LiveData reply either opens the verification screen or shows an error alert.
 */
package com.dradalix.connect.ui.home.settings.securityandprivacy.emailsecurity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.EmailVerificationRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.home.settings.securityandprivacy.emailverification.EmailVerificationFragment
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor

class EmailSecurityFragment : BaseFragment() {

    private lateinit var viewModel: AuthViewModel

    /**
     * Set only by checkIfFieldsEmpty and read by the button click, so it always reflects the last
     * time the input was checked.
     */
    private var isDataFilled = false

    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Runs the check on every edit, so the button colours and the flag follow each
            // keystroke.
            checkIfFieldsEmpty()
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through the injected factory; it must exist before
        // observeLiveData runs on the next line.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[AuthViewModel::class.java]
        observeLiveData()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_email_security
    }

    override fun bindData() {

        requireActivity().setStatusBarColor(R.color.colorWhite, true)

        // The platform toolbar is hidden because this layout brings its own toolbarMain and title
        // view.
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)

        setUpToolbar()
        setUpViewListener()

        // Shows the email stored in the session; if any part of that chain is null, the text view
        // ends up blank.
        requireView().findViewById<AppCompatTextView>(R.id.txtEmail).text = session.user?.responseData?.userDetail?.email

        // Runs once before the watcher is attached, so the button already has the right look when
        // the screen opens.
        checkIfFieldsEmpty()

        requireView().findViewById<TextInputEditText>(R.id.editTextEmail).addTextChangedListener(watcher)

    }

    private fun observeLiveData(){
        viewModel.sendVerifyEmailLiveData.observe(this, this::sendVerifyEmailSuccessResponse)
    }

    private fun sendVerifyEmailSuccessResponse(responseBody : ResponseBody<Any>){
        // Closes the loader opened in callSendVerifyOTP before the result is handled.
        hideLoader()
        // Only a response code of 1 counts as success. The server message and the trimmed typed
        // email are handed to the verification screen, and this screen is finished so Back does
        // not return here. Any other code shows the message in an alert.
        if (responseBody.responseCode == 1){
            navigator.loadActivity(IsolatedActivity::class.java, EmailVerificationFragment::class.java)
                .addBundle(EmailVerificationFragment.createBundle(responseBody.message, requireView().findViewById<TextInputEditText>(R.id.editTextEmail).text.toString().trim()))
                .byFinishingCurrent()
                .start()
        } else navigator.showErrorAlertMessage(responseBody.message)
    }

    private fun callSendVerifyOTP(){

        // Trimmed, so leading and trailing spaces are never sent.
        val request = EmailVerificationRequest(
            email = requireView().findViewById<TextInputEditText>(R.id.editTextEmail).text.toString().trim()
        )

        showLoader()

        viewModel.sendVerifyEmail(request)
    }

    private fun setUpToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationOnClickListener { navigator.goBack() }

        requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).text =
            getString(R.string.settings_security)

        requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).transitionName = "title"

        // btnSave acts as the form's submit button, made visible and labelled Next.
        requireView().findViewById<MaterialButton>(R.id.btnSave).visibility = View.VISIBLE

        requireView().findViewById<MaterialButton>(R.id.btnSave).text =
            getString(R.string.btn_next)
    }

    private fun checkIfFieldsEmpty(){
        // Clearing the error on each check removes a validation message as soon as the user edits
        // the field.
        requireView().findViewById<TextInputLayout>(R.id.textInputEmail).error = ""
        // Tests the untrimmed text, so input made only of spaces counts as filled here and is left
        // to the validator.
        if (requireView().findViewById<TextInputEditText>(R.id.editTextEmail).text.toString().isEmpty()){
            isDataFilled = false
            // Both branches use the same drawable and differ only in tint and text colour: grey
            // with dark grey text when empty, pink with grey text when filled.
            requireView().findViewById<MaterialButton>(R.id.btnSave).setBackgroundResource(R.drawable.bg_button_gradient)
            requireView().findViewById<MaterialButton>(R.id.btnSave).backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
            requireView().findViewById<MaterialButton>(R.id.btnSave).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))
        } else {
            isDataFilled = true
            requireView().findViewById<MaterialButton>(R.id.btnSave).setBackgroundResource(R.drawable.bg_button_gradient)
            requireView().findViewById<MaterialButton>(R.id.btnSave).backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
            requireView().findViewById<MaterialButton>(R.id.btnSave).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        }
    }

    private fun setUpViewListener(){

        requireView().findViewById<MaterialButton>(R.id.btnSave).setSafeOnClickListener {
            // The button is never disabled; a click while the field is empty does nothing.
            if (isDataFilled){
                validateAndContinue()
            }
        }

    }

    private fun validateAndContinue(){
        hideKeyBoard()
        try {
            // The field must be non-empty and then a valid email. A failed check reaches the catch
            // below as an ApplicationException, so the request is only sent when both checks pass.
            validator.submit(
                requireView().findViewById(R.id.editTextEmail),
                requireView().findViewById(R.id.textInputEmail)
            ).checkEmpty().errorMessage(getString(R.string.error_msg_enter_email))
                .checkValidEmail()
                .errorMessage(getString(R.string.validation_valid_email)).check()

            callSendVerifyOTP()

        } catch (e: ApplicationException) {
            // Shows the failing check's message.
            showErrorMessage(e.message!!)
        }
    }

}
