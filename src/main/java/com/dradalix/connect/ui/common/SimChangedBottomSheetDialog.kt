/*
 * Bottom sheet with Yes and Cancel buttons: Yes opens AuthenticationVerifyAccountFragment in
 * IsolatedActivity with its home bundle and then closes the sheet, while Cancel only closes it. It
 * reads no arguments, and its observer setup registers nothing.
 */
package com.dradalix.connect.ui.common

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseBottomSheetDialog
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.di.component.DialogFragmentComponent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.fragments.AuthenticationVerifyAccountFragment
import com.dradalix.connect.ui.home.addressbook.AddressBookViewModel
import com.dradalix.connect.util.DebugLog

class SimChangedBottomSheetDialog : BaseBottomSheetDialog(), View.OnClickListener {


    companion object {
        /**
         * Takes no parameters and sets no arguments, which matches bindData reading nothing from
         * them.
         */
        fun newInstance ():  SimChangedBottomSheetDialog {
            return SimChangedBottomSheetDialog()
        }
    }

    private lateinit var viewModel: AddressBookViewModel
    private var connectedUser: UserProfiles? = null


    override fun createLayout() = R.layout.bottom_sheet_sim_changed

    override fun inject(fragmentComponent: DialogFragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This style differs from the one ConnectBottomSheetDialog sets.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddressBookViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {
        arguments?.let {

        }
        setListener()
    }

    private fun observeLiveData() {

    }

    private fun setListener() {
        requireView().findViewById<MaterialButton>(R.id.buttonYes).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.buttonCancel).setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog exists, so back and an outside tap close the sheet just
        // as Cancel does.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.buttonCancel -> dismiss()
            R.id.buttonYes -> {
                DebugLog.d("Clicked Yes")

                // The verification screen is started first and the sheet is dismissed afterwards,
                // so the navigator still has this fragment's context when it launches.
                appNavigator.loadActivity(
                    IsolatedActivity::class.java,
                    AuthenticationVerifyAccountFragment::class.java
                )
                    .addBundle(
                        AuthenticationVerifyAccountFragment.createBundleForHome()
                    ).start()
                dismiss()
            }
        }
    }
}
