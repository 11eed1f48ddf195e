/*
 * Shows the home screen where the user taps an image to start pairing, long-presses it to pick a
 * profile, or opens a QR code screen, and loads the user's details into the session. Setup runs in
 * bindData: it reads the arguments, wires the listeners, optionally plays a shrinking circular
 * reveal, and fades a pink background after a successful connection. The view model is created and
 * observed in onCreate, so every getUserDetails call ends in getUserDetailsSuccessResponse. Child
 * screens opened for result codes 10 and 12 come back through onActivityResult, and a vertical
 * fling on the main layout asks the host activity to expand its bottom sheet.
 */
package com.dradalix.connect.ui.home.hometaptomingo

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import carbon.widget.ImageView
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.response.User
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.chooseyourprofile.ChooseYourProfileFragment
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel
import com.dradalix.connect.ui.home.chooseyourprofile.qrcode.QRCodeFragment
import com.dradalix.connect.ui.home.pairingmode.connecting.PairingModeConnectingFragment
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import kotlin.math.abs
import kotlin.math.hypot

class HomeTapToDradalixFragment : BaseFragment() {

    /**
     * Only SUCCESSFUL_CONNECTION changes behaviour in this file; NORMAL and FAILURE_CONNECTION are
     * handled alike.
     */
    enum class NavigatedFrom {
        NORMAL, SUCCESSFUL_CONNECTION, FAILURE_CONNECTION
    }

    /**
     * Stays null when there are no arguments or they lack BUNDLE_IS_FROM_CONNECTION.
     */
    private var navigatedFrom: NavigatedFrom? = null
    /**
     * Keeps its true default only when arguments are null; once a bundle exists, a missing key
     * reads as false from getBoolean.
     */
    private var showAnimation: Boolean = true
    private lateinit var viewModel: ProfileViewModel

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing here, once per fragment instance, means the success handler is registered
        // before bindData triggers the first request.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        observeLiveData()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindData() {
        setStatusBarColor(requireActivity(), R.color.colorWhite, true)
        arguments?.let {
            // bundles built with createBundle(showAnimation) carry no navigation source
            navigatedFrom = it.getSerializable(BUNDLE_IS_FROM_CONNECTION) as NavigatedFrom?
            showAnimation = it.getBoolean(BUNDLE_SHOW_ANIMATION)
        }
        setUpViewListener()
        // A bundle from createBundle(navigatedFrom) has no BUNDLE_SHOW_ANIMATION entry, so it
        // lands in the else branch and hides the image.
        if (showAnimation) {
            view?.findViewById<AppCompatImageView>(R.id.ivImage)!!.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself so the reveal runs once, after the first layout,
                    // when the image has real width and height.
                    v.removeOnLayoutChangeListener(this)
                    hideCircularReveal()
                }
            })
        } else {
            view?.findViewById<AppCompatImageView>(R.id.ivImage)!!.visibility = View.GONE
        }

        if (navigatedFrom == NavigatedFrom.SUCCESSFUL_CONNECTION) {
            val fade_out = AnimationUtils.loadAnimation(requireContext(), R.anim.image_anim2)
            fade_out.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Once the fade ends, the background is hidden so it stays gone after the
                    // animation.
                    view?.findViewById<ImageView>(R.id.ivPinkBg)!!.visibility = View.GONE
                    (lifecycleActivity as HomeActivity).bottomSheetHalfExpended()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            view?.findViewById<ImageView>(R.id.ivPinkBg)!!.startAnimation(fade_out)
        }
        callGetUserDetailsAPI()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 10 comes from the long-press profile picker, and a successful return reloads user
        // details with a loader. Code 12 comes from the pairing screen and shows the result's
        // "msg" extra.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) callGetUserDetailsAPI(true)
        else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            navigator.showErrorAlertMessage(data?.getStringExtra("msg"))
        }
    }

    private fun observeLiveData() {
        viewModel.getUserDetailsLiveData.observe(this, ::getUserDetailsSuccessResponse)
    }

    private fun getUserDetailsSuccessResponse(response: ResponseBody<User>) {
        // The loader is hidden for every response, including calls that never showed one.
        hideLoader()
        // A responseCode of 1 is treated as success. A success with null data only hides the
        // loader.
        if (response.responseCode == 1) {
            response.data?.let {
                session.user = it
                (lifecycleActivity as HomeActivity).manageDotStudio()
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callGetUserDetailsAPI(showLoader: Boolean = false) {
        // bindData calls this with the default false, so the first load shows no loader.
        if (showLoader) showLoader()
        viewModel.getUserDetails()
    }

    private fun hideCircularReveal() {
        // Inside this block, view is the image itself, so the fragment's root view is reached
        // later through this@HomeTapToDradalixFragment.
        view?.findViewById<AppCompatImageView>(R.id.ivImage)!!.let { view ->
            val cx = view.width / 2
            val cy = view.height / 2
            // The start radius is the distance from the centre to a corner: a 200×100 image gives
            // cx 100, cy 50 and a radius of about 111.8.
            val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
            // shrink the reveal from the full radius down to 420px
            val anim = ViewAnimationUtils.createCircularReveal(
                view,
                cx,
                cy,
                finalRadius,
                420f
            )
            anim.duration = 500
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // At the end, both the revealed image and the arrows image are removed from
                    // layout.
                    view.visibility = View.GONE
                    this@HomeTapToDradalixFragment.view?.findViewById<AppCompatImageView>(R.id.ivDradalixArrows)?.visibility =
                        View.GONE
                }

            })
            anim.start()
        }
    }

    private fun setUpViewListener() {
        // Returning true consumes the long press, so the tap handler below does not also run for
        // it.
        view?.findViewById<AppCompatImageView>(R.id.ivTapToDradalix)!!.setOnLongClickListener {
            val ivTapToDradalix = view?.findViewById<AppCompatImageView>(R.id.ivTapToDradalix)
            val fade_out = AnimationUtils.loadAnimation(requireContext(), R.anim.image_anim)
            ivTapToDradalix!!.startAnimation(fade_out)

            // Opens the profile picker for result 10, with the tap image shared under the
            // transition name "tapToDradalix".
            navigator.loadActivity(
                IsolatedActivity::class.java,
                ChooseYourProfileFragment::class.java
            )
                .forResult(10)
                .addSharedElements(listOf(Pair(view?.findViewById<View>(R.id.ivTapToDradalix), "tapToDradalix")))
                .start()
            true
        }
        // Pairing opens for result 12 and reuses the same shared-element name as the long press.
        setSafeOnClickListener(view?.findViewById<View>(R.id.ivTapToDradalix)!!) {
            // A tap starts pairing only when some profile has is_current == 1.
            val currentProfile =
                session.user?.responseData?.userDetail?.userProfiles?.find { it.is_current == 1 }
            if (currentProfile != null) {
                navigator.loadActivity(
                    IsolatedActivity::class.java,
                    PairingModeConnectingFragment::class.java
                )
                    .forResult(12)
                    .addSharedElements(listOf(Pair(view?.findViewById<View>(R.id.ivTapToDradalix), "tapToDradalix")))
                    .start()
            } else
                navigator.showErrorAlertMessage(getString(R.string.please_select_profile))
        }
        setSafeOnClickListener(view?.findViewById<View>(R.id.ivQRCode)!!) {
            navigator.loadActivity(IsolatedActivity::class.java, QRCodeFragment::class.java)
                .addBundle(QRCodeFragment.createBundleHome())
                .addSharedElements(listOf(Pair(view?.findViewById<View>(R.id.ivQRCode), "QRCode")))
                .start()
        }
        val detector = GestureDetector(
            lifecycleActivity,
            object : GestureDetector.SimpleOnGestureListener() {
                // Claiming the down event lets the detector keep receiving the gesture, so onFling
                // can fire.
                override fun onDown(e: MotionEvent?): Boolean = true
                override fun onFling(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Distances are start minus end, so a positive diffX means a leftward swipe
                    // and a positive diffY means an upward one.
                    val diffAbsX = abs(e1.x - e2.x)
                    val diffAbsY = abs(e1.y - e2.y)
                    val diffX = e1.x - e2.x
                    val diffY = e1.y - e2.y

                    // The horizontal test runs first. A diagonal fling with dx 150, dy 300 and
                    // both velocities over 100 takes this branch and never expands the sheet.
                    return if (abs(velocityX) > 100 && diffAbsX > 100) {
                        if (diffX > 0) {
                            true
                        } else {
                            false
                        }
                    } else if (abs(velocityY) > 100 && diffAbsY > 100) {
                        // An upward fling from y 800 to y 500 at velocity -1200 gives diffAbsY 300
                        // and diffY 300, so the sheet expands.
                        if (diffY > 0) {
                            (lifecycleActivity as HomeActivity).bottomSheetExpanded()
                        }
                        true
                    } else {
                        false
                    }
                }
            })

        // The listener returns the detector's result, so the layout consumes the touch only when
        // the detector handles it.
        view?.findViewById<ConstraintLayout>(R.id.mainLayout)!!
            .setOnTouchListener { v, event ->
                detector.onTouchEvent(event)
            }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_home_tap_to_dradalix
    }

    companion object {
        const val BUNDLE_IS_FROM_CONNECTION = "BUNDLE_IS_FROM_CONNECTION"
        /**
         * Carries only the navigation source. bindData then reads showAnimation as false.
         */
        fun createBundle(navigatedFrom: NavigatedFrom? = NavigatedFrom.NORMAL): Bundle =
            Bundle().apply {
                putSerializable(BUNDLE_IS_FROM_CONNECTION, navigatedFrom)
            }

        const val BUNDLE_SHOW_ANIMATION = "BUNDLE_SHOW_ANIMATION"
        /**
         * Carries only the animation flag, so navigatedFrom reads back as null. A null argument
         * throws at the !! operator.
         */
        fun createBundle(showAnimation: Boolean? = true): Bundle = Bundle().apply {
            putBoolean(BUNDLE_SHOW_ANIMATION, showAnimation!!)
        }
    }
}
