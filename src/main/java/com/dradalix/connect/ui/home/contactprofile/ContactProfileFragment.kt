/*
 * Shows another user's profile: the background and avatar images, name, location, account type
 * with bio or job title, and the profile's links grouped into basics, social media and payments
 * sections. Input arrives through the arguments built by createBundle. When opened from a
 * notification, the profile is fetched again through AddressBookViewModel, and binding waits until
 * profileDetailsLiveData delivers it. Bookmark taps flip is_favourite locally before the request
 * and revert it if the server refuses. After binding, the fragment requests contacts permissions
 * and syncs the profile into a matching device contact when one exists.
 */
package com.dradalix.connect.ui.home.contactprofile

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.local.ListTypeConverters
import com.dradalix.connect.data.model.request.ProfileDetailsRequest
import com.dradalix.connect.data.model.request.SetBookmarksRequest
import com.dradalix.connect.data.model.request.SocialConnection
import com.dradalix.connect.data.model.request.SocialTitles
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.model.response.UserProfilesResponse
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.home.addressbook.AddressBookViewModel
import com.dradalix.connect.ui.home.contactprofile.dialogs.DeleteContactBottomSheet
import com.dradalix.connect.ui.home.contactprofile.socialtitle.SocialMediaTitleRecyclerView
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.LocationValue
import com.dradalix.connect.util.AppBarStateChangeListener
import com.dradalix.connect.util.ContactsRetriever
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.DialogUtils
import com.dradalix.connect.util.hasPermission
import com.dradalix.connect.util.makeStatusBarTransparent
import com.dradalix.connect.util.openBrowser
import com.dradalix.connect.util.sendEmail
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.loadCircle

/**
 * Implements SocialMediaListener so that the links recycler view can report taps back through
 * onSocialMediaClick.
 */
class ContactProfileFragment : BaseFragment(), SocialMediaListener {

    private var linkedEmailDetails: SocialConnection? = null
    private var linkedPhoneDetails: SocialConnection? = null
    private var linkedWebsiteDetails: SocialConnection? = null
    private lateinit var mAppBarLayout: AppBarLayout
    private lateinit var mContainerView: CoordinatorLayout
    private lateinit var rvSocialMedia: SocialMediaTitleRecyclerView
    /**
     * Set from the arguments in bindData and replaced by server data in
     * profileDetailsSuccessResponse. Any access before bindData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userProfile: UserProfiles
    private lateinit var viewModel: AddressBookViewModel
    private lateinit var mAppBarStateChangeListener: AppBarStateChangeListener
    /**
     * -1 means no matching device contact was found. updateContactIfExits sets it, and the contact
     * button updates the existing contact when it is above -1 or adds a new one otherwise.
     */
    private var rawContactId = -1L
    /**
     * Starts as a full copy of the profile's links. bindUserData then removes the basic and
     * payment types, leaving only the remaining social types for the middle section.
     */
    private var userSocialLinks = ArrayList<SocialConnection>()
    /**
     * The section list handed to the recycler view. bindUserData rebuilds it on each call.
     */
    private var socialLinks = ArrayList<SocialTitles>()
    val basicLink = ArrayList<SocialConnection>()
    val paymentsLink = ArrayList<SocialConnection>()
    /**
     * Becomes true after the first successful bookmark request and is never reset.
     * onBackActionPerform reads it to decide whether the activity should finish with a result.
     */
    private var isBookmarkChanged =false

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment. The observers are registered here with the
        // fragment as lifecycle owner, so they are attached once per fragment instance, not once
        // per view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddressBookViewModel::class.java)
        observeLiveData()
    }

    /**
     * Defaults to OTHER until bindData reads the argument. Only NOTIFICATION changes behaviour
     * here: it triggers a refetch and makes the contact button follow the user's export setting.
     */
    private var navigatedFrom = NavigatedFrom.OTHER

    override fun bindData() {
        requireActivity().makeStatusBarTransparent(true)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        // Both bundle keys are required. The casts are non-null, so a missing key throws, and
        // without any arguments userProfile is never set and bindUserData throws.
        arguments?.let {
            navigatedFrom = it.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
            userProfile = it.getSerializable(BUNDLE_USER_PROFILE) as UserProfiles
        }
        // These setup steps must run before bindUserData, which depends on the views, the app bar
        // listener and rvSocialMedia that they create.
        findViews()
        setUpToolbar()
        initRecyclerView()
        setUpViewListener()
        // From a notification, only userProfile.id is used to request the full profile. The screen
        // is bound later, when profileDetailsSuccessResponse receives the data.
        if (navigatedFrom == NavigatedFrom.NOTIFICATION)
            callProfileDetailsAPI()
        else bindUserData()
    }

    private fun observeLiveData() {
        viewModel.setBookmarksLiveData.observe(this, {
            setBookmarksSuccessResponse(it)
        })
        viewModel.profileDetailsLiveData.observe(this, {
            profileDetailsSuccessResponse(it)
        })
    }

    /**
     * A responseCode of 1 means success. The icon is toggled rather than read from is_favourite,
     * because the click listener already flipped that field. On failure the field is flipped back
     * so that it matches the unchanged icon. Example: is_favourite is 0 and a tap sets it to 1;
     * success selects the icon, while failure restores 0 and shows the message.
     */
    private fun setBookmarksSuccessResponse(response: ResponseBody<Any>) {
        hideLoader()
        if (response.responseCode == 1) {
            isBookmarkChanged = true
            requireView().findViewById<AppCompatImageView>(R.id.ivBookmark).isSelected =
                !requireView().findViewById<AppCompatImageView>(R.id.ivBookmark).isSelected
        } else {
            userProfile.is_favourite = if (userProfile.is_favourite == 0) 1 else 0
            navigator.showErrorAlertMessage(response.message)
        }
    }

    /**
     * The screen is rebound only for code 1 with non-null data. Code 1 with null data just hides
     * the loader.
     */
    private fun profileDetailsSuccessResponse(response: ResponseBody<UserProfilesResponse>) {
        hideLoader()
        if (response.responseCode == 1) {
            if (response.data != null) {
                userProfile = response.data.userProfiles
                bindUserData()
            }
        } else
            navigator.showErrorAlertMessage(response.message)
    }

    private fun callProfileDetailsAPI() {
        val request = ProfileDetailsRequest(userProfile.id.toString(), "0")
        showLoader()
        viewModel.getProfileDetails(request)
    }

    private fun callSetBookmarksAPI() {
        // At this point is_favourite already holds the new desired value, because the bookmark
        // listener flips it before calling this.
        val request =
            SetBookmarksRequest(userProfile.id.toString(), userProfile.is_favourite.toString())
        showLoader()
        viewModel.setBookmarks(request)
    }


    /**
     * May run twice, once from the arguments and again after a refetch. The section lists are
     * cleared first so that a rebind does not duplicate entries.
     */
    private fun bindUserData() {
        socialLinks.clear()
        basicLink.clear()
        paymentsLink.clear()
        // A CustomTarget is used so the image becomes the background of cl_root_content instead of
        // filling an ImageView. onLoadCleared does nothing, so the last background remains in
        // place.
        Glide.with(this).load(userProfile.vertical_image)
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    requireView().findViewById<CoordinatorLayout>(R.id.cl_root_content).background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        requireView().findViewById<AppCompatImageView>(R.id.imageViewAvatar)
            .loadCircle(userProfile.profile_image)
        requireView().findViewById<AppCompatImageView>(R.id.ivUserSmallImage)
            .loadCircle(userProfile.profile_image)
        requireView().findViewById<TextView>(R.id.textView_title).text = userProfile.user_name
        requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedUserName).text =
            userProfile.user_name

        // A Location link's value is a JSON string parsed into LocationValue. For city "Paris" and
        // country "France" the subtitle reads "Paris,France". Without a Location link,
        // userProfile.city is shown instead.
        userProfile.social_links.firstOrNull { it.social_type == "Location" }?.let {
            val value = ListTypeConverters.gson.fromJson(it.value, LocationValue::class.java)
            requireView().findViewById<TextView>(R.id.textViewSubTitle).text =
                value.city + "," + value.country
            requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedLocation).text =
                value.city + "," + value.country
        } ?: run {
            requireView().findViewById<TextView>(R.id.textViewSubTitle).text = userProfile.city
            requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedLocation).text =
                userProfile.city
        }

        // An account_type of 1 shows the private label with the bio. Any other value shows the
        // business label with the job title.
        if (userProfile.account_type == 1) {
            requireView().findViewById<AppCompatTextView>(R.id.txtAccountType).text =
                getString(R.string.label_private)
            requireView().findViewById<AppCompatTextView>(R.id.txtAbout).text = userProfile.bio
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.txtAccountType).text =
                getString(R.string.label_business)
            requireView().findViewById<AppCompatTextView>(R.id.txtAbout).text = userProfile.job_title
        }


        requireView().findViewById<AppCompatImageView>(R.id.ivBookmark).isSelected =
            userProfile.is_favourite == 1

        // Example: links Email, Instagram and Venmo give basics [Email], social media [Instagram]
        // and payments [Venmo].
        userSocialLinks.clear()
        userSocialLinks.addAll(userProfile.social_links)
        //Add basic links and payment links to arrays
        userProfile.social_links.forEach {
            if (it.social_type == "Email"
                || it.social_type == "Website"
                || it.social_type == "Phone"
                || it.social_type == "Location"
                || it.social_type == "Company"
            )
                basicLink.add(it)
            if (it.social_type == "Venmo" || it.social_type == "PayPal")
                paymentsLink.add(it)
        }

        // The loop runs over every link, so each basic or payment link is removed from the copy,
        // duplicates included.
        userProfile.social_links.forEach {
            if (it.social_type == "Email"
                || it.social_type == "Website"
                || it.social_type == "Phone"
                || it.social_type == "Location"
                || it.social_type == "Company"
                || it.social_type == "Venmo"
                || it.social_type == "PayPal"
            )
                userSocialLinks.remove(it)
        }

        // Sections are added in the fixed order basics, social media, payments, and empty sections
        // are left out.
        if (basicLink.isNotEmpty()) socialLinks.add(SocialTitles(getString(R.string.label_basics), basicLink))

        if (userSocialLinks.isNotEmpty()) socialLinks.add(
            SocialTitles(
                getString(R.string.label_social_media), userSocialLinks
            )
        )

        if (paymentsLink.isNotEmpty()) socialLinks.add(SocialTitles(getString(R.string.payments), paymentsLink))

        DebugLog.d("SocialLinks = $socialLinks")

        rvSocialMedia.clear()
        rvSocialMedia.replaceItems(socialLinks)
        linkedPhoneDetails = userProfile.social_links.firstOrNull { it.social_type == "Phone" }

        // Both contacts permissions are needed before reading or writing the address book.
        // Otherwise they are requested, and onRequestPermissionsResult continues the flow by
        // reading grantResults[0], which is the WRITE_CONTACTS entry of this array.
        if (
            hasPermission(
                this@ContactProfileFragment, Manifest.permission.WRITE_CONTACTS
            ) && hasPermission(
                this@ContactProfileFragment, Manifest.permission.READ_CONTACTS
            )
        ) {
            updateContactIfExits()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS),
                101
            )
        }
    }

    private fun findViews() {
        mContainerView = requireView().findViewById(R.id.cl_root_content)
        mAppBarLayout = requireView().findViewById(R.id.app_bar)
    }

    /**
     * When the app bar is collapsed, the small avatar, name and location fade in. In any other
     * state they are hidden, so the compact header appears only in the collapsed bar.
     */
    private fun setUpToolbar() {
        mAppBarLayout.requestLayout()
        mAppBarStateChangeListener = object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {

                if (state === State.COLLAPSED) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivUserSmallImage).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedUserName).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedLocation).visibility =
                        View.VISIBLE

                    requireView().findViewById<AppCompatImageView>(R.id.ivUserSmallImage)
                        .startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.fade_enter
                            )
                        )
                    requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedUserName)
                        .startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.fade_enter
                            )
                        )
                    requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedLocation)
                        .startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.fade_enter
                            )
                        )

                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivUserSmallImage).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedUserName).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.txtCollapsedLocation).visibility =
                        View.GONE
                }
                DebugLog.d("State =$state")
            }

            override fun onOffsetChanged(state: State, offset: Float) {
                DebugLog.d("Offset = $offset")
            }
        }
        mAppBarLayout.addOnOffsetChangedListener(mAppBarStateChangeListener)
    }

    private fun setUpViewListener() {
        requireView().findViewById<View>(R.id.iv_back).setSafeOnClickListener {
            navigator.goBack()
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivBookmark).setOnClickListener {
            if (userProfile.is_favourite == 0)
                userProfile.is_favourite = 1
            else userProfile.is_favourite = 0
            callSetBookmarksAPI()
        }

        // The delete sheet is shown as a child fragment and receives the profile id as a string.
        requireView().findViewById<View>(R.id.iv_delete).setSafeOnClickListener {
            DeleteContactBottomSheet.newInstance(
                getString(R.string.label_do_you_really_want_to_delete_this_contact),
                getString(R.string.label_there_is_no_way_to_restore_this_contact),
                getString(R.string.btn_yes_delete_contact), recent_ming_id = userProfile.id.toString()
            ).apply { show(this@ContactProfileFragment.childFragmentManager, javaClass.simpleName) }
        }

        // Acts only while the button is not selected, so tapping a selected button does nothing.
        // With a known raw contact it updates that contact and selects the button when the update
        // returns 1. Otherwise it adds a new contact and selects the button when that returns
        // true.
        requireView().findViewById<View>(R.id.ivContact).setSafeOnClickListener {
            if (!it.isSelected) {
                if (rawContactId > -1L) {
                    val updated = callUpdateContact()
                    requireView().findViewById<AppCompatImageView>(R.id.ivContact).isSelected =
                        updated == 1
                } else {
                    val added = ContactsRetriever.addContactBook(requireActivity(), userProfile)
                    requireView().findViewById<AppCompatImageView>(R.id.ivContact).isSelected = added
                }
            }
        }
    }

    private fun initRecyclerView() {
        // The recycler wrapper is inflated against container_social_media, and its rootView is
        // then added to that FrameLayout.
        rvSocialMedia = SocialMediaTitleRecyclerView(
            LayoutInflater.from(requireContext()), requireView().findViewById(R.id.container_social_media)
        )
        rvSocialMedia.setListener(this@ContactProfileFragment)
        requireView().findViewById<FrameLayout>(R.id.container_social_media).addView(rvSocialMedia.rootView)
    }

    /**
     * Builds a target from item.value according to social_type. Several types first try an intent
     * tied to an app package or an app URI scheme, then catch the failure and open a web URL.
     * Social types not listed here are ignored.
     */
    override fun onSocialMediaClick(item: SocialConnection) {
        when (item.social_type) {
            "PayPal" -> {
                val PAYPAL_INTENT_URL = "https://www.paypal.com/paypalme/"
                val uri: Uri = Uri.parse(PAYPAL_INTENT_URL + item.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(PAYPAL_INTENT_URL + item.value)))
                }
            }
            "TikTok" -> {
                val TIK_TOK_INTENT_URL = "https://www.tiktok.com/@"
                val uri: Uri = Uri.parse(TIK_TOK_INTENT_URL + item.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // setPackage limits the intent to that app. If the app is absent, startActivity
                // throws ActivityNotFoundException and the catch opens the same URL with no
                // package, so any browser can take it.
                intent.setPackage("com.zhiliaoapp.musically")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(TIK_TOK_INTENT_URL + item.value)))
                }
            }
            "Twitch" -> {
                val it = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.twitch.com/_u/" + item.value))
                try {
                    it.setPackage("tv.twitch.android.viewer")
                    startActivity(it)
                } catch (ex: Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.twitch.com/" + item.value)))
                }
            }
            "Company" -> {
                try {
                    requireActivity().openBrowser("https://www.google.com/search?q=" + item.value)
                } catch (e: Exception) {
                    requireActivity().openBrowser("https://www.google.com/search?q=" + item.value)
                }

            }
            "Website" -> {
                try {
                    requireActivity().openBrowser(item.value.toString())
                } catch (e: Exception) {
                    requireActivity().openBrowser(item.value.toString())
                }
            }
            "Email" -> {
                try {
                    requireActivity().sendEmail(item.value.toString(), "", "")
                } catch (e: Exception) {
                    requireActivity().sendEmail(item.value.toString(), "", "")
                }
            }
            "Phone" -> {
                try {
                    // Uri.encode escapes the number, so "+1 555" becomes "%2B1%20555" in the tel:
                    // URI. ACTION_DIAL only opens the dialer with the number filled in and does
                    // not place the call.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(item.value))))
                } catch (e: Exception) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(item.value))))
                }
            }
            "Venmo" -> {
                // Tries the app's own URI scheme first. When no activity handles it, the web
                // profile URL is opened instead.
                val VENMO_URL = "venmo://user/"
                val uri: Uri = Uri.parse(VENMO_URL + item.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://venmo.com/u/" + item.value)))
                }

            }
            "Snapchat" -> {
                val it = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://snapchat.com/add/" + item.value))
                try {
                    it.setPackage("com.snapchat.android")
                    startActivity(it)
                } catch (ex: Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://snapchat.com/add/" + item.value)))
                }
            }
            "Facebook" -> {
                try {
                    item.value?.let { requireContext().openBrowser("https://www.facebook.com/$it") }
                } catch (e: Exception) {
                    item.value?.let { requireContext().openBrowser("https://www.facebook.com/$it") }
                }
            }
            "Youtube" -> {
                // Only the text before the first comma is used as the channel id. For example,
                // "UC123,Name" gives "UC123", and a value with no comma is used whole.
                // context?.startActivity does nothing when the fragment has no context.
                val it = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://channel/${item.value?.substringBefore(",")}"
                ))
                try {
                    context?.startActivity(it)
                } catch (ex: ActivityNotFoundException) {
                    requireActivity().openBrowser("https://www.youtube.com/channel/${
                        item.value?.substringBefore(",")
                    }")
                }
            }
            "Twitter" -> {
                try {
                    // Tries the app's URI scheme first. Any exception falls back to the web
                    // profile.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=${item.value}")))
                } catch (e: Exception) {
                    //not installed, open in browser
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/${item.value}")))
                }
            }
            "LinkedIn" -> {
                val connectUrl = "https://www.linkedin.com/in/${item.value}"

                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(connectUrl))
                    intent.setPackage("com.linkedin.android")
                    // The app is started in a new task, and the fallback opens the same profile
                    // URL without a package.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (exx: Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(connectUrl)))
                }
            }
            "Location" -> {

                val value = Gson().fromJson(item.value, LocationValue::class.java)

                val geoUri =
                    "http://maps.google.com/maps?q=loc:" + value.lat + "," + value.long + " (" + value.address + ")"

                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(geoUri)
                    )

                    requireContext().startActivity(intent)
                } catch (exx: Exception) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(geoUri)
                    )
                    requireContext().startActivity(intent)
                }
            }
            "Pinterest" -> {
                val PINTEREST_URL = "pinterest://user/"
                val uri: Uri = Uri.parse(PINTEREST_URL + item.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pinterest.com/" + item.value)))
                }
            }
            "Instagram" -> {
                // The app attempt uses the /_u/ path restricted to the app's package. The fallback
                // uses the plain profile URL.
                val INSTAGRAM_URL = "http://instagram.com/_u/"
                val uri: Uri = Uri.parse(INSTAGRAM_URL + item.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.instagram.android")

                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + item.value)))
                }

            }
        }
    }

    /**
     * Uses profile_id unless it prints as "0", in which case id is used. The name splits at the
     * first space: "Ana Maria Lopez" gives first name "Ana" and last name "Maria Lopez". A single
     * word such as "Ana" is passed as both, because substringBefore and substringAfter return the
     * whole string when there is no space.
     */
    private fun updateContactIfExits() {
        val userId = if (userProfile.profile_id.toString() != "0")
            userProfile.profile_id?.toString()
        else userProfile.id?.toString()
        rawContactId = ContactsRetriever.getRawContactIdByName(
            userProfile.user_name.substringBefore(" "),
            userProfile.user_name.substringAfter(" "),
            userId.toString(),
            requireContext()
        )
        // For a match opened from a notification, the button follows the signed-in user's
        // isExportPhone setting. For other sources it is always selected. With no match, the
        // button keeps whatever state it had before.
        if (rawContactId > -1L) {
            if (navigatedFrom == NavigatedFrom.NOTIFICATION) {
                if (session.user?.responseData?.userDetail?.isExportPhone == 1) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivContact).isSelected = true
                    DebugLog.d("Contact Export is ON = $rawContactId")
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivContact).isSelected = false
                    DebugLog.d("Contact Export is OFF = $rawContactId")
                }
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivContact).isSelected = true
            }
        }

        // A selected button means the device contact is tracked, so its details are rewritten from
        // the current profile. This keeps the device contact in step after a refetch.
        if (requireView().findViewById<AppCompatImageView>(R.id.ivContact).isSelected)
            callUpdateContact()
    }

    /**
     * Passes the first link of each of the five basic types, or null when that type is absent. The
     * contact button treats a return value of 1 as success.
     */
    private fun callUpdateContact(): Int {
        return ContactsRetriever.updateContactPhoneByName(requireContext(),
            requireActivity(),
            rawContactId,
            userProfile.social_links.firstOrNull { it.social_type == "Phone" },
            userProfile.social_links.firstOrNull { it.social_type == "Email" },
            userProfile.social_links.firstOrNull { it.social_type == "Website" },
            userProfile.social_links.firstOrNull { it.social_type == "Location" },
            userProfile.social_links.firstOrNull { it.social_type == "Company" }
        )
    }

    /**
     * Exceptions from the contact sync are caught here and shown only when they carry a non-empty
     * message. A denied first permission opens the settings dialog instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {

        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) try {
                DebugLog.d("Permission granted")
                updateContactIfExits()

            } catch (ex: Exception) {
                if (ex.message.isNullOrEmpty().not())
                    navigator.showErrorAlertMessage(ex.message)
            }
            else openSettingsDialogForPermission(getString(R.string.dialog_storage_camera_open_settings_message))
        }
    }

    /**
     * "Ok" navigates back and then opens the app's settings page. "Cancel" only dismisses the
     * dialog.
     */
    private fun openSettingsDialogForPermission(message: String) {
        DialogUtils.showAlertDialog(requireContext(),
            message,
            "Ok",
            "Cancel",
            {
                navigator.goBack()
                openSettingsScreen()
            },
            { dialog ->
                dialog.dismiss()
            })
    }

    private fun openSettingsScreen() {
        // Opens this app's details page in system settings, where the user can grant permissions
        // that were denied.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Only NOTIFICATION is checked in this class. PAIRING_MODE and OTHER behave the same here.
     */
    enum class NavigatedFrom {
        PAIRING_MODE, OTHER, NOTIFICATION
    }

    /**
     * After a successful bookmark change, the host activity finishes with RESULT_OK and an empty
     * intent, so the caller can detect the change, and the method returns false. Otherwise the
     * base handling applies.
     */
    override fun onBackActionPerform(): Boolean {
        if (isBookmarkChanged) {
            val intent = Intent()
            lifecycleActivity?.setResult(Activity.RESULT_OK, intent)
            lifecycleActivity?.finish()
            return false
        }else
        return super.onBackActionPerform()
    }

    companion object {
        private const val BUNDLE_USER_PROFILE = "BUNDLE_USER_PROFILE"
        private const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"

        /**
         * Builds the arguments that bindData requires. Both keys are always written, and
         * navigatedFrom defaults to OTHER.
         */
        fun createBundle(userProfiles: UserProfiles, navigatedFrom: NavigatedFrom = NavigatedFrom.OTHER) =
            Bundle().apply {
                putSerializable(BUNDLE_USER_PROFILE, userProfiles)
                putSerializable(BUNDLE_NAVIGATED_FROM, navigatedFrom)
            }
    }

    override fun createLayout() = R.layout.fragment_contact_profile

}
