/*
 * Shows a fixed list of link rows and collects a value for each row through several entry paths.
 * bindData reads the arguments, builds the rows and seeds linkList from either the profile's saved
 * links or the request being built; later changes alter the SocialConnection objects in linkList
 * and redraw one row. Values come back by three routes, all ending in updateLink: a
 * LinkDetailsEvent posted by the entry screens, onActivityResult for Twitch and LinkedIn, and the
 * Twitter sign-in callback. On save, an edit goes through the view model and its LiveData answer,
 * while a new profile's request is passed on to the details step.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.CreateProfileRequest
import com.dradalix.connect.data.model.request.SocialConnection
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.eventbus.event.LinkDetailsEvent
import com.dradalix.connect.eventbus.event.ProfileDetailsAddedEvent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderDetailsFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addemail.AddEmailFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.AddLocationFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addphone.AddPhoneFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addpinterest.AddOtherUsernameFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addtiktokusername.AddTikTokUsernameFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addwebsite.AddWebsiteFragment
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.dialog.RemoveLinkBottomSheet
import com.dradalix.connect.util.NavigatedFrom
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import com.dradalix.connect.util.socialmedia.LoginWithLinkedInActivity
import com.dradalix.connect.util.socialmedia.TwitchActivity
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The links of a profile, one row per link type. Tapping an empty row opens the screen that asks
 * for that link (or the sign-in for Twitter, Twitch and LinkedIn); tapping a filled row offers to
 * remove it. Save writes the links to an existing profile (PROFILE) or carries them on to the bio
 * step of a new one (ADD_PROFILE).
 */
class LinkDetailsFragment : BaseFragment(), LinkDetailsListener,
    RemoveLinkBottomSheet.RemoveLinkListener {

    /**
     * Registered in onViewCreated and unregistered in onDestroy.
     */
    @Inject
    lateinit var eventBusSubscriber: EventBusSubscriber

    @Inject
    lateinit var eventBusPoster: EventBusPoster

    private lateinit var viewModel: LinkDetailsViewModel
    private lateinit var rvLinkDetails: LinkDetailsRecyclerView

    /**
     * Arguments must come from one of the createBundle overloads, because each of them sets this
     * key and bindData casts it without a fallback.
     */
    private var navigatedFrom: NavigatedFrom = NavigatedFrom.PROFILE
    /**
     * Set only in PROFILE mode; accountType and createProfileRequest are set only in ADD_PROFILE
     * mode, and the !! reads below rely on that split.
     */
    private var userProfile: UserProfiles? = null
    private var accountType: String? = null
    private var createProfileRequest: CreateProfileRequest? = null

    /**
     * One row per entry of SOCIAL_TYPES. It stays empty on an instance that was never shown, so
     * results reaching such an instance change nothing.
     */
    private val linkList = ArrayList<SocialConnection>()

    /**
     * Saved links of types this screen does not list; they are sent back unchanged.
     */
    private val otherLinks = ArrayList<SocialConnection>()

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_link_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made in onCreate, so the LiveData observer is attached before any view exists. The
        // fragment, not its view, is the lifecycle owner.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LinkDetailsViewModel::class.java)
        observeLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment stays registered until onDestroy. LinkDetailsEvents posted while an entry
        // screen runs in another activity on top therefore still reach it.
        eventBusSubscriber.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusSubscriber.unregister(this)
    }

    override fun bindData() {
        setStatusBarColor(requireActivity(), R.color.colorWhite, true)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        arguments?.let {
            navigatedFrom = it.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
            if (navigatedFrom == NavigatedFrom.PROFILE) {
                userProfile = it.getSerializable(BUNDLE_USER_PROFILE) as UserProfiles
            } else {
                accountType = it.getString(BUNDLE_AC_TYPE)
                createProfileRequest = it.getSerializable(BUNDLE_CREATE_PROFILE_REQ) as CreateProfileRequest
            }
        }
        // The recycler view must exist before setLinks, which calls replaceItems on it.
        initRecyclerView()
        setUpViewListener()
        val savedLinks = if (navigatedFrom == NavigatedFrom.PROFILE) {
            userProfile!!.social_links
        } else {
            // A new profile with no links yet yields an empty list, so every row starts
            // unselected.
            createProfileRequest!!.socialConnection ?: emptyList()
        }
        setLinks(savedLinks)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled sign-ins and results without data leave the rows unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // A result missing its extra is ignored, the same as a cancel.
                REQUEST_TWITCH -> data.getStringExtra("preferred_username")?.let { updateLink("Twitch", it) }
                REQUEST_LINKEDIN -> data.getStringExtra(LoginWithLinkedInActivity.EXTRA_VANITY_NAME)
                    ?.let { updateLink("LinkedIn", it) }
            }
        }
    }

    private fun observeLiveData() {
        viewModel.editProfileLiveData.observe(this, ::editProfileSuccessResponse)
    }

    /**
     * The loader is hidden in both branches. A responseCode of 1 counts as success; any other code
     * shows the server's message and stays on this screen.
     */
    private fun editProfileSuccessResponse(response: ResponseBody<Any>) {
        hideLoader()
        if (response.responseCode == 1) {
            // The profile screen and the profile chooser reload on this event.
            eventBusPoster.post(ProfileDetailsAddedEvent(response.message))
            // Leaves this screen after the success event has been posted.
            navigator.goBack()
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    /**
     * Only one text field is sent, picked by account_type. For example, type 1 sends bio and a
     * null jobTitle, type 2 sends jobTitle and a null bio, and any other type sends neither. The
     * IDs are sent as strings.
     */
    private fun callEditProfileAPI() {
        val profile = userProfile!!
        val request = CreateProfileRequest(
            designId = profile.design_id.toString(),
            accountType = profile.account_type.toString(),
            bio = if (profile.account_type == 1) profile.bio else null,
            jobTitle = if (profile.account_type == 2) profile.job_title else null,
            profileId = profile.id.toString(),
            socialConnection = getSelectedLinks()
        )
        // Paired with hideLoader in editProfileSuccessResponse, which runs when
        // editProfileLiveData emits.
        showLoader()
        viewModel.editProfile(request)
    }

    /**
     * Builds the rows in SOCIAL_TYPES order; a type with a saved link starts selected with its
     * value.
     */
    private fun setLinks(savedLinks: List<SocialConnection>) {
        // Cleared so that running bindData again does not double the rows.
        linkList.clear()
        SOCIAL_TYPES.forEach { (type, icon) ->
            val saved = savedLinks.firstOrNull { it.social_type == type }
            linkList.add(
                SocialConnection(
                    id = saved?.id ?: 0,
                    profile_id = saved?.profile_id ?: 0,
                    social_type = type,
                    value = saved?.value,
                    image = icon,
                    isSelected = saved != null
                )
            )
        }
        otherLinks.clear()
        // Keeps saved links whose type matches no entry of SOCIAL_TYPES. For example, saved Email
        // plus one unlisted type gives a filled Email row and one entry here.
        otherLinks.addAll(savedLinks.filter { saved -> SOCIAL_TYPES.none { it.first == saved.social_type } })
        rvLinkDetails.replaceItems(linkList)
    }

    private fun getSelectedLinks(): List<SocialConnection> {
        // The copies keep only id, profile_id, type and value, leaving out the icon and selection
        // flag. For example, two selected rows plus one entry in otherLinks give three links, with
        // the unlisted one last.
        return linkList.filter { it.isSelected }.map {
            SocialConnection(id = it.id, profile_id = it.profile_id, social_type = it.social_type, value = it.value)
        } + otherLinks
    }

    /**
     * Fills the row of socialType with value and marks it selected.
     */
    private fun updateLink(socialType: String, value: String) {
        // An unknown type, including the empty string from an event without a type, matches no row
        // and changes nothing. The same holds before setLinks has filled linkList.
        linkList.firstOrNull { it.social_type == socialType }?.let {
            it.value = value
            it.isSelected = true
            // The change is made on the object held in linkList, so getSelectedLinks sees it at
            // the next save.
            rvLinkDetails.updateItem(it)
        }
    }

    private fun initRecyclerView() {
        val container = requireView().findViewById<FrameLayout>(R.id.containerLinkDetails)
        rvLinkDetails = LinkDetailsRecyclerView(LayoutInflater.from(requireContext()), container)
        rvLinkDetails.setListener(this)
        // The list view is created in code and added to containerLinkDetails each time bindData
        // runs.
        container.addView(rvLinkDetails.rootView)
    }

    private fun setUpViewListener() {
        requireView().findViewById<Toolbar>(R.id.toolbarAppBar).setNavigationIcon(R.drawable.ic_back)
        requireView().findViewById<Toolbar>(R.id.toolbarAppBar).setNavigationOnClickListener {
            navigator.goBack()
        }
        requireView().findViewById<View>(R.id.btnSave).setSafeOnClickListener {
            if (navigatedFrom == NavigatedFrom.PROFILE) {
                callEditProfileAPI()
            } else {
                // The request from the arguments is changed in place and passed to the details
                // step. replace(true) swaps out this screen.
                val request = createProfileRequest!!
                request.socialConnection = getSelectedLinks()
                navigator.load(HomeProfileBuilderDetailsFragment::class.java)
                    .setBundle(HomeProfileBuilderDetailsFragment.createBundle(accountType!!, request))
                    .replace(true)
            }
        }
    }

    /**
     * A filled row cannot be edited in place; it must be removed and then added again.
     */
    override fun onLinkDetailsClick(item: SocialConnection) {
        if (item.isSelected) {
            onRemoveLinkClick(item)
        } else {
            openLinkEditor(item)
        }
    }

    override fun onRemoveLinkClick(item: SocialConnection) {
        RemoveLinkBottomSheet(item).setListener(this)
            .show(childFragmentManager, RemoveLinkBottomSheet::class.java.simpleName)
    }

    /**
     * Clearing the flag drops this row from getSelectedLinks. In PROFILE mode the next save sends
     * the list without it.
     */
    override fun onRemoveLink(item: SocialConnection) {
        item.value = null
        item.isSelected = false
        rvLinkDetails.updateItem(item)
    }

    /**
     * The entry screens answer with a LinkDetailsEvent; Twitch and LinkedIn answer with an
     * activity result, Twitter through its sign-in callback.
     */
    private fun openLinkEditor(item: SocialConnection) {
        // The branches must match the SOCIAL_TYPES strings exactly; each of the 15 types has one.
        // Location is the only entry screen opened with an empty bundle. The Twitter branch needs
        // the host activity to be an IsolatedActivity, and it does nothing when that activity has
        // no twitterAuthClient.
        when (item.social_type) {
            "Email" -> openEntryScreen(AddEmailFragment::class.java, AddEmailFragment.createBundle(navigatedFrom))
            "Phone" -> openEntryScreen(AddPhoneFragment::class.java, AddPhoneFragment.createBundle(navigatedFrom))
            "Website" -> openEntryScreen(AddWebsiteFragment::class.java, AddWebsiteFragment.createBundle(navigatedFrom))
            "Location" -> openEntryScreen(AddLocationFragment::class.java, Bundle())
            "TikTok" -> openEntryScreen(
                AddTikTokUsernameFragment::class.java,
                AddTikTokUsernameFragment.createBundle(navigatedFrom)
            )
            "Company" -> openUsernameScreen(AddOtherUsernameFragment.SocialType.COMPANY)
            "Instagram" -> openUsernameScreen(AddOtherUsernameFragment.SocialType.INSTAGRAM)
            "Facebook" -> openUsernameScreen(AddOtherUsernameFragment.SocialType.FACEBOOK)
            "Snapchat" -> openUsernameScreen(AddOtherUsernameFragment.SocialType.SNAPCHAT)
            "Pinterest" -> openUsernameScreen(AddOtherUsernameFragment.SocialType.PINTEREST)
            "Venmo" -> openUsernameScreen(AddOtherUsernameFragment.SocialType.VENMO)
            "PayPal" -> openUsernameScreen(AddOtherUsernameFragment.SocialType.PAYPAL)
            "Twitch" -> navigator.loadActivity(TwitchActivity::class.java).forResult(REQUEST_TWITCH).start()
            "LinkedIn" -> navigator.loadActivity(LoginWithLinkedInActivity::class.java).forResult(REQUEST_LINKEDIN).start()
            "Twitter" -> (lifecycleActivity as IsolatedActivity).twitterAuthClient?.authorize(
                requireActivity(),
                object : Callback<TwitterSession>() {
                    override fun success(result: Result<TwitterSession>) {
                        // The Twitter row stores the signed-in account's user name.
                        updateLink("Twitter", result.data.userName)
                    }

                    override fun failure(exception: TwitterException) {
                        // Sign-in failures go to the base fragment's error handling, and the row
                        // stays empty.
                        onError(exception)
                    }
                })
        }
    }

    private fun <T : BaseFragment> openEntryScreen(page: Class<T>, bundle: Bundle) {
        // Each entry screen runs as a fragment inside a new IsolatedActivity and reports back only
        // through the event bus.
        navigator.loadActivity(IsolatedActivity::class.java, page).addBundle(bundle).start()
    }

    private fun openUsernameScreen(socialType: AddOtherUsernameFragment.SocialType) {
        openEntryScreen(AddOtherUsernameFragment::class.java, AddOtherUsernameFragment.createBundle(socialType))
    }

    /**
     * MAIN delivery keeps row updates on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinkDetailsEvent(event: LinkDetailsEvent) {
        updateLink(event.socialType ?: "", event.value)
    }

    /**
     * SOCIAL_TYPES below gives both the row order and each row's icon. The request codes tell the
     * two activity results apart in onActivityResult.
     */
    companion object {
        private const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"
        private const val BUNDLE_USER_PROFILE = "BUNDLE_USER_PROFILE"
        private const val BUNDLE_AC_TYPE = "BUNDLE_AC_TYPE"
        private const val BUNDLE_CREATE_PROFILE_REQ = "BUNDLE_CREATE_PROFILE_REQ"

        private const val REQUEST_TWITCH = 41
        private const val REQUEST_LINKEDIN = 42

        /**
         * Link types in display order with their icons: basics, social media, payments.
         */
        private val SOCIAL_TYPES = listOf(
            "Email" to R.drawable.ic_basic_email,
            "Phone" to R.drawable.ic_basic_phonr,
            "Website" to R.drawable.ic_basic_website,
            "Location" to R.drawable.ic_location,
            "Company" to R.drawable.ic_company,
            "Instagram" to R.drawable.ic_sm_instagram,
            "Facebook" to R.drawable.ic_facebook,
            "Twitter" to R.drawable.ic_twitter,
            "LinkedIn" to R.drawable.ic_sm_linkedin,
            "Snapchat" to R.drawable.ic_snapchat,
            "TikTok" to R.drawable.ic_tiktok,
            "Pinterest" to R.drawable.ic_pinterest,
            "Twitch" to R.drawable.ic_twitter,
            "Venmo" to R.drawable.ic_venmo,
            "PayPal" to R.drawable.ic_paypal
        )

        /**
         * Edits the links of an existing profile.
         */
        fun createBundle(userProfile: UserProfiles): Bundle = Bundle().apply {
            // These keys are read back in bindData; PROFILE mode needs the profile itself.
            putSerializable(BUNDLE_NAVIGATED_FROM, NavigatedFrom.PROFILE)
            putSerializable(BUNDLE_USER_PROFILE, userProfile)
        }

        /**
         * Chooses the links of a profile being created.
         */
        fun createBundle(accountType: String, createProfileRequest: CreateProfileRequest): Bundle =
            Bundle().apply {
                // ADD_PROFILE mode needs the account type and the request being built, which Save
                // later forwards to the details step.
                putSerializable(BUNDLE_NAVIGATED_FROM, NavigatedFrom.ADD_PROFILE)
                putString(BUNDLE_AC_TYPE, accountType)
                putSerializable(BUNDLE_CREATE_PROFILE_REQ, createProfileRequest)
            }
    }
}
