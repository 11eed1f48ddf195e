/*
 * Shows an edit form for the signed-in user's first name, last name and city, prefilled from the
 * session, and saves changes through AuthViewModel. Every text change reruns checkIfFieldsEmpty,
 * which sets isDataFilled and restyles the save button. A save click proceeds only while that flag
 * is true; it then validates each field and sends an EditGeneralInfoRequest. The city is picked in
 * CityFragment, opened for result with request code 10, and written back in onActivityResult. The
 * observed response either stores the returned user in the session, posts a GeneralInfoEvent and
 * goes back, or shows the server message.
 */
package com.dradalix.connect.ui.home.settings.generalinfo

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.core.Constant
import com.dradalix.connect.data.model.request.EditGeneralInfoRequest
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.event.GeneralInfoEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.util.Validator
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import javax.inject.Inject

class GeneralInfoFragment : BaseFragment() {

    /**
     * Used only to post a GeneralInfoEvent with the success text after a save, so another screen
     * can show it once this one has closed.
     */
    @Inject
    lateinit var eventBusPoster: EventBusPoster

    private lateinit var viewModel: AuthViewModel
    /**
     * Gate for the save button, written only by checkIfFieldsEmpty: true means all three fields
     * are non-empty and at least one differs from the stored details.
     */
    private var isDataFilled: Boolean = false

    /**
     * Only onTextChanged does work. It re-evaluates the button state on every edit, including
     * programmatic setText calls from bindUserData and onActivityResult.
     */
    private val watcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    override fun createLayout(): Int = R.layout.fragment_general_info

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered in onCreate with the fragment as lifecycle owner, so it is
        // attached once per fragment instance rather than on each view creation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)
        setUpToolbar()
        // Listeners are attached before bindUserData fills the fields, so the prefill itself
        // triggers the watcher.
        setUpViewListener()
        bindUserData()
        // The explicit call covers the case where the session has no user details, bindUserData
        // sets no text, and so the watcher never fires.
        checkIfFieldsEmpty()
        requireView().findViewById<View>(R.id.editTextCity).setSafeOnClickListener {
            // Request code 10 must match the check in onActivityResult; the title and city views
            // are shared elements for the transition into CityFragment.
            navigator.loadActivity(IsolatedActivity::class.java, CityFragment::class.java)
                .addSharedElements(listOf(
                    Pair(view?.findViewById<View>(R.id.textViewTitle), "title"),
                    Pair(view?.findViewById<View>(R.id.editTextCity), "city"))
                )
                .addBundle(CityFragment.createBundleGeneralInfo())
                .forResult(10)
                .start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code and a non-null Intent are checked before the extras are read.
        if (data != null && requestCode == 10) {
            val cityName = data.getStringExtra(Constant.NAME)
            val cityCode = data.getStringExtra(Constant.CODE)
            // The city is stored as name and code joined by " , ", e.g. "Lyon" and "69" give "Lyon
            // , 69". The setText fires the watcher, so the button state updates.
            requireView().findViewById<TextInputEditText>(R.id.editTextCity).setText("$cityName , $cityCode")
        }
    }

    private fun observeLiveData() {
        viewModel.editGeneralInfoLiveData.observe(this, ::editGeneralInfoSuccessResponse)
    }

    private fun editGeneralInfoSuccessResponse(response: ResponseBody<User>) {
        hideLoader()
        // A responseCode of 1 is treated as success; any other value shows the server's message
        // and keeps the form open.
        if (response.responseCode == 1) {
            // On success with null data nothing more happens: the loader is already hidden and the
            // screen stays open.
            response.data?.let { user ->
                session.user = user
                val message = getString(R.string.success_msg_general_info)
                eventBusPoster.post(GeneralInfoEvent(message))
                navigator.goBack()
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callEditGeneralInfoAPI() {
        // Values are trimmed here, so leading or trailing spaces are not sent in the request.
        val name = requireView().findViewById<TextInputEditText>(R.id.editTextName).text.toString().trim()
        val lastName = requireView().findViewById<TextInputEditText>(R.id.editTextLastName).text.toString().trim()
        val city = requireView().findViewById<TextInputEditText>(R.id.editTextCity).text.toString().trim()

        // Arguments go in constructor order: city first, then first name and last name.
        val request = EditGeneralInfoRequest(city, name, lastName)
        // The loader is shown before the request and hidden in editGeneralInfoSuccessResponse once
        // the LiveData emits.
        showLoader()
        viewModel.editGeneralInfo(request)
    }

    private fun setUpToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationOnClickListener {
            navigator.goBack()
        }
        requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).text = getString(R.string.settings_general_info)
        requireView().findViewById<MaterialButton>(R.id.btnSave).visibility = View.VISIBLE
    }

    private fun bindUserData() {
        session.user?.responseData?.userDetail?.let { userDetail ->
            requireView().findViewById<TextInputEditText>(R.id.editTextName).setText(userDetail.firstName)
            requireView().findViewById<TextInputEditText>(R.id.editTextLastName).setText(userDetail.lastName)
            requireView().findViewById<TextInputEditText>(R.id.editTextCity).setText(userDetail.city)
        }
    }

    private fun setUpViewListener() {
        requireView().findViewById<TextInputEditText>(R.id.editTextName).addTextChangedListener(watcher)
        requireView().findViewById<TextInputEditText>(R.id.editTextLastName).addTextChangedListener(watcher)
        requireView().findViewById<TextInputEditText>(R.id.editTextCity).addTextChangedListener(watcher)

        requireView().findViewById<MaterialButton>(R.id.btnSave).setSafeOnClickListener {
            // Clicks while the button is styled as disabled are ignored here; the button itself
            // stays clickable.
            if (isDataFilled) {
                validateAndContinue()
            }
        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        // The checks run in order. An ApplicationException from any of them skips the remaining
        // checks and the API call, and its message is shown instead.
        try {
            validator.submit(requireView().findViewById<TextView>(R.id.editTextName), requireView().findViewById<TextInputLayout>(R.id.textInputName))
                .checkEmpty().errorMessage(getString(R.string.validation_empty_fname)).check()
            validator.submit(requireView().findViewById<TextView>(R.id.editTextLastName), requireView().findViewById<TextInputLayout>(R.id.textInputLastName))
                .checkEmpty().errorMessage(getString(R.string.validation_empty_lname)).check()
            validator.submit(requireView().findViewById<TextView>(R.id.editTextCity), requireView().findViewById<TextInputLayout>(R.id.textInputCity))
                .checkEmpty().errorMessage(getString(R.string.validation_empty_city)).check()
            callEditGeneralInfoAPI()
        } catch (ex: ApplicationException) {
            showErrorMessage(ex.message!!)
        }
    }

    // Save is enabled only when all fields are filled and differ from the stored user details
    private fun checkIfFieldsEmpty() {
        // Clearing all three errors on each edit removes any earlier validation message as soon as
        // the user types.
        requireView().findViewById<TextInputLayout>(R.id.textInputName).error = ""
        requireView().findViewById<TextInputLayout>(R.id.textInputLastName).error = ""
        requireView().findViewById<TextInputLayout>(R.id.textInputCity).error = ""

        // Comparison ignores case, so changing "anna" to "Anna" counts as unchanged and keeps save
        // disabled. With no session user, equals(null) is false and the non-empty branch decides.
        if (requireView().findViewById<TextInputEditText>(R.id.editTextName).text.toString().equals(session.user?.responseData?.userDetail?.firstName, true)
                && requireView().findViewById<TextInputEditText>(R.id.editTextLastName).text.toString().equals(session.user?.responseData?.userDetail?.lastName, true)
                && requireView().findViewById<TextInputEditText>(R.id.editTextCity).text.toString().equals(session.user?.responseData?.userDetail?.city, true)) {
            isDataFilled = false
            // All three branches set the same background drawable; the branches differ only in the
            // tint and text colour.
            requireView().findViewById<MaterialButton>(R.id.btnSave).setBackgroundResource(R.drawable.bg_button_gradient)
            requireView().findViewById<MaterialButton>(R.id.btnSave).backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
            requireView().findViewById<MaterialButton>(R.id.btnSave).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))
        } else if (requireView().findViewById<TextInputEditText>(R.id.editTextName).text.toString().isNotEmpty()
                && requireView().findViewById<TextInputEditText>(R.id.editTextLastName).text.toString().isNotEmpty()
                && requireView().findViewById<TextInputEditText>(R.id.editTextCity).text.toString().isNotEmpty()) {
            // Only this branch enables saving, e.g. the first name is changed and none of the
            // three fields is empty.
            isDataFilled = true
            requireView().findViewById<MaterialButton>(R.id.btnSave).setBackgroundResource(R.drawable.bg_button_gradient)
            requireView().findViewById<MaterialButton>(R.id.btnSave).backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
            requireView().findViewById<MaterialButton>(R.id.btnSave).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        } else {
            isDataFilled = false
            requireView().findViewById<MaterialButton>(R.id.btnSave).setBackgroundResource(R.drawable.bg_button_gradient)
            requireView().findViewById<MaterialButton>(R.id.btnSave).backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
            requireView().findViewById<MaterialButton>(R.id.btnSave).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))
        }
    }
}
