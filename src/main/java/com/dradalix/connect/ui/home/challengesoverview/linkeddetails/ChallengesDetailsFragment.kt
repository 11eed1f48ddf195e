/*
 * Shows the steps of one challenge in a horizontal pager, with a panel describing the selected
 * step. bindData reads the challenge and its source from the arguments, requests the details
 * through the shared view model and builds the timeline attributes. The LiveData observer
 * registered in onCreate fills mDataList, marks each step COMPLETED or INACTIVE, shows the first
 * step and then wires the pager. Pager selection and adapter clicks both end in updateData, which
 * rewrites the panel text, image and progress marker. The icons at the pager edges show the status
 * of the neighbouring steps.
 */
package com.dradalix.connect.ui.home.challengesoverview.linkeddetails

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.ChallengeDetailsRequest
import com.dradalix.connect.data.model.request.UpdateNotificationDotRequest
import com.dradalix.connect.data.model.response.ChallengeDetailResponse
import com.dradalix.connect.data.model.response.ChallengesList
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.home.challengesoverview.ChallengesViewModel
import com.dradalix.connect.ui.home.challengesoverview.timeline.ChallengesListener
import com.dradalix.connect.ui.home.challengesoverview.timeline.ChallengesStatus
import com.dradalix.connect.ui.home.challengesoverview.timeline.Orientation
import com.dradalix.connect.ui.home.challengesoverview.timeline.TimeLineAdapter
import com.dradalix.connect.ui.home.challengesoverview.timeline.TimelineAttributes
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.dpToPx
import com.dradalix.connect.util.loadRounded
import com.dradalix.connect.util.textdecorator.TextDecorator

class ChallengesDetailsFragment : BaseFragment(), ChallengesListener {

    override fun createLayout() = R.layout.fragment_linked_details

    /**
     * Created on first access, which is observeLiveData in onCreate, so viewModelFactory must
     * already be set by then.
     */
    private val viewModel: ChallengesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChallengesViewModel::class.java)
    }

    private var mLayoutManager: LinearLayoutManager? = null
    private var adapter: TimeLineAdapter? = null
    /**
     * This same list instance is handed to LinkedAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val mDataList = ArrayList<ChallengeDetailResponse.ChallengeDetail>()
    private lateinit var mAttributes: TimelineAttributes
    /**
     * Index of the last page reported by onPageSelected; it stays 0 until the user changes page.
     */
    private var currPos: Int = 0

    /**
     * Evaluated once, on the first setupViewPager call; it reads mAttributes, so bindData must
     * have built it first or the lateinit access throws. It yields null when the fragment has no
     * context.
     */
    private val viewPagerAdapter: LinkedAdapter? by lazy {
        context?.let {
            LinkedAdapter(
                childFragmentManager,
                it,
                mDataList,
                mAttributes,
            )
        }
    }

    private lateinit var challenge: ChallengesList.Challenge
    private lateinit var navigatedFrom: NavigatedFrom

    enum class NavigatedFrom {
        Linked,
        Collector,
        Infomatik
    }

    companion object {
        const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"
    }

    override fun inject(fragmentComponent: FragmentComponent) = fragmentComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are bound to the fragment's own lifecycle and registered once per instance,
        // before any request is made in bindData.
        observeLiveData()
    }

    override fun bindData() {
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)

        // Without arguments no request is made, and challenge and navigatedFrom stay
        // uninitialized.
        arguments?.let {
            challenge = (it.getSerializable("item") as ChallengesList.Challenge)
            navigatedFrom =
                (it.getSerializable(BUNDLE_NAVIGATED_FROM) as ChallengesDetailsFragment.NavigatedFrom)
            // The request goes out before mAttributes is assigned below; the attributes are only
            // read later, when the response handler sets up the pager.
            callChallengesDetailsAPI()
        }

        view?.findViewById<Toolbar>(R.id.toolbarMain)!!.setNavigationOnClickListener { navigator.goBack() }

        val size = dpToPx(30)
        val colorInactive = requireContext().getColor(R.color.colorAppGrey2)
        val colorActive = requireContext().getColor(R.color.colorAccent)
        val lineColor = requireContext().getColor(R.color.colorAppGrey3)
        mAttributes = TimelineAttributes(
            markerSize = size,
            markerColor = colorInactive,
            markerColorFilled = true,
            markerPadding = dpToPx(0),
            markerPaddingTop = dpToPx(0),
            markerPaddingBottom = dpToPx(0),
            markerPaddingLeft = dpToPx(0),
            markerPaddingRight = dpToPx(0),
            markerStartPadding = dpToPx(10),
            markerImageColor = colorActive,
            lineColor = lineColor,
            lineWidth = 0,
            paddingTop = dpToPx(0),
            paddingBottom = dpToPx(0),
        ).apply {
            orientation = Orientation.HORIZONTAL
        }
    }

    private fun observeLiveData() {
        viewModel.getGetChallengesDetailsLiveData().observe(this, ::challengesDetailsSuccessResponse)
        viewModel.getUpdateNotificationDotLiveData().observe(this, {
            DebugLog.d(it.message.toString())
        })
    }

    private fun challengesDetailsSuccessResponse(responseBody: ResponseBody<ChallengeDetailResponse>) {
        hideLoader()
        // A responseCode of 1 means success; any other code only shows the server message.
        if (responseBody.responseCode == 1) {
            responseBody.data?.let {
                mDataList.clear()
                // Throws if challengeDetail is null. The list must be non-empty, because
                // mDataList[0] is read below without a check.
                mDataList.addAll(it.challengeDetail!!)

                mDataList.forEach { challengeDetail ->
                    challengeDetail.status = if (challengeDetail.userCount!! >= challengeDetail.requiredCounter!!) {
                        ChallengesStatus.COMPLETED
                    } else {
                        ChallengesStatus.INACTIVE
                    }
                }

                // The first step fills the panel before the pager exists, matching the pager's
                // initial page 0.
                updateData(mDataList[0])

                setupViewPager()

                // The notification-dot update is sent only after the details arrive, and only for
                // challenges flagged with isUpdate 1.
                if (challenge.isUpdate == 1) {
                    callUpdateNotificationDotAPI()
                }
            }
        } else {
            navigator.showErrorAlertMessage(responseBody.message)
        }
    }

    private fun callChallengesDetailsAPI() {
        showLoader()
        viewModel.getChallengeDetails(
            ChallengeDetailsRequest(
                challengeId = challenge.id.toString(),
                type = when (navigatedFrom) {
                    NavigatedFrom.Linked -> {
                        "LINKED"
                    }
                    NavigatedFrom.Collector -> {
                        "COLLECTER"
                    }
                    else -> {
                        "INFORMATIC"
                    }
                }
            )
        )
    }

    private fun callUpdateNotificationDotAPI() {
        viewModel.updateNotificationDot(
            UpdateNotificationDotRequest(
                flagType = "CHALLENGE",
                flagId = challenge.id.toString()
            )
        )
    }

    override fun onClick(item: ChallengeDetailResponse.ChallengeDetail, position: Int) {
        // Only refreshes the panel; the pager page and currPos are left as they are.
        updateData(item)
    }

    private fun setupViewPager() {
        view?.findViewById<ViewPager>(R.id.viewPager)!!.adapter = viewPagerAdapter
        // Keeps one page on each side of the current page alive.
        view?.findViewById<ViewPager>(R.id.viewPager)!!.offscreenPageLimit = 1
        view?.findViewById<ViewPager>(R.id.viewPager)!!.clipToPadding = false

        view?.findViewById<ViewPager>(R.id.viewPager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Example with three steps: position 1 shows both edge icons, position 2 hides the end
            // icon, and the start icon reflects step 1's status.
            override fun onPageSelected(position: Int) {

                val data = mDataList[position]

                currPos = position

                // The end icon reflects the next step's status and is hidden on the last page.
                if (position != mDataList.size - 1) {
                    view?.findViewById<AppCompatImageView>(R.id.iconEnd1)?.isVisible = true
                    when (mDataList[position + 1].status) {
                        ChallengesStatus.INACTIVE -> {
                            view?.findViewById<AppCompatImageView>(R.id.iconEnd1)?.setImageResource(R.drawable.challenges_round)
                        }
                        ChallengesStatus.COMPLETED -> {
                            view?.findViewById<AppCompatImageView>(R.id.iconEnd1)?.setImageResource(R.drawable.challenges_checked)
                        }
                        else -> {
                        }
                    }
                } else {
                    view?.findViewById<AppCompatImageView>(R.id.iconEnd1)?.isGone = true
                }

                // The start icon reflects the previous step's status and is hidden on the first
                // page.
                if (position != 0) {
                    view?.findViewById<AppCompatImageView>(R.id.iconStart1)?.isVisible = true
                    when (mDataList[position - 1].status) {
                        ChallengesStatus.INACTIVE -> {
                            view?.findViewById<AppCompatImageView>(R.id.iconStart1)?.setImageResource(R.drawable.challenges_round)
                        }
                        ChallengesStatus.COMPLETED -> {
                            view?.findViewById<AppCompatImageView>(R.id.iconStart1)?.setImageResource(R.drawable.challenges_checked)
                        }
                        else -> {
                        }
                    }
                } else {
                    view?.findViewById<AppCompatImageView>(R.id.iconStart1)?.isGone = true
                }

                // The panel shows the selected step, after the neighbour icons are set.
                updateData(data)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // The page listener only reacts to page changes, so the end icon for the initial first
        // page is set here. The start icon is left to the layout's default state. With a single
        // step, nothing is shown here.
        if (currPos == 0 && mDataList.size > 1) {
            view?.findViewById<AppCompatImageView>(R.id.iconEnd1)!!.isVisible = true
            when (mDataList[1].status) {
                ChallengesStatus.INACTIVE -> {
                    view?.findViewById<AppCompatImageView>(R.id.iconEnd1)?.setImageResource(R.drawable.challenges_round)
                }
                ChallengesStatus.COMPLETED -> {
                    view?.findViewById<AppCompatImageView>(R.id.iconEnd1)?.setImageResource(R.drawable.challenges_checked)
                }
                else -> {
                }
            }
        }
    }

    private fun updateData(item: ChallengeDetailResponse.ChallengeDetail) {
        // Clears the title and description first, so no text from the previous step stays visible
        // while the new values are set.
        view?.findViewById<AppCompatTextView>(R.id.txtTitle)!!.text = ""
        view?.findViewById<AppCompatTextView>(R.id.txtDesc)!!.text = ""

        // Throws if the step has no image; the corner radius comes from the _18dp dimension,
        // converted to whole pixels.
        view?.findViewById<AppCompatImageView>(R.id.ivDesign)!!
            .loadRounded(
                item.image!!,
                radius = resources.getDimension(R.dimen._18dp).toInt()
            )

        // Every "!" is removed from the step text, for example "Step 1!" becomes "Step 1".
        view?.findViewById<AppCompatTextView>(R.id.txtTitle)!!.text = item.steps!!.replace("!", "")


        // Each source screen uses its own description and count strings; userCount fills the
        // second line.
        when (navigatedFrom) {
            NavigatedFrom.Linked -> {
                // Linked, Collector and Infomatik all use the selected item's own requiredCounter.
                view?.findViewById<AppCompatTextView>(R.id.txtDesc)!!.text =
                    getString(
                        R.string.don_t_be_so_shy_connect_with_s_people_to_unlock_this_design,
                        item.requiredCounter.toString()
                    )
                view?.findViewById<AppCompatTextView>(R.id.txtNetworkWith)!!.text =
                    getString(R.string.networked_with_s_mings, item.userCount.toString())
            }
            NavigatedFrom.Collector -> {
                view?.findViewById<AppCompatTextView>(R.id.txtDesc)!!.text =
                    getString(
                        R.string.collector_desc,
                        item.requiredCounter.toString()
                    )
                view?.findViewById<AppCompatTextView>(R.id.txtNetworkWith)!!.text =
                    getString(R.string.designs_collected, item.userCount.toString())
            }
            NavigatedFrom.Infomatik -> {
                view?.findViewById<AppCompatTextView>(R.id.txtDesc)!!.text =
                    getString(
                        R.string.infomatik_desc,
                        item.requiredCounter.toString()
                    )
                view?.findViewById<AppCompatTextView>(R.id.txtNetworkWith)!!.text =
                    getString(R.string.linked_info, item.userCount.toString())
            }
        }

        // The description is re-read from the view after formatting and trimmed, then decorated so
        // the requiredCounter text gets the semibold pink style.
        TextDecorator.decorate(
            view?.findViewById<TextView>(R.id.txtDesc),
            view?.findViewById<AppCompatTextView>(R.id.txtDesc)!!.text.toString().trim()
        )
            .setTextAppearance(
                R.style.AppTheme_TextViewSemiBold_14_TextPink,
                item.requiredCounter.toString()
            )
            .build()

        // A completed step shows the check image in place of the progress text; any other status
        // shows the text.
        if (item.status == ChallengesStatus.COMPLETED) {
            view?.findViewById<AppCompatImageView>(R.id.ivProgressCompleted)!!.isVisible = true
            view?.findViewById<AppCompatTextView>(R.id.txtProgress)!!.isGone = true
        } else {
            view?.findViewById<AppCompatImageView>(R.id.ivProgressCompleted)!!.isGone = true
            view?.findViewById<AppCompatTextView>(R.id.txtProgress)!!.isVisible = true
        }
    }
}
