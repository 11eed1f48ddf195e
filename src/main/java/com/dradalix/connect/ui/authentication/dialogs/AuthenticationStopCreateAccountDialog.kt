/*
 * Shows a bottom sheet that asks whether to abandon account creation. Yes reloads
 * AuthenticationActivity with byFinishingAll, and Cancel only dismisses the sheet.
 */
package com.dradalix.connect.ui.authentication.dialogs

import android.view.View
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseBottomSheetDialog
import com.dradalix.connect.di.component.DialogFragmentComponent
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import kotlinx.android.synthetic.main.authentication_stop_create_account_dialog.*

class AuthenticationStopCreateAccountDialog : BaseBottomSheetDialog(), View.OnClickListener {
    override fun inject(fragmentComponent: DialogFragmentComponent) = fragmentComponent.inject(this)

    override fun bindData() {
        setListener()
    }


    override fun createLayout() = R.layout.authentication_stop_create_account_dialog

    private fun setListener(){
        buttonYes.setOnClickListener(this)
        buttonCancel.setOnClickListener(this)
    }

    // Reapplied on each start so the sheet can be closed by back-press or an outside tap.
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }


    override fun onClick(view: View?) {
        // The view is asserted non-null; ids other than the two buttons do nothing.
        when(view!!.id){
            R.id.buttonCancel->{
                dismiss()
            }
            R.id.buttonYes->{
                // Starts authentication over, without dismissing the sheet itself first.
                appNavigator.loadActivity(AuthenticationActivity::class.java)
                    .byFinishingAll()
                    .start()
            }
        }
    }


}
