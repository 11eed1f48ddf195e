/*
 * Collects the first name, last name and city for sign-up, and prefills the names from the hosting
 * AuthenticationActivity's signUpRequest. Tapping the city field opens CityFragment inside
 * IsolatedActivity for a result. That result fills the city text and keeps the returned code in
 * mCountryCode. One shared TextWatcher clears every field error on any edit. Next validates the
 * fields in order, writes the trimmed values and the area code into signUpRequest, and replaces
 * this screen with AuthenticationVerifyAccountFragment. Back shows a stop-sign-up dialog.
 */
package com.dradalix.connect.ui.authentication.fragments

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.util.Pair
import androidx.transition.Fade
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.core.Constant
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationStopCreateAccountDialog
import com.dradalix.connect.ui.home.settings.generalinfo.CityFragment
import com.dradalix.connect.util.DetailsTransition
import com.dradalix.connect.util.setSafeOnClickListener
import kotlinx.android.synthetic.main.authentication_set_dradalix_fragment.*

class AuthenticationSetDradalixFragment : BaseFragment() {
    // Set only from a city picker result and null until one arrives; it is copied into areaCode
    // unchanged.
    private var mCountryCode: String? = null
    private var dialCode: String? = null
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun createLayout(): Int {
        return R.layout.authentication_set_dradalix_fragment
    }

    override fun bindData() {
        toolbar.apply {
            showToolbar(true)
            showBackButton(true)
            setNavigationIcon(R.drawable.icon_close)
        }
        (lifecycleActivity as AuthenticationActivity).signUpRequest.firstName?.let {
            if (it.isNotEmpty())
                editTextName.setText(it)
        }
        (lifecycleActivity as AuthenticationActivity).signUpRequest.lastName?.let {
            if (it.isNotEmpty())
                editTextLastName.setText(it)
        }
        setListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches forResult(10) in setListener. The result code is not checked, so
        // any returned data is used. For example, name "Lyon" and code "FR" show as "Lyon , FR".
        if (data != null && requestCode == 10) {
            hideKeyBoard()
            val cityName = data.getStringExtra(Constant.NAME)
            mCountryCode = data.getStringExtra(Constant.CODE)
            editTextCity.setText("$cityName , $mCountryCode")

            // Move focus away from the city field once the picker has closed
            lifecycleActivity?.runOnUiThread {
                // The posted block runs after a 500 ms delay, so it returns early if the view is
                // gone by then. Focusing the city field and then the next button leaves focus off
                // the city field.
                Handler(Looper.myLooper()!!).postDelayed({
                    if (view == null) return@postDelayed
                    hideKeyBoard()
                    editTextCity.requestFocus()
                    imageViewNext.requestFocus()
                }, 500L)
            }
        }
    }

    private fun setListener() {
        // All three fields share one watcher, so typing in any field clears the errors on all of
        // them.
        editTextName.addTextChangedListener(watcher)
        editTextLastName.addTextChangedListener(watcher)
        editTextCity.addTextChangedListener(watcher)
        editTextCity.setSafeOnClickListener {
            navigator.loadActivity(IsolatedActivity::class.java, CityFragment::class.java)
                .addSharedElements(listOf(Pair<View,String>(editTextCity, "city"))).addBundle(CityFragment.createBundleAuth()).forResult(10).start()
        }
        imageViewNext.setSafeOnClickListener {
            validateAndContinue()

        }
    }

    // Each check() throws ApplicationException for an empty field. The first empty field therefore
    // stops validation, and signUpRequest is left unchanged.
    private fun validateAndContinue() {
        hideKeyBoard()
        try {
            validator.submit(editTextName, textInputName).checkEmpty().errorMessage(getString(R.string.validation_empty_fname))
                .check()
            validator.submit(editTextLastName, textInputLastName).checkEmpty().errorMessage(getString(R.string.validation_empty_lname))
                .check()
            validator.submit(editTextCity, textInputCity).checkEmpty().errorMessage(getString(R.string.validation_empty_city))
                .check()


            val verifyAccountFragment =
                AuthenticationVerifyAccountFragment()
            verifyAccountFragment.sharedElementEnterTransition =
                DetailsTransition()
            verifyAccountFragment.enterTransition = Fade()
            // This sets the exit transition on this fragment, while the other transitions belong
            // to the incoming fragment.
            exitTransition = Fade()
            verifyAccountFragment.sharedElementReturnTransition =
                DetailsTransition()
            // Values are written only after all three checks pass. areaCode stays null if no city
            // was ever picked.
            val signUpRequest = (lifecycleActivity as AuthenticationActivity).signUpRequest
            signUpRequest.firstName = editTextName.text.toString().trim()
            signUpRequest.lastName = editTextLastName.text.toString().trim()
            signUpRequest.city = editTextCity.text.toString().trim()
            signUpRequest.areaCode = mCountryCode
            navigator.load(verifyAccountFragment::class.java).replace(true)

        } catch (ex: ApplicationException) {
            // The message from the failed check is shown.
            showErrorMessage(ex.message!!)
        }
    }

    private fun clearFieldErrors() {
        // Every error is reset, whichever field actually changed.
        textInputName.error = ""
        textInputLastName.error = ""
        textInputCity.error = ""
    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            clearFieldErrors()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    override fun onBackActionPerform(): Boolean {
        // A new dialog is shown on each back action instead of leaving the screen directly.
        val stopCreateAccountDialog = AuthenticationStopCreateAccountDialog()
        stopCreateAccountDialog.show(
            childFragmentManager,
            stopCreateAccountDialog::class.java.simpleName
        )
        return false
    }
}
