/*
 * The fragment collects a four-digit one-time code typed into four single-character fields and
 * sends it for verification. On success it finishes either account creation or a phone number
 * change. createBundle supplies the message, country code, phone and a NavigatedFrom value that
 * chooses the branch. bindData reads them, wires the field watchers and key listeners, and starts
 * a three-minute resend countdown. Results come back through AuthViewModel LiveData observed in
 * onCreate: each call method only sends a request, and the matching response handler drives the
 * screen. After a successful verify, a four-second Handler delay comes before the follow-up call,
 * and onDestroy drops that pending post and the timer.
 */
package com.dradalix.connect.ui.authentication.fragments

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseActivity
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.core.hideView
import com.dradalix.connect.core.showView
import com.dradalix.connect.data.model.request.OtpVerificationRequest
import com.dradalix.connect.data.model.request.SignUpRequest
import com.dradalix.connect.data.model.request.UpdatePhoneNumberRequest
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationStopCreateAccountDialog
import com.dradalix.connect.ui.authentication.dialogs.VerificationDialog
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.fragments.HomeSuccessfullySignUpFragment
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.DeviceInfoProvider
import com.dradalix.connect.util.DisplayMetrics
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.vibrate
import kotlinx.android.synthetic.main.authentication_enter_verification_code_fragment.*

class AuthenticationEnterVerificationCodeFragment : BaseFragment() {
    // These keys must match between createBundle, which writes the entries, and bindData, which
    // reads them back.
    companion object {
        private const val BUNDLE_MSG = "BUNDLE_MSG"
        private const val BUNDLE_PHONE = "BUNDLE_PHONE"
        private const val BUNDLE_CODE = "BUNDLE_CODE"
        private const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"

        /**
         * All four values are needed. bindData applies !! to the three strings and casts
         * navigatedFrom, so a bundle missing any of them throws when the screen binds.
         */
        fun createBundle(
            msgString: String,
            code: String,
            phoneNumber: String,
            navigatedFrom: AuthenticationVerifyAccountFragment.NavigatedFrom,
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_MSG, msgString)
            bundle.putString(BUNDLE_CODE, code)
            bundle.putString(BUNDLE_PHONE, phoneNumber)
            bundle.putSerializable(BUNDLE_NAVIGATED_FROM, navigatedFrom)
            return bundle
        }
    }

    // The view model is scoped to this fragment by ViewModelProvider(this, ...), so its LiveData
    // is not shared with the host activity.
    private lateinit var viewModel: AuthViewModel

    // These four are set only in bindData, and only when arguments exist. Without arguments, the
    // success message call right after that block reads an uninitialised lateinit and throws.
    private lateinit var successMsg: String
    private lateinit var phoneNumber: String
    private lateinit var code: String
    private lateinit var navigatedFrom: AuthenticationVerifyAccountFragment.NavigatedFrom
    // Device width in pixels, read at the end of bindData and passed to VerificationDialog. It
    // stays 0f until bindData has run.
    private var width = 0f
    // The digits joined by the Done click; callVerifyOtpAPI sends this value, and clearText resets
    // it after a resend.
    private var otpData = ""

    // setTimer replaces this on every call: once from bindData and again after each successful
    // resend.
    lateinit var timer: CountDownTimer

    // Runs on the main looper and holds only the delayed follow-up call after a successful verify.
    private val verifyHandler = Handler(Looper.getMainLooper())

    override fun createLayout(): Int {
        return R.layout.authentication_enter_verification_code_fragment
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    // The observers are registered once per fragment instance with the fragment itself as owner,
    // before any view is bound.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[AuthViewModel::class.java]
        observeLiveData()
    }

    // Order matters here: arguments must be read before the success message and phone label use
    // them. The label joins the country code and number with no separator, so "+44" and
    // "7700900000" show as "+447700900000".
    override fun bindData() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setNavigationIcon(R.drawable.icon_close)
        if (arguments != null) {
            navigatedFrom =
                arguments!!.getSerializable(BUNDLE_NAVIGATED_FROM) as AuthenticationVerifyAccountFragment.NavigatedFrom
            successMsg = arguments!!.getString(BUNDLE_MSG)!!
            phoneNumber = arguments!!.getString(BUNDLE_PHONE)!!
            code = arguments!!.getString(BUNDLE_CODE)!!
        }
        navigator.showSuccessAlertMessage(successMsg)
        textViewPhone.text = code + phoneNumber
        editTextOTP1.requestFocus()
        init()
        setListener()
        setTimer()
        width = DisplayMetrics.getDeviceWidthInPixel(requireActivity())
        DebugLog.d("Width =$width")
    }

    // Removing pending callbacks stops the delayed sign-up or phone-update call from firing after
    // the fragment is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        verifyHandler.removeCallbacksAndMessages(null)
        timer.cancel()
    }

    // Only verifyOtpLiveData gets a failure callback; the other streams register a success handler
    // only.
    private fun observeLiveData() {
        viewModel.sendOtpLiveData.observe(this, ::sendOtpSuccessResponse)
        viewModel.verifyOtpLiveData.observe(this, ::verifyOtpSuccessResponse, ::verifyOtpFailureResponse)
        viewModel.signUpUserLiveData.observe(this, ::signUpSuccessResponse)
        viewModel.socialSignUpLiveData.observe(this, ::socialSignUpSuccessResponse)
        viewModel.updatePhoneNumberLiveData.observe(this, ::updatePhoneNumberSuccessResponse)
    }

    // A responseCode of 1 counts as success in every handler here. A successful resend restarts
    // the countdown, which disables resend again, and empties the fields.
    private fun sendOtpSuccessResponse(response: ResponseBody<Any>) {
        hideLoader()
        if (response.responseCode == 1) {
            navigator.showSuccessAlertMessage(response.message)
            setTimer()
            clearText()
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    // On success the fields turn green and the success dialog opens. After 4000 ms the branch
    // runs: Auth with a null or blank socialId calls plain sign-up, Auth with a socialId calls
    // social sign-up, and any other NavigatedFrom updates the phone. A code other than 1 only
    // shows the message and leaves the field colours as they are.
    private fun verifyOtpSuccessResponse(response: ResponseBody<Any>) {
        hideLoader()
        if (response.responseCode == 1) {
            requireContext().vibrate(requireContext())
            editTextOTP1.setBackgroundResource(R.drawable.bg_textfield_green)
            editTextOTP2.setBackgroundResource(R.drawable.bg_textfield_green)
            editTextOTP3.setBackgroundResource(R.drawable.bg_textfield_green)
            editTextOTP4.setBackgroundResource(R.drawable.bg_textfield_green)
            showDialog(true)
            verifyHandler.postDelayed({
                if (navigatedFrom == AuthenticationVerifyAccountFragment.NavigatedFrom.Auth) {
                    // In the Auth flow the host must be AuthenticationActivity, because the
                    // collected signUpRequest lives there and the cast depends on it.
                    if ((lifecycleActivity as AuthenticationActivity).signUpRequest.socialId.isNullOrBlank()) {
                        callSignUpAPI()
                    } else {
                        callSocialSignUpAPI()
                    }
                } else {
                    callUpdatePhoneNumberAPI()
                }
            }, 4000)
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    // A failed request turns all four fields red and shows the failure variant of the dialog. The
    // false result is handed back to the observe helper.
    private fun verifyOtpFailureResponse(error: Throwable): Boolean {
        hideLoader()
        requireContext().vibrate(requireContext())
        editTextOTP1.setBackgroundResource(R.drawable.bg_textfield_red)
        editTextOTP2.setBackgroundResource(R.drawable.bg_textfield_red)
        editTextOTP3.setBackgroundResource(R.drawable.bg_textfield_red)
        editTextOTP4.setBackgroundResource(R.drawable.bg_textfield_red)
        showDialog(false)
        return false
    }

    // Before launching the success screen, this sets the login and new-user flags and stores the
    // user and its access token in the session. If the code is 1 but data is null, only the loader
    // is hidden.
    private fun signUpSuccessResponse(response: ResponseBody<User>) {
        hideLoader()
        if (response.responseCode == 1) {
            response.data?.let { user ->
                session.isLoggedIn = true
                session.isNewUser = true
                session.user = user
                session.userSession = user.accessToken
                navigator.loadActivity(IsolatedActivity::class.java, HomeSuccessfullySignUpFragment::class.java)
                    .byFinishingCurrent()
                    .start()
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    // Handles the social result exactly as signUpSuccessResponse handles the plain one.
    private fun socialSignUpSuccessResponse(response: ResponseBody<User>) {
        hideLoader()
        if (response.responseCode == 1) {
            response.data?.let { user ->
                session.isLoggedIn = true
                session.isNewUser = true
                session.user = user
                session.userSession = user.accessToken
                navigator.loadActivity(IsolatedActivity::class.java, HomeSuccessfullySignUpFragment::class.java)
                    .byFinishingCurrent()
                    .start()
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    // Only session.user is replaced; the login flags keep their values. HomeActivity then starts
    // with every other activity finished.
    private fun updatePhoneNumberSuccessResponse(response: ResponseBody<User>) {
        hideLoader()
        if (response.responseCode == 1) {
            response.data?.let { user ->
                navigator.showSuccessAlertMessage(response.message)
                session.user = user
                navigator.loadActivity(HomeActivity::class.java)
                    .byFinishingAll()
                    .start()
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callSendOtpAPI() {
        // Resend uses the country code and phone of this fragment's arguments, as verify does, so
        // it also works in the home flow. isForgotPassword is always sent as "0" here.
        viewModel.sendOTP(
            OtpVerificationRequest(
                countryCode = code,
                phoneNumber = phoneNumber,
                isForgotPassword = "0"
            )
        )
    }

    // Sends otpData, so it is only called from the Done click after the four fields have been
    // joined and checked.
    private fun callVerifyOtpAPI() {
        viewModel.verifyOTP(
            OtpVerificationRequest(
                countryCode = code,
                phoneNumber = phoneNumber,
                otp = otpData
            )
        )
    }

    // Copies the user fields gathered earlier on AuthenticationActivity and adds device details
    // from DeviceInfoProvider and the session. The loader shown here is hidden in
    // signUpSuccessResponse.
    private fun callSignUpAPI() {
        val signUpRequest = (lifecycleActivity as AuthenticationActivity).signUpRequest

        val deviceType: String = DeviceInfoProvider.deviceType
        val deviceToken = session.deviceToken
        val uuid = session.uuid
        val osVersion: String = DeviceInfoProvider.OSVersion
        val deviceName: String = DeviceInfoProvider.deviceName
        val modelName: String = DeviceInfoProvider.modelName

        val request = SignUpRequest(
            firstName = signUpRequest.firstName,
            lastName = signUpRequest.lastName,
            password = signUpRequest.password,
            email = signUpRequest.email,
            countryCode = signUpRequest.countryCode,
            phoneNumber = signUpRequest.phoneNumber,
            city = signUpRequest.city,
            areaCode = signUpRequest.areaCode,
            deviceType = deviceType,
            deviceToken = deviceToken,
            uuid = uuid,
            osVersion = osVersion,
            deviceName = deviceName,
            modelName = modelName
        )

        showLoader()
        viewModel.signUpUser(request)
    }

    // Builds the same request as callSignUpAPI, plus socialId and socialType, and facebookUrl when
    // the type is Facebook.
    private fun callSocialSignUpAPI() {
        val signUpRequest = (lifecycleActivity as AuthenticationActivity).signUpRequest

        val deviceType: String = DeviceInfoProvider.deviceType
        val deviceToken = session.deviceToken
        val uuid = session.uuid
        val osVersion: String = DeviceInfoProvider.OSVersion
        val deviceName: String = DeviceInfoProvider.deviceName
        val modelName: String = DeviceInfoProvider.modelName

        val request = SignUpRequest(
            firstName = signUpRequest.firstName,
            lastName = signUpRequest.lastName,
            password = signUpRequest.password,
            email = signUpRequest.email,
            socialId = signUpRequest.socialId,
            socialType = signUpRequest.socialType,
            countryCode = signUpRequest.countryCode,
            phoneNumber = signUpRequest.phoneNumber,
            city = signUpRequest.city,
            areaCode = signUpRequest.areaCode,
            deviceType = deviceType,
            deviceToken = deviceToken,
            uuid = uuid,
            osVersion = osVersion,
            deviceName = deviceName,
            modelName = modelName
        )

        // The ignoreCase argument is true, so "facebook" and "Facebook" match as well; facebookUrl
        // is set after construction because it is not a constructor argument.
        if (signUpRequest.socialType.equals("FACEBOOK", true)) {
            request.facebookUrl = signUpRequest.facebookUrl
        }

        showLoader()

        viewModel.socialSignUp(request)
    }

    // Uses this fragment's argument values rather than the activity's signUpRequest, so this path
    // does not need AuthenticationActivity.
    private fun callUpdatePhoneNumberAPI() {
        val request = UpdatePhoneNumberRequest(
            countryCode = code,
            phoneNumber = phoneNumber
        )
        showLoader()
        viewModel.updatePhoneNumber(
            request = request
        )
    }

    // Chains the fields forward and backward. Each watcher moves focus to the next field, and
    // field 4, with no next field, hides the keyboard instead. Each key listener points to the
    // previous field; field 1 has none.
    private fun init() {
        val baseActivity = requireActivity() as BaseActivity
        editTextOTP1.addTextChangedListener(
            GenericTextWatcher(
                editTextOTP1,
                editTextOTP2,
                baseActivity,
                buttonDone,
                buttonNext
            )
        )
        editTextOTP2.addTextChangedListener(
            GenericTextWatcher(
                editTextOTP2,
                editTextOTP3,
                baseActivity,
                buttonDone,
                buttonNext
            )
        )
        editTextOTP3.addTextChangedListener(
            GenericTextWatcher(
                editTextOTP3,
                editTextOTP4,
                baseActivity,
                buttonDone,
                buttonNext
            )
        )
        editTextOTP4.addTextChangedListener(
            GenericTextWatcher(
                editTextOTP4,
                null,
                baseActivity,
                buttonDone,
                buttonNext
            )
        )

        editTextOTP1.setOnKeyListener(GenericKeyEvent(editTextOTP1, null, requireActivity()))
        editTextOTP2.setOnKeyListener(GenericKeyEvent(editTextOTP2, editTextOTP1, requireActivity()))
        editTextOTP3.setOnKeyListener(GenericKeyEvent(editTextOTP3, editTextOTP2, requireActivity()))
        editTextOTP4.setOnKeyListener(GenericKeyEvent(editTextOTP4, editTextOTP3, requireActivity()))
    }

    // true shows the success variant and false the failure one; both are shown under the same tag
    // on the child fragment manager.
    private fun showDialog(boolean: Boolean) {
        val verificationDialog = VerificationDialog(width, boolean)
        verificationDialog.show(childFragmentManager, "VerificationDialog")
    }

    // Done validates and submits. Next never submits, and in every case shows an error for the
    // code it finds.
    private fun setListener() {
        buttonDone.setSafeOnClickListener {
            otpData = "${editTextOTP1.text}${editTextOTP2.text}${editTextOTP3.text}${editTextOTP4.text}"
            // Example: fields "1", "2", "" and "" join to "12", which has length 2, so the
            // valid-OTP error shows; "1234" reaches callVerifyOtpAPI.
            if (otpData.isEmpty()) {
                navigator.showErrorAlertMessage(getString(R.string.validation_empty_otp))
            } else if (otpData.length < 4) {
                navigator.showErrorAlertMessage(getString(R.string.validation_valid_otp))
            } else {
                callVerifyOtpAPI()
            }
        }

        // Next is visible while the fields are incomplete: an empty string gives the empty-OTP
        // error, and any other text gives the valid-OTP error.
        buttonNext.setSafeOnClickListener {
            val otpStr = "${editTextOTP1.text}${editTextOTP2.text}${editTextOTP3.text}${editTextOTP4.text}"
            if (otpStr.isEmpty()) {
                navigator.showErrorAlertMessage(getString(R.string.validation_empty_otp))
            } else {
                navigator.showErrorAlertMessage(getString(R.string.validation_valid_otp))
            }
        }

        buttonResend.setSafeOnClickListener {
            callSendOtpAPI()
        }
    }

    // Each setText fires the field's watcher, so manageViews runs and Next replaces Done once the
    // text is short. Focus returns to field 1.
    private fun clearText() {
        otpData = ""
        editTextOTP1.setText("")
        editTextOTP2.setText("")
        editTextOTP3.setText("")
        editTextOTP4.setText("")
        editTextOTP1.requestFocus()
    }

    // In the Auth flow this opens the stop-create-account dialog and returns false. Every other
    // flow returns true.
    override fun onBackActionPerform(): Boolean {
        if (navigatedFrom == AuthenticationVerifyAccountFragment.NavigatedFrom.Auth) {
            val authenticationStopCreateAccountDialog = AuthenticationStopCreateAccountDialog()
            authenticationStopCreateAccountDialog.show(
                childFragmentManager,
                authenticationStopCreateAccountDialog.javaClass.simpleName
            )
            return false
        } else {
            return true
        }
    }

    // Done shows once the four fields hold at least 4 characters together; below that, Next shows.
    private fun manageViews() {
        val otpStr = "${editTextOTP1.text}${editTextOTP2.text}${editTextOTP3.text}${editTextOTP4.text}"
        if (otpStr.length < 4) {
            buttonDone.hideView()
            buttonNext.showView()
        } else {
            buttonNext.hideView()
            buttonDone.showView()
        }
    }

    private fun setTimer() {
        // Stop a running countdown before a resend starts a new one
        if (this::timer.isInitialized) {
            timer.cancel()
        }
        // Runs for 180000 ms and ticks every 1000 ms. Integer division shows whole seconds, so
        // 125400 ms left displays "125".
        timer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                textViewTextResend.text = getString(R.string.text_resend, (millisUntilFinished / 1000).toString())
            }

            // Resend is enabled only here, when the countdown runs out.
            override fun onFinish() {
                buttonResend.isEnabled = true
                textViewTextResend.text = "Code expired!"
            }
        }
        // Resend stays disabled while the countdown is running.
        buttonResend.isEnabled = false
        timer.start()
    }

    inner class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?,
        private val activity: Activity,
    ) : View.OnKeyListener {
        // Backspace on an empty field clears the previous field and moves focus back to it
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Only the down press of the delete key is handled. Returning true consumes it, while
            // false leaves normal deletion in place.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Field 1 is skipped because it has no previous field to move back to.
                    if (currentView.id != R.id.editTextOTP1) {
                        if (currentView.text.isEmpty()) {
                            currentView.setBackgroundResource(R.drawable.selector_textfield)
                            previousView?.setBackgroundResource(R.drawable.selector_textfield)
                            previousView!!.text = null
                            previousView.requestFocus()
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    // activity is used only to hide the keyboard after the last field; the two buttons are the
    // fragment's own Done and Next views.
    inner class GenericTextWatcher(
        private val currentView: View,
        private val nextView: View?,
        private val activity: BaseActivity,
        private val buttonDone: AppCompatImageView,
        private val buttonNext: AppCompatImageView,
    ) : TextWatcher {
        /**
         * manageViews runs first and sets the buttons from the total length. The branch for the
         * current field then runs, so a single character typed in fields 1 to 3 always leaves Next
         * shown, even if all four fields are now full.
         */
        override fun afterTextChanged(editable: Editable) {
            manageViews()
            val text = editable.toString()
            when (currentView.id) {
                R.id.editTextOTP1 -> if (text.length == 1) {
                    buttonDone.hideView()
                    buttonNext.showView()
                    nextView!!.requestFocus()
                }
                R.id.editTextOTP2 -> if (text.length == 1) {
                    buttonDone.hideView()
                    buttonNext.showView()
                    nextView!!.requestFocus()
                }
                R.id.editTextOTP3 -> if (text.length == 1) {
                    buttonDone.hideView()
                    buttonNext.showView()
                    nextView!!.requestFocus()
                }
                // A character in the last field shows Done and hides the keyboard, but does not
                // submit; the user still taps Done.
                R.id.editTextOTP4 -> if (text.length == 1) {
                    buttonNext.hideView()
                    buttonDone.showView()
                    activity.hideKeyboard()
                }
            }
        }

        /**
         * Required by TextWatcher; only afterTextChanged does any work.
         */
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    }
}
