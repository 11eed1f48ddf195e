/*
 * Lets the user change a password: three password fields are watched as they are typed into, and
 * the Save button is restyled and only acts once all three hold text. On Save, the validator
 * checks each field, and only then is a ChangePasswordRequest sent through AuthViewModel with the
 * loader shown. The view model's live data reports the result: responseCode 1 posts a
 * ChangePasswordEvent on the event bus and finishes the screen, and any other code shows the
 * server message as an error alert. A forgot-password link opens AuthTroubleLoggingInFragment in
 * an IsolatedActivity. Because the fragment registers on the event bus, a ResetLinkEvent shows its
 * message as a success alert.
 */
package com.dradalix.connect.ui.home.settings.securityandprivacy.changepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.ChangePasswordRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.eventbus.event.ChangePasswordEvent
import com.dradalix.connect.eventbus.event.ResetLinkEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.authentication.fragments.AuthTroubleLoggingInFragment
import com.dradalix.connect.util.Validator
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangePasswordFragment : BaseFragment() {

    @Inject

    lateinit var eventBusPoster: EventBusPoster

    @Inject
    lateinit var eventBusSubscriber: EventBusSubscriber
    private lateinit var viewModel: AuthViewModel
    /**
     * Written only by checkIfFieldsEmpty and read by the Save click; false until all three fields
     * are non-empty.
     */
    private var isDataFilled = false

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_change_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created in onCreate before observeLiveData runs, because the observer
        // needs this instance and uses the fragment as its lifecycle owner.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        observeLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lets onResetPasswordLinkEvent receive ResetLinkEvent posts.
        eventBusSubscriber.register(this)
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)
        setUpToolbar()
        setUpViewListener()

        // The same watcher is on all three fields, so an edit in any of them re-runs
        // checkIfFieldsEmpty.
        requireView().findViewById<TextInputEditText>(R.id.editCurrentPassword).addTextChangedListener(watcher)
        requireView().findViewById<TextInputEditText>(R.id.editTextNewPassword).addTextChangedListener(watcher)
        requireView().findViewById<TextInputEditText>(R.id.editTextConfirmPassword).addTextChangedListener(watcher)
        // The watcher only fires on edits, so this call sets the starting value of isDataFilled
        // and the button style.
        checkIfFieldsEmpty()
    }

    override fun onResume() {
        super.onResume()
        // The fields are emptied each time the screen resumes, for example on returning from the
        // forgot-password screen. Clearing a field that held text fires the watcher, which resets
        // isDataFilled and the button style.
        requireView().findViewById<TextInputEditText>(R.id.editCurrentPassword).text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.editTextNewPassword).text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.editTextConfirmPassword).text?.clear()
    }

    private fun observeLiveData() {
        viewModel.changePasswordLiveData.observe(this, ::changePasswordSuccessResponse)
    }

    private fun changePasswordSuccessResponse(response: ResponseBody<Any>) {
        // This matches the showLoader call in callChangePasswordAPI and runs for every result,
        // success or not.
        hideLoader()
        if (response.responseCode == 1) {
            val message = getString(R.string.success_msg_password_change)
            // The event is posted before finish so that a subscriber elsewhere can show the
            // success message after this screen closes.
            eventBusPoster.post(ChangePasswordEvent(message))
            navigator.finish()
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callChangePasswordAPI() {
        // Values are trimmed only here, so "  abc123 " is sent as "abc123". Validation and the
        // filled check both read the untrimmed text.
        val currentPassword = requireView().findViewById<TextInputEditText>(R.id.editCurrentPassword).text.toString().trim()
        val newPassword = requireView().findViewById<TextInputEditText>(R.id.editTextNewPassword).text.toString().trim()
        val confirmPassword = requireView().findViewById<TextInputEditText>(R.id.editTextConfirmPassword).text.toString().trim()

        val changePasswordRequest = ChangePasswordRequest(currentPassword, newPassword, confirmPassword)
        showLoader()
        viewModel.changePassword(changePasswordRequest)
    }

    private fun setUpToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationOnClickListener { navigator.goBack() }
        requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).text = getString(R.string.settings_security)

        // Save starts visible; whether it acts depends on isDataFilled, not on visibility.
        requireView().findViewById<MaterialButton>(R.id.btnSave).visibility = View.VISIBLE
    }

    private fun setUpViewListener() {
        requireView().findViewById<View>(R.id.btnSave).setSafeOnClickListener {
            // While any field is empty, a tap does nothing, so no validation errors appear for a
            // half-filled form.
            if (isDataFilled) {
                validateAndContinue()
            }
        }

        requireView().findViewById<View>(R.id.txtForgotPassword).setSafeOnClickListener {
            // SETTINGS is passed through createBundle as the value of NavigatedFrom.
            navigator.loadActivity(IsolatedActivity::class.java, AuthTroubleLoggingInFragment::class.java)
                .addBundle(AuthTroubleLoggingInFragment.createBundle(AuthTroubleLoggingInFragment.NavigatedFrom.SETTINGS))
                .start()
        }
    }

    private fun checkIfFieldsEmpty() {
        // The errors are cleared on every keystroke, so messages from an earlier failed Save
        // disappear as soon as the user edits.
        requireView().findViewById<TextInputLayout>(R.id.textInputCurrentPassword).error = ""
        requireView().findViewById<TextInputLayout>(R.id.textInputNewPassword).error = ""
        requireView().findViewById<TextInputLayout>(R.id.textInputConfirmPassword).error = ""
        // This tests only for non-empty text, so a field holding "   " counts as filled and is
        // left to the validator.
        if (requireView().findViewById<TextInputEditText>(R.id.editCurrentPassword).text.toString().isNotEmpty() && requireView().findViewById<TextInputEditText>(R.id.editTextNewPassword).text.toString().isNotEmpty() && requireView().findViewById<TextInputEditText>(R.id.editTextConfirmPassword).text.toString().isNotEmpty()) {
            isDataFilled = true
            // Both branches set the same drawable and differ only in tint and text colour: pink
            // with grey text when ready, grey with dark grey text otherwise.
            requireView().findViewById<MaterialButton>(R.id.btnSave).setBackgroundResource(R.drawable.bg_button_gradient)
            requireView().findViewById<MaterialButton>(R.id.btnSave).backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
            requireView().findViewById<MaterialButton>(R.id.btnSave).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        } else {
            isDataFilled = false
            requireView().findViewById<MaterialButton>(R.id.btnSave).setBackgroundResource(R.drawable.bg_button_gradient)
            requireView().findViewById<MaterialButton>(R.id.btnSave).backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
            requireView().findViewById<MaterialButton>(R.id.btnSave).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))
        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        // Checks run in order: current, then new, then confirm. A failing check throws
        // ApplicationException, which skips the remaining checks and the API call.
        try {
            // Each errorMessage call follows the check it labels, giving separate messages for an
            // empty field and for failing checkMinDigits(6).
            validator.submit(requireView().findViewById<TextView>(R.id.editCurrentPassword), requireView().findViewById(R.id.textInputCurrentPassword)).checkEmpty().errorMessage(getString(R.string.validation_empty_currpassword)).checkMinDigits(6).errorMessage(getString(R.string.validation_valid_currpassword)).check()
            validator.submit(requireView().findViewById<TextView>(R.id.editTextNewPassword), requireView().findViewById(R.id.textInputNewPassword)).checkEmpty().errorMessage(getString(R.string.validation_empty_newpassword)).checkMinDigits(6).errorMessage(getString(R.string.validation_valid_newpassword)).check()
            // The confirm field is matched against the raw, untrimmed new-password text, not
            // against the value that is later sent.
            validator.submit(requireView().findViewById<TextView>(R.id.editTextConfirmPassword), requireView().findViewById(R.id.textInputConfirmPassword)).checkEmpty().errorMessage(getString(R.string.validation_empty_confirmpassword)).matchString(requireView().findViewById<TextInputEditText>(R.id.editTextNewPassword).text.toString()).errorMessage(getString(R.string.validation_mismatch_password)).check()

            callChangePasswordAPI()
        } catch (e: ApplicationException) {
            // The exception's message is forced non-null, so every ApplicationException reaching
            // here must carry a message.
            showErrorMessage(e.message!!)
        }
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are empty.
     */
    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the alert can be shown directly
     * from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetPasswordLinkEvent(resetLinkEvent: ResetLinkEvent) {
        navigator.showSuccessAlertMessage(resetLinkEvent.message)

    }


}
