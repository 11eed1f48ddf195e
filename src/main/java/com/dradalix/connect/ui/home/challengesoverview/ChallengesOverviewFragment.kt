/*
 * Shows three challenge cards (linked, collector, infomatik) with their names, captions, progress
 * circles and update dots. The content comes from the view model's challenges LiveData. onCreate
 * registers the observer. bindData sets up the status bar, toolbar and click listeners, then
 * requests data with the loader shown, and each onResume requests it again without the loader. The
 * response handler fills each card from a fixed list position and starts one animator per card
 * that counts the circle up from 0. Taps read the last stored response to open a detail screen,
 * and onStop detaches the animators' listeners.
 */
package com.dradalix.connect.ui.home.challengesoverview

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.response.ChallengesList
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.challengesoverview.infomatik.InfomatikFragment
import com.dradalix.connect.ui.home.challengesoverview.linkeddetails.ChallengesDetailsFragment
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import kotlinx.android.synthetic.main.fragment_challenges_overview.*

class ChallengesOverviewFragment : BaseFragment() {
    // Lazy, so the view model is created on first access in onCreate; viewModelFactory must
    // already be injected by then.
    private val viewModel: ChallengesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChallengesViewModel::class.java)
    }
    lateinit var linkedAnimator: ValueAnimator
    lateinit var infomatikAnimator: ValueAnimator
    lateinit var collectorAnimator: ValueAnimator
    // Holds the data from the last successful response; it stays null until one arrives, so the
    // card taps below do nothing before the first load.
    private var challengeResponse : ChallengesList? = null
    // Placeholder animators make the lateinit fields readable from the start, so onStop can call
    // removeAllListeners before any response has created real animators.
    init {
        linkedAnimator = ValueAnimator()
        collectorAnimator = ValueAnimator()
        infomatikAnimator = ValueAnimator()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to the fragment's own lifecycle, not the view's, so it is
        // registered once per fragment instance.
        observeLiveData()
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        setUpViewListener()
        callGetChallenges(true)
    }

    override fun onResume() {
        super.onResume()
        // Each resume refetches without the loader, so the counts are refreshed quietly.
        callGetChallenges(false)
    }

    private fun observeLiveData() {
        viewModel.getGetChallengesLiveData().observe(this, ::getChallengesSuccessResponse)
    }

    /* Challenges Response success */
    private fun getChallengesSuccessResponse(response: ResponseBody<ChallengesList>) {
        // The loader is hidden for every response, including those from the quiet refresh that
        // never showed it.
        hideLoader()
        // Response code 1 means success; any other code only shows the server message and leaves
        // the cards as they were.
        when (response.responseCode) {
            1 -> {
                challengeResponse = response.data
                response.data?.let {
                    it.challenges?.let {
                        // Entries are read by position: 0 is linked, 1 is collector and 2 is
                        // infomatik. The list must hold at least three non-null entries in that
                        // order.
                        txtLinked.text = it[0]!!.challengeName
                        txtLinkedDesc.text = it[0]!!.challengeCaption
                        // The count is a percent string: for example "75%" becomes 75 once the "%"
                        // is stripped. The value is set at once, and then the animator below
                        // replays it from 0.
                        circleProgressLinked.progress = it[0]!!.linkedCount!!.replace("%","").toInt()
                        // `?:` binds tighter than `==`, so this reads `(isUpdate ?: 0) == 1`. A
                        // null flag counts as "no update" and hides the dot.
                        if(it[0]!!.isUpdate ?: 0 == 1){
                            ivLinkedDotUpdate.visibility = View.VISIBLE
                        }else{
                            ivLinkedDotUpdate.visibility = View.GONE
                        }
                        txtCollector.text = it[1]!!.challengeName
                        txtCollectorDesc.text = it[1]!!.challengeCaption
                        circleProgressCollector.progress = it[1]!!.collectDesignCount!!.replace("%","").toInt()
                        if(it[1]!!.isUpdate ?: 0 == 1){
                            ivCollectorDotUpdate.visibility = View.VISIBLE
                        }else{
                            ivCollectorDotUpdate.visibility = View.GONE
                        }
                        txtInfomatik.text = it[2]!!.challengeName
                        txtInfomatikDesc.text = it[2]!!.challengeCaption
                        circleProgressInfomatik.progress = it[2]!!.informaticCount!!.replace("%","").toInt()
                        if(it[2]!!.isUpdate ?: 0 == 1){
                            ivInfomatikDotUpdate.visibility = View.VISIBLE
                        }else{
                            ivInfomatikDotUpdate.visibility = View.GONE
                        }
                        // New animators are built on every successful response, so each refresh
                        // replays the fill from 0 and replaces the animator fields that onStop
                        // clears.
                        linkedProgress(it[0]!!.linkedCount!!.replace("%","").toInt())
                        collectorProgress(it[1]!!.collectDesignCount!!.replace("%","").toInt())
                        infomatikProgress(it[2]!!.informaticCount!!.replace("%","").toInt())
                    }
                }
            }
            else -> {
                navigator.showErrorAlertMessage(response.message)
            }
        }
    }

    /* Get challenges */
    private fun callGetChallenges(showProgress: Boolean) {
        if (showProgress) {
            showLoader()
        }
        viewModel.getChallenges()
    }

    private fun setUpViewListener() {

        toolbarMain.setNavigationOnClickListener {
            navigator.goBack()
        }
        cardLinked.setSafeOnClickListener {
            // The elvis return leaves the listener early when no data has loaded yet.
            val challenges = challengeResponse?.challenges ?: return@setSafeOnClickListener
            // The detail fragment gets entry 0 under "item", plus NavigatedFrom.Linked so it knows
            // which card opened it. The collector card reuses the same fragment with Collector.
            navigator.loadActivity(IsolatedActivity::class.java, ChallengesDetailsFragment::class.java).addBundle(bundleOf("item" to challenges[0], ChallengesDetailsFragment.BUNDLE_NAVIGATED_FROM to ChallengesDetailsFragment.NavigatedFrom.Linked)).start()
        }
        cardCollector.setSafeOnClickListener {
            val challenges = challengeResponse?.challenges ?: return@setSafeOnClickListener
            navigator.loadActivity(
                IsolatedActivity::class.java,
                ChallengesDetailsFragment::class.java
            ).addBundle(
                bundleOf(
                    "item" to challenges[1],
                    ChallengesDetailsFragment.BUNDLE_NAVIGATED_FROM to ChallengesDetailsFragment.NavigatedFrom.Collector
                )
            ).start()
        }
        cardInfomatik.setSafeOnClickListener {
            val challenges = challengeResponse?.challenges ?: return@setSafeOnClickListener
            // The infomatik card opens its own fragment and passes only the item, with no
            // navigated-from flag.
            navigator.loadActivity(
                IsolatedActivity::class.java,
                InfomatikFragment::class.java
            ).addBundle(
                bundleOf(
                    "item" to challenges[2]
                )
            ).start()
        }
    }
    private fun linkedProgress(progress:Int) {
        // Counts from 0 to the parsed percent. For example, 75 yields values 0 through 75 over the
        // 1000 ms set below.
        linkedAnimator = ValueAnimator.ofInt(0, progress)
        linkedAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            // The synthetic view lookup can return null once the view is destroyed while the
            // animation is still running, so updates are skipped then.
            if(circleProgressLinked != null)
            circleProgressLinked.progress = value

        }
        linkedAnimator.duration = 1000
        linkedAnimator.start()

        // Adding the listener after start() still catches the end, because the end callback
        // arrives on a later frame.
        linkedAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Only exactly 100 swaps the circle for the completion image. For example, "100%"
                // makes the circle disappear after one second while the tick fades in, and 99
                // leaves the circle showing.
                if(progress == 100){
                    circleProgressLinked.visibility = View.GONE
                    ivLinkedProgressCompleted.visibility = View.VISIBLE
                    ivLinkedProgressCompleted.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_enter))
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    private fun collectorProgress(progress:Int) {
        // Same pattern as the linked card, applied to the collector circle and its completion
        // image.
        collectorAnimator = ValueAnimator.ofInt(0, progress)
        collectorAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            if(circleProgressCollector != null){
                circleProgressCollector.progress = value
            }
        }
        collectorAnimator.duration = 1000
        collectorAnimator.start()

        collectorAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                if(progress == 100){
                    circleProgressCollector.visibility = View.GONE
                    ivCollectorProgressCompleted.visibility = View.VISIBLE
                    ivCollectorProgressCompleted.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_enter))
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    private fun infomatikProgress(progress:Int) {
        // Same pattern again for the infomatik card, whose completion image is
        // ivProgressCompleted.
        infomatikAnimator = ValueAnimator.ofInt(0, progress)
        infomatikAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            if(circleProgressInfomatik != null)

                circleProgressInfomatik.progress = value


        }
        infomatikAnimator.duration = 1000
        infomatikAnimator.start()
        infomatikAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                if(progress == 100){
                    circleProgressInfomatik.visibility = View.GONE
                    ivProgressCompleted.visibility = View.VISIBLE
                    ivProgressCompleted.startAnimation(
                        AnimationUtils.loadAnimation(requireContext(), R.anim.fade_enter)
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }
    override fun onStop() {
        super.onStop()
        // This removes both update and end listeners, so an animation still running after stop no
        // longer writes to the views or swaps in the completion image. Only the animators from the
        // latest response are affected.
        this.linkedAnimator.removeAllListeners()
        this.infomatikAnimator.removeAllListeners()
        this.collectorAnimator.removeAllListeners()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_challenges_overview
    }
}
