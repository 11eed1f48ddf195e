/*
 * Shows one collector challenge, which arrives as a serialized object under the "item" argument.
 * bindData reads it, shows the loader and asks the view model for that challenge's details, and
 * the observer attached in onCreate passes the reply to challengesDetailsSuccessResponse. On
 * success each detail is marked COMPLETED or INACTIVE by its counts, the header views are filled
 * from the first entry, and the notification-dot update may be sent. onClick fills the same header
 * views from a tapped entry, and both paths choose between the completed icon and the progress
 * text by status.
 */
package com.dradalix.connect.ui.home.challengesoverview.collector

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.ChallengeDetailsRequest
import com.dradalix.connect.data.model.request.UpdateNotificationDotRequest
import com.dradalix.connect.data.model.response.ChallengeDetailResponse
import com.dradalix.connect.data.model.response.ChallengeDetailResponse.ChallengeDetail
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

/**
 * Implements ChallengesListener so that a tapped timeline entry arrives in onClick.
 */
class CollectorsFragment : BaseFragment(), ChallengesListener {

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Set only in bindData when arguments exist; callChallengesDetailsAPI reads it, so it must be
     * assigned before that call.
     */
    private lateinit var challenge: ChallengesList.Challenge

    private var mAttributes: TimelineAttributes? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var adapter: TimeLineAdapter? = null
    /**
     * Entries are appended, not replaced, so details from more than one successful reply would
     * accumulate, and index 0 stays the first entry ever added.
     */
    private val mDataList: ArrayList<ChallengeDetail> = arrayListOf()

    override fun createLayout() = R.layout.fragment_linked_details

    /**
     * Created on first access, which happens in onCreate through observeLiveData; the provider is
     * scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChallengesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLiveData()
    }

    override fun bindData() {
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)

        // With no arguments, no request is made and the loader is never shown.
        arguments?.let { bundle ->
            challenge = bundle.getSerializable("item") as ChallengesList.Challenge
            callChallengesDetailsAPI()
        }

        requireView().findViewById<Toolbar>(R.id.toolbarMain)
            .setNavigationOnClickListener { navigator.goBack() }
        // These pixel sizes and colours feed the positional TimelineAttributes constructor below,
        // so their order must match its parameters.
        val circleSize = 30.dpToPx()
        val circleColor = requireContext().getColor(R.color.colorAppGrey2)
        val markerSize = 0.dpToPx()
        val markerPaddingLeft = 0.dpToPx()
        val markerPaddingTop = 0.dpToPx()
        val markerPaddingRight = 0.dpToPx()
        val markerPaddingBottom = 0.dpToPx()
        val markerColor = requireContext().getColor(R.color.colorAccent)
        val line = requireContext().getColor(R.color.colorAppGrey3)
        val linePadding = 10.dpToPx()
        val lineWidth = 0.dpToPx()
        val lineLength = 0.dpToPx()
        mAttributes = TimelineAttributes(
            circleSize,
            circleColor,
            true,
            markerSize,
            markerPaddingLeft,
            markerPaddingTop,
            markerPaddingRight,
            markerPaddingBottom,
            linePadding,
            markerColor,
            line,
            0,
            lineWidth,
            lineLength
        )
        // The double-bang is sound here because the attributes were assigned on the line before.
        mAttributes!!.orientation = Orientation.HORIZONTAL
    }

    private fun observeLiveData() {
        // The fragment itself is the lifecycle owner, so each reply is delivered while the
        // fragment is at least started.
        viewModel.getGetChallengesDetailsLiveData().observe(this, {
            challengesDetailsSuccessResponse(it)
        })

        viewModel.getUpdateNotificationDotLiveData().observe(this, {
            DebugLog.d(it.message.toString())
        })
    }

    /**
     * hideLoader runs first, so the loader is cleared on both the success and the error branch.
     */
    private fun challengesDetailsSuccessResponse(response: ResponseBody<ChallengeDetailResponse>) {
        hideLoader()
        // Only a response code of 1 counts as success; any other code shows the server message
        // instead.
        if (response.responseCode == 1) {
            // If data is null, nothing is shown and no notification-dot call is made.
            response.data?.let {
                // The double-bang throws if the reply carries no detail list.
                mDataList.addAll(it.challengeDetail!!)
                for (challengeDetail in mDataList) {
                    // A count equal to the target counts as done: userCount 5 with requiredCounter
                    // 5 gives COMPLETED, and userCount 4 gives INACTIVE. Either value being null
                    // throws.
                    if (challengeDetail.userCount!! >= challengeDetail.requiredCounter!!) {
                        challengeDetail.status = ChallengesStatus.COMPLETED
                    } else {
                        challengeDetail.status = ChallengesStatus.INACTIVE
                    }
                }

                // The header always reflects entry 0, and an empty detail list makes this index
                // throw.
                requireView().findViewById<AppCompatImageView>(R.id.ivDesign).loadRounded(
                    mDataList[0].image!!,
                    resources.getDimension(R.dimen._18dp).toInt()
                )

                requireView().findViewById<AppCompatTextView>(R.id.txtTitle).text =
                    mDataList[0].steps
                // The required counter is formatted into the description string, and that same
                // counter text is then styled below.
                requireView().findViewById<AppCompatTextView>(R.id.txtDesc).text = getString(
                    R.string.collector_desc,
                    mDataList[0].requiredCounter.toString()
                )
                requireView().findViewById<AppCompatTextView>(R.id.txtNetworkWith).text =
                    getString(R.string.designs_collected, mDataList[0].userCount.toString())
                // Decorates the trimmed description text and applies the semibold pink appearance
                // to the counter string within it.
                TextDecorator.decorate(
                    requireView().findViewById(R.id.txtDesc),
                    requireView().findViewById<AppCompatTextView>(R.id.txtDesc).text.toString()
                        .trim()
                )
                    .setTextAppearance(
                        R.style.AppTheme_TextViewSemiBold_14_TextPink,
                        mDataList[0].requiredCounter.toString()
                    )
                    .build()
                // A completed entry shows the completed icon and hides the progress text; any
                // other status does the reverse.
                if (mDataList[0].status == ChallengesStatus.COMPLETED) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivProgressCompleted).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.txtProgress).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivProgressCompleted).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.txtProgress).visibility =
                        View.VISIBLE
                }
                initRecyclerView()
                // Any null along this chain yields null, and then no update is sent.
                val isNotificationDot =
                    session.user?.responseData?.userDetail?.is_designstudio_update
                // Only a flag value of exactly 1 triggers the update, whose reply is only logged
                // by the observer.
                if (isNotificationDot == 1) {
                    callUpdateNotificationDotAPI()
                }
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callChallengesDetailsAPI() {
        // The matching hideLoader is the first step of challengesDetailsSuccessResponse.
        showLoader()
        // The challenge id is sent as a string together with the fixed type "COLLECTER".
        viewModel.getChallengeDetails(ChallengeDetailsRequest(challenge.id.toString(), "COLLECTER"))
    }

    private fun callUpdateNotificationDotAPI() {
        viewModel.updateNotificationDot(UpdateNotificationDotRequest("CHALLENGE"))
    }

    /**
     * Runs after the detail list has been filled on a successful reply.
     */
    private fun initRecyclerView() {
        initAdapter()
        disableScrolling()
    }

    private fun initAdapter() {
        // Sets up a horizontal layout manager with reverseLayout set to false.
        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Rewrites the header for the tapped item using the same steps as the first-entry display, so
     * changes to one should be kept in step with the other.
     */
    override fun onClick(item: ChallengeDetail, position: Int) {
        // Title and description are cleared before the new values are set.
        requireView().findViewById<AppCompatTextView>(R.id.txtTitle).text = ""
        requireView().findViewById<AppCompatTextView>(R.id.txtDesc).text = ""

        // The double-bang throws if the tapped item has no image.
        requireView().findViewById<AppCompatImageView>(R.id.ivDesign).loadRounded(
            item.image!!,
            resources.getDimension(R.dimen._18dp).toInt()
        )
        requireView().findViewById<AppCompatTextView>(R.id.txtTitle).text = item.steps
        requireView().findViewById<AppCompatTextView>(R.id.txtDesc).text = getString(
            R.string.collector_desc,
            item.requiredCounter.toString()
        )
        // Re-applies the counter styling, because setting new text on the description drops the
        // earlier decoration.
        TextDecorator.decorate(
            requireView().findViewById(R.id.txtDesc),
            requireView().findViewById<AppCompatTextView>(R.id.txtDesc).text.toString().trim()
        )
            .setTextAppearance(
                R.style.AppTheme_TextViewSemiBold_14_TextPink,
                item.requiredCounter.toString()
            )
            .build()
        // The status read here was set earlier by the userCount and requiredCounter comparison.
        if (item.status == ChallengesStatus.COMPLETED) {
            requireView().findViewById<AppCompatImageView>(R.id.ivProgressCompleted).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.txtProgress).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivProgressCompleted).visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.txtProgress).visibility =
                View.VISIBLE
        }
    }

    private fun disableScrolling() {
    }
}
