/*
 * Screen where the user enters an email link, either by typing it or by tapping a recently used
 * suggestion, and saves it. On save, the address is validated and trimmed. It is then posted as a
 * LinkDetailsEvent of type "Email", and the screen goes back. Suggestions come from the view
 * model: callSuggestionValuesAPI requests values for "Email", and the observer registered in
 * onCreate refills the recycler from the response. The text watcher keeps isDataFilled in step
 * with the field, and that flag gates the save button. bindData builds the recycler before sending
 * the request, so the list exists when a response is handled.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.addemail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.SampleData
import com.dradalix.connect.data.model.request.SuggestionValuesRequest
import com.dradalix.connect.data.model.response.UserSuggestionResponse
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.event.LinkDetailsEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsViewModel
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.recentlyused.RecentlyUsedListener
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.recentlyused.RecentlyUsedRecyclerView
import com.dradalix.connect.util.NavigatedFrom
import com.dradalix.connect.util.Validator
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import kotlinx.android.synthetic.main.fragment_add_email.*
import javax.inject.Inject

/**
 * Receives taps from the suggestion list through onItemClick.
 */
class AddEmailFragment : BaseFragment(), RecentlyUsedListener {

    companion object {
        private const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"
        private const val BUNDLE_ITEM = "BUNDLE_ITEM"

        /**
         * Only the origin screen is written to the bundle, and bindData reads it back under the
         * same key.
         */
        fun createBundle(navigatedFrom: NavigatedFrom): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_NAVIGATED_FROM, navigatedFrom)
            return bundle
        }
    }

    @Inject
    lateinit var eventBusPoster: EventBusPoster
    private lateinit var viewModel: LinkDetailsViewModel

    private lateinit var rvRecentlyUsed: RecentlyUsedRecyclerView
    /**
     * Set only by checkIfFieldsEmpty. It is true while the field holds any text, even spaces
     * alone.
     */
    private var isDataFilled: Boolean = false
    private var navigatedFrom: NavigatedFrom? = null
    /**
     * The suggestion currently highlighted. onItemClick keeps at most one item marked selected.
     */
    private var selectedItem: UserSuggestionResponse.UserSuggestion? = null
    /**
     * Rebuilt on each successful response, so old suggestions never linger.
     */
    private val recentlyUsed: ArrayList<UserSuggestionResponse.UserSuggestion> = arrayListOf()

    override fun createLayout(): Int = R.layout.fragment_add_email

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the observer and request below share one instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[LinkDetailsViewModel::class.java]
        observeLiveData()
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        arguments?.let {
            // Arguments are expected to come from createBundle. A bundle lacking this key makes
            // the non-null cast fail.
            navigatedFrom = it.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
        }
        setUpToolbar()
        setUpViewListener()
        initRecentlyUsedRV()
        // The watcher is attached before setEmailData, so text set in code also goes through
        // checkIfFieldsEmpty.
        editTextEmail.addTextChangedListener(watcher)
        setEmailData()
        // Called directly to paint the initial button state, since an empty field fires no text
        // change.
        checkIfFieldsEmpty()
        callSuggestionValuesAPI()
    }

    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }

    }

    /**
     * Returns two fixed entries. The first one's address and privacy flag depend on whether
     * navigatedFrom is PROFILE.
     */
    private fun getSampleData(): List<SampleData> {
        val sampleWebsiteData: MutableList<SampleData> = arrayListOf()
        if (navigatedFrom == NavigatedFrom.PROFILE) {
            sampleWebsiteData.add(SampleData(1, "test@first.example", isPrivate = true, type = ""))
        } else {
            sampleWebsiteData.add(SampleData(1, "test@second.example", isPrivate = false, type = ""))
        }
        sampleWebsiteData.add(SampleData(2, "sample123@second.example", type = ""))
        return sampleWebsiteData
    }

    private fun observeLiveData() {
        viewModel.suggestionValuesLiveData.observe(
            this, this::suggestionSuccessResponse
        )
    }

    private fun suggestionSuccessResponse(response: ResponseBody<UserSuggestionResponse>) {
        hideLoader()
        if (response.responseCode == 1) {
            response.data?.let {
                recentlyUsed.clear()
                it.userSuggestion.forEach { item ->
                    if (item.isNotEmpty()) {
                        recentlyUsed.add(
                            UserSuggestionResponse.UserSuggestion(item)
                        )
                    }
                }
                rvRecentlyUsed.replaceItems(recentlyUsed)
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callSuggestionValuesAPI() {
        val request =
            SuggestionValuesRequest(socialType = "Email")
        viewModel.getSuggestionValues(request)
    }

    private fun setUpToolbar() {
        toolbar.showToolbar(visible = false)
        toolbar.showBackButton(isShow = false)
        toolbarMain.setNavigationIcon(R.drawable.icon_close)
        textViewTitle.text = getString(R.string.label_add_email)
        btnSave.visibility = View.VISIBLE
        toolbarMain.setNavigationOnClickListener { navigator.goBack() }
    }

    private fun initRecentlyUsedRV() {
        val inflate = LayoutInflater.from(requireContext())
        rvRecentlyUsed = RecentlyUsedRecyclerView(inflate, containerRecentlyUsed)
        rvRecentlyUsed.setListener(this)
        containerRecentlyUsed.addView(rvRecentlyUsed.getRootView())
    }

    private fun checkIfFieldsEmpty() {
        // Clears any earlier validation error on every change, so a stale message does not stay
        // under new text.
        textInputEmail.error = ""
        // This checks only for emptiness. Whether the address is well formed is checked later, in
        // validateAndContinue.
        if (editTextEmail.text.toString().isEmpty()) {
            isDataFilled = false
            // An empty field gives a grey tint and dark grey text. Any text switches the button to
            // the pink tint.
            btnSave.apply {
                setBackgroundResource(R.drawable.bg_button_gradient)
                backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorAppGrey
                    )
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))

            }
        } else {
            isDataFilled = true
            btnSave.apply {
                setBackgroundResource(R.drawable.bg_button_gradient)
                backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorPink
                    )
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))

            }
        }
    }

    private fun setEmailData() {
        selectedItem?.let { selectList ->
            editTextEmail.setText(selectList.value)
        }

    }

    private fun setUpViewListener() {
        btnSave.setSafeOnClickListener {
            // Taps are ignored while the field is empty.
            if (isDataFilled) {
                validateAndContinue()
            }
        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        try {
            // Empty and email format checks run in order, each with its own message. A failure
            // arrives as ApplicationException in the catch below, so the event is posted and the
            // screen closed only after both pass.
            validator.submit(editTextEmail, textInputEmail).checkEmpty()
                .errorMessage(getString(R.string.error_msg_enter_email)).checkValidEmail()
                .errorMessage(getString(R.string.validation_valid_email)).check()
            eventBusPoster.post(
                LinkDetailsEvent(
                    "Email",
                    editTextEmail.text.toString().trim()
                )
            )
            navigator.goBack()
        } catch (ae: ApplicationException) {
            showErrorMessage(ae.message!!)
        }
    }

    override fun onItemClick(item: UserSuggestionResponse.UserSuggestion) {
        // Deselects the previous item first, so only one row stays highlighted. Tapping the same
        // row again clears it and then marks it selected once more.
        selectedItem?.let {
            it.isSelected = false
            rvRecentlyUsed.updateItem(it)
        }
        item.isSelected = true
        rvRecentlyUsed.updateItem(item)
        this.selectedItem = item
        // Writing the value into the field fires the watcher, which enables save.
        setEmailData()
    }

}
