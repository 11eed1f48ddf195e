/*
 * Runs the login screen. The login button is active only while both the email and password fields
 * hold text. A tap validates the fields, then sends a login request, built from them and from
 * device and session details, through AuthViewModel. The response comes back on the view model's
 * login LiveData and fills the session, then opens either a post-signup screen or the home
 * activity. A reset-link event from the event bus marks a return from the trouble-logging-in flow,
 * and onResume then clears the password once.
 */
package com.dradalix.connect.ui.authentication.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.DradalixApplication
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.LoginRequest
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.eventbus.event.ResetLinkEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.fragments.HomeSuccessfullySignUpFragment
import com.dradalix.connect.util.DeviceInfoProvider
import com.dradalix.connect.util.setSafeOnClickListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_auth_login.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuthLoginFragment : BaseFragment() {

    @Inject
    lateinit var eventBusSubscriber: EventBusSubscriber

    private lateinit var viewModel: AuthViewModel

    /**
     * Tracks whether both fields are non-empty. checkIfFieldsEmpty recomputes it on every text
     * change, and it gates the login button's click.
     */
    private var isDataFilled = false

    /**
     * Set by onResetPasswordLinkEvent and consumed exactly once by the next onResume.
     */
    private var isFromTroubleLoggingIn = false

    override fun createLayout(): Int {
        return R.layout.fragment_auth_login
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables delivery of ResetLinkEvent to this fragment. It is paired with the unregister
        // call in onDestroy.
        eventBusSubscriber.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment as owner, so the view model is kept for this fragment rather than
        // shared through the activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        // Observing from onCreate with the fragment as lifecycle owner attaches the observer once
        // per fragment instance, not on each view creation.
        observeLiveData()
    }

    override fun bindData() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarTitle(getString(R.string.title_log_in))
        // Runs before the watchers are attached so the button state already matches any text the
        // fields hold.
        checkIfFieldsEmpty()
        editTextEmail.addTextChangedListener(watcher)
        editTextPassword.addTextChangedListener(watcher)
        setUpViewListener()
        (requireActivity().application as DradalixApplication).setUpFirebaseInstanceId()
        (requireActivity().application as DradalixApplication).setUpUUID()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusSubscriber.unregister(this)
    }

    private fun observeLiveData() {
        viewModel.loginUserLiveData.observe(this, ::loginUserSuccessResponse)
    }

    /**
     * Handles the login API response: stores the session and opens the next screen.
     */
    private fun loginUserSuccessResponse(response: ResponseBody<User>) {
        hideLoader()
        // Response code 1 counts as success, and any other code shows the server's message. With
        // code 1 but null data, only the loader is hidden and nothing else happens.
        if (response.responseCode == 1) {
            val data = response.data
            data?.let { userData ->
                session.user = userData
                session.userSession = userData.accessToken
                session.isLoggedIn = true
                session.isNewUser = false
                // An unknown account type is treated like account type 0
                if((session.user?.responseData?.userDetail?.accountType ?: 0) == 0) {
                    // This path finishes only the current activity, while the home path finishes
                    // all activities.
                    navigator.loadActivity(IsolatedActivity::class.java, HomeSuccessfullySignUpFragment::class.java).byFinishingCurrent()
                        .start()
                }
                else{
                    navigator.loadActivity(HomeActivity::class.java).byFinishingAll().start()
                }

            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callLoginUserApi() {
        // Both values are trimmed, so surrounding spaces never reach the request.
        val email = editTextEmail.text.toString().trim()
        val password = editTextPassword.text.toString().trim()
        val deviceType = DeviceInfoProvider.getDeviceType()
        // The device token and id are read from the session, not from DeviceInfoProvider.
        val deviceToken = session.deviceToken
        val deviceId = session.uuid
        val osVersion = DeviceInfoProvider.getOSVersion()
        val modelName = DeviceInfoProvider.getModelName()
        val manufactureName = DeviceInfoProvider.getDeviceName()
        val request = LoginRequest(
            email = email,
            password = password,
            deviceType = deviceType,
            deviceToken = deviceToken,
            uuid = deviceId,
            osVersion = osVersion,
            modelName = modelName,
            deviceName = manufactureName
        )
        // The loader is hidden again at the top of loginUserSuccessResponse, which runs for both
        // success and error codes.
        showLoader()
        viewModel.loginUser(request)
    }

    private fun setUpViewListener() {

        buttonLogIn.setSafeOnClickListener {
            // Taps while either field is empty are ignored silently.
            if (isDataFilled) {
                validateAndContinue()
            }
        }

        txtTroubleLogin.setSafeOnClickListener {
            // Tells the trouble-logging-in screen that it was opened from login.
            navigator.load(AuthTroubleLoggingInFragment::class.java).setBundle(
                AuthTroubleLoggingInFragment.createBundle(
                    AuthTroubleLoggingInFragment.NavigatedFrom.LOGIN
                )
            ).replace(true)
        }
    }

    private fun checkIfFieldsEmpty() {
        // Clears earlier validation errors on every keystroke, so a stale error disappears as soon
        // as the user types.
        textInputEmail.error = ""
        textInputPassword.error = ""

        val isEmail = editTextEmail.text.toString().isNotEmpty()
        val isPassword = editTextPassword.text.toString().isNotEmpty()

        if (isEmail && isPassword) {
            isDataFilled = true
            // Both branches set the same gradient. The empty case greys it with a tint, and this
            // case removes the tint so the gradient shows.
            buttonLogIn.setBackgroundResource(R.drawable.bg_button_gradient)
            buttonLogIn.backgroundTintList = null
            buttonLogIn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        } else {
            isDataFilled = false
            buttonLogIn.setBackgroundResource(R.drawable.bg_button_gradient)
            buttonLogIn.backgroundTintList =
                (ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey))
            buttonLogIn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAppDarkGrey
                )
            )
        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        // Each chain throws ApplicationException at the first failed rule, carrying the message
        // set right after that rule. Email runs first, so a bad email stops the password checks
        // and the API call.
        try {
            validator
                .submit(editTextEmail, textInputEmail)
                .checkEmpty()
                .errorMessage(getString(R.string.error_msg_enter_email))
                .checkValidEmail()
                .errorMessage(getString(R.string.validation_valid_email))
                .check()

            validator
                .submit(editTextPassword, textInputPassword)
                .checkEmpty()
                .errorMessage(getString(R.string.validation_empty_password))
                .checkMinDigits(6)
                .errorMessage(getString(R.string.validation_valid_password))
                .check()

            callLoginUserApi()

        } catch (exception: ApplicationException) {
            // Shows the validator's message from the first failed rule.
            showErrorMessage(exception.message!!)
        }
    }

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only this callback acts, so the button state follows every edit in either field.
            checkIfFieldsEmpty()
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the flag first so later resumes keep whatever password the user types.
        if (isFromTroubleLoggingIn) {
            isFromTroubleLoggingIn = false
            editTextPassword.setText("")
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which the alert needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetPasswordLinkEvent(event: ResetLinkEvent) {
        isFromTroubleLoggingIn = true
        navigator.showSuccessAlertMessage(event.message)
    }
}
