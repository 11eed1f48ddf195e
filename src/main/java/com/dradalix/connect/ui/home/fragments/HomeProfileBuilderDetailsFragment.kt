/*
 * Collects a bio or job-title text for a profile, either while creating a new profile or when
 * changing an existing one. Callers build the arguments with createBundle (new profile, carrying a
 * CreateProfileRequest) or createBundleOwnProfile (an existing UserProfiles plus an edit flag).
 * bindData reads those arguments, fills the text field and prepares a request. Tapping save
 * validates the field and then calls one of createProfile, editProfile or updateBio on the view
 * model. The matching LiveData observer, registered in onCreate, hides the loader and either
 * finishes the host activity with RESULT_OK or shows the server message.
 */
package com.dradalix.connect.ui.home.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.CreateProfileRequest
import com.dradalix.connect.data.model.request.UpdateBioRequest
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.event.ProfileDetailsAddedEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import kotlinx.android.synthetic.main.fragment_home_profile_builder_details.*
import javax.inject.Inject

class HomeProfileBuilderDetailsFragment : BaseFragment() {

    companion object {
        const val BUNDLE_AC_TYPE: String = "BUNDLE_AC_TYPE"
        const val BUNDLE_CREATE_PROFILE_REQ: String = "BUNDLE_CREATE_PROFILE_REQ"

        const val BUNDLE_ITEM: String = "BUNDLE_ITEM"
        const val BUNDLE_NAVIGATED_FROM: String = "BUNDLE_NAVIGATED_FROM"
        const val BUNDLE_isForEditProfile: String = "BUNDLE_isForEditProfile"

        /**
         * Arguments for the new-profile path; bindData casts BUNDLE_CREATE_PROFILE_REQ to
         * CreateProfileRequest only when it reads ADD_PROFILE, and callCreateProfileAPI relies on
         * that request being present.
         */
        fun createBundle(
                accountType: String,
                createProfileRequest: CreateProfileRequest
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_AC_TYPE, accountType)

            bundle.putSerializable(BUNDLE_NAVIGATED_FROM, NavigatedFrom.ADD_PROFILE)

            bundle.putSerializable(
                    BUNDLE_CREATE_PROFILE_REQ,
                    createProfileRequest
            )
            return bundle
        }

        /**
         * Arguments for an existing profile; isForEditProfile true sends save to editProfile,
         * while the default false sends it to updateBio.
         */
        fun createBundleOwnProfile(
                accountType: String,
                item: UserProfiles,
                isForEditProfile: Boolean = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_AC_TYPE, accountType)
            bundle.putSerializable(BUNDLE_ITEM, item)
            bundle.putSerializable(
                    BUNDLE_NAVIGATED_FROM,
                    NavigatedFrom.OWN_PROFILE
            )
            bundle.putBoolean(BUNDLE_isForEditProfile, isForEditProfile)
            return bundle
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_home_profile_builder_details
    }

    private lateinit var viewModel: ProfileViewModel

    /**
     * Kept as the string from the bundle and compared against "1" and "2" throughout; any other
     * value falls into the job-title branches for titles, hints and messages.
     */
    private var accountType: String? = null

    private var createProfileRequest: CreateProfileRequest? = null

    /**
     * Only ever tested with == true, so null behaves like false.
     */
    private var isForEditProfile: Boolean? = false

    @Inject
    lateinit var eventBusPoster: EventBusPoster

    enum class NavigatedFrom {
        OWN_PROFILE,
        ADD_PROFILE
    }

    /**
     * Assigned only inside bindData's arguments block, so arguments must be supplied before save
     * is tapped.
     */
    private lateinit var navigatedFrom: NavigatedFrom

    /**
     * Assigned only on the OWN_PROFILE path; callUpdateBioAPI reads it and is reached only on that
     * path.
     */
    private lateinit var userProfile: UserProfiles


    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }


    /**
     * Observers are registered here, before bindData, so they are in place before save can start
     * any request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
                ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {

        setStatusBarColor(requireActivity(), R.color.colorWhite,true)
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)

        arguments?.let {
            this.navigatedFrom = it.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
            this.accountType = it.getString(BUNDLE_AC_TYPE)

            // This branch uses the profile's integer account_type, while save and the titles use
            // the bundle's accountType string.
            if (navigatedFrom == NavigatedFrom.OWN_PROFILE) {
                this.userProfile = it.getSerializable(BUNDLE_ITEM) as UserProfiles
                this.isForEditProfile = it.getBoolean(BUNDLE_isForEditProfile)

                // Account type "1" edits the bio, any other type edits the job title
                if (userProfile.account_type == 1
                ) {
                    // The fallback label is set as text rather than as a hint, so
                    // checkIfFieldsEmpty sees a non-empty field and colours save as active.
                    if (!userProfile.bio.isNullOrEmpty()) {
                        editTextBio.setText(userProfile.bio)
                    } else {
                        editTextBio.setText(getString(R.string.static_label_bio))
                    }
                } else {
                    if (!userProfile.job_title.isNullOrEmpty()) {
                        editTextBio.setText(userProfile.job_title)
                    } else {
                        editTextBio.setText(getString(R.string.static_label_bio))
                    }
                }
                // Pre-fills the shared request from the profile; bio is kept only for type 1 and
                // jobTitle only for type 2, so a profile of type 3 gets both as null.
                // callEditProfileAPI later overwrites these fields from the text field.
                createProfileRequest = CreateProfileRequest(
                        designId = userProfile.design_id.toString(),
                        accountType = userProfile.account_type.toString(),
                        bio = if (userProfile.account_type == 1) userProfile.bio else null,
                        jobTitle = if (userProfile.account_type == 2) userProfile.job_title else null,
                        profileId = userProfile.id.toString(),
                        socialConnection = userProfile.social_links
                )
            } else {
                editTextBio.setText(getString(R.string.static_label_bio))
                // On the add path this request carries designId, socialConnection and
                // selectedImagePath, which callCreateProfileAPI copies into a fresh request.
                createProfileRequest =
                        it.getSerializable(BUNDLE_CREATE_PROFILE_REQ) as CreateProfileRequest
            }
        }

        // Runs after the text is set so the button colour matches it; the watcher is attached
        // later in setUpViewListener, so the setText calls above do not trigger it.
        checkIfFieldsEmpty()
        bindViews()
        setUpViewListener()
    }

    private fun observeLiveData() {

        viewModel.updateBioLiveData.observe(this, ::updateBioSuccessResponse)

        viewModel.createProfileLiveData.observe(this, ::createProfileSuccessResponse)

        viewModel.editProfileLiveData.observe(this, ::editProfileSuccessResponse)
    }


    /**
     * On code 1 the result intent carries a "msg" extra chosen by accountType: "1" gets the bio
     * message, anything else gets the job-title message.
     */
    private fun updateBioSuccessResponse(response: ResponseBody<Any>) {
        hideLoader()
        when (response.responseCode) {
            1 -> {
                val intent = Intent()
                if (accountType == "1") {
                    intent.putExtra(
                            "msg",
                            getString(R.string.success_msg_bio)
                    )
                } else {
                    intent.putExtra(
                            "msg",
                            getString(R.string.success_msg_job_title)
                    )
                }

                // With no lifecycle activity, both setResult and finish are skipped through the
                // safe calls.
                getLifecycleActivity()?.setResult(
                        Activity.RESULT_OK,
                        intent
                )
                getLifecycleActivity()?.finish()
            }

            else -> {
                navigator.showErrorAlertMessage(response.message)
            }
        }
    }

    private fun createProfileSuccessResponse(
            response: ResponseBody<Any>
    ) {
        hideLoader()
        when (response.responseCode) {
            1 -> {
                // The event carries the server message and is posted before the activity finishes;
                // the result here has no intent.
                eventBusPoster.post(ProfileDetailsAddedEvent(response.message))
                getLifecycleActivity()?.setResult(Activity.RESULT_OK)
                getLifecycleActivity()?.finish()
            }

            else -> {
                navigator.showErrorAlertMessage(response.message)
            }
        }
    }

    private fun editProfileSuccessResponse(
            response: ResponseBody<Any>
    ) {
        hideLoader()
        when (response.responseCode) {
            1 -> {
                // Returns the server message itself as the "msg" extra, unlike
                // updateBioSuccessResponse, which uses a local string.
                getLifecycleActivity()?.let {
                    val intent = Intent()
                    intent.putExtra("msg", response.message)
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }

            else -> {
                navigator.showErrorAlertMessage(response.message)
            }
        }
    }

    /**
     * Mutates the request prepared in bindData rather than building a new one. For accountType "2"
     * and text " Engineer ", bio becomes "" and jobTitle becomes "Engineer"; the unused field is
     * cleared to an empty string, not null. Any other account type changes only accountType.
     */
    private fun callEditProfileAPI() {
        createProfileRequest?.accountType = accountType

        if (accountType == "1") {
            createProfileRequest?.bio =
                    editTextBio.text.toString().trim()
            createProfileRequest?.jobTitle = ""
        }

        if (accountType == "2") {
            createProfileRequest?.bio = ""
            createProfileRequest?.jobTitle = editTextBio.text.toString().trim()
        }

        showLoader()
        // editProfile is called only when a request exists.
        createProfileRequest?.let {
            viewModel.editProfile(it)
        }
    }

    private fun callUpdateBioAPI() {
        // A null accountType is sent as "1", yet the bio and job-title checks below still compare
        // the null value, so both would be null.
        val request = UpdateBioRequest(
                profileId = userProfile.id.toString(),
                accountType = accountType ?: "1",
                bio = if (accountType == "1") {
                    editTextBio.text.toString().trim()
                } else null,
                jobTitle = if (accountType == "2") {
                    editTextBio.text.toString().trim()
                } else null
        )
        showLoader()
        viewModel.updateBio(request)
    }

    private fun callCreateProfileAPI() {
        // Builds a new request instead of reusing the passed-in one, copying designId and
        // socialConnection from it; profileId is not set. The !! requires the ADD_PROFILE bundle.
        val request = CreateProfileRequest(
                designId = createProfileRequest!!.designId,
                accountType = accountType,
                bio = if (accountType == "1") {
                    editTextBio.text.toString().trim()
                } else null,
                jobTitle = if (accountType == "2") {
                    editTextBio.text.toString().trim()
                } else null,
                socialConnection = createProfileRequest!!.socialConnection
        )
        // selectedImagePath is not a constructor argument here, so it is copied onto the new
        // request separately.
        request.selectedImagePath = createProfileRequest!!.selectedImagePath
        showLoader()
        viewModel.createProfile(request)

    }

    private fun setUpViewListener() {

        editTextBio.addTextChangedListener(watcher)

        toolbarMain.setNavigationOnClickListener {
            navigator.goBack()
        }

        // Save lives inside toolbarMain and is made visible here; the click handler below uses the
        // synthetic btnSave reference.
        toolbarMain.findViewById<MaterialButton>(R.id.btnSave).visibility = View.VISIBLE
        btnSave.setSafeOnClickListener {
            validateAndContinue()
        }
    }


    private fun bindViews() {

        // Title and hint follow accountType: "1" shows the bio texts, and any other value shows
        // the job-title texts.
        if (accountType == "1") {
            txtTitle.text = getString(R.string.title_your_bio)
            editTextBio.hint = getString(R.string.hint_write_something_about_you)
        } else {
            txtTitle.text = getString(R.string.title_job_title)
            editTextBio.hint = getString(R.string.hint_job_title)
        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        try {
            if (accountType == "1") {
                // check() throws ApplicationException when the field fails checkEmpty, which skips
                // every API call below.
                validator.submit(editTextBio, textInputBio)
                    .checkEmpty()
                    .errorMessage(getString(R.string.validation_empty_bio)).check()
            } else {
                validator.submit(editTextBio, textInputBio)
                    .checkEmpty()
                    .errorMessage(getString(R.string.validation_empty_job_title)).check()
            }

            // OWN_PROFILE with the edit flag calls editProfile, OWN_PROFILE without it calls
            // updateBio, and ADD_PROFILE calls createProfile.
            if (navigatedFrom == NavigatedFrom.OWN_PROFILE) {
                if (isForEditProfile == true) {
                    callEditProfileAPI()
                } else {
                    callUpdateBioAPI()
                }
            } else {
                callCreateProfileAPI()
            }

        } catch (exception: ApplicationException) {
            // Shows the validator's error text.
            showErrorMessage(exception.message!!)
        }
    }


    private val watcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // Recolours save on every edit, so the colour follows the field as the user types.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }
    }

    /**
     * Changes only the colours of save, not whether it can be tapped; empty gives grey, and
     * non-empty gives pink.
     */
    private fun checkIfFieldsEmpty() {
        val bio = editTextBio.text.toString()

        // No trim is applied here, so text of only spaces counts as non-empty and turns save pink.
        if (bio.isEmpty()) {
            btnSave.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))
        } else {
            btnSave.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        }
    }

}
