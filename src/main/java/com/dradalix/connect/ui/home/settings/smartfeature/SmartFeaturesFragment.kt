/*
 * Shows a settings screen with one master toggle and two smart-feature rows, and keeps their state
 * in step with the user held in the session. bindData builds the rows from two fixed entries, then
 * manageData copies the session user's flags onto the master toggle and the rows. Each tap changes
 * the items locally and sends all three flags at once through the view model. The observed reply
 * either writes the new flags into the session user or restores the screen from it.
 */
package com.dradalix.connect.ui.home.settings.smartfeature

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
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

class SmartFeaturesFragment : BaseFragment(), SelectionListener {

    private lateinit var viewModel: AuthViewModel

    private lateinit var rvSelection: SelectionRecyclerView

    // Track if "Select All" is on or off
    private var isAllSelected = true

    override fun createLayout(): Int {
        return R.layout.fragment_smart_features
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reply observer is registered here with the fragment as lifecycle owner, but the
        // reply handler reads rvSelection, which only exists once bindData has run.
        viewModel = ViewModelProvider(this, viewModelFactory)[AuthViewModel::class.java]
        observeLiveData()
    }

    override fun bindData() {
        setStatusBarColor(requireActivity(), R.color.colorWhite, true)
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)

        val inflater = LayoutInflater.from(requireContext())
        // The same container is passed to the list wrapper and then receives that wrapper's root
        // view.
        rvSelection = SelectionRecyclerView(inflater, requireView().findViewById(R.id.containerSelection))
        rvSelection.setListener(this)
        requireView().findViewById<FrameLayout>(R.id.containerSelection).addView(rvSelection.rootView)

        // Submit Model Data
        rvSelection.replaceItems(getSmartFeaturesData())

        setUpViewListener()
        setUpToolbar()
        manageData()
    }

    /**
     * Position matters: index 0 is auto connect and index 1 is export to phone, and both the
     * request and the session update read the flags by these indexes.
     */
    private fun getSmartFeaturesData(): List<SampleData> {
        val dataList = mutableListOf<SampleData>()
        dataList.add(SampleData(1, getString(R.string.sf_auto_connect), subTitle = getString(R.string.sf_auto_connect_desc)))
        dataList.add(SampleData(2, getString(R.string.sf_export_to_phone), subTitle = getString(R.string.sf_export_to_phone_desc)))
        return dataList
    }

    private fun observeLiveData() {
        viewModel.changeNotificationStatusLiveData.observe(this, ::changeNotificationStatusSuccessResponse)
    }

    /**
     * A responseCode of 1 counts as success, and any other code is treated as a failure and
     * reverted.
     */
    private fun changeNotificationStatusSuccessResponse(response: ResponseBody<Any>) {
        hideLoader()

        if (response.responseCode == 1) { // Success
            // selectedItem is only set by row taps and is never cleared, so a later master-toggle
            // success redraws the last tapped row again.
            selectedItem?.let {
                rvSelection.updateItem(it)
            }

            val user = session.user
            user?.responseData?.userDetail?.let {
                // Flags are stored as 1 or 0. For example, master on with the export row off gives
                // isSmartFeature 1 and isExportPhone 0.
                it.isSmartFeature = if (requireView().findViewById<AppCompatImageView>(R.id.rbManageAll).isSelected) 1 else 0
                val features = rvSelection.getItems()
                it.isAutoConnect = if (features[0].isSelected) 1 else 0
                it.isExportPhone = if (features[1].isSelected) 1 else 0
            }
            // The changed user is assigned back through the session setter.
            session.user = user

            navigator.showSuccessAlertMessage(response.message)
        } else {
            // The session user still holds the last accepted state, so manageData restores it. The
            // rows are then redrawn because manageData only changes the item objects.
            manageData()
            rvSelection.getItems().forEach { rvSelection.updateItem(it) }
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callChangeNotificationStatusAPI() {
        // The request reflects the local state after the tap, not the session.
        val features = rvSelection.getItems()

        val options = ChangeNotificationStatusRequest.Options(
            isAutoConnect = if (features[0].isSelected) "1" else "0",
            isExportPhone = if (features[1].isSelected) "1" else "0",
        )

        val request = ChangeNotificationStatusRequest(
            type = "SMART_FEATURE",
            isSmartFeature = if (requireView().findViewById<AppCompatImageView>(R.id.rbManageAll).isSelected) "1" else "0",
            options = options
        )

        showLoader()
        viewModel.changeNotificationStatus(request)
    }

    private fun setUpToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarMain)
        toolbar.setNavigationOnClickListener { navigator.goBack() }
        requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).text = getString(R.string.settings_smart_feature)
    }

    private fun setUpViewListener() {
        requireView().findViewById<AppCompatImageView>(R.id.rbManageAll).setOnClickListener { view ->
            view.isSelected = !view.isSelected
            // Turning the master on selects and enables both rows, and turning it off deselects
            // and disables them. The screen is changed before the server answers.
            if (view.isSelected) {
                isAllSelected = true
                rvSelection.getItems().forEach { item ->
                    item.isSelected = true
                    item.isDisabled = false
                    rvSelection.updateItem(item)
                }
            } else {
                isAllSelected = false
                rvSelection.getItems().forEach { item ->
                    item.isSelected = false
                    item.isDisabled = true
                    rvSelection.updateItem(item)
                }
            }

            callChangeNotificationStatusAPI()
        }
    }

    private fun manageData() {
        session.user?.responseData?.userDetail?.let {
            requireView().findViewById<AppCompatImageView>(R.id.rbManageAll).isSelected = it.isSmartFeature == 1
            // isAllSelected mirrors the master toggle, so row taps are ignored while it is off.
            isAllSelected = it.isSmartFeature == 1

            (rvSelection.getItems()[0]).isSelected = it.isAutoConnect == 1
            (rvSelection.getItems()[0]).isDisabled = it.isAutoConnect != 1

            (rvSelection.getItems()[1]).isSelected = it.isExportPhone == 1
            (rvSelection.getItems()[1]).isDisabled = it.isExportPhone != 1
        }
    }

    private var selectedItem: SampleData? = null

    /**
     * manageData sets isDisabled to the opposite of isSelected, and flipping both here keeps them
     * opposite. The row is not redrawn until a successful reply arrives.
     */
    override fun onItemClick(item: SampleData) {
        // Only allow interaction if "Select All" is ON (true)
        if (isAllSelected) {
            item.isSelected = !item.isSelected // standard checkbox toggle
            item.isDisabled = !item.isDisabled
            selectedItem = item

            callChangeNotificationStatusAPI()
        }
    }
}
