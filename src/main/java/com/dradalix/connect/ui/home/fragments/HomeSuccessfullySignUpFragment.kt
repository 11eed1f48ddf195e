/*
 * Lets a newly signed-up user choose a private or business account, saves that choice, then
 * reloads the user before opening the home screen. onCreate creates the ProfileViewModel and
 * subscribes both of its LiveData streams before any request is sent. Continue posts the account
 * type. A response code of 1 chains into the user-details request, and only a second code of 1
 * with non-null data stores the user in the session and starts HomeActivity. The loader stays
 * visible across both requests and is hidden on the first failure or on the final reply.
 */
package com.dradalix.connect.ui.home.fragments

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.AccountTypeRequest
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel
import com.dradalix.connect.util.loadDrawable
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.R
import kotlinx.android.synthetic.main.home_successfully_signup_fragment.*

class HomeSuccessfullySignUpFragment : BaseFragment() {

    override fun createLayout() = R.layout.home_successfully_signup_fragment

    private lateinit var viewModel: ProfileViewModel

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist here because observeLiveData reads its LiveData straight
        // after.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
        observeLiveData()
    }

    override fun bindData() {
        toolbar.showToolbar(false)
        setListener()
    }

    private fun observeLiveData() {
        viewModel.setAccountTypeLiveData.observe(this, ::setAccountTypeSuccessResponse)
        viewModel.getUserDetailsLiveData.observe(this, ::getUserDetailsSuccessResponse)
    }

    private fun setAccountTypeSuccessResponse(responseBody: ResponseBody<Any>) {
        // Any code other than 1 ends the chain. The loader from callSetAccountTypeAPI is still
        // showing, so it is hidden before the alert.
        if (responseBody.responseCode == 1)
            callGetUserDetailsAPI()
        else {
            hideLoader()
            navigator.showErrorAlertMessage(responseBody.message)
        }
    }

    private fun getUserDetailsSuccessResponse(responseBody: ResponseBody<User>) {
        hideLoader()
        if (responseBody.responseCode == 1) {
            // If the code is 1 but data is null, the loader is hidden and nothing else happens: no
            // navigation and no alert.
            responseBody.data?.let {
                session.user = it
                navigator.loadActivity(HomeActivity::class.java).byFinishingCurrent().start()
            }
        } else
            navigator.showErrorAlertMessage(
                responseBody.message
            )
    }

    private fun callGetUserDetailsAPI() {
        showLoader()
        viewModel.getUserDetails()
    }

    private fun callSetAccountTypeAPI() {
        // Account type "1" is private, anything else is business ("2")
        val accountTypeRequest = AccountTypeRequest(if (radioGroup.checkedRadioButtonId == R.id.radioButtonPrivate) "1" else "2")
        showLoader()
        viewModel.setAccountType(accountTypeRequest)
    }

    private fun setListener() {

        buttonContinue.setSafeOnClickListener {
            callSetAccountTypeAPI()
        }

        // Whichever card is checked is flattened to zero elevation and its large image is shown,
        // while the other card is raised.
        radioGroup.setOnCheckedChangeListener { _, checkID ->

            when (checkID) {
                R.id.radioButtonBusiness -> {

                    radioButtonBusiness.elevation = 0f
                    radioButtonBusiness.translationZ = 0f
                    ivImage.loadDrawable(R.drawable.ic_business_big, false)

                    radioButtonPrivate.elevation = resources.getDimension(R.dimen._3dp)
                    // The raised translationZ depends on the API level: 6dp from O upward, a
                    // smaller dimension below it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        radioButtonPrivate.translationZ = resources.getDimension(R.dimen._6dp)
                    else
                        radioButtonPrivate.translationZ = resources.getDimension(R.dimen._4dp)
                }
                R.id.radioButtonPrivate -> {

                    radioButtonPrivate.elevation = 0f
                    radioButtonPrivate.translationZ = 0f
                    ivImage.loadDrawable(R.drawable.ic_private_big, false)

                    radioButtonBusiness.elevation = resources.getDimension(R.dimen._3dp)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        radioButtonBusiness.translationZ = resources.getDimension(R.dimen._6dp)
                    else
                        radioButtonBusiness.translationZ = resources.getDimension(R.dimen._3dp)

                }
            }
        }
    }
}
