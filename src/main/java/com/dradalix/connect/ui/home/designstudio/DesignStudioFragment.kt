/*
 * Loads a list of design studios through the view model and shows them in a carousel ViewPager.
 * Tapping a page opens that studio's shop view. The studio list is fetched with a loader on the
 * first bind and again without one on each resume, when user details are also refreshed. Both
 * results arrive through LiveData observers registered in onCreate. The success handler refills
 * modelList in place, and the lazily built adapter reads that same list.
 */
package com.dradalix.connect.ui.home.designstudio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.response.DesignStudioResponse
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.challengesoverview.ChallengesOverviewFragment
import com.dradalix.connect.ui.home.designstudio.adapter.DesignStudioAdapter
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.DesignStudioShopViewFragment
import com.dradalix.connect.util.CarouselTransformer
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor

class DesignStudioFragment : BaseFragment(),DesignStudioAdapter.CallBack {


    private lateinit var viewModel: DesignStudioViewModel
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val modelList = arrayListOf<DesignStudioResponse.DesignStudio>()
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Built once, on first access in setUpViewPager, and reused on every refresh; it is null if
     * the fragment has no context at that moment.
     */
    private val viewPagerAdapter  by lazy{
        context?.let {
            DesignStudioAdapter(lifecycleActivity?.supportFragmentManager,it,modelList,this)
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return com.dradalix.connect.R.layout.fragment_design_studio
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before observeLiveData runs on the next line.
        viewModel= ViewModelProvider(this,viewModelFactory)[DesignStudioViewModel::class.java]
        observeLiveData()
    }


    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite,true)
        setUpViewListener()
        // Only this first fetch shows a loader; the refetch in onResume runs silently.
        callDesignStudiosAPI(true)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shows the message returned by the launched screen
        if(requestCode==20  && resultCode == Activity.RESULT_OK) {
            val msg = data?.getStringExtra("msg")!!
            if(msg.isNotEmpty())
                navigator.showSuccessAlertMessage(msg)
        }
    }


    override fun onResume() {
        super.onResume()
        callDesignStudiosAPI(false)
        callGetUserDetailsAPI()
    }


    private fun observeLiveData(){
        // Both observers use the fragment itself as lifecycle owner and are registered once here,
        // so repeated binds do not add duplicates.
        viewModel.getDesignStudioLiveData.observe(this,::designStudioSuccessResponse)
        viewModel.getUserDetailsLiveData.observe(this,::getUserDetailsSuccessResponse)
    }

    private fun designStudioSuccessResponse(response: ResponseBody<DesignStudioResponse>){
        hideLoader()
        // A responseCode of 1 counts as success; any other code shows the server message. A null
        // data or designStudio leaves the current list and pager unchanged, but the loader is
        // still hidden.
        if(response.responseCode== 1){
                response.data?.let { res->
                    res.designStudio?.let{
                        modelList.clear()
                        modelList.addAll(it)
                        setUpViewPager()
                    }
                }
        }else{
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun getUserDetailsSuccessResponse(response: ResponseBody<User>){
        if(response.responseCode== 1){
                // The cast assumes the host is HomeActivity; any other host throws
                // ClassCastException.
                response.data?.let { user->
                    session.user = user
                    (lifecycleActivity as HomeActivity).manageDotStudio()
                }
        }else{
            navigator.showErrorAlertMessage(response.message)
        }
    }



    private fun callDesignStudiosAPI(showLoader:Boolean){
        if(showLoader)
            showLoader()
        viewModel.getDesignStudios()
    }

    private fun callGetUserDetailsAPI(){
        viewModel.getUserDetails()
    }



    private fun setUpViewListener(){
        val ivChallenges:View=requireView().findViewById(R.id.ivChallenges)
        ivChallenges.setSafeOnClickListener {
            // Opens the challenges overview inside IsolatedActivity.
            navigator.loadActivity(IsolatedActivity::class.java, ChallengesOverviewFragment::class.java).start()
        }
    }




    /**
     * Runs after every successful studio response, so each step must tolerate being repeated on
     * the same ViewPager.
     */
    private fun setUpViewPager(){
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter=viewPagerAdapter
        // Keeps one page on each side of the current one alive.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit=1
        // Removing the previous listener first stops listeners from stacking, so each selection
        // calls updateItemData only once.
        pageChangeListener?.let { requireView().findViewById<ViewPager>(R.id.viewPager).removeOnPageChangeListener(it) }
        pageChangeListener = object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Tells the adapter which position is now current; the adapter is read back from the
            // pager rather than from the lazy field.
            override fun onPageSelected(position: Int) {
                modelList[position].let{
                    (requireView().findViewById<ViewPager>(R.id.viewPager).adapter  as DesignStudioAdapter).let{ obj ->
                        obj.updateItemData(position)
                    }
                }
            }
        }
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(pageChangeListener!!)
        // Padding and margin let neighbouring pages peek in as a carousel
        requireView().findViewById<ViewPager>(R.id.viewPager).clipToPadding=false
        // Left and right padding use _40sdp and top and bottom use _10dp, which together with
        // clipToPadding false leaves room beside the current page.
        requireView().findViewById<ViewPager>(R.id.viewPager).setPadding(requireContext().resources.getDimension(R.dimen._40sdp).toInt(),
            requireContext().resources.getDimension(R.dimen._10dp).toInt(),
            requireContext().resources.getDimension(R.dimen._40sdp).toInt(),
            requireContext().resources.getDimension(R.dimen._10dp).toInt())
        requireView().findViewById<ViewPager>(R.id.viewPager).setPageMargin(requireContext().resources.getDimension(R.dimen._20dp).toInt())
        // Passing true draws child pages in reverse order.
        requireView().findViewById<ViewPager>(R.id.viewPager).setPageTransformer(true, CarouselTransformer(context, 0.1f, true))
    }




    /**
     * Only the position is used; the text views are ignored. The studio at that index is packed
     * with createBundle and passed to the shop view, which is hosted in IsolatedActivity.
     */
    override fun onDesignClick(position: Int,txtDesignName:AppCompatTextView?,txtDesc1:AppCompatTextView?,txtDesc2:AppCompatTextView?) {
        modelList[position].let{
                navigator.loadActivity(IsolatedActivity::class.java, DesignStudioShopViewFragment::class.java).addBundle(DesignStudioShopViewFragment.createBundle(it)).start()
        }
    }



}
