/*
 * Shows a form for entering a username, or a company name, for the platform chosen by a SocialType
 * that createBundle puts in the arguments. bindData reads that type into socialType, which then
 * sets the toolbar title, the keyboard input type and, on save, the platform label that is posted.
 * Each text change runs checkIfFieldsEmpty, which updates isDataFilled and the save button
 * colours. A save tap passes only when isDataFilled is true; it posts a LinkDetailsEvent with the
 * label and the trimmed text, then navigates back.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.addpinterest

import android.os.Bundle
import android.text.Editable
import android.text.InputType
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
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import kotlinx.android.synthetic.main.fragment_add_pinterest.*
import javax.inject.Inject

class AddOtherUsernameFragment : BaseFragment() {

    @Inject
    lateinit var eventBusPoster: EventBusPoster

    private var selectedItem: UserSuggestionResponse.UserSuggestion? = null
    private var recentlyUsed = ArrayList<UserSuggestionResponse.UserSuggestion>()
    private var isDataFilled = false
    private var socialType: SocialType? = null

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)

        arguments?.let {
            // The arguments must carry BUNDLE_SOCIAL_TYPE, as createBundle writes it, because a
            // missing value fails the non-null cast. With no arguments at all, socialType stays
            // null, the title is left unchanged and the posted platform is "".
            socialType = it.getSerializable(BUNDLE_SOCIAL_TYPE) as SocialType
        }

        setUpToolbar()
        setUpViewListener()

        // Company names are capitalised; usernames get no keyboard suggestions
        if (socialType == SocialType.COMPANY) {
            editTextUsername.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        } else {
            editTextUsername.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
        editTextUsername.addTextChangedListener(watcher)
        // Runs once before any typing, so the button starts in the grey, disabled state for an
        // empty field.
        checkIfFieldsEmpty()
    }


    /**
     * Property initialisers run when the fragment is constructed, so this is already set when
     * bindData attaches it, even though it is declared further down.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private fun setUpToolbar() {
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        toolbarMain.setNavigationIcon(R.drawable.icon_close)
        when (socialType) {
            SocialType.TIKTOK -> textViewTitle.text = getString(R.string.label_tiktok_username)
            SocialType.SNAPCHAT -> textViewTitle.text = getString(R.string.label_snapchat_user_id)
            SocialType.PINTEREST -> textViewTitle.text = getString(R.string.label_pinterest_username)
            SocialType.VENMO -> textViewTitle.text = getString(R.string.label_venmo_username)
            SocialType.PAYPAL -> textViewTitle.text = getString(R.string.label_paypal_username)
            SocialType.INSTAGRAM -> textViewTitle.text = getString(R.string.label_insta_username)
            SocialType.FACEBOOK -> textViewTitle.text = getString(R.string.label_fb_profile)
            SocialType.COMPANY -> textViewTitle.text = getString(R.string.label_company)
            else -> {}
        }

        btnSave.visibility = View.VISIBLE

        toolbarMain.setNavigationOnClickListener {
            navigator.goBack()
        }
    }

    private fun setUpViewListener() {
        btnSave.setSafeOnClickListener {
            // The button stays clickable while the field is empty, and this flag makes the tap do
            // nothing in that case.
            if (isDataFilled) validateAndContinue()
        }
    }

    private fun checkIfFieldsEmpty() {
        // Clears any shown error on every keystroke, so an old message never stays once the text
        // changes.
        textInputUsername.error = ""

        val username = editTextUsername.text.toString()

        // This tests the trimmed text, so spaces alone count as empty, matching the trim on
        // send.
        if (username.trim().isEmpty()) {
            isDataFilled = false
            // Both branches set the same background and differ only in tint and text colour. For
            // example, input of "  " trims to empty, so the button goes grey and isDataFilled
            // becomes false.
            btnSave.setBackgroundResource(R.drawable.bg_button_gradient)
            btnSave.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))
        } else {
            isDataFilled = true
            btnSave.setBackgroundResource(R.drawable.bg_button_gradient)
            btnSave.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        try {

            // This label, not the enum name, is what listeners receive. A null socialType sends
            // "".
            val actualPlatform = when (socialType) {
                SocialType.TIKTOK -> "TikTok"
                SocialType.SNAPCHAT -> "Snapchat"
                SocialType.PINTEREST -> "Pinterest"
                SocialType.VENMO -> "Venmo"
                SocialType.PAYPAL -> "PayPal"
                SocialType.INSTAGRAM -> "Instagram"
                SocialType.FACEBOOK -> "Facebook"
                SocialType.COMPANY -> "Company"
                else -> ""
            }

            val username = editTextUsername.text.toString()

            // Surrounding whitespace is dropped here; the empty check above also ignores it.
            eventBusPoster.post(LinkDetailsEvent(actualPlatform, username.trim()))
            // Navigation runs only after a successful post. If the post throws
            // ApplicationException, the fragment stays open and shows the message.
            navigator.goBack()
        } catch (e: ApplicationException) {
            showErrorMessage(e.message!!)
        }
    }

    companion object {
        const val BUNDLE_SOCIAL_TYPE = "BUNDLE_SOCIAL_TYPE"
        /**
         * Must be used to build this fragment's arguments, since bindData reads the same key back
         * with getSerializable.
         */
        fun createBundle(socialType: SocialType): Bundle {
            return Bundle().apply {
                putSerializable(BUNDLE_SOCIAL_TYPE, socialType)
            }
        }
    }

    /**
     * Carried through the Bundle as a Serializable. Each constant is matched in setUpToolbar and
     * in validateAndContinue, so a new constant needs a branch in both, or it gets no title and an
     * empty platform label.
     */
    enum class SocialType {
        SNAPCHAT,
        TIKTOK,
        PINTEREST,
        VENMO,
        PAYPAL,
        INSTAGRAM,
        FACEBOOK,
        COMPANY
    }

    override fun createLayout(): Int {
        return R.layout.fragment_add_pinterest
    }
}
