/*
 * Shows a bottom sheet of sign-up choices: email registration, Google sign-in, a Facebook button
 * and clickable terms and privacy links. In the Google flow, onCreate builds the client, a Gmail
 * tap launches the sign-in intent, and onActivityResult passes the result to
 * handleGoogleSignInResult. That method stores the account and calls callLogin, whose answer comes
 * back through socialLoginLiveData, which is observed from onCreate. A success writes the user
 * into session and navigates onward. A not-registered answer copies the Google profile into the
 * host activity's signUpRequest and opens AuthenticationSetDradalixFragment.
 */
package com.dradalix.connect.ui.authentication.dialogs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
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
import com.dradalix.connect.ui.authentication.fragments.AuthenticationRegistrationFragment
import com.dradalix.connect.ui.authentication.fragments.AuthenticationSetDradalixFragment
import com.dradalix.connect.ui.common.webview.FragmentWebview
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.fragments.HomeSuccessfullySignUpFragment
import com.dradalix.connect.util.DetailsTransition
import com.dradalix.connect.util.DeviceInfoProvider
import com.dradalix.connect.util.customSnackBar
import com.dradalix.connect.util.textdecorator.TextDecorator
import kotlinx.android.synthetic.main.authentication_signup_option_dialog.*

class AuthenticationSignupOptionDialog : BaseBottomSheetDialog(), View.OnClickListener {

    // Set in onCreate before observeLiveData runs, so it must exist before any click can reach
    // callLogin.
    private lateinit var viewModel: AuthViewModel

    // Google sign in
    private var mGoogleSignInClient: GoogleSignInClient? = null
    // Request code used both to launch Google sign-in in onClick and to recognise its result in
    // onActivityResult.
    private var RC_SIGN_IN = 2
    // The last Google account returned by handleGoogleSignInResult, kept so
    // navigateToSignUpForSocialLogin can prefill sign-up from it.
    private var account: GoogleSignInAccount? = null
    // Set by the Gmail and Facebook clicks; only when true does the not-registered path copy the
    // Google account into signUpRequest.
    private var isGoogleSignIn = false // true -> google sign in
    private var authenticationActivity : AuthenticationActivity ?=null

    override fun inject(fragmentComponent: DialogFragmentComponent) = fragmentComponent.inject(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog must be hosted by AuthenticationActivity, otherwise this cast throws
        // ClassCastException.
        authenticationActivity = context as AuthenticationActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)

        observeLiveData()

        // Profile and email scopes make givenName, familyName and email available on the account
        // used for login and sign-up prefill.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestProfile()
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
    }

    override fun bindData() {
        init()
        setListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the sign-in request is handled here; other request codes just go to super.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    private fun observeLiveData() {
        // Routes each view model result to the success or failure handler below.
        viewModel.socialLoginLiveData.observe(this, ::socialLoginSuccessResponse, ::socialLoginFailureResponse)
    }

    private fun socialLoginSuccessResponse(response: ResponseBody<User>) {
        hideLoader()

        // A responseCode of 1 counts as success; if data is null nothing happens and the dialog
        // stays open.
        if (response.responseCode == 1) {
            response.data?.let { data ->
                dismiss()

                // Session is filled before navigating, so the next screen already sees a logged-in
                // user.
                session.user = data
                session.userSession = data.accessToken
                session.isLoggedIn = true
                session.isNewUser = false

                // Users without an account type still have to finish the sign-up flow
                if(session.user?.responseData?.userDetail?.accountType == null) {
                    appNavigator.loadActivity(IsolatedActivity::class.java, HomeSuccessfullySignUpFragment::class.java)
                        .byFinishingCurrent()
                        .start()
                } else {
                    // Users with an account type go straight to HomeActivity.
                    appNavigator.loadActivity(HomeActivity::class.java)
                        .byFinishingAll()
                        .start()
                }
            }
        } else if (response.responseCode == StatusCode.SOCIAL_ID_NOT_REGISTER) {
            navigateToSignUpForSocialLogin()
        } else {
            // Any other code just shows the server's message.
            customSnackBar(buttonEmail.rootView, message=response.message)
        }
    }

    // Mirrors the success handler's not-registered branch for ServerException and snackbars every
    // other error; it returns false in every branch, and the !! throws if an error has no message.
    private fun socialLoginFailureResponse(error: Throwable): Boolean {
        hideLoader()
        if (error is ServerException) {
            if (error.code != StatusCode.SOCIAL_ID_NOT_REGISTER) {
                customSnackBar(buttonEmail.rootView, message= error.message!!)
                return false
            }
            navigateToSignUpForSocialLogin()
        } else {
            customSnackBar(buttonEmail.rootView, message= error.message!!)
        }
        return false
    }

    // socialEmail is asserted non-null with !!, so callers must pass an email; socialType defaults
    // to "N".
    private fun callLogin(socialId: String?=null, socialEmail : String?=null, socialType : String = "N") {
        val request = LoginRequest(
            email = socialEmail!!,
            deviceToken = session.deviceToken,
            socialType = socialType,
            socialId = socialId,
            deviceName = DeviceInfoProvider.getDeviceName(),
            modelName = DeviceInfoProvider.getModelName(),
            osVersion = DeviceInfoProvider.oSVersion,
            deviceType = DeviceInfoProvider.deviceType,
            uuid = session.uuid
        )
        // The loader shown here is hidden by whichever response handler runs.
        showLoader()
        viewModel.socialLogin(request)
    }

    private fun navigateToSignUpForSocialLogin() {
        // For non-Google flows nothing is copied, and the sign-up fragment sees whatever
        // signUpRequest already holds.
        if (isGoogleSignIn) {
            account?.let {
                (lifecycleActivity as AuthenticationActivity).signUpRequest.firstName  = it.givenName
                (lifecycleActivity as AuthenticationActivity).signUpRequest.lastName  = it.familyName
                (lifecycleActivity as AuthenticationActivity).signUpRequest.socialId  = it.id ?: ""
                (lifecycleActivity as AuthenticationActivity).signUpRequest.email  = it.email ?: ""
                (lifecycleActivity as AuthenticationActivity).signUpRequest.socialType  = "GOOGLE"
            }
        }

        // Closes the sheet before replacing the screen with the sign-up fragment.
        dismiss()
        appNavigator
            .load(AuthenticationSetDradalixFragment::class.java)
            .replace(true)

    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows the task's failure, including user cancellation, as ApiException.
            account = completedTask.getResult(ApiException::class.java)
            // If the account has no id, no login is attempted and nothing is shown.
            account?.id?.let {
                callLogin(
                    socialId = it,
                    socialEmail = account?.email,
                    socialType = "GOOGLE"
                )
            }

        } catch (e: ApiException) {
            // Failures are logged and shown to the user.
            Log.d("SigninResult", "signInResult:failed code=" + e.statusCode)
            // Shows the readable status name for the failure code, for example when the user
            // cancels.
            customSnackBar(buttonEmail.rootView, message = CommonStatusCodes.getStatusCodeString(e.statusCode))
        }
    }

    override fun createLayout() = R.layout.authentication_signup_option_dialog

    // Every button routes to onClick, which switches on the view id.
    private fun setListener() {
        buttonEmail.setOnClickListener(this)
        imageViewBack.setOnClickListener(this)
        buttonGmail.setOnClickListener(this)
        buttonFacebook.setOnClickListener(this)
    }

    // Runs on each start, so back-press and outside-tap dismissal stay enabled.
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun init() {
        // Lets the clickable parts of the text receive clicks
        textViewTerms.movementMethod = LinkMovementMethod.getInstance()

        // Styles the terms and privacy phrases in the text and makes each one clickable. Each
        // click opens FragmentWebview inside IsolatedActivity with that page's URL and title.
        TextDecorator.decorate(textViewTerms, textViewTerms.text.toString().trim())
            .setTextAppearance(
                R.style.AppTheme_TextViewSemiBold_12_Black,
                getString(R.string.label_sign_up_terms)
            )
            .setTextAppearance(
                R.style.AppTheme_TextViewSemiBold_12_Black,
                getString(R.string.label_sign_up_privacy)
            )
            .makeTextClickableWithSecondaryColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack),
                { view ->
                    appNavigator.loadActivity(
                        IsolatedActivity::class.java,
                        FragmentWebview::class.java
                    )
                        .addBundle(
                            FragmentWebview.createBundle(
                                url = "https://www.company.example/terms-of-service",
                                title = getString(R.string.settings_terms)
                            )
                        )
                        .start()

                },
                isBold = false,
                getString(R.string.label_sign_up_terms)
            )
            .makeTextClickableWithSecondaryColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack),
                { view ->
                    appNavigator.loadActivity(
                        IsolatedActivity::class.java,
                        FragmentWebview::class.java
                    )
                        .addBundle(
                            FragmentWebview.createBundle(
                                url = "https://www.company.example/privacy-policy",
                                title = getString(R.string.settings_data_service)
                            )
                        )
                        .start()

                },
                isBold = false,
                getString(R.string.label_sign_up_privacy)
            )
            .build()
    }

    override fun onClick(view: View?) {
        // The view is asserted non-null, and unknown ids fall through with no action.
        when (view!!.id) {
            R.id.buttonEmail->{
                // The sheet is dismissed before the registration fragment replaces the current
                // screen.
                dismiss()
                val fragment = AuthenticationRegistrationFragment()
                fragment.sharedElementEnterTransition = DetailsTransition()
                fragment.enterTransition = Slide()
                exitTransition = Slide()
                fragment.sharedElementReturnTransition = DetailsTransition()


                appNavigator
                    .load(fragment.javaClass)
                    .addSharedElements(emptyList())
                    .replace(true)
            }
            R.id.imageViewBack -> {
                dismiss()
            }
            R.id.buttonFacebook -> {
                // Clearing the flag stops a later not-registered response from copying a stale
                // Google account.
                isGoogleSignIn = false
            }
            R.id.buttonGmail -> {
                isGoogleSignIn = true
                // Signing out first clears the cached account, so the account chooser appears
                // instead of the last account being reused silently.
                mGoogleSignInClient?.signOut()
                startActivityForResult(mGoogleSignInClient?.signInIntent, RC_SIGN_IN)
            }
        }
    }
}
