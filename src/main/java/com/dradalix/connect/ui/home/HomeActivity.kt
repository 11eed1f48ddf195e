package com.dradalix.connect.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseActivity
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.base.base.HasToolbar
import com.dradalix.connect.base.manager.ActivityBuilder
import com.dradalix.connect.data.model.request.CommonPaginationRequest
import com.dradalix.connect.data.model.request.SetBookmarksRequest
import com.dradalix.connect.data.model.response.RecentMingsResponse
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.ActivityComponent
import com.dradalix.connect.fcm.NotificationHandleEvent
import com.dradalix.connect.fcm.PushNotification
import com.dradalix.connect.fcm.PushNotificationType
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.common.ConnectBottomSheetDialog
import com.dradalix.connect.ui.home.addressbook.AddressBookFragment
import com.dradalix.connect.ui.home.addressbook.AddressBookViewModel
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.SearchAddressBookFragment
import com.dradalix.connect.ui.home.contactprofile.ContactProfileFragment
import com.dradalix.connect.ui.home.designstudio.DesignStudioFragment
import com.dradalix.connect.ui.home.dialogs.HomeWelcomeDialog
import com.dradalix.connect.ui.home.hometaptomingo.HomeTapToDradalixFragment
import com.dradalix.connect.ui.home.hometaptomingo.recentmings.RecentMingsListener
import com.dradalix.connect.ui.home.hometaptomingo.recentmings.RecentMingsRecyclerView
import com.dradalix.connect.util.SimChangeReceiver
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main screen after sign-in. Pages (tap to connect, address book, search, design studio) load into
 * placeHolder; the bottom sheet holds the page navigation and the list of recent mings.
 */
class HomeActivity : BaseActivity(), HasToolbar, RecentMingsListener {

    private lateinit var mSupportActionBar: ActionBar
    private lateinit var viewModel: AddressBookViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var rvRecentMings: RecentMingsRecyclerView

    /**
     * The recent ming whose bookmark request is in flight.
     */
    private var selectedItem: UserProfiles? = null

    /**
     * Registered while this activity lives, so a SIM change can open its sheet here.
     */
    private val simChangeReceiver = SimChangeReceiver()

    override fun findContentView(): Int {
        return R.layout.activity_home
    }

    override fun findFragmentPlaceHolder(): Int {
        return R.id.placeHolder
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar))
        // Every home page draws its own title, so the activity toolbar stays hidden.
        showToolbar(false)
        setStatusBarColor(this, R.color.colorWhite, true)

        viewModel = ViewModelProvider(this, viewModelFactory).get(AddressBookViewModel::class.java)
        observeLiveData()

        initBottomSheet()
        initRecentMingsRV()
        setUpViewListener()
        if (savedInstanceState == null) loadFirstPage()

        callRecentMingsAPI(true)
        manageDotStudio()
        if (savedInstanceState == null) handlePushNotification(intent)

        // A new user sees the welcome once; the flag is cleared as soon as it is shown.
        if (session.isNewUser) {
            HomeWelcomeDialog().show(supportFragmentManager, HomeWelcomeDialog::class.java.simpleName)
            session.isNewUser = false
        }

        EventBus.getDefault().register(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(simChangeReceiver, IntentFilter(SimChangeReceiver.ACTION_SIM_STATE_CHANGED), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(simChangeReceiver, IntentFilter(SimChangeReceiver.ACTION_SIM_STATE_CHANGED))
        }
    }

    override fun onDestroy() {
        unregisterReceiver(simChangeReceiver)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A notification tapped while Home is already open arrives here (CLEAR_TOP with SINGLE_TOP).
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handlePushNotification(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A contact opened from the recent mings may have been bookmarked or deleted.
        if (requestCode == REQUEST_CONTACT_PROFILE && resultCode == Activity.RESULT_OK) {
            callRecentMingsAPI(true)
        }
    }

    /**
     * Loads the page named by the "first_page" extra with the whole extras bundle, the way
     * IsolatedActivity does, or the tap-to-connect page when the extra is absent.
     */
    private fun loadFirstPage() {
        val page = intent.getSerializableExtra(ActivityBuilder.FIRST_PAGE) as? Class<*>
        if (page != null) {
            intent.extras?.let { bundle ->
                @Suppress("UNCHECKED_CAST")
                load(page as Class<BaseFragment>).setBundle(bundle).replace(false)
            }
        } else {
            load(HomeTapToDradalixFragment::class.java).replace(false)
        }
    }

    private fun observeLiveData() {
        viewModel.getRecentMingsLiveData.observe(this, ::recentMingsSuccessResponse)
        viewModel.setBookmarksLiveData.observe(this, ::setBookmarksSuccessResponse)
    }

    private fun recentMingsSuccessResponse(response: ResponseBody<RecentMingsResponse>) {
        if (response.responseCode == 1) {
            response.data?.recentMings?.let {
                rvRecentMings.replaceItems(it)
            }
        } else {
            rvRecentMings.clear()
            rvRecentMings.showMessage(response.message!!)
        }
    }

    private fun setBookmarksSuccessResponse(response: ResponseBody<Any>) {
        toggleLoader(false)
        if (response.responseCode == 1) {
            rvRecentMings.updateItem(selectedItem!!)
            // The address book shows the same bookmark, so an open address book reloads.
            (getCurrentFragment<BaseFragment>() as? AddressBookFragment)?.callAddressBookAPI(false, true)
        } else {
            selectedItem?.let { if (it.is_favourite == 0) it.is_favourite = 1 else it.is_favourite = 0 }
            showErrorAlertMessage(response.message)
        }
    }

    /**
     * Reloads the recent mings. isClearList empties the list first, so stale rows do not stay on
     * screen while the request runs.
     */
    fun callRecentMingsAPI(isClearList: Boolean) {
        if (isClearList) rvRecentMings.clear()
        viewModel.getRecentMings(CommonPaginationRequest("1", RECENT_MINGS_PAGE_SIZE))
    }

    private fun callSetBookmarksAPI() {
        val request = SetBookmarksRequest(
            selectedItem!!.id.toString(),
            selectedItem!!.is_favourite.toString()
        )
        toggleLoader(true)
        viewModel.setBookmarks(request)
    }

    fun loadAddressBook() {
        selectNavItem(R.id.ivNavSavedBook)
        load(AddressBookFragment::class.java).replace(false)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun loadSearchAddressBook() {
        selectNavItem(R.id.ivNavSavedBook)
        load(SearchAddressBookFragment::class.java).replace(false)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun loadDesignStudio() {
        selectNavItem(R.id.ivNavLightning)
        load(DesignStudioFragment::class.java).replace(false)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun loadTapToDradalix() {
        selectNavItem(R.id.ivDradalix)
        // The circular reveal belongs to the first opening only.
        load(HomeTapToDradalixFragment::class.java)
            .setBundle(HomeTapToDradalixFragment.createBundle(false))
            .replace(false)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Shows the dot on the design studio button while the user has unseen studio designs or
     * challenge updates.
     */
    fun manageDotStudio() {
        val userDetail = session.user?.responseData?.userDetail
        findViewById<AppCompatImageView>(R.id.ivDotStudio).visibility =
            if (userDetail?.is_designstudio_update == 1 || userDetail?.is_challenge_update == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun bottomSheetHalfExpended() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    fun bottomSheetExpanded() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheetMain))
        // Without this the sheet has no half-expanded stop, and bottomSheetHalfExpended would
        // open it fully.
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                animateBottomSheetArrows(slideOffset)
            }
        })
    }

    /**
     * Turns the arrows with the sheet: pointing up when collapsed (offset 0) and down when
     * expanded (offset 1).
     */
    private fun animateBottomSheetArrows(slideOffset: Float) {
        findViewById<AppCompatImageView>(R.id.ivRecentMings).rotation = slideOffset * 180
        findViewById<AppCompatImageView>(R.id.ivRecentMingsBS).rotation = slideOffset * 180
    }

    private fun initRecentMingsRV() {
        val container = findViewById<FrameLayout>(R.id.containerRecentMings)
        rvRecentMings = RecentMingsRecyclerView(LayoutInflater.from(this), container)
        rvRecentMings.setListener(this)
        container.addView(rvRecentMings.rootView)
    }

    private fun setUpViewListener() {
        findViewById<View>(R.id.ivNavSavedBook).setSafeOnClickListener {
            loadAddressBook()
        }
        findViewById<View>(R.id.ivDradalix).setSafeOnClickListener {
            loadTapToDradalix()
        }
        findViewById<View>(R.id.ivNavLightning).setSafeOnClickListener {
            loadDesignStudio()
        }
        // The recent mings label and arrow open the sheet; the arrow inside it toggles it.
        findViewById<View>(R.id.viewRecentMings).setSafeOnClickListener {
            bottomSheetExpanded()
        }
        findViewById<View>(R.id.txtRecentMings).setSafeOnClickListener {
            bottomSheetExpanded()
        }
        findViewById<View>(R.id.ivRecentMingsBS).setSafeOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetExpanded()
            }
        }
    }

    /**
     * Marks the navigation button of the page on screen.
     */
    private fun selectNavItem(selectedId: Int) {
        listOf(R.id.ivNavSavedBook, R.id.ivDradalix, R.id.ivNavLightning).forEach {
            findViewById<View>(it).isSelected = it == selectedId
        }
    }

    override fun onRecentMingsClick(item: UserProfiles) {
        loadActivity(IsolatedActivity::class.java, ContactProfileFragment::class.java)
            .addBundle(ContactProfileFragment.createBundle(item))
            .forResult(REQUEST_CONTACT_PROFILE)
            .start()
    }

    override fun onBookmarkClick(item: UserProfiles) {
        selectedItem = item
        // The flag is flipped before sending, so the request carries the new value.
        if (item.is_favourite == 0) item.is_favourite = 1 else item.is_favourite = 0
        callSetBookmarksAPI()
    }

    /**
     * A push message received while the app is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationHandleEvent(event: NotificationHandleEvent) {
        event.notification?.let { handleNotification(it) }
    }

    private fun handlePushNotification(intent: Intent?) {
        (intent?.getSerializableExtra("PUSH_NOTIFICATION") as? PushNotification)?.let {
            handleNotification(it)
        }
    }

    /**
     * Opens what the notification is about: a scanned QR code asks to connect, an accepted ming
     * or a changed profile opens that contact, and new designs open the design studio.
     */
    private fun handleNotification(pushNotification: PushNotification) {
        val body = pushNotification.body ?: return
        when (PushNotificationType.getFromRawValue(body.type)) {
            PushNotificationType.SCAN_CODE -> {
                body.data?.let { data ->
                    ConnectBottomSheetDialog.newInstance(
                        data.profileId!!.toInt(),
                        data.userId!!.toInt(),
                        ConnectBottomSheetDialog.NavigatedFrom.Notification,
                        data.username ?: "",
                        data.myProfileId!!.toInt()
                    ).show(supportFragmentManager, ConnectBottomSheetDialog::class.java.simpleName)
                }
            }
            PushNotificationType.ACCEPT_MING, PushNotificationType.PROFILE_CHANGE -> {
                body.data?.profileId?.let { profileId ->
                    loadActivity(IsolatedActivity::class.java, ContactProfileFragment::class.java)
                        .addBundle(
                            ContactProfileFragment.createBundle(
                                UserProfiles(id = profileId.toInt()),
                                ContactProfileFragment.NavigatedFrom.NOTIFICATION
                            )
                        )
                        .forResult(REQUEST_CONTACT_PROFILE)
                        .start()
                }
            }
            PushNotificationType.NEW_DESIGN, PushNotificationType.NEW_DESIGN_DESIGN_STUDIO -> {
                loadDesignStudio()
            }
            else -> {
            }
        }
    }

    override fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // Not null right after setSupportActionBar; every toolbar method below relies on it.
        mSupportActionBar = supportActionBar!!
    }

    override fun showToolbar(visible: Boolean) {
        mSupportActionBar.setDisplayShowTitleEnabled(false)
        if (visible) mSupportActionBar.show() else mSupportActionBar.hide()
    }

    override fun setToolbarTitle(title: CharSequence) {
        mSupportActionBar.setDisplayShowTitleEnabled(false)
        findViewById<AppCompatTextView>(R.id.textViewTitle).text = title
    }

    override fun setToolbarTitle(text: Int) {
        mSupportActionBar.setDisplayShowTitleEnabled(false)
        findViewById<AppCompatTextView>(R.id.textViewTitle).setText(text)
    }

    override fun showBackButton(isShow: Boolean) {
        mSupportActionBar.setDisplayHomeAsUpEnabled(isShow)
    }

    override fun showSaveButton(isShow: Boolean) {
        findViewById<View>(R.id.btnSave).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun setSaveButtonText(text: Int) {
        findViewById<MaterialButton>(R.id.btnSave).setText(text)
    }

    override fun setToolbarColor(color: Int) {
        findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(color)
    }

    override fun setNavigationIcon(icon: Int) {
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(icon)
    }

    override fun setToolbarElevation(isVisible: Boolean) {
        mSupportActionBar.elevation = if (isVisible) 4f else 0f
        findViewById<AppBarLayout>(R.id.appBarlayout).elevation = if (isVisible) 4f else 0f
    }

    companion object {
        /**
         * Distinct from the codes HomeTapToDradalixFragment handles (10 and 12), since every
         * fragment here sees every result.
         */
        private const val REQUEST_CONTACT_PROFILE = 30
        private const val RECENT_MINGS_PAGE_SIZE = "10"
    }
}
