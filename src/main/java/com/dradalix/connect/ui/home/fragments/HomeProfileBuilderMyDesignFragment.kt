/*
 * Shows a list of designs, each with its own subtypes, lets the user open one to pick a design,
 * and saves the chosen design either to a profile or back to the previous screen. The view model
 * is created in onCreate, and its two LiveData streams are observed there, so the designs response
 * and the profile-edit response both come back to handlers in this fragment. Each onResume fetches
 * the designs again, and the response refills designList, which the adapter reads directly. The
 * chosen designId arrives only through ApplyDesignEvent on the event bus and is used both to mark
 * the selected subtype and when Save is tapped.
 */
package com.dradalix.connect.ui.home.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.base.base.OnRecycleItemClick
import com.dradalix.connect.data.SampleData
import com.dradalix.connect.data.model.request.CreateProfileRequest
import com.dradalix.connect.data.model.response.MyDesignResponse
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.eventbus.event.ApplyDesignEvent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.adapters.HomeProfileBuilderMyDesignTitlesAdapter
import com.dradalix.connect.ui.home.mydesigns.designlist.DesignListFragment
import com.dradalix.connect.ui.home.mydesigns.designlist.DesignViewModel
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.MemberItemDecoration
import com.dradalix.connect.util.NavigatedFrom
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeProfileBuilderMyDesignFragment : BaseFragment(), View.OnClickListener {

    private val list: MutableList<SampleData> = ArrayList()

    private var adapter: HomeProfileBuilderMyDesignTitlesAdapter? = null

    @Inject
    lateinit var eventBusSubscriber: EventBusSubscriber

    @Inject
    lateinit var eventBusPoster: EventBusPoster

    private lateinit var viewModel: DesignViewModel
    /**
     * This same list instance is handed to the adapter, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged, never replaced.
     */
    private val designList: MutableList<MyDesignResponse.Designs> = ArrayList()
    private var navigatedFrom: NavigatedFrom? = null
    /**
     * Read from the arguments only when navigatedFrom is PROFILE, so it stays null in every other
     * flow.
     */
    private var userProfiles: UserProfiles? = null

    /**
     * Stays null until onApplyDesignSuccess receives an event, so Save with no prior pick sends a
     * null designId or posts nothing.
     */
    var designId: String ?= null

    companion object {
        const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"
        const val BUNDLE_USER_PROFILE = "BUNDLE_USER_PROFILE"
        /**
         * Use this when Save should edit a profile. bindData reads the profile entry only if
         * navigatedFrom is PROFILE.
         */
        fun createBundleProfile(
            navigatedFrom: NavigatedFrom,
            userProfile: UserProfiles
        ): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(
                BUNDLE_NAVIGATED_FROM,
                navigatedFrom
            )
            bundle.putSerializable(
                BUNDLE_USER_PROFILE, userProfile
            )
            return bundle
        }

        /**
         * Callers must not pass PROFILE here, because bindData casts the missing profile entry to
         * the non-null UserProfiles type.
         */
        fun createBundle(
            navigatedFrom: NavigatedFrom
        ): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(
                BUNDLE_NAVIGATED_FROM,
                navigatedFrom
            )
            return bundle
        }

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and must exist before observeLiveData
        // subscribes to it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DesignViewModel::class.java)
        observeLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription lasts from view creation until onDestroy, so events posted while the
        // fragment is alive reach onApplyDesignSuccess.
        eventBusSubscriber.register(this)
    }


    override fun createLayout(): Int {
        return R.layout.home_profile_builder_my_design_fragment
    }

    override fun bindData() {
        setStatusBarColor(requireActivity(), R.color.colorWhite, true)
        toolbar.showToolbar(false)
        arguments?.let {
            // The cast is to a non-null type, so the arguments must always contain
            // BUNDLE_NAVIGATED_FROM.
            navigatedFrom =
                it.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
            if (navigatedFrom == NavigatedFrom.PROFILE)
            userProfiles =  it.getSerializable(BUNDLE_USER_PROFILE) as UserProfiles
        }
        // Both methods find views with requireView, so they need the fragment's view to exist.
        setListener()

        setUpAdapter()

    }


    override fun onResume() {
        super.onResume()
        list.clear()
        // Runs on every resume, including a return from the design-picking activity, so the list
        // and selection mark are rebuilt each time.
        callMyDesignsAPI()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusSubscriber.unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /*
     * Init Observers
     * */
    private fun observeLiveData() {
        viewModel.myDesignsLiveData.observe(this, this::myDesignSuccessResponse)
        viewModel.editProfileLiveData.observe(this, this::editProfileSuccessResponse)
    }

    private fun myDesignSuccessResponse(responseBody: ResponseBody<MyDesignResponse>) {
        hideLoader()
        // A responseCode of 1 is treated as success. Any other code shows the server message, and
        // null data leaves the current list unchanged.
        if (responseBody.responseCode == 1) {
            if (responseBody.data != null) {
                designList.clear()

                // Mark the currently applied design as selected
                designId?.let { selectedDesignId ->

                    responseBody.data.designs.forEach {
                        it.subtypeList.forEach { sub ->
                            if (selectedDesignId == sub.id.toString()){
                                sub.isSelectedDesign = 1
                            }
                        }
                    }
                }
                designList.addAll(responseBody.data.designs)
                adapter?.notifyDataSetChanged()
            }
        } else {
            navigator.showErrorAlertMessage(responseBody.message)
        }
    }

    private fun editProfileSuccessResponse(response: ResponseBody<Any>) {

        hideLoader()
        if (response.responseCode == 1) {

            lifecycleActivity?.also {
                val intent = Intent()
                // The caller receives RESULT_OK with the server message under "msg", and then the
                // hosting activity is finished.
                intent.putExtra("msg", response.message)
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }

        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callEditProfileAPI() {
        val profile: UserProfiles? = userProfiles
        val socialLinks = profile?.social_links
        // A null profile or account type becomes the text "null" here, because toString is called
        // on a nullable value.
        val accountType = profile?.account_type.toString()

        // An account_type of 1 sends only the bio, 2 sends only the job title, and any other value
        // sends neither.
        val bio = if (profile?.account_type == 1) profile.bio else null
        val jobTitle = if (profile?.account_type == 2) profile.job_title else null
        val editProfile = CreateProfileRequest(
            designId = designId,
            accountType = accountType,
            bio = bio,
            jobTitle = jobTitle,
            socialConnection =socialLinks,
            profileId = profile?.id.toString()
        )

        showLoader()
        viewModel.editProfile(editProfile)
    }

    /*
     * Api Calls
     * */
    private fun callMyDesignsAPI() {
        showLoader()
        viewModel.myDesigns()
    }

    /*
     * Set Listeners
     * */
    private fun setListener() {
        requireView().findViewById<Toolbar>(R.id.toolbarAppBar).setNavigationOnClickListener { v: View? ->
            navigator.goBack()
        }

        val btnSave: View = requireView().findViewById(R.id.btnSave)

        btnSave.setSafeOnClickListener {
           // In the profile flow, Save calls the API and waits for editProfileSuccessResponse to
           // finish the activity. In other flows, it returns at once.
           if (navigatedFrom == NavigatedFrom.PROFILE) {
               callEditProfileAPI()
           } else {
               // With no design chosen, nothing is posted, but the screen still goes back. This
               // fragment is registered too, so it also receives its own event and sets the same
               // designId again.
               designId?.let { eventBusPoster.post(ApplyDesignEvent(it)) }
               navigator.goBack()
           }
        }

    }

    /*
     * Set Adapter
     * */
    private fun setUpAdapter() {
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycleViewThemeTitles).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycleViewThemeTitles).layoutAnimation =
            AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_down)
        requireView().findViewById<RecyclerView>(R.id.recycleViewThemeTitles).addItemDecoration(
            MemberItemDecoration()
        )
        adapter = HomeProfileBuilderMyDesignTitlesAdapter(designList, object : OnRecycleItemClick<Int> {
            override fun onClick(pos: Int, view: View, child: View?, bg: Int?) {
                // Opens the design list for the tapped item with request code 10. onActivityResult
                // does not read that result, so the selection only comes back through
                // ApplyDesignEvent.
                navigator.loadActivity(
                    IsolatedActivity::class.java,
                    DesignListFragment::class.java
                )
                    .addBundle(DesignListFragment.createBundle(designList[pos]))
                    .forResult(10)
                    .start()
            }
        }, navigator)
        requireView().findViewById<RecyclerView>(R.id.recycleViewThemeTitles).adapter = adapter
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {

        }
    }

    /**
     * POSTING delivers the event on the poster's thread, so designId is set before post returns.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onApplyDesignSuccess(event: ApplyDesignEvent) {
        designId = event.designId
        DebugLog.d("DesignId Mydesign $designId")
    }
}
