/*
 * Collects a phone number as a country code plus a number and hands it back to the link-details
 * flow as a "Phone" entry. onCreate obtains the view model and subscribes to suggestion results,
 * then bindData builds the screen, fills the fields from any selected suggestion and requests
 * suggestions. Suggestions arrive through LiveData into the recently-used list, and tapping one
 * fills both fields from its value. A text watcher keeps isDataFilled and the Save button's look
 * in step with the phone field. Save validates, posts a LinkDetailsEvent and closes the screen.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.addphone

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.core.Constant
import com.dradalix.connect.data.model.request.SuggestionValuesRequest
import com.dradalix.connect.data.model.response.UserSuggestionResponse
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.event.LinkDetailsEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.authentication.fragments.AuthenticationChooseCountryFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsViewModel
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.recentlyused.RecentlyUsedListener
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.recentlyused.RecentlyUsedRecyclerView
import com.dradalix.connect.util.NavigatedFrom
import com.dradalix.connect.util.Validator
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import javax.inject.Inject

/**
 * Implements RecentlyUsedListener so that taps in the recently-used list come back through
 * onItemClick.
 */
class AddPhoneFragment : BaseFragment(), RecentlyUsedListener {

    @Inject
    lateinit var eventBusPoster: EventBusPoster

    /**
     * Gates Save. It is true only when the phone field was non-empty at the last
     * checkIfFieldsEmpty call, and the code field is not considered.
     */
    private var isDataFilled: Boolean = false
    private var navigatedFrom: NavigatedFrom? = null
    /**
     * The suggestion currently marked selected, kept so the next tap can deselect it. Because it
     * is a fragment field, a rebuilt view is refilled from it in bindData.
     */
    private var selectedItem: UserSuggestionResponse.UserSuggestion? = null
    /**
     * Cleared and rebuilt on every successful suggestion response, so entries from earlier
     * responses never pile up.
     */
    private var recentlyUsed: ArrayList<UserSuggestionResponse.UserSuggestion> = ArrayList()
    /**
     * Assigned in initRecentlyUsedRV, so it must exist before suggestionSuccessResponse or
     * onItemClick run.
     */
    private lateinit var rvRecentlyUsed: RecentlyUsedRecyclerView
    private lateinit var viewModel: LinkDetailsViewModel

    companion object {
        const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"
        /**
         * navigatedFrom may be null, and bindData reads it back with a nullable cast.
         */
        fun createBundle(navigatedFrom: NavigatedFrom?): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_NAVIGATED_FROM, navigatedFrom)
            return bundle
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_add_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than bindData so that the LiveData observer is registered once
        // per fragment instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[LinkDetailsViewModel::class.java]
        observeLiveData()
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(
            R.color.colorWhite,
            true
        )
        arguments?.let {
            navigatedFrom = it.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom?
        }
        setUpToolbar()
        setUpViewListener()
        // The list is created before the API call, whose response needs rvRecentlyUsed.
        initRecentlyUsedRV()
        // The watcher is attached after fields are prefilled, and checkIfFieldsEmpty then runs
        // explicitly so the button matches any prefilled text.
        setPhoneData()
        requireView().findViewById<TextInputEditText>(R.id.editTextPhone).addTextChangedListener(watcher)
        checkIfFieldsEmpty()
        callSuggestionValuesAPI()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // 10 matches the forResult(10) used when the country chooser is opened. A result
            // without data changes nothing.
            if (requestCode == 10) {
                val countryCode = data.getStringExtra(Constant.COUNTRY_CODE)
                requireView().findViewById<TextInputEditText>(R.id.editTextCode).setText("${countryCode}")
            }
        }
    }

    private fun observeLiveData() {
        viewModel.suggestionValuesLiveData.observe(this, ::suggestionSuccessResponse)
    }

    private fun suggestionSuccessResponse(response: ResponseBody<UserSuggestionResponse>) {
        hideLoader()
        // Only responseCode 1 counts as success. Any other code shows the server message, and the
        // list is left as it was.
        if (response.responseCode == 1) {
            response.data?.let { data ->
                recentlyUsed.clear()
                // Empty strings are dropped. For example, ["+91 98765", ""] yields one
                // UserSuggestion.
                data.userSuggestion.forEach { item ->
                    if (item.length > 0) {
                        recentlyUsed.add(UserSuggestionResponse.UserSuggestion(item))
                    }
                }
                rvRecentlyUsed.replaceItems(recentlyUsed)
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callSuggestionValuesAPI() {
        // "Phone" is the same type key that validateAndContinue posts in its LinkDetailsEvent.
        val request = SuggestionValuesRequest("Phone")
        viewModel.getSuggestionValues(request)
    }

    private fun setUpToolbar() {
        // Hides the shared toolbar. This layout's own toolbarMain, with a close icon that goes
        // back, stands in its place.
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationIcon(R.drawable.icon_close)
        requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).text =
            getString(R.string.label_add_phnnum)
        requireView().findViewById<MaterialButton>(R.id.btnSave).visibility = View.VISIBLE
        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationOnClickListener {
            navigator.goBack()
        }
    }

    private fun initRecentlyUsedRV() {
        val inflater = LayoutInflater.from(requireContext())
        rvRecentlyUsed = RecentlyUsedRecyclerView(
            inflater,
            requireView().findViewById<ViewGroup>(R.id.containerRecentlyUsed)
        )
        rvRecentlyUsed.setListener(this)
        requireView().findViewById<FrameLayout>(R.id.containerRecentlyUsed)
            .addView(rvRecentlyUsed.rootView)
    }

    private fun setUpViewListener() {
        // Tapping the code field opens the country chooser for result instead of taking typed
        // input. The choice returns in onActivityResult.
        requireView().findViewById<View>(R.id.editTextCode).setSafeOnClickListener {
            navigator.loadActivity(IsolatedActivity::class.java)
                .setPage(AuthenticationChooseCountryFragment::class.java)
                .forResult(10)
                .start()
        }

        requireView().findViewById<View>(R.id.btnSave).setSafeOnClickListener {
            // Taps while the phone field is empty do nothing, and the grey styling from
            // checkIfFieldsEmpty signals this.
            if (isDataFilled) {
                validateAndContinue()
            }
        }
    }

    /**
     * Splits at the first space. For example, "+91 98765 43210" gives code "+91" and number "98765
     * 43210". A value with no space puts the whole string in both fields, because both substring
     * calls return the input when the delimiter is missing.
     */
    private fun setPhoneData() {
        selectedItem?.let {
            requireView().findViewById<TextInputEditText>(R.id.editTextCode)
                .setText(it.value.substringBefore(" "))
            requireView().findViewById<TextInputEditText>(R.id.editTextPhone)
                .setText(it.value.substringAfter(" "))
        }
    }

    private fun checkIfFieldsEmpty() {
        // Clears any earlier validation error on every edit, since the watcher calls this on each
        // change.
        requireView().findViewById<TextInputLayout>(R.id.textInputPhone).error = ""
        if (requireView().findViewById<TextInputEditText>(R.id.editTextPhone)
                .text.toString().isEmpty()
        ) {
            isDataFilled = false
            requireView().findViewById<MaterialButton>(R.id.btnSave)
                .setBackgroundResource(R.drawable.bg_button_gradient)
            requireView().findViewById<MaterialButton>(R.id.btnSave).backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
            requireView().findViewById<MaterialButton>(R.id.btnSave)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))
        } else {
            isDataFilled = true
            requireView().findViewById<MaterialButton>(R.id.btnSave)
                .setBackgroundResource(R.drawable.bg_button_gradient)
            requireView().findViewById<MaterialButton>(R.id.btnSave).backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
            requireView().findViewById<MaterialButton>(R.id.btnSave)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        try {
            // The rules run in order, each followed by its message. The phone must be non-empty
            // and pass the 7 and 13 digit bounds. If check() throws ApplicationException, the post
            // and goBack below are skipped and the catch shows the message.
            validator.submit(requireView().findViewById(R.id.editTextPhone), requireView().findViewById(R.id.textInputPhone))
                .checkEmpty().errorMessage(getString(R.string.validation_empty_phone))
                .checkMinDigits(7).errorMessage(getString(R.string.validation_valid_phone2))
                .checkMaxDigits(13).errorMessage(getString(R.string.validation_valid_phone2))
                .check()
            // The value is the trimmed code and trimmed number joined by one space, which is the
            // same shape that setPhoneData splits at the first space.
            eventBusPoster.post(
                LinkDetailsEvent("Phone","${
                    requireView().findViewById<TextInputEditText>(R.id.editTextCode).text.toString().trim()
                } ${
                    requireView().findViewById<TextInputEditText>(R.id.editTextPhone).text.toString().trim()
                }")
            )
            navigator.goBack()
        } catch (error: ApplicationException) {
            showErrorMessage(error.message!!)
        }
    }

    /**
     * Deselects the previous item and selects the new one, refreshing both rows. Tapping the
     * already selected item deselects it and then reselects it, so it stays selected.
     */
    override fun onItemClick(item: UserSuggestionResponse.UserSuggestion) {
        selectedItem?.let {
            it.isSelected = false
            rvRecentlyUsed.updateItem(it)
        }
        item.isSelected = true
        rvRecentlyUsed.updateItem(item)
        selectedItem = item
        // setText in setPhoneData fires the watcher, so the Save state updates without an extra
        // call.
        setPhoneData()
    }

    /**
     * Only onTextChanged does work. It re-runs checkIfFieldsEmpty on every keystroke or
     * programmatic setText.
     */
    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(cs: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }

        override fun afterTextChanged(arg0: Editable) {
        }
    }
}
