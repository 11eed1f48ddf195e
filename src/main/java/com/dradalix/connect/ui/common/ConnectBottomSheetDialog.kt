/*
 * Asks the user to confirm a connection with the user named in its arguments and, on Yes, sends an
 * add-recent-mings request through AddressBookViewModel. newInstance packs the arguments and
 * bindData reads them back. onCreate registers the result observers before any request can be
 * made. A response with responseCode 1 opens PairingModeSuccessFragment in IsolatedActivity. Any
 * other outcome is reported according to navigatedFrom: a Notification launch shows the message in
 * place, and any other launch hands the message back to the hosting activity and finishes it.
 */
package com.dradalix.connect.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseBottomSheetDialog
import com.dradalix.connect.data.model.request.AddRecentMingsRequest
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.model.response.UserProfilesResponse
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.DialogFragmentComponent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.addressbook.AddressBookViewModel
import com.dradalix.connect.ui.home.pairingmode.success.PairingModeSuccessFragment

class ConnectBottomSheetDialog : BaseBottomSheetDialog(), View.OnClickListener {

    /**
     * These start at 0 and are replaced in bindData from the arguments; myProfileId is only sent
     * with the request when launched from a notification.
     */
    private var profileId: Int? = 0
    private var myProfileId: Int? = 0
    private var userId: Int? = 0
    private var userName: String? = null
    private lateinit var viewModel: AddressBookViewModel
    /**
     * Decides both the request fields and how a non-success outcome is reported to the user.
     */
    private var navigatedFrom: NavigatedFrom? = null

    private var connectedUser: UserProfiles? = null


    enum class NavigatedFrom {
        PairingMode, Notification
    }

    companion object {

        const val BUNDLE_PROFILE_ID = "BUNDLE_PROFILE_ID"
        const val BUNDLE_MY_PROFILE_ID = "BUNDLE_MY_PROFILE_ID"
        const val BUNDLE_USER_ID = "BUNDLE_USER_ID"
        const val BUNDLE_USER_NAME = "BUNDLE_USER_NAME"
        const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"
        /**
         * myProfileId defaults to 0, so callers that are not notification launches can omit it.
         */
        fun newInstance(
            profile_id: Int,
            userId: Int,
            navigatedFrom: NavigatedFrom,
            userName: String,
            myProfileId: Int = 0
        ): ConnectBottomSheetDialog {
            val fragment = ConnectBottomSheetDialog()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_PROFILE_ID, profile_id)
            bundle.putInt(BUNDLE_USER_ID, userId)
            // Stored as Serializable because Bundle has no enum setter; bindData casts it back to
            // NavigatedFrom.
            bundle.putSerializable(BUNDLE_NAVIGATED_FROM, navigatedFrom)
            bundle.putString(BUNDLE_USER_NAME, userName)
            bundle.putInt(BUNDLE_MY_PROFILE_ID, myProfileId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createLayout() = R.layout.bottom_sheet_connect

    override fun inject(fragmentComponent: DialogFragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2)
        // The ViewModel is scoped to this dialog, so its LiveData lives only as long as the sheet.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AddressBookViewModel::class.java)
        // Observing here, before bindData wires the buttons, means a response can never arrive
        // before there is an observer to handle it.
        observeLiveData()
    }

    override fun bindData() {
        arguments?.let {
            profileId = it.getInt(BUNDLE_PROFILE_ID)
            myProfileId = it.getInt(BUNDLE_MY_PROFILE_ID)
            userId = it.getInt(BUNDLE_USER_ID)
            userName = it.getString(BUNDLE_USER_NAME)
            navigatedFrom = it.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
        }
        // userName is put into the string resource's format argument, so a missing name is passed
        // through as null.
        requireView().findViewById<AppCompatTextView>(R.id.textViewTextDesc).text =
            getString(R.string.label_s_wants_to_connect_with_you, userName)
        setListener()
    }

    private fun observeLiveData() {

        viewModel.addRecentMingsLiveData.observe(
            this, this::addRecentMingsSuccessResponse,
            this::addRecentMingsFailureResponse
        )

    }

    private fun addRecentMingsSuccessResponse(response: ResponseBody<UserProfilesResponse>) {
        hideLoader()
        // Only responseCode 1 takes the success path; every other code is handled like a refusal
        // with response.message.
        if (response.responseCode == 1) {
            response.data?.let {
                connectedUser = it.userProfiles
                appNavigator.loadActivity(
                    IsolatedActivity::class.java,
                    PairingModeSuccessFragment::class.java
                )
                    .addBundle(
                        PairingModeSuccessFragment.createBundle(
                            connectedUser!!
                        )
                    ).byFinishingCurrent()
                    .start()
            }
        } else {
            if (navigatedFrom == NavigatedFrom.Notification) {
                dismissWithMessage(response.message)
            } else {
                // For any launch other than a notification, the result is RESULT_OK even for a
                // failed response, and the caller reads the text from the "msg" extra.
                val resultIntent = Intent()
                resultIntent.putExtra("msg", response.message)
                lifecycleActivity?.setResult(Activity.RESULT_OK, resultIntent)
                lifecycleActivity?.finish()
            }
        }
    }

    private fun addRecentMingsFailureResponse(error: Throwable): Boolean {
        hideLoader()
        if (navigatedFrom == NavigatedFrom.Notification) {
            dismiss()
            appNavigator.showErrorAlertMessage(error.message ?: error.toString())
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("msg", error.message)
            lifecycleActivity?.setResult(Activity.RESULT_OK, resultIntent)
            lifecycleActivity?.finish()
        }
        return false
    }

    private fun callAddRecentMingsAPI() {

        val request = AddRecentMingsRequest(
            userId!!,
            profileId!!
        )
        // Notification launches add a type marker and the viewer's own profile id; pairing-mode
        // requests send only the two ids.
        if (navigatedFrom == NavigatedFrom.Notification) {
            request.type = "notification"
            request.myProfileId = myProfileId
        }
        // The loader shown here is hidden by whichever of the two result handlers runs.
        showLoader()
        viewModel.addRecentMing(request)
    }


    private fun setListener() {
        requireView().findViewById<MaterialButton>(R.id.buttonYes).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.buttonCancel).setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog only exists once the fragment has created it, so
        // tapping outside or pressing back closes the sheet.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Cancel leaves through the navigator's back action rather than a plain dismiss, so
            // the request is never sent.
            R.id.buttonCancel -> appNavigator.goBack()
            R.id.buttonYes -> {
                callAddRecentMingsAPI()
            }
        }
    }
}
