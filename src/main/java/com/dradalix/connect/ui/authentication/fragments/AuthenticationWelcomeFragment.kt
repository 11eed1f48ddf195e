/*
 * The first screen of authentication. It hides the toolbar, has the application set up its
 * Firebase instance ID and UUID, and offers sign-up and log-in buttons that each open an option
 * dialog. `onResume` has the activity re-create its signup request every time this screen becomes
 * visible. So returning here discards any signup details entered on later screens.
 */
package com.dradalix.connect.ui.authentication.fragments

import android.view.View
import com.dradalix.connect.DradalixApplication
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationLogInOptionDialog
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationSignupOptionDialog
import com.dradalix.connect.util.DebugLog
import kotlinx.android.synthetic.main.authentication_welcome_fragment.*

class AuthenticationWelcomeFragment : BaseFragment(), View.OnClickListener {

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.authentication_welcome_fragment
    }

    override fun bindData() {
        toolbar.showToolbar(false)
        (requireActivity().application as DradalixApplication).setUpFirebaseInstanceId()
        (requireActivity().application as DradalixApplication).setUpUUID()
        setListener()
    }

    private fun setListener() {
        buttonSignUp.setOnClickListener(this)
        buttonLogin.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        DebugLog.d("init SignUpReq")
        (lifecycleActivity as AuthenticationActivity).initSignUpRequest()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.buttonLogin -> {
                // Each dialog is shown in this fragment's child fragment manager, tagged with the
                // dialog class's simple name.
                AuthenticationLogInOptionDialog().run {
                    show(this@AuthenticationWelcomeFragment.childFragmentManager, this::class.java.simpleName)
                }
            }
            R.id.buttonSignUp -> {
                AuthenticationSignupOptionDialog().run {
                    show(this@AuthenticationWelcomeFragment.childFragmentManager, this::class.java.simpleName)
                }
            }
        }
    }
}
