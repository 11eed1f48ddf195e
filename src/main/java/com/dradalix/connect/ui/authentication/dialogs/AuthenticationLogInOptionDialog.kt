/*
 * A bottom sheet offering sign-in choices: email opens the login screen, Google runs the Play
 * Services sign-in flow, and back closes the sheet. The Google result returns through
 * onActivityResult, handleGoogleSignInResult unpacks it, and callLogin sends it to the view model
 * as a social login. The view model's live data then calls the success or failure handler. These
 * either store the user in the session and open a home screen, or copy the Google account into the
 * host activity's sign-up request and move to sign-up. The isGoogleSignIn flag and the stored
 * account carry the chosen method from the click to that later navigation.
 */
package com.dradalix.connect.ui.authentication.dialogs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseBottomSheetDialog
import com.dradalix.connect.data.StatusCode
import com.dradalix.connect.data.model.request.LoginRequest
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.DialogFragmentComponent
import com.dradalix.connect.exception.ServerException
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.ui.authentication.fragments.AuthLoginFragment
import com.dradalix.connect.ui.authentication.fragments.AuthenticationSetDradalixFragment
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.fragments.HomeSuccessfullySignUpFragment
import com.dradalix.connect.util.DeviceInfoProvider
import com.dradalix.connect.util.customSnackBar

class AuthenticationLogInOptionDialog : BaseBottomSheetDialog(), View.OnClickListener {
    private lateinit var viewModel: AuthViewModel

    /**
     * Request code for the Google sign-in intent; onActivityResult matches results against this
     * same field.
     */
    private var RC_SIGN_IN: Int = 2
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set by whichever social button was clicked; navigateToSignUpForSocialLogin reads it to
     * decide whether to copy Google account details.
     */
    private var isGoogleSignIn = false
    /**
     * Kept from the last successful Google result so a later "not registered" answer can prefill
     * the sign-up request.
     */
    private var account: GoogleSignInAccount? = null
    private var authenticationActivity: AuthenticationActivity? = null
    override fun inject(fragmentComponent: DialogFragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AuthenticationActivity, or this cast throws ClassCastException.
        authenticationActivity = context as AuthenticationActivity

    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        // Observation starts in onCreate, before any login request can be sent, so every response
        // reaches one of the two handlers below.
        observeLiveData()
        // Asking for profile and email fills givenName, familyName and email on the returned
        // account, which sign-up prefill uses.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestProfile().requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)

    }

    override fun bindData() {
        init()
        setListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    private fun observeLiveData() {
        viewModel.apply {
            with(socialLoginLiveData) {
                observe(
                    this@AuthenticationLogInOptionDialog,
                    ::socialLoginSuccessResponse,
                    ::socialLoginFailureResponse
                )
            }
        }
    }

    private fun socialLoginSuccessResponse(response: ResponseBody<User>) {
        hideLoader()
        // Code 1 logs in, code 11 shows the server message and then goes to sign-up, and any other
        // code only shows a snackbar. Code 1 with null data does nothing beyond hiding the loader.
        when (response.responseCode) {
            1 -> {
                val data = response.data
                if (data!=null){
                    dismiss()
                    data.also {
                        // The session is filled before navigating, so the next screen already sees
                        // a logged-in user.
                        session.user = it
                        session.userSession = it.accessToken
                        session.isLoggedIn = true
                        session.isNewUser = false
                    }
                    // Users without an account type have not finished sign-up yet
                    if (session.user?.responseData?.userDetail?.accountType==null){
                        appNavigator.loadActivity(IsolatedActivity::class.java,HomeSuccessfullySignUpFragment::class.java).byFinishingCurrent().start()

                    }else{
                        appNavigator.loadActivity(HomeActivity::class.java)
                            .byFinishingAll().start()

                    }
                }
            }

            11 -> {
                appNavigator.showErrorAlertMessage(response.message)
                navigateToSignUpForSocialLogin()

            }

            else -> {
                requireView().findViewById<ConstraintLayout>(R.id.buttonEmail).rootView.customSnackBar(response.message)
            }
        }

    }

    private fun socialLoginFailureResponse(throwable: Throwable): Boolean {
        hideLoader()
        // An unregistered social id is not an error here; it routes the user to sign-up instead.
        if (throwable is ServerException && throwable.code == StatusCode.SOCIAL_ID_NOT_REGISTER) {
            navigateToSignUpForSocialLogin()
        } else {
            // Every other failure shows its message, or an empty one when it has none.
            requireView().findViewById<ConstraintLayout>(R.id.buttonEmail).rootView.customSnackBar(throwable.message.orEmpty())

        }
        return false
    }

    private fun callLogin(
        socialId: String? = null,
        socialEmail: String? = null,
        signUpType: String = "N",
    ) {
        // socialEmail is asserted non-null, so a null email throws before any request is made.
        val loginRequest = LoginRequest(
            email = socialEmail!!,
            socialType = signUpType,
            deviceType = DeviceInfoProvider.deviceType,
            deviceToken = session.deviceToken,
            socialId = socialId,
            uuid = session.uuid,
            osVersion = DeviceInfoProvider.oSVersion,
            deviceName = DeviceInfoProvider.deviceName,
            modelName = DeviceInfoProvider.modelName
        )

        // The loader stays up until the success or failure handler hides it.
        showLoader()
        viewModel.socialLogin(loginRequest)
    }
    private fun navigateToSignUpForSocialLogin() {
        // Only a Google sign-in copies account details; otherwise the activity's sign-up request
        // is left as it is.
        if (isGoogleSignIn) {
            account?.let {
                (this.getLifecycleActivity() as AuthenticationActivity).signUpRequest.firstName = it.givenName
                (this.getLifecycleActivity() as AuthenticationActivity).signUpRequest.lastName = it.familyName
                (getLifecycleActivity() as AuthenticationActivity).signUpRequest.socialId = it.id.orEmpty()
                (getLifecycleActivity() as AuthenticationActivity).signUpRequest.email = it.email.orEmpty()
                (getLifecycleActivity() as AuthenticationActivity).signUpRequest.socialType = "GOOGLE"
            }
        }

        // Navigation to the sign-up fragment happens whether or not details were copied.
        appNavigator.load(AuthenticationSetDradalixFragment::class.java).replace(true)

    }

    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the sign-in failed or was cancelled; the catch
            // below turns it into a snackbar.
            account = completedTask.getResult(ApiException::class.java)

            val id = account?.id
            // A result without an id sends no login request, so no loader is shown.
            if (id!=null){
                callLogin(id,account?.email,"GOOGLE")
            }

        } catch (e: ApiException) {
            Log.d("SigninResult", "signInResult:failed code=" + e.statusCode)
            // The snackbar shows the readable name of the Play Services status code, for example
            // for a cancelled sign-in.
            requireView().findViewById<ConstraintLayout>(R.id.buttonEmail).rootView.customSnackBar(CommonStatusCodes.getStatusCodeString(e.statusCode))
        }
    }

    private fun setListener() {
        requireView().findViewById<ConstraintLayout>(R.id.buttonEmail).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.buttonFacebook)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.buttonGmail).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.buttonEmail -> {
                dismiss()
                appNavigator.load(AuthLoginFragment::class.java).replace(true)
            }
            R.id.buttonFacebook -> {
                // Clearing the flag stops a later sign-up navigation from copying stale Google
                // data.
                isGoogleSignIn = false
                LoginManager.getInstance().logOut()

            }
            R.id.buttonGmail -> {
                isGoogleSignIn = true
                // Signing out first clears the cached account, so the account chooser appears on
                // each tap instead of silently reusing the last account.
                mGoogleSignInClient?.signOut()
                val signInIntent = mGoogleSignInClient?.signInIntent
                // The result is delivered to onActivityResult with RC_SIGN_IN, which passes it to
                // handleGoogleSignInResult.
                startActivityForResult(signInIntent, RC_SIGN_IN)


            }
            R.id.imageViewBack -> {
                // Back only closes the sheet and leaves the underlying screen as it was.
                dismiss()
            }
        }
    }

    private fun init() {

    }

    override fun createLayout(): Int = R.layout.authentication_login_option_dialog

}
