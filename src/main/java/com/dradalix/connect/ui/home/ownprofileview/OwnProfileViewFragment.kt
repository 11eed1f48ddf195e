/*
 * Shows one saved profile, keeps it in step with the server and sends each edit to another screen.
 * The profile and the profile count arrive in the arguments. bindData shows the profile at once
 * and then asks for fresh details without a loader; profileDetailsSuccessResponse replaces
 * userProfile and redraws. Three things lead to another details call and set isProfileChanged:
 * edit screens returning RESULT_OK for REQUEST_EDIT_PROFILE, a picture upload and
 * ProfileDetailsAddedEvent. The event bus registration is made in onViewCreated and undone in
 * onDestroy. On back, a changed profile finishes the activity with RESULT_OK.
 */
package com.dradalix.connect.ui.home.ownprofileview

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.ProfileDetailsRequest
import com.dradalix.connect.data.model.request.SocialConnection
import com.dradalix.connect.data.model.request.SocialTitles
import com.dradalix.connect.data.model.request.UploadProfileImageRequest
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.model.response.UserProfilesResponse
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.eventbus.event.ProfileDetailsAddedEvent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel
import com.dradalix.connect.ui.home.contactprofile.SocialMediaListener
import com.dradalix.connect.ui.home.contactprofile.dialogs.DeleteContactBottomSheet
import com.dradalix.connect.ui.home.contactprofile.socialtitle.SocialMediaTitleRecyclerView
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderDetailsFragment
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderMyDesignFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsFragment
import com.dradalix.connect.util.AppBarStateChangeListener
import com.dradalix.connect.util.ContactsRetriever
import com.dradalix.connect.util.NavigatedFrom
import com.dradalix.connect.util.getCityAndCountry
import com.dradalix.connect.util.image.ImagePickerHelper
import com.dradalix.connect.util.loadCircle
import com.dradalix.connect.util.makeStatusBarTransparent
import com.dradalix.connect.util.setSafeOnClickListener

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One of the user's own profiles: picture, name, location, account type, bio or job title and
 * links. From here the user edits the bio or job title, switches the account type, changes the
 * design or picture, edits the links and deletes the profile.
 */
class OwnProfileViewFragment : BaseFragment(), SocialMediaListener,
    ImagePickerHelper.ImagePickerResult {

    /**
     * Registers this fragment so that onProfileDetailsAddedEvent receives
     * ProfileDetailsAddedEvent.
     */
    @Inject
    lateinit var eventBusSubscriber: EventBusSubscriber

    private lateinit var viewModel: ProfileViewModel
    /**
     * First read from the arguments in bindData, then replaced by every successful details
     * response. Reading it before bindData throws, because it is lateinit.
     */
    private lateinit var userProfile: UserProfiles
    /**
     * Created in initRecyclerView, which bindData calls before bindUserData fills it.
     */
    private lateinit var rvSocialMedia: SocialMediaTitleRecyclerView

    /**
     * Size of the profile list on the chooser, add-profile page included. The delete sheet
     * refuses to remove the last profile with it.
     */
    private var profileCount = 0

    /**
     * Set once anything on this profile was saved, so the chooser reloads when the user leaves.
     */
    private var isProfileChanged = false

    /**
     * Rebuilt by bindUserData on each redraw: one SocialTitles entry per section that has links.
     */
    private val socialLinks = ArrayList<SocialTitles>()

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_own_profile_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        // Observers are registered once per fragment instance, with the fragment as lifecycle
        // owner.
        observeLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once the view exists, because the handler redraws views.
        eventBusSubscriber.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here, so events stop reaching this fragment once it is destroyed.
        eventBusSubscriber.unregister(this)
    }

    override fun bindData() {
        requireActivity().makeStatusBarTransparent(true)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        arguments?.let {
            // The cast throws if the key is absent, so callers must build the arguments with
            // createBundle.
            userProfile = it.getSerializable(BUNDLE_USER_PROFILE) as UserProfiles
            // getInt gives 0 when the key is missing.
            profileCount = it.getInt(BUNDLE_PROFILE_COUNT)
        }
        // The chooser passes its picture, name and location under these names.
        ViewCompat.setTransitionName(requireView().findViewById(R.id.imageViewAvatar), TRANSITION_IMAGE)
        ViewCompat.setTransitionName(requireView().findViewById(R.id.textView_title), TRANSITION_NAME)
        ViewCompat.setTransitionName(requireView().findViewById(R.id.textView_subTitle), TRANSITION_LOCATION)
        // Must run before bindUserData, which writes into rvSocialMedia.
        initRecyclerView()
        setUpToolbar()
        setUpViewListener()
        bindUserData()
        // No loader here, because the profile from the arguments is already on screen while the
        // refresh runs.
        callProfileDetailsAPI(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The bio, account type and design screens return RESULT_OK with the server message.
        if (requestCode == REQUEST_EDIT_PROFILE && resultCode == Activity.RESULT_OK) {
            // The message travels in the "msg" extra; a null or blank message shows no alert, but
            // the refresh still runs.
            val message = data?.getStringExtra("msg")
            if (!message.isNullOrBlank()) navigator.showSuccessAlertMessage(message)
            isProfileChanged = true
            // The loader is shown here, because the user has just come back and waits for the
            // saved change.
            callProfileDetailsAPI(true)
        }
    }

    private fun observeLiveData() {
        viewModel.profileDetailsLiveData.observe(this, ::profileDetailsSuccessResponse)
        viewModel.uploadProfileImageLiveData.observe(this, ::uploadProfileImageSuccessResponse)
    }

    private fun profileDetailsSuccessResponse(response: ResponseBody<UserProfilesResponse>) {
        // Hidden even when callProfileDetailsAPI(false) never showed it.
        hideLoader()
        if (response.responseCode == 1) {
            response.data?.let {
                // Later edits, link changes and the delete sheet all use this fresh copy.
                userProfile = it.userProfiles
                bindUserData()
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    /**
     * A responseCode of 1 counts as success. The refresh that follows runs without a loader,
     * because this handler has just hidden one.
     */
    private fun uploadProfileImageSuccessResponse(response: ResponseBody<Any>) {
        hideLoader()
        if (response.responseCode == 1) {
            navigator.showSuccessAlertMessage(response.message)
            isProfileChanged = true
            callProfileDetailsAPI(false)
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callProfileDetailsAPI(showLoader: Boolean) {
        if (showLoader) showLoader()
        // Builds the request from the current profile's id, turned into a string.
        viewModel.getProfileDetails(ProfileDetailsRequest(userProfile.id.toString(), "1"))
    }

    private fun callUploadProfileImageAPI(imagePath: String) {
        // The path is set after construction, since the request takes only the profile id.
        val request = UploadProfileImageRequest(profileId = userProfile.id.toString())
        request.selectedImagePath = imagePath
        showLoader()
        viewModel.uploadProfilePicture(request)
    }

    private fun bindUserData() {
        // vertical_image becomes the root layout's background once loaded. onLoadCleared does
        // nothing, so the last background stays.
        Glide.with(requireContext()).load(userProfile.vertical_image)
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    requireView().findViewById<CoordinatorLayout>(R.id.cl_root_content).background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        // The same picture fills the large avatar and the small one in the collapsed header.
        requireView().findViewById<AppCompatImageView>(R.id.imageViewAvatar)
            .loadCircle(userProfile.profile_image)
        requireView().findViewById<AppCompatImageView>(R.id.ivUserSmallImage)
            .loadCircle(userProfile.profile_image)
        requireView().findViewById<TextView>(R.id.textView_title).text = userProfile.user_name
        requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedUserName).text =
            userProfile.user_name

        // A Location link wins over the plain city.
        val location = userProfile.social_links.firstOrNull { it.social_type == "Location" }
        val locationText = if (location != null) {
            // The link's value is parsed by ContactsRetriever and passed to getCityAndCountry; a
            // null value passes null.
            getCityAndCountry(location.value?.let { ContactsRetriever.locationStringToJson(it) })
        } else {
            userProfile.city
        }
        requireView().findViewById<TextView>(R.id.textView_subTitle).text = locationText
        requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedLocation).text = locationText

        // Account type 1 is private with a bio; any other is business with a job title.
        if (userProfile.account_type == 1) {
            requireView().findViewById<AppCompatTextView>(R.id.txtAccountType).text =
                getString(R.string.label_private)
            requireView().findViewById<AppCompatTextView>(R.id.txtAbout).text = userProfile.bio
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.txtAccountType).text =
                getString(R.string.label_business)
            requireView().findViewById<AppCompatTextView>(R.id.txtAbout).text = userProfile.job_title
        }

        // Sections in the order Basics, Social media, Payments; an empty section is left out.
        val basicLinks = ArrayList<SocialConnection>()
        val paymentLinks = ArrayList<SocialConnection>()
        val mediaLinks = ArrayList<SocialConnection>()
        userProfile.social_links.forEach {
            // Example: links of type Email, Instagram and PayPal give Basics [Email], Social media
            // [Instagram] and Payments [PayPal]. Any unlisted type, even a null one, goes to
            // social media.
            when (it.social_type) {
                "Email", "Website", "Phone", "Location", "Company" -> basicLinks.add(it)
                "Venmo", "PayPal" -> paymentLinks.add(it)
                else -> mediaLinks.add(it)
            }
        }
        socialLinks.clear()
        // The order of these adds sets the order of the sections on screen.
        if (basicLinks.isNotEmpty()) socialLinks.add(SocialTitles(getString(R.string.label_basics), basicLinks))
        if (mediaLinks.isNotEmpty()) socialLinks.add(SocialTitles(getString(R.string.label_social_media), mediaLinks))
        if (paymentLinks.isNotEmpty()) socialLinks.add(SocialTitles(getString(R.string.payments), paymentLinks))
        // Cleared first, so each redraw replaces the sections instead of adding to them.
        rvSocialMedia.clear()
        rvSocialMedia.replaceItems(socialLinks)
    }

    private fun initRecyclerView() {
        val container = requireView().findViewById<FrameLayout>(R.id.containerSocialMedia)
        // The list view is built from an inflater and the container, and its root is added to the
        // container here.
        rvSocialMedia = SocialMediaTitleRecyclerView(LayoutInflater.from(requireContext()), container)
        // Link taps come back to onSocialMediaClick.
        rvSocialMedia.setListener(this)
        container.addView(rvSocialMedia.rootView)
    }

    /**
     * The small picture, name and location show only while the header is fully collapsed.
     */
    private fun setUpToolbar() {
        requireView().findViewById<AppBarLayout>(R.id.appBar)
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    // Only State.COLLAPSED shows them; expanded and in-between states hide them.
                    val visibility = if (state === State.COLLAPSED) View.VISIBLE else View.GONE
                    requireView().findViewById<View>(R.id.ivUserSmallImage).visibility = visibility
                    requireView().findViewById<View>(R.id.txtCollapsedUserName).visibility = visibility
                    requireView().findViewById<View>(R.id.txtCollapsedLocation).visibility = visibility
                }

                // Only whole state changes matter here, so the offset is ignored.
                override fun onOffsetChanged(state: State, offset: Float) {
                }
            })
    }

    private fun setUpViewListener() {
        requireView().findViewById<View>(R.id.ivBack).setSafeOnClickListener {
            navigator.goBack()
        }
        // Edits the bio (private) or job title (business) of this profile.
        requireView().findViewById<View>(R.id.ivEdit).setSafeOnClickListener {
            // The current account type is passed, so the same type's text is edited.
            navigator.loadActivity(IsolatedActivity::class.java, HomeProfileBuilderDetailsFragment::class.java)
                .addBundle(
                    HomeProfileBuilderDetailsFragment.createBundleOwnProfile(
                        userProfile.account_type.toString(), userProfile
                    )
                )
                .forResult(REQUEST_EDIT_PROFILE)
                .start()
        }
        // Switches between private and business: the text is entered again for the other type
        // and the whole profile is saved.
        requireView().findViewById<View>(R.id.layoutAccountType).setSafeOnClickListener {
            // Example: account_type 1 opens the business form with "2"; any other value opens the
            // private form with "1". The third argument true marks this as a type switch.
            val otherAccountType = if (userProfile.account_type == 1) "2" else "1"
            navigator.loadActivity(IsolatedActivity::class.java, HomeProfileBuilderDetailsFragment::class.java)
                .addBundle(
                    HomeProfileBuilderDetailsFragment.createBundleOwnProfile(
                        otherAccountType, userProfile, true
                    )
                )
                .forResult(REQUEST_EDIT_PROFILE)
                .start()
        }
        requireView().findViewById<View>(R.id.ivDesignBackground).setSafeOnClickListener {
            // NavigatedFrom.PROFILE tells the design screen it was opened from here; it returns
            // through REQUEST_EDIT_PROFILE like the other edit screens.
            navigator.loadActivity(IsolatedActivity::class.java, HomeProfileBuilderMyDesignFragment::class.java)
                .addBundle(HomeProfileBuilderMyDesignFragment.createBundleProfile(NavigatedFrom.PROFILE, userProfile))
                .forResult(REQUEST_EDIT_PROFILE)
                .start()
        }
        requireView().findViewById<View>(R.id.imageViewAvatar).setSafeOnClickListener {
            // The chosen image returns through onResult, which uploads it at once.
            ImagePickerHelper().apply { setImagePickerResult(this@OwnProfileViewFragment) }
                .show(childFragmentManager, ImagePickerHelper::class.java.simpleName)
        }
        requireView().findViewById<View>(R.id.btnLink).setSafeOnClickListener {
            openLinkDetails()
        }
        // On success the sheet finishes this screen with RESULT_OK and the server message.
        requireView().findViewById<View>(R.id.ivDelete).setSafeOnClickListener {
            DeleteContactBottomSheet.newInstance(
                getString(R.string.label_do_you_really_want_to_delete_this_profile),
                getString(R.string.label_there_is_no_way_to_restore_this_profile),
                getString(R.string.btn_yes_delete_profile),
                profile_id = userProfile.id.toString(),
                profileCount = profileCount
            ).show(childFragmentManager, DeleteContactBottomSheet::class.java.simpleName)
        }
    }

    private fun openLinkDetails() {
        // Opened without a request code; saved links come back through ProfileDetailsAddedEvent
        // instead of onActivityResult.
        navigator.loadActivity(IsolatedActivity::class.java, LinkDetailsFragment::class.java)
            .addBundle(LinkDetailsFragment.createBundle(userProfile))
            .start()
    }

    /**
     * The user's own links open the link editor.
     */
    override fun onSocialMediaClick(item: SocialConnection) {
        openLinkDetails()
    }

    override fun onResult(imagePath: String?) {
        // A null path, as when the picker returns nothing, uploads nothing.
        imagePath?.let { callUploadProfileImageAPI(it) }
    }

    override fun onVideoResult(imagePath: String?, file: File) {
    }

    /**
     * Posted by the link editor after the links were saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileDetailsAddedEvent(event: ProfileDetailsAddedEvent) {
        // The refresh runs without a loader, since the link editor has already shown its own
        // result.
        isProfileChanged = true
        callProfileDetailsAPI(false)
    }

    override fun onBackActionPerform(): Boolean {
        // After any saved change the chooser gets RESULT_OK, so it reloads its slider.
        if (isProfileChanged) {
            // The result carries an empty Intent. This fragment finishes the activity itself and
            // returns false; otherwise the base class handles back.
            lifecycleActivity?.setResult(Activity.RESULT_OK, Intent())
            lifecycleActivity?.finish()
            return false
        }
        return super.onBackActionPerform()
    }

    companion object {
        private const val BUNDLE_USER_PROFILE = "BUNDLE_USER_PROFILE"
        private const val BUNDLE_PROFILE_COUNT = "BUNDLE_PROFILE_COUNT"
        /**
         * Shared by the bio, account type and design screens, so onActivityResult treats all three
         * alike.
         */
        private const val REQUEST_EDIT_PROFILE = 21

        /**
         * Public so that the chooser can give its shared views the same transition names.
         */
        const val TRANSITION_IMAGE = "profileImage"
        const val TRANSITION_NAME = "profileName"
        const val TRANSITION_LOCATION = "profileLocation"

        /**
         * Builds the only argument shape bindData reads: a serializable profile and the chooser's
         * profile count.
         */
        fun createBundle(userProfile: UserProfiles, profileCount: Int): Bundle =
            Bundle().apply {
                putSerializable(BUNDLE_USER_PROFILE, userProfile)
                putInt(BUNDLE_PROFILE_COUNT, profileCount)
            }
    }
}
