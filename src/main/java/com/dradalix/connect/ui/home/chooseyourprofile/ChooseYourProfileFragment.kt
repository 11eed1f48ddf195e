/*
 * Lets the user page through their profiles and make one current. onCreate creates
 * ProfileViewModel and observes its two LiveData streams, and bindData wires the buttons and
 * requests the profiles. The profile response refills profileList, appends an add-profile entry
 * and rebuilds the pager. The Dradalix button sends the page on screen as the new current profile.
 * A successful answer stores the user in the session before the activity finishes. Results from
 * the profile screen and ProfileDetailsAddedEvent posts both start a fresh profile load.
 */
package com.dradalix.connect.ui.home.chooseyourprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.ProfileDetailsRequest
import com.dradalix.connect.data.model.response.ProfilesResponse
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.eventbus.event.ProfileDetailsAddedEvent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.chooseyourprofile.profileadapter.ProfileSliderAdapter
import com.dradalix.connect.ui.home.chooseyourprofile.qrcode.QRCodeFragment
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderFragment
import com.dradalix.connect.ui.home.ownprofileview.OwnProfileViewFragment
import com.dradalix.connect.ui.home.settings.SettingsMenuFragment
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Slider of the user's profiles, opened by a long press on home. The last page adds a profile.
 * The Dradalix button makes the profile on screen the current one and returns RESULT_OK, which
 * home answers by reloading the user.
 */
class ChooseYourProfileFragment : BaseFragment(), ProfileSliderAdapter.CallBack {

    /**
     * Registered in onViewCreated and unregistered in onDestroy; events reach
     * onProfileDetailsAddedEvent between the two.
     */
    @Inject
    lateinit var eventBusSubscriber: EventBusSubscriber

    /**
     * Set in onCreate before observeLiveData reads it; as a lateinit, any earlier use throws.
     */
    private lateinit var viewModel: ProfileViewModel

    /**
     * The user's profiles followed by one add-profile entry.
     */
    private val profileList = arrayListOf<UserProfiles>()

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_choose_your_profile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        observeLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        setUpViewListener()
        // true shows the loader. The answer arrives in getProfileSuccessResponse, which hides it.
        callGetProfileAPI(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A profile screen returns RESULT_OK after an edit or a delete, with the server message.
        if (requestCode == REQUEST_OWN_PROFILE && resultCode == Activity.RESULT_OK) {
            // A missing or blank "msg" extra skips the alert, but the list is still reloaded.
            val message = data?.getStringExtra("msg")
            if (!message.isNullOrBlank()) navigator.showSuccessAlertMessage(message)
            callGetProfileAPI(true)
        }
    }

    private fun observeLiveData() {
        viewModel.getProfileLiveData.observe(this, ::getProfileSuccessResponse)
        viewModel.setCurrentProfileLiveData.observe(this, ::setCurrentProfileSuccessResponse)
    }

    private fun getProfileSuccessResponse(response: ResponseBody<ProfilesResponse>) {
        hideLoader()
        // Only responseCode 1 replaces the list. On any other code the old pages stay and the
        // server message is shown.
        if (response.responseCode == 1) {
            response.data?.let {
                profileList.clear()
                profileList.addAll(it.userProfiles)
                // The add-profile entry is always last. With 3 profiles the list holds 4 pages,
                // and the add page sits at index 3.
                profileList.add(UserProfiles(isAddProfile = true))
                setUpViewPager()
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun setCurrentProfileSuccessResponse(response: ResponseBody<User>) {
        hideLoader()
        if (response.responseCode == 1) {
            // A success with no data still sets RESULT_OK and finishes, leaving the session user
            // as it was.
            response.data?.let { session.user = it }
            // lifecycleActivity is nullable. When it is null, no result is set and nothing
            // finishes.
            lifecycleActivity?.setResult(Activity.RESULT_OK)
            lifecycleActivity?.finish()
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callGetProfileAPI(showLoader: Boolean) {
        if (showLoader) showLoader()
        viewModel.getProfile()
    }

    private fun callSetCurrentProfileAPI(profile: UserProfiles) {
        showLoader()
        // The answer comes through setCurrentProfileSuccessResponse, which hides this loader.
        viewModel.setCurrentProfile(ProfileDetailsRequest(profileId = profile.id.toString()))
    }

    /**
     * A new adapter is set on every load, because the pager keeps pages it has already built.
     * The pager opens on the current profile.
     */
    private fun setUpViewPager() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter =
            ProfileSliderAdapter(lifecycleActivity?.supportFragmentManager, requireContext(), profileList, this)
        // Old listeners are removed first, so repeated loads do not stack several listeners that
        // each redraw the dots.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updatePageIndicator(position)
            }
        })
        // indexOfFirst gives -1 when no profile has is_current set to 1, and coerceAtLeast turns
        // that into 0, the first page. With the current profile at index 2, the pager opens on the
        // third page.
        val currentIndex = profileList.indexOfFirst { it.is_current == 1 }.coerceAtLeast(0)
        viewPager.currentItem = currentIndex
        // The indicator is drawn here as well, so it is right for the opening page without waiting
        // for a page change.
        updatePageIndicator(currentIndex)
    }

    /**
     * Fills sliderDots with one dot per page, the selected one filled, and shows "page/count".
     */
    private fun updatePageIndicator(position: Int) {
        val sliderDots = requireView().findViewById<LinearLayout>(R.id.sliderDots)
        // All dots are removed and rebuilt on each call, so their number follows profileList.size.
        sliderDots.removeAllViews()
        profileList.indices.forEach { index ->
            sliderDots.addView(AppCompatImageView(requireContext()).apply {
                setImageResource(if (index == position) R.drawable.ic_rb_selected else R.drawable.ic_rb_unselected)
            })
        }
        // position is zero-based, so position 1 of 4 pages fills the second dot and reads as 2/4.
        requireView().findViewById<AppCompatTextView>(R.id.txtPageCounter).text =
            getString(R.string.label_page_counter, position + 1, profileList.size)
    }

    private fun setUpViewListener() {
        requireView().findViewById<View>(R.id.ivSettings).setSafeOnClickListener {
            navigator.loadActivity(IsolatedActivity::class.java, SettingsMenuFragment::class.java).start()
        }
        requireView().findViewById<View>(R.id.ivDradalix).setSafeOnClickListener {
            // getOrNull returns null for an index past the list. Both that case and the
            // add-profile page show an error instead of sending a request.
            val profile = profileList.getOrNull(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
            if (profile == null || profile.isAddProfile) {
                navigator.showErrorAlertMessage(getString(R.string.please_select_profile))
            } else {
                callSetCurrentProfileAPI(profile)
            }
        }
    }

    override fun onAddProfileClick(position: Int) {
        // Nothing is awaited here. A newly created profile comes back through
        // ProfileDetailsAddedEvent.
        navigator.loadActivity(IsolatedActivity::class.java, HomeProfileBuilderFragment::class.java).start()
    }

    override fun onQRCodeClick(position: Int) {
        // position indexes profileList directly, so it must be a valid page index.
        navigator.loadActivity(IsolatedActivity::class.java, QRCodeFragment::class.java)
            .addBundle(QRCodeFragment.createBundleProfile(profileList[position]))
            .start()
    }

    /**
     * Opens the profile with its picture, name and location as shared elements.
     */
    override fun onLayoutProfileClick(
        position: Int,
        ivUserProfile: AppCompatImageView?,
        txtUserName: AppCompatTextView?,
        txtUserLocation: AppCompatTextView?
    ) {
        // Transition names are set only on views that are present. They use the names
        // OwnProfileViewFragment defines, the same ones paired with the shared elements below.
        ivUserProfile?.let { ViewCompat.setTransitionName(it, OwnProfileViewFragment.TRANSITION_IMAGE) }
        txtUserName?.let { ViewCompat.setTransitionName(it, OwnProfileViewFragment.TRANSITION_NAME) }
        txtUserLocation?.let { ViewCompat.setTransitionName(it, OwnProfileViewFragment.TRANSITION_LOCATION) }
        // The list size goes along with the profile. forResult with REQUEST_OWN_PROFILE is what
        // routes an edit or delete back to onActivityResult.
        navigator.loadActivity(IsolatedActivity::class.java, OwnProfileViewFragment::class.java)
            .addBundle(OwnProfileViewFragment.createBundle(profileList[position], profileList.size))
            .forResult(REQUEST_OWN_PROFILE)
            .addSharedElements(
                listOf(
                    Pair<View?, String>(ivUserProfile, OwnProfileViewFragment.TRANSITION_IMAGE),
                    Pair<View?, String>(txtUserName, OwnProfileViewFragment.TRANSITION_NAME),
                    Pair<View?, String>(txtUserLocation, OwnProfileViewFragment.TRANSITION_LOCATION)
                )
            )
            .start()
    }

    /**
     * Posted when a profile is created or its links are saved; the slider reloads to show it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileDetailsAddedEvent(event: ProfileDetailsAddedEvent) {
        navigator.showSuccessAlertMessage(event.message)
        // Reloads without the loader after the success alert.
        callGetProfileAPI(false)
    }

    companion object {
        /**
         * The request code onActivityResult matches to pick out the profile screen's result.
         */
        private const val REQUEST_OWN_PROFILE = 11
    }
}
