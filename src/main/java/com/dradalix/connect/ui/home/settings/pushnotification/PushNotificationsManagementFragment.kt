/*
 * Shows the push notification settings as one master toggle plus four category rows, and keeps
 * them in step with the server and the stored session user. Startup restores the saved flags from
 * the session into the toggle and rows. Each master toggle or row tap first changes the local
 * state, then sends the whole current state in one request and shows a loader. The observed
 * response either writes every flag back into the session user or, for a row tap, undoes that
 * row's change.
 */
package com.dradalix.connect.ui.home.settings.pushnotification

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.SampleData
import com.dradalix.connect.data.model.request.ChangeNotificationStatusRequest
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.home.settings.selectionrv.SelectionListener
import com.dradalix.connect.ui.home.settings.selectionrv.SelectionRecyclerView
import com.dradalix.connect.util.setStatusBarColor
import kotlinx.android.synthetic.main.fragment_push_notifications_management.*

class PushNotificationsManagementFragment : BaseFragment(), SelectionListener {

    // Its items keep the order built in getPushNotificationData, so index 0 to 3 mean profile
    // changes, special events, new designs and reminder both in the request and in the session
    // fields.
    private lateinit var rvSelection: SelectionRecyclerView
    // Mirrors the master toggle; row taps are ignored while this is false.
    private var isAllSelected = true
    // The row whose change is waiting for a server answer, so a failed answer can undo it; null
    // when no row tap is pending.
    private var selectedItem: SampleData? = null
    private lateinit var viewModel: AuthViewModel

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered here rather than in bindData, so it is attached once for the
        // fragment's lifetime.
        viewModel = ViewModelProvider(this, viewModelFactory)[AuthViewModel::class.java]
        observeLiveData()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_push_notifications_management
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)
        rvSelection = SelectionRecyclerView(LayoutInflater.from(requireContext()), containerSelection)
        rvSelection.setListener(this)
        containerSelection.addView(rvSelection.rootView)
        // The rows must exist before manageData, which writes into rvSelection.items by index.
        rvSelection.replaceItems(getPushNotificationData())
        setUpViewListener()
        setUpToolbar()
        manageData()
    }

    // The ids 1 to 4 follow the same order the other methods rely on through fixed indexes.
    private fun getPushNotificationData(): List<SampleData> {
        val list = arrayListOf<SampleData>()
        list.add(
            SampleData(
                1,
                getString(R.string.pn_profile_changes),
                subTitle = getString(R.string.pn_profile_changes_desc)
            )
        )

        list.add(
            SampleData(
                2,
                getString(R.string.pn_special_events),
                subTitle = getString(R.string.pn_special_events_desc)
            )
        )

        list.add(
            SampleData(
                3,
                getString(R.string.pn_new_designs),
                subTitle = getString(R.string.pn_new_design_desc)
            )
        )

        list.add(
            SampleData(
                4,
                getString(R.string.pn_reminder),
                subTitle = getString(R.string.pn_reminder_desc)
            )
        )
        return list
    }


    private fun observeLiveData() {
        viewModel.changeNotificationStatusLiveData.observe(this, ::changeNotificationStatusSuccessResponse)
    }

    // A responseCode of 1 counts as success; any other code is treated as a failure.
    private fun changeNotificationStatusSuccessResponse(responseBody: ResponseBody<Any>) {
        hideLoader()
        if (responseBody.responseCode == 1) {
            // SUCCESS
            selectedItem?.let { rvSelection.updateItem(it) }

            // SUCCESS == MANAGE LOCALLY
            val user = session.user
            // The session is updated only when the server accepts the change, so the stored flags
            // match what the server last accepted.
            user?.responseData?.userDetail?.apply {
                isPushOn = if (rbManageAll.isSelected) PUSH_SELECTED else PUSH_NOT_SELECTED
                isProfileChange = if (rvSelection.items[0].isSelected) PUSH_SELECTED else PUSH_NOT_SELECTED
                isSpecialEvent = if (rvSelection.items[1].isSelected) PUSH_SELECTED else PUSH_NOT_SELECTED
                isNewDesign = if (rvSelection.items[2].isSelected) PUSH_SELECTED else PUSH_NOT_SELECTED
                isReminder = if (rvSelection.items[3].isSelected) PUSH_SELECTED else PUSH_NOT_SELECTED
            }
            session.user = user
            navigator.showSuccessAlertMessage(responseBody.message)
        } else {
            // FAILED
            selectedItem?.let {
                // Flipping both flags again undoes the tap, for example selected true and disabled
                // false become false and true on the tap, then true and false after the failed
                // answer.
                it.isSelected = !it.isSelected
                it.isDisabled = !it.isDisabled
                rvSelection.updateItem(it)
            }
            navigator.showErrorAlertMessage(responseBody.message)
        }
        // Clearing it keeps a later answer, such as one for a master toggle tap, from changing
        // this row.
        selectedItem = null
    }

    private fun callChangeNotificationStatusAPI() {
        // The request always carries all four rows and the master flag, never only the changed
        // one.
        val options = ChangeNotificationStatusRequest.Options(
            isProfileChange = if (rvSelection.items[0].isSelected) STRING_PUSH_SELECTED else STRING_PUSH_NOT_SELECTED,
            isSpecialEvent = if (rvSelection.items[1].isSelected) STRING_PUSH_SELECTED else STRING_PUSH_NOT_SELECTED,
            isNewDesign = if (rvSelection.items[2].isSelected) STRING_PUSH_SELECTED else STRING_PUSH_NOT_SELECTED,
            isReminder = if (rvSelection.items[3].isSelected) STRING_PUSH_SELECTED else STRING_PUSH_NOT_SELECTED
        )
        val changeNotificationStatusRequest = ChangeNotificationStatusRequest(
            type = STRING_KEY_TYPE_PUSH,
            isPushOn = if (rbManageAll.isSelected) STRING_PUSH_SELECTED else STRING_PUSH_NOT_SELECTED,
            options = options
        )
        showLoader()
        viewModel.changeNotificationStatus(request = changeNotificationStatusRequest)
    }

    // The string forms go into the request and the integer forms into the session user, with 1
    // meaning on and 0 meaning off in both.
    companion object {
        const val STRING_KEY_TYPE_PUSH = "PUSH"
        const val STRING_PUSH_SELECTED = "1"
        const val STRING_PUSH_NOT_SELECTED = "0"
        const val PUSH_SELECTED = 1
        const val PUSH_NOT_SELECTED = 0
    }

    private fun setUpToolbar() {
        toolbarMain.setNavigationOnClickListener {
            navigator.goBack()
        }
        textViewTitle.text = getString(R.string.settings_push_notification)
    }

    private fun setUpViewListener() {
        rbManageAll.setOnClickListener {
            // Turning it on selects and enables every row; turning it off clears and disables
            // every row before the request is sent.
            rbManageAll.isSelected = !rbManageAll.isSelected
            if (rbManageAll.isSelected) {
                isAllSelected = true
                for (i in rvSelection.items) {
                    i.isSelected = true
                    i.isDisabled = false
                    rvSelection.updateItem(i)
                }
            } else {
                isAllSelected = false
                for (i in rvSelection.items) {
                    i.isSelected = false
                    i.isDisabled = true
                    rvSelection.updateItem(i)
                }
            }
            callChangeNotificationStatusAPI()
        }
    }

    private fun manageData() {
        // Nothing changes when there is no stored user detail, so the master toggle stays in its
        // layout state and the rows stay unselected.
        session.user?.responseData?.userDetail?.let {
            rbManageAll.isSelected = it.isPushOn == PUSH_SELECTED
            isAllSelected = it.isPushOn == PUSH_SELECTED
            // rvSelection
            rvSelection.items[0].isSelected = it.isProfileChange == PUSH_SELECTED
            rvSelection.items[1].isSelected = it.isSpecialEvent == PUSH_SELECTED
            rvSelection.items[2].isSelected = it.isNewDesign == PUSH_SELECTED
            rvSelection.items[3].isSelected = it.isReminder == PUSH_SELECTED
        }
    }

    override fun onItemClick(item: SampleData) {
        // Both flags are flipped together, so a selected row is enabled and a cleared row is
        // disabled.
        if (isAllSelected) {
            item.isSelected = !item.isSelected
            item.isDisabled = !item.isDisabled
            selectedItem = item
            callChangeNotificationStatusAPI()
        }
    }

}
