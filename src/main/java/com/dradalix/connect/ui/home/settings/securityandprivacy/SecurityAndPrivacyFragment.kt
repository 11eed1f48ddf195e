/*
 * Shows the security and privacy settings screen: the signed-in user's email, entries for email
 * security and password change, and a logout button. onCreate builds the AuthViewModel and
 * observes its logout result. The fragment registers with the EventBus once its view exists, and
 * bindData fills the views from the session. Logout runs from a confirmation dialog through
 * callLogoutAPI to the view model, and the observed response either clears the session and reopens
 * authentication or shows the server's message. The email security screen is started for result
 * 20, and a successful password change arrives as an EventBus event that is shown as an alert.
 */
package com.dradalix.connect.ui.home.settings.securityandprivacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.LogoutRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.eventbus.event.ChangePasswordEvent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.ui.home.settings.securityandprivacy.changepassword.ChangePasswordFragment
import com.dradalix.connect.ui.home.settings.securityandprivacy.emailsecurity.EmailSecurityFragment
import com.dradalix.connect.util.DialogUtils
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecurityAndPrivacyFragment : BaseFragment() {

    /**
     * Registered in onViewCreated and unregistered in onDestroy, so ChangePasswordEvent reaches
     * this fragment only between those two calls.
     */
    @Inject
    lateinit var eventBusSubscriber: EventBusSubscriber

    private lateinit var viewModel: AuthViewModel

    override fun createLayout(): Int {
        return R.layout.fragment_security_and_privacy
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventBusSubscriber.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit viewModel must be assigned here, before observeLiveData dereferences it;
        // the model is scoped to this fragment through the injected viewModelFactory.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(AuthViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)

        // Any null link in the session chain yields a null email, which is passed to setText as
        // is.
        val email: String? = session.user?.responseData?.userDetail?.email
        requireView().findViewById<AppCompatTextView>(R.id.txtEmail).setText(email)
        val socialId: String? = session.user?.responseData?.userDetail?.socialId
//        for social login, password change will not be allowed
        if (!socialId.isNullOrEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.textViewLabelPassword).visibility = View.GONE
        }
        setUpToolbar()
        setUpViewListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusSubscriber.unregister(this)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Email security screen finished successfully: close this screen with the same result
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
           lifecycleActivity?.setResult(Activity.RESULT_OK)
            lifecycleActivity?.finish()
        }
    }

    private fun observeLiveData() {
        viewModel.logoutLiveData.observe(this, ::logoutSuccessResponse)
    }

    /**
     * Handles the response of the logout API call.
     */
    private fun logoutSuccessResponse(responseBody: ResponseBody<Any>) {
        hideLoader()
        // Only responseCode 1 counts as success; any other value shows the message the server sent
        // back.
        if (responseBody.responseCode == 1) {
            session.clearSession()
//            Open login screen
            navigator.loadActivity(AuthenticationActivity::class.java)
                .byFinishingAll()
                .start()
        } else {
            navigator.showErrorAlertMessage(responseBody.message)
        }
    }

    internal fun callLogoutAPI() {
        // The loader shown here is hidden only in logoutSuccessResponse, so it stays up until
        // logoutLiveData emits.
        val request = LogoutRequest(session.deviceToken)
        showLoader()
        viewModel.logout(request)
    }

    private fun setUpToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationOnClickListener {
            navigator.goBack()
        }
        // The transition name "title" matches the name paired with this view when the child
        // screens are opened, which links the shared-element animation.
        requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).transitionName = "title"
        requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).text = getString(R.string.settings_security)
    }

    private fun setUpViewListener() {
        val viewEmail: View = requireView().findViewById(R.id.viewEmail)
        viewEmail.setSafeOnClickListener {
            // socialId is read again at click time, so for a social account the tap does nothing.
            val socialId: String? = session.user?.responseData?.userDetail?.socialId
            if (socialId.isNullOrEmpty()) {
                navigator.loadActivity(IsolatedActivity::class.java, EmailSecurityFragment::class.java)
                    .addSharedElements(listOf(Pair(requireView().findViewById<View>(R.id.txtEmail),"email"),Pair(requireView().findViewById<View>(R.id.textViewTitle),"title")))
                    .forResult(20)
                    .start()
            }
        }

        val textViewLabelPassword: View = requireView().findViewById(R.id.textViewLabelPassword)
        textViewLabelPassword.setSafeOnClickListener {
            navigator.loadActivity(IsolatedActivity::class.java, ChangePasswordFragment::class.java)
                .addSharedElements(listOf(Pair(requireView().findViewById<View>(R.id.textViewTitle),"title")))
                .start()
        }

        val buttonLogout: View = requireView().findViewById(R.id.buttonLogout)
        buttonLogout.setSafeOnClickListener {
            DialogUtils.showAlertDialog(requireContext(), getString(R.string.dialog_logout_msg),
            getString(R.string.label_yes),
            getString(R.string.label_no),
            {
//                Call logout API
                callLogoutAPI()
            },
            {
                // Choosing No only dismisses the dialog; no logout request is sent.
                it.dismiss()
            })
        }

    }

    /**
     * Receives the change password event from EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePasswordEvent(event: ChangePasswordEvent) {
        // ThreadMode.MAIN delivers the event on the main thread, so the alert is shown from the UI
        // thread even if the event was posted elsewhere.
        navigator.showSuccessAlertMessage(event.message)
    }

}
