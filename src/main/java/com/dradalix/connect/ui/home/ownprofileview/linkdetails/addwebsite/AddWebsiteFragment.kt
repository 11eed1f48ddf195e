/*
 * Lets the user enter a website link, either by typing it or by tapping one of the recently used
 * values that the view model fetches, and on save posts the trimmed text as a "Website"
 * LinkDetailsEvent and goes back. onCreate creates the view model and starts observing suggestions
 * before bindData runs. bindData then sets up the toolbar, the save listener and the suggestion
 * list, attaches the watcher and requests the suggestions. isDataFilled, written by
 * checkIfFieldsEmpty on every edit, decides whether a save tap does anything. selectedItem ties
 * the list selection to the text field.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.addwebsite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.SuggestionValuesRequest
import com.dradalix.connect.data.model.response.UserSuggestionResponse
import com.dradalix.connect.data.model.response.UserSuggestionResponse.UserSuggestion
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.event.LinkDetailsEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsViewModel
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.recentlyused.RecentlyUsedListener
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.recentlyused.RecentlyUsedRecyclerView
import com.dradalix.connect.util.NavigatedFrom
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import kotlinx.android.synthetic.main.fragment_add_website.*
import javax.inject.Inject

class AddWebsiteFragment : BaseFragment(), RecentlyUsedListener {

    companion object {
        const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"

        /**
         * Builds the arguments that bindData reads back under the same key.
         */
        fun createBundle(navigatedFrom: NavigatedFrom): Bundle {
            val arg = Bundle()
            arg.putSerializable(BUNDLE_NAVIGATED_FROM, navigatedFrom)
            return arg
        }
    }

    @Inject
    lateinit var eventBusPoster: EventBusPoster

    /**
     * Written only by checkIfFieldsEmpty and read by the save click, so it mirrors the latest
     * WEB_URL check of the field.
     */
    private var isDataFilled: Boolean = false
    private lateinit var viewModel: LinkDetailsViewModel
    private var navigatedFrom: NavigatedFrom? = null
    private lateinit var rvRecentlyUsed: RecentlyUsedRecyclerView
    private val recentlyUsed = arrayListOf<UserSuggestion>()
    /**
     * The single suggestion shown as selected. It is null until the first tap, so the
     * setWebsiteData call in bindData leaves the field empty.
     */
    private var selectedItem: UserSuggestion? = null

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment. Observing here, with the fragment as lifecycle owner, sets up
        // the observer once per fragment instance rather than on each view bind.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LinkDetailsViewModel::class.java)
        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.suggestionValuesLiveData.observe(this, ::suggestionSuccessResponse)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_add_website
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        if (arguments != null) {
            navigatedFrom =
                arguments?.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
        }
        setUpToolbar()
        setUpViewListener()
        initRecentlyUsedRV()
        setWebsiteData()
        // The watcher is added after the field is set up. The explicit check that follows gives
        // the button its first state, because no text change has fired yet.
        editTextWebsite.addTextChangedListener(watcher)
        checkIfFieldsEmpty()
        callSuggestionValuesAPI()
    }

    /**
     * Each successful response rebuilds the list from scratch and drops blank strings. For
     * example, ["a.com", "", "b.org"] shows two rows. Any responseCode other than 1 shows the
     * server message instead.
     */
    private fun suggestionSuccessResponse(response: ResponseBody<UserSuggestionResponse>) {
        hideLoader()
        if (response.responseCode == 1) {
            response.data?.apply {
                recentlyUsed.clear()
                for (item in userSuggestion) {
                    if (item.isNotEmpty()) {
                        recentlyUsed.add(UserSuggestion(item))
                    }
                }
                rvRecentlyUsed.replaceItems(recentlyUsed)
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callSuggestionValuesAPI() {
        // Uses the same type string that validateAndContinue puts in the posted event.
        val request = SuggestionValuesRequest("Website")
        viewModel.getSuggestionValues(request)
    }

    private fun setUpToolbar() {
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        toolbarMain.setNavigationIcon(R.drawable.icon_close)
        textViewTitle.text = getString(R.string.label_add_website)
        btnSave.visibility = View.VISIBLE

        toolbarMain.setNavigationOnClickListener {
            navigator.goBack()
        }
    }

    private fun initRecentlyUsedRV() {
        rvRecentlyUsed =
            RecentlyUsedRecyclerView(
                LayoutInflater.from(requireContext()),
                containerRecentlyUsed
            )
        rvRecentlyUsed.setListener(this)
        containerRecentlyUsed.addView(rvRecentlyUsed.getRootView())
    }

    private fun setWebsiteData() {
        selectedItem?.let { item ->
            editTextWebsite.setText(item.value)
        }
    }

    private fun setUpViewListener() {
        // Taps are ignored while the field fails the WEB_URL check. A passing tap still goes
        // through the stricter validator in validateAndContinue.
        btnSave.setSafeOnClickListener {
            if (isDataFilled)
                validateAndContinue()
        }
    }

    private val watcher = object : TextWatcher {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    private fun checkIfFieldsEmpty() {

        // Clears any error left by an earlier failed save each time the text changes.
        textInputWebsite.error = ""
        val data: String = editTextWebsite.text.toString().trim()
        // Both branches keep the same background drawable and change only the tint and text
        // colour. This is the only visual sign of whether saving is possible.
        if (!Patterns.WEB_URL.matcher(data).matches()) {
            isDataFilled = false
            btnSave.setBackgroundResource(R.drawable.bg_button_gradient)
            btnSave.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.colorAppGrey
            )
            btnSave.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAppDarkGrey
                )
            )
        } else {
            isDataFilled = true
            btnSave.setBackgroundResource(R.drawable.bg_button_gradient)
            btnSave.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.colorPink
            )
            btnSave.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAppGrey
                )
            )
        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        try {
            validator
                .submit(editTextWebsite, textInputWebsite)
                .checkEmpty()
                .errorMessage(getString(R.string.validation_empty_website))
                .matchPatter("^(www\\.)?([-a-z0-9]{1,63}\\.)*?[a-z0-9][-a-z0-9]{0,61}[a-z0-9]\\.[a-z]{2,6}(/[-\\w@\\+\\.~#\\?&/=%]*)?$")
                .errorMessage(getString(R.string.validation_valid_website))
                .check()
            // The event carries the same trimmed text that the checks saw and is posted before
            // leaving the screen.
            eventBusPoster.post(LinkDetailsEvent("Website", editTextWebsite.text.toString().trim()))
            navigator.goBack()
        } catch (e: ApplicationException) {
            showErrorMessage(e.message!!)
        }
    }

    override fun onItemClick(item: UserSuggestion) {
        // The previous row is deselected and redrawn before the new one is marked. Tapping the
        // same row again leaves it selected. setWebsiteData then sets the field text, which fires
        // the watcher and updates the button state.
        selectedItem?.isSelected = false
        selectedItem?.let {
            rvRecentlyUsed.updateItem(it)
        }
        item.isSelected = true
        rvRecentlyUsed.updateItem(item)
        selectedItem = item
        setWebsiteData()
    }
}
