/*
 * Runs the email-and-password step of sign-up. Text changes and checkbox toggles update the shared
 * isDataFilled flag and the look of buttonLetsGo. A click on the button validates the input and
 * asks AuthViewModel whether the email is unique. On a successful response, the trimmed email and
 * password are copied into the activity's signUpRequest and the fragment moves on to
 * AuthenticationSetDradalixFragment. When signUpRequest carries a socialId, the password fields
 * are hidden and only the email is required.
 */
package com.dradalix.connect.ui.authentication.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.CheckUniqueEmailPhoneRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.ui.common.webview.FragmentWebview
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.setAdjustPan
import com.dradalix.connect.util.setAdjustResize
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.textdecorator.TextDecorator
import kotlinx.android.synthetic.main.authentication_registration_fragment.*

class AuthenticationRegistrationFragment : BaseFragment() {
    // True only when the fields required by the current mode are non-empty: all three fields
    // normally, or just the email when socialId is set. It is written only by checkIfFieldsEmpty
    // and read by the checkbox listener and the button click.
    private var isDataFilled: Boolean = false

    private lateinit var viewModel: AuthViewModel

    // Only onTextChanged does work, so every keystroke in any of the three fields re-evaluates the
    // filled state; the other two callbacks are left empty.
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.authentication_registration_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is given the fragment itself, so this AuthViewModel instance belongs to
        // this fragment and not to the activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        // Results are delivered to checkUniqueDetailsSuccessResponse only while this fragment's
        // lifecycle is active.
        observeLiveData()
    }

    override fun onStart() {
        super.onStart()
        // This is paired with setAdjustPan in onStop, so the resize setting applies only while
        // this fragment is started.
        setAdjustResize()

    }

    override fun onStop() {
        super.onStop()
        setAdjustPan()

    }

    override fun bindData() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarTitle("")
        // Pre-fills the email from the activity's signUpRequest when it already holds one;
        // otherwise the field keeps its current text.
        if (!(lifecycleActivity as AuthenticationActivity).signUpRequest.email.isNullOrEmpty()) {
            editTextEmail.setText((lifecycleActivity as AuthenticationActivity).signUpRequest.email)
            DebugLog.d("Social id " + (lifecycleActivity as AuthenticationActivity).signUpRequest.socialId.toString() + " - " + (lifecycleActivity as AuthenticationActivity).signUpRequest.socialType)
        }
        // Social sign-up: no password needed and the email is locked when the provider supplied one
        if (!(lifecycleActivity as AuthenticationActivity).signUpRequest.socialId.isNullOrEmpty()) {
            // INVISIBLE keeps the space these groups take in the layout, so the views below them
            // do not shift.
            groupPassword.visibility = View.INVISIBLE
            groupRepeatPassword.visibility = View.INVISIBLE
            // The email is editable only when signUpRequest has no email, so an address that was
            // supplied cannot be changed here.
            editTextEmail.isEnabled = (lifecycleActivity as AuthenticationActivity).signUpRequest.email.isNullOrEmpty()
        }

        // Runs once before the watchers are attached, so a pre-filled email already sets
        // isDataFilled and the button style.
        checkIfFieldsEmpty()
        decorateViews()
        setListener()
        setUpViewListener()
    }

    private fun observeLiveData() {
        viewModel.checkUniqueDetailsLiveData.observe(this, ::checkUniqueDetailsSuccessResponse)
    }

    // Closes the loader opened in callCheckUniqueDetailsAPI. Only responseCode 1 lets the flow
    // continue; any other code shows the server message. The email and password are read from the
    // fields at response time, not at request time. In a social sign-up the password field is
    // hidden, so it stores whatever text that field holds.
    private fun checkUniqueDetailsSuccessResponse(responseBody: ResponseBody<Any>) {
        hideLoader()
        if (responseBody.responseCode == 1)
        {
            (lifecycleActivity as AuthenticationActivity).signUpRequest.email =
                editTextEmail.text.toString().trim()
            (lifecycleActivity as AuthenticationActivity).signUpRequest.password =
                editTextPassword.text.toString().trim()
            navigator.load(AuthenticationSetDradalixFragment::class.java).replace(true)
        } else {
            navigator.showErrorAlertMessage(responseBody.message)
        }


    }

    // Sends the type "EMAIL" with the trimmed address. The loader stays visible until the observed
    // response arrives.
    private fun callCheckUniqueDetailsAPI() {
        val body = CheckUniqueEmailPhoneRequest(
            "EMAIL",
            editTextEmail.text.toString().trim()
        )
        showLoader()
        viewModel.checkUniqueDetails(body)
    }




    private fun decorateViews() {
        // The part of the text matching the log-in string is styled and made clickable. Tapping it
        // pops this fragment off the navigator's back stack.
        TextDecorator.decorate(txtAlreadySignedUp, txtAlreadySignedUp.text.toString().trim())
            .setTextAppearance(
                R.style.AppTheme_TextViewSemiBold_12_ColorPink,
                getString(R.string.title_log_in)
            )
            .makeTextClickableWithSecondaryColor(
                ContextCompat.getColor(requireContext(), R.color.colorPink),
                {
                    navigator.goBack()
                },
                false,
                getString(R.string.title_log_in)
            )
            .build()

        // Inside the checkbox label, the terms and privacy substrings each open FragmentWebview in
        // IsolatedActivity. Each page gets its own title string.
        TextDecorator.decorate(checkboxAgree, checkboxAgree.text.toString().trim())
            .setTextAppearance(
                R.style.AppTheme_TextViewSemiBold_12_ColorGray,
                checkboxAgree.text.toString().trim()
            )
            .makeTextClickableWithSecondaryColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack),
                {
                    navigator
                        .loadActivity(IsolatedActivity::class.java,
                            FragmentWebview::class.java)
                        .addBundle(FragmentWebview.createBundle("https://www.app.example/terms-of-service",
                            getString(R.string.settings_terms)))
                        .start()
                },
                true,
                getString(R.string.text_terms)
            )
            .makeTextClickableWithSecondaryColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack),
                {
                    navigator
                        .loadActivity(IsolatedActivity::class.java,
                            FragmentWebview::class.java)
                        .addBundle(FragmentWebview.createBundle("https://www.app.example/privacy-policy",
                            getString(R.string.settings_data_service)))
                        .start()
                },
                true,
                getString(R.string.text_privacy)
            )
            .build()
    }

    private fun setListener() {
        editTextEmail.addTextChangedListener(watcher)
        editTextPassword.addTextChangedListener(watcher)
        editTextRepeatPassword.addTextChangedListener(watcher)

        // The checkbox does not recompute isDataFilled; it uses the last value the watcher set. A
        // gradient with no tint and grey text marks the button as ready. A grey tint with
        // dark-grey text marks it as inactive.
        checkboxAgree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && isDataFilled) {
                buttonLetsGo.setBackgroundResource(R.drawable.bg_button_gradient)
                buttonLetsGo.backgroundTintList = null
                buttonLetsGo.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorAppGrey)
                )
            } else {
                buttonLetsGo.setBackgroundResource(R.drawable.bg_button_gradient)
                buttonLetsGo.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
                buttonLetsGo.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey)
                )
            }
        }

    }

    private fun setUpViewListener() {
        buttonLetsGo.setSafeOnClickListener {
            // A click is ignored silently unless the fields are filled and the box is checked; the
            // button style is only a visual hint of this.
            if (isDataFilled && checkboxAgree.isChecked)
                validate()
        }
    }

    // Each check() throws ApplicationException at the first rule that fails. The catch shows that
    // message, and the uniqueness call is skipped. The email must be non-empty and pass
    // checkValidEmail.
    private fun validate() {
        hideKeyBoard()
        try {
            validator.submit(editTextEmail, textInputEmail)
                .checkEmpty().errorMessage(getString(R.string.error_msg_enter_email))
                .checkValidEmail().errorMessage(getString(R.string.validation_valid_email)).check()

            // Password rules apply only without a socialId. The password must pass
            // checkMinDigits(6), and the repeat must equal the trimmed password.
            if ((lifecycleActivity as AuthenticationActivity).signUpRequest.socialId.isNullOrBlank()) {
                validator.submit(editTextPassword, textInputPassword)
                    .checkEmpty().errorMessage(getString(R.string.validation_empty_password))
                    .checkMinDigits(6).errorMessage(getString(R.string.validation_valid_password))
                    .check()
                validator.submit(editTextRepeatPassword, textInputRepeatPassword)
                    .checkEmpty().errorMessage(getString(R.string.validation_empty_rpt_pswd))
                    .matchString(editTextPassword.text.toString().trim())
                    .errorMessage("Password and repeat password did not match").check()
            }


            // This call is reached only after every applicable check has passed.
            callCheckUniqueDetailsAPI()

        } catch (validationException: ApplicationException) {
            navigator.showErrorAlertMessage(validationException.message!!)
        }
    }

    // Clearing all three error texts on each call removes earlier validation messages as soon as
    // the user types. The emptiness tests use untrimmed text, so a field of spaces counts as
    // filled, and validation catches it later.
    private fun checkIfFieldsEmpty() {
        textInputEmail.error = ""
        textInputPassword.error = ""
        textInputRepeatPassword.error = ""

        if ((lifecycleActivity as AuthenticationActivity).signUpRequest.socialId.isNullOrBlank()) {
            if (editTextEmail.text.toString().isNotEmpty()
                && editTextPassword.text.toString().isNotEmpty()
                && editTextRepeatPassword.text.toString().isNotEmpty()
            ) {
                isDataFilled = true
                // When the fields are filled but the box is unchecked, the style is left as it
                // was, so the button keeps the inactive look set earlier.
                if (checkboxAgree.isChecked) {
                    buttonLetsGo.setBackgroundResource(R.drawable.bg_button_gradient)
                    buttonLetsGo.backgroundTintList = null
                    buttonLetsGo.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorAppGrey)
                    )
                }
            } else {
                isDataFilled = false
                buttonLetsGo.setBackgroundResource(R.drawable.bg_button_gradient)
                buttonLetsGo.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
                buttonLetsGo.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey)
                )
            }
        } else if (!(lifecycleActivity as AuthenticationActivity).signUpRequest.socialId.isNullOrEmpty()) {
            if (editTextEmail.text.toString().isEmpty()) {
                isDataFilled = false
                buttonLetsGo.setBackgroundResource(R.drawable.bg_button_gradient)
                buttonLetsGo.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
                buttonLetsGo.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey)
                )
            } else {
                isDataFilled = true
                if (checkboxAgree.isChecked) {
                    buttonLetsGo.setBackgroundResource(R.drawable.bg_button_gradient)
                    buttonLetsGo.backgroundTintList = null
                    buttonLetsGo.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorAppGrey)
                    )
                }
            }
        }


    }
}
