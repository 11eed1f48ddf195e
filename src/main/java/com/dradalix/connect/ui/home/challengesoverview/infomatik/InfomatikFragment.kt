/*
 * Shows one challenge's steps on a horizontal timeline, with a detail panel for the chosen step.
 * bindData reads the challenge from the arguments and requests its details. The observer
 * registered in onCreate receives the answer, marks each step completed or inactive, shows the
 * first step and builds the timeline. A tapped step comes back through onClick and redraws the
 * panel. The observer also clears the overview's notification dot once details have arrived.
 */
package com.dradalix.connect.ui.home.challengesoverview.infomatik

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.dradalix.connect.util.dpToPx
import com.dradalix.connect.util.loadRounded
import com.dradalix.connect.util.textdecorator.TextDecorator

/**
 * Steps of the Infomatik challenge on a horizontal timeline. Its only argument is "item", the
 * ChallengesList.Challenge from the overview. Tapping a step shows its design and progress.
 */
class InfomatikFragment : BaseFragment(), ChallengesListener {

    /**
     * Created on first use, which is observeLiveData in onCreate, so viewModelFactory must already
     * be set by then.
     */
    private val viewModel: ChallengesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChallengesViewModel::class.java)
    }

    /**
     * Set in bindData from the "item" argument before the details request goes out, so the
     * response handler can read its id and isUpdate.
     */
    private lateinit var challenge: ChallengesList.Challenge
    private lateinit var mAttributes: TimelineAttributes
    /**
     * The same list object is handed to TimeLineAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val mDataList = ArrayList<ChallengeDetailResponse.ChallengeDetail>()

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_infomatik_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLiveData()
    }

    override fun bindData() {
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        // Colours are resolved from resources here because TimelineAttributes stores colour ints.
        // markerImageColor becomes the pink line colour for completed steps, and lineColor becomes
        // the grey one for steps not reached.
        mAttributes = TimelineAttributes(
            markerSize = dpToPx(30),
            markerColor = requireContext().getColor(R.color.colorAppGrey2),
            markerColorFilled = true,
            markerPadding = dpToPx(0),
            markerPaddingTop = dpToPx(0),
            markerPaddingBottom = dpToPx(0),
            markerPaddingLeft = dpToPx(0),
            markerPaddingRight = dpToPx(0),
            markerStartPadding = dpToPx(10),
            markerImageColor = requireContext().getColor(R.color.colorAccent),
            lineColor = requireContext().getColor(R.color.colorAppGrey3),
            lineWidth = 0,
            paddingTop = dpToPx(0),
            paddingBottom = dpToPx(0),
        ).apply {
            // orientation is not a constructor argument and defaults to VERTICAL, so it is set
            // after construction.
            orientation = Orientation.HORIZONTAL
        }

        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationIcon(R.drawable.ic_back)
        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationOnClickListener { navigator.goBack() }

        // Without arguments no challenge is set and no request is made, so the screen keeps its
        // empty layout.
        arguments?.let {
            challenge = it.getSerializable("item") as ChallengesList.Challenge
            requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).text = challenge.challengeName
            callChallengesDetailsAPI()
        }
    }

    private fun observeLiveData() {
        viewModel.getGetChallengesDetailsLiveData().observe(this, ::challengesDetailsSuccessResponse)
    }

    private fun challengesDetailsSuccessResponse(responseBody: ResponseBody<ChallengeDetailResponse>) {
        hideLoader()
        if (responseBody.responseCode == 1) {
            responseBody.data?.let {
                mDataList.clear()
                // challengeDetail must be non-null, and the loop below needs userCount and
                // requiredCounter on each step. A null in any of them throws before the timeline
                // is built.
                mDataList.addAll(it.challengeDetail!!)
                // A step is completed once its count reaches the required one.
                mDataList.forEach { challengeDetail ->
                    challengeDetail.status =
                        if (challengeDetail.userCount!! >= challengeDetail.requiredCounter!!) {
                            // For example, a count of 5 against a required 5 lands here, while 4
                            // against 5 falls to INACTIVE.
                            ChallengesStatus.COMPLETED
                        } else {
                            ChallengesStatus.INACTIVE
                        }
                }
                // The panel opens on the first step, so the list must hold at least one step. The
                // timeline is built after the statuses are set, so the adapter sees them.
                updateData(mDataList[0])
                setUpTimeline()
                // The overview's dot for this challenge is cleared once its details were seen.
                if (challenge.isUpdate == 1) {
                    viewModel.updateNotificationDot(
                        UpdateNotificationDotRequest("CHALLENGE", challenge.id.toString())
                    )
                }
            }
        } else {
            navigator.showErrorAlertMessage(responseBody.message)
        }
    }

    private fun callChallengesDetailsAPI() {
        showLoader()
        // The request carries the challenge id as text with the type INFORMATIC. The answer
        // arrives later through the observer, which hides the loader shown here.
        viewModel.getChallengeDetails(ChallengeDetailsRequest(challenge.id.toString(), "INFORMATIC"))
    }

    private fun setUpTimeline() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A new horizontal layout manager and adapter are set on each successful response, so a
        // repeated load rebuilds the whole timeline.
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = TimeLineAdapter(mDataList, mAttributes).apply {
            setListener(this@InfomatikFragment)
        }
    }

    override fun onClick(item: ChallengeDetailResponse.ChallengeDetail, position: Int) {
        updateData(item)
    }

    private fun updateData(item: ChallengeDetailResponse.ChallengeDetail) {
        // image and steps must be non-null for every step that can be shown. The steps text has
        // each exclamation mark removed before display.
        requireView().findViewById<AppCompatImageView>(R.id.ivDesign)
            .loadRounded(item.image!!, resources.getDimension(R.dimen._18dp).toInt())
        requireView().findViewById<AppCompatTextView>(R.id.txtTitle).text = item.steps!!.replace("!", "")
        // The description must be set before the decorator below, because the decorator reads the
        // text back from txtDesc and colours the required count inside it.
        requireView().findViewById<AppCompatTextView>(R.id.txtDesc).text =
            getString(R.string.infomatik_desc, item.requiredCounter.toString())
        requireView().findViewById<AppCompatTextView>(R.id.txtNetworkWith).text =
            getString(R.string.linked_info, item.userCount.toString())
        // The required count inside the description is shown in pink.
        TextDecorator.decorate(
            requireView().findViewById<TextView>(R.id.txtDesc),
            requireView().findViewById<AppCompatTextView>(R.id.txtDesc).text.toString().trim()
        )
            .setTextAppearance(
                R.style.AppTheme_TextViewSemiBold_14_TextPink,
                item.requiredCounter.toString()
            )
            .build()
        // A completed step shows the check image instead of the progress text.
        if (item.status == ChallengesStatus.COMPLETED) {
            requireView().findViewById<AppCompatImageView>(R.id.ivProgressCompleted).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.txtProgress).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivProgressCompleted).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.txtProgress).visibility = View.VISIBLE
        }
    }
}
