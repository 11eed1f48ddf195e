/*
 * Builds the settings screen as three titled groups of rows and routes each tapped row to a
 * destination. bindData fills a SettingsTitleRecyclerView from getSettingsData, and the view
 * reports taps back through onMenuClick. onMenuClick matches each tap by its visible title: most
 * rows open a fragment inside IsolatedActivity, and "rate us" starts the in-app review flow,
 * falling back to a dialog and then a store intent. The fragment also listens for two bus events
 * while it is registered and shows their message as a success alert.
 */
package com.dradalix.connect.ui.home.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_DOCUMENT
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.SampleData
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.eventbus.event.EmailVerificationEvent
import com.dradalix.connect.eventbus.event.GeneralInfoEvent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.common.webview.FragmentWebview
import com.dradalix.connect.ui.home.settings.generalinfo.GeneralInfoFragment
import com.dradalix.connect.ui.home.settings.pushnotification.PushNotificationsManagementFragment
import com.dradalix.connect.ui.home.settings.securityandprivacy.SecurityAndPrivacyFragment
import com.dradalix.connect.ui.home.settings.selectlanguage.SelectLanguageFragment
import com.dradalix.connect.ui.home.settings.settingsmenu.SettingMenuListener
import com.dradalix.connect.ui.home.settings.settingstitle.SettingsTitleRecyclerView
import com.dradalix.connect.ui.home.settings.smartfeature.SmartFeaturesFragment
import com.dradalix.connect.util.setStatusBarColor
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements SettingMenuListener so the recycler view can call onMenuClick on this fragment.
 */
class SettingsMenuFragment : BaseFragment(),SettingMenuListener{
    @Inject
    lateinit var eventBusSubscriber: EventBusSubscriber
    private lateinit var rvSettings: SettingsTitleRecyclerView
    /**
     * Stays null until initRatingManager runs from bindData. showRateApp dereferences it with !!,
     * so it must run only after bindData.
     */
    private  var reviewManager:ReviewManager? = null
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens here, and the matching unregister is in onDestroy. The two
        // @Subscribe methods receive events only between these calls.
        eventBusSubscriber.register(this)
    }
    override fun createLayout(): Int {
        return R.layout.fragment_settings_menu
    }

    /**
     * The rows are built after the container view is found in the inflated layout, so this runs
     * once the view exists.
     */
    override fun bindData() {
        setStatusBarColor(requireActivity(), R.color.colorWhite,true)
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)
        rvSettings = SettingsTitleRecyclerView(LayoutInflater.from(requireContext()),requireView().findViewById(R.id.containerSettings))
        // The listener is set before the items are loaded, so every row's click reaches
        // onMenuClick.
        rvSettings.setListener(this)
        requireView().findViewById<FrameLayout>(R.id.containerSettings).addView(rvSettings.rootView)
        rvSettings.replaceItems(getSettingsData())
        setUpToolbar()
        initRatingManager()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusSubscriber.unregister(this)
    }

    /**
     * Ids restart at 1 in each group, so an id alone does not identify a row. Dispatch in
     * onMenuClick relies on the localized titles instead.
     */
    private fun getSettingsData():List<SampleData>{
        val appSettings = ArrayList<SampleData.SampleDataItem>()
        appSettings.add(SampleData.SampleDataItem(1L,getString(R.string.settings_push_notification),image =R.drawable.ic_setting_notification))
        appSettings.add(SampleData.SampleDataItem(2L,getString(R.string.settings_smart_feature),image =R.drawable.ic_setting_smart_feature))
        appSettings.add(SampleData.SampleDataItem(3L,getString(R.string.settings_language),image =R.drawable.ic_setting_language))
        val infoSettings = ArrayList<SampleData.SampleDataItem>()
        infoSettings.add(SampleData.SampleDataItem(1L,getString(R.string.settings_terms),image =R.drawable.ic_setting_terms))
        infoSettings.add(SampleData.SampleDataItem(2L,getString(R.string.settings_data_service),image =R.drawable.ic_data_police_icon))
        infoSettings.add(SampleData.SampleDataItem(3L,getString(R.string.settings_rate_us),image =R.drawable.ic_red_heart_icon))
        infoSettings.add(SampleData.SampleDataItem(4L,getString(R.string.settings_help),image =R.drawable.ic_setting_help))
        val profileSettings = ArrayList<SampleData.SampleDataItem>()
        profileSettings.add(SampleData.SampleDataItem(1L,getString(R.string.settings_general_info),image =R.drawable.ic_setting_general_profile))
        profileSettings.add(SampleData.SampleDataItem(2L,getString(R.string.settings_security),image =R.drawable.ic_setting_privacy))

        // Group order here is the display order: app settings first, then info, then profile.
        val menus = ArrayList<SampleData>()
        menus.add(
            SampleData(1L,getString(R.string.settings_menu_app),sampleList = appSettings)
        )
        menus.add(
            SampleData(2L,getString(R.string.settings_menu_info),sampleList = infoSettings)
        )
        menus.add(
            SampleData(3L,getString(R.string.settings_menu_profile),sampleList = profileSettings)
        )

        return menus
    }

    /**
     * Back navigation from the toolbar is handed to the navigator rather than handled by the
     * activity.
     */
    private fun setUpToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbarAppBar).setNavigationOnClickListener {
            navigator.goBack()
        }
    }

    /**
     * Each branch compares the tapped row's name with the same string resources used in
     * getSettingsData. For example, a row named with R.string.settings_language opens
     * SelectLanguageFragment. A name that matches no branch does nothing, and txtSettingMenu is
     * not used.
     */
    override fun onMenuClick(item: SampleData.SampleDataItem,txtSettingMenu: AppCompatTextView) {
        val title = item.name
        when{
            title == getString(R.string.settings_push_notification)->{
                navigator.loadActivity(IsolatedActivity::class.java,PushNotificationsManagementFragment::class.java)
                    .start()
            }
            title == getString(R.string.settings_smart_feature)->{
                navigator.loadActivity(IsolatedActivity::class.java,SmartFeaturesFragment::class.java)
                    .start()
            }
            title == getString(R.string.settings_language)->{
                navigator.loadActivity(IsolatedActivity::class.java,SelectLanguageFragment::class.java)
                    .start()
            }
            title == getString(R.string.settings_general_info)->{
                navigator.loadActivity(IsolatedActivity::class.java,GeneralInfoFragment::class.java)
                    .start()
            }
            title == getString(R.string.settings_security)->{
                navigator.loadActivity(IsolatedActivity::class.java,SecurityAndPrivacyFragment::class.java)
                    .start()
            }
            // Terms, data service and help all open FragmentWebview. Each gets a bundle holding a
            // fixed page address and the row's title.
            title == getString(R.string.settings_terms)->{
                navigator.loadActivity(IsolatedActivity::class.java,FragmentWebview::class.java)
                    .addBundle(FragmentWebview.createBundle("https://www.sampleapp.example/terms-of-service",getString(R.string.settings_terms)))
                    .start()
            }
            title == getString(R.string.settings_data_service)->{
                navigator.loadActivity(IsolatedActivity::class.java,FragmentWebview::class.java)
                    .addBundle(FragmentWebview.createBundle("https://www.sampleapp.example/privacy-policy",getString(R.string.settings_data_service)))
                    .start()
            }
            title == getString(R.string.settings_help)->{
                navigator.loadActivity(IsolatedActivity::class.java,FragmentWebview::class.java)
                    .addBundle(FragmentWebview.createBundle("https://www.sampleapp.example/faq",getString(R.string.settings_help)))
                    .start()
            }
            // Rating does not navigate. It goes through the review flow in showRateApp.
            title == getString(R.string.settings_rate_us)->{
                showRateApp()
            }
        }
    }
    private fun initRatingManager(){
        reviewManager = ReviewManagerFactory.create(requireContext())
    }
    /**
     * Requesting review info is asynchronous. The review UI launches only when that request
     * succeeds, and any failure shows showRateAppFallbackDialog instead.
     */
    private fun showRateApp(){
        val request: Task<ReviewInfo> = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // The ReviewInfo from the successful request is passed straight into
                // launchReviewFlow on the host activity.
                val flow: Task<Void> =
                    reviewManager!!.launchReviewFlow(requireActivity(), reviewInfo)
                // The listener is empty, so the outcome of the review flow is ignored.
                flow.addOnCompleteListener { }
            } else {
                showRateAppFallbackDialog()
            }
        }
    }
    /**
     * Only the positive button goes any further, by opening the store page. The negative and
     * neutral buttons just dismiss the dialog, and the dismiss listener is empty.
     */
    private fun showRateAppFallbackDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.app_name)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.rate_btn_pos) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed first, and then the store intent is fired.
                rateAppDialog()
            }
            .setNegativeButton(R.string.rate_btn_neg) { dialog, _ ->
                dialog.dismiss()
            }
            .setNeutralButton(R.string.rate_btn_nut) { dialog, _ ->
                dialog?.dismiss()
            }
            .setOnDismissListener {
            }
            .show()
    }
    /**
     * The store URI is built from the running app's package name, so the same code points at
     * whichever package it is installed as.
     */
    private fun rateAppDialog() {
        val iRate = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + requireContext().packageName)
        )
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate task instead of on top
        // of this app.
        iRate.addFlags(FLAG_ACTIVITY_NO_HISTORY or
                FLAG_ACTIVITY_NEW_DOCUMENT or
                FLAG_ACTIVITY_MULTIPLE_TASK
        )
        // If no app handles the store scheme, ActivityNotFoundException is caught and the same
        // details page is opened over http.
        try {
            startActivity(iRate)
        } catch (e: ActivityNotFoundException) {
            // No store app installed: open the store page in a browser
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().packageName)
                )
            )
        }
    }
    /**
     * MAIN thread mode delivers the event on the UI thread, whatever thread posted it, so the
     * alert can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmailVerificationEvent(event: EmailVerificationEvent){
        navigator.showSuccessAlertMessage(event.message)
    }
    /**
     * This is handled the same way as the email verification event: only the event's message is
     * shown as a success alert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGeneralInfoEvent(event:GeneralInfoEvent){
        navigator.showSuccessAlertMessage(event.message)
    }
}
