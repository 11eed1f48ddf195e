/*
 * Shows a screen with one username field and a save button. Typing toggles whether saving is
 * allowed, and saving validates the field, posts the trimmed text as a "TikTok" link event, then
 * navigates back. bindData wires the toolbar, the save click and the text watcher. It also runs
 * the empty check once, so the button starts in the right state. The isDataFilled flag is written
 * by checkIfFieldsEmpty and read by the save click, so a grey button stays clickable but does
 * nothing.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.addtiktokusername

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.response.UserSuggestionResponse
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.event.LinkDetailsEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.util.NavigatedFrom
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_add_tiktok.*

class AddTikTokUsernameFragment : BaseFragment() {

    private var navigatedFrom: NavigatedFrom? = null
    // Tracks whether the field holds any text; only checkIfFieldsEmpty changes it, and the save
    // click reads it.
    private var isDataFilled: Boolean = false
    private var recentlyUsed: ArrayList<UserSuggestionResponse.UserSuggestion> = ArrayList()
    private var selectedItem: UserSuggestionResponse.UserSuggestion? = null

    @Inject
    lateinit var eventBusPoster: EventBusPoster


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        arguments?.let {
            // Expects the key written by createBundle; the cast is to a non-null type, so a
            // missing value makes it throw.
            navigatedFrom = (it.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom)
        }

        setUpToolbar()
        setUpViewListener()
        editTextUsername.addTextChangedListener(watcher)
        // Runs before any typing so an initially empty field shows the grey, inactive button
        // styling.
        checkIfFieldsEmpty()
    }

    private fun setUpToolbar() {
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        toolbarMain.setNavigationIcon(R.drawable.icon_close)
        textViewTitle.text = getString(R.string.label_tiktok_username)
        btnSave.visibility = View.VISIBLE
        toolbarMain.setNavigationOnClickListener {
                   navigator.goBack()
               }

    }

    private fun setUpViewListener() {
        btnSave.setSafeOnClickListener {
            // With an empty field the click is ignored and no error message appears.
            if (isDataFilled) {
                validateAndContinue()
            }
        }
    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Runs on every edit, so deleting the last character immediately switches the button back
        // to grey.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }
    }

    private fun checkIfFieldsEmpty() {
        // Clears any error left by an earlier failed validation whenever the text changes.
        textInputUsername.error = ""
        // Only a zero-length string counts as empty here, so a field of just spaces still enables
        // saving.
        if (editTextUsername.text.toString().isEmpty()) {
            isDataFilled = false
            btnSave.setBackgroundResource(R.drawable.bg_button_gradient)
            btnSave.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))
        } else {
            isDataFilled = true
            btnSave.setBackgroundResource(R.drawable.bg_button_gradient)
            btnSave.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        try {
            // If check() throws an ApplicationException, the catch below shows its message and
            // nothing is posted or navigated.
            validator.submit(
                editTextUsername,
                textInputUsername
            )
                .checkEmpty()
                .errorMessage(getString(R.string.validation_empty_website))
                .check()
            // Trimmed, so input "  name " is posted as "name".
            val data = editTextUsername.text.toString().trim()
            // Posting happens before goBack, so the event is sent while this screen is still
            // current.
            eventBusPoster.post(LinkDetailsEvent("TikTok", data))
            navigator.goBack()
        } catch (e: ApplicationException) {
            showErrorMessage(e.message!!)
        }
    }

    companion object {
        const val BUNDLE_NAVIGATED_FROM: String = "BUNDLE_NAVIGATED_FROM"

        /**
         * Builds the arguments that bindData reads back under BUNDLE_NAVIGATED_FROM.
         */
        fun createBundle(navigatedFrom: NavigatedFrom): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_NAVIGATED_FROM, navigatedFrom)
            return bundle
        }

    }

    override fun createLayout(): Int {
        return R.layout.fragment_add_tiktok
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

}
