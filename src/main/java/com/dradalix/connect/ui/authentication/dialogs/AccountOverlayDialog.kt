package com.dradalix.connect.ui.authentication.dialogs

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseDialog
import com.dradalix.connect.di.component.DialogFragmentComponent
import com.dradalix.connect.util.loadCircle

/**
 * Shows the current profile at the top of the screen. After a delay it widens the container from
 * 300 px toward the constructor width, reveals the text, then dismisses itself.
 */
class AccountOverlayDialog() : BaseDialog() {

    // Kept in the arguments so the dialog the system rebuilds after a restart has it too.
    constructor(width: Float) : this() {
        arguments = bundleOf(BUNDLE_WIDTH to width)
    }

    private val width get() = requireArguments().getFloat(BUNDLE_WIDTH)

    override fun inject(fragmentComponent: DialogFragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bindData() {
        if (dialog?.window != null) {
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation2)
        }
        val handler = Handler()
        // The expansion starts one second after binding. The view is read only when the posted
        // block runs, and is gone if the dialog was destroyed meanwhile.
        handler.postDelayed({ view?.let { animateShapeExpand(it.findViewById(R.id.rel_container)) } }, 1000)
        setData()
    }


    private fun setData() {
        // Without user details the views keep their layout defaults, but the expansion and
        // auto-dismiss still run.
        val userData = session.user?.responseData?.userDetail ?:return
        // The profile with is_current == 1 wins, the first one if several match. With none, the
        // fields fall back to the top-level user detail.
        val userProfile = userData.userProfiles.find { it.is_current == 1 }
        if (userProfile!=null){
            loadCircle(requireView().findViewById<AppCompatImageView>(R.id.toastImg), userProfile.profile_image!!)
            requireView().findViewById<TextView>(R.id.toastMsgDescription).text =
                (userProfile.user_name)
            requireView().findViewById<MaterialButton>(R.id.txtAccountType).text =
                if (userProfile.account_type==1) getString(R.string.label_private) else getString(R.string.label_business)
        }else{
            loadCircle(requireView().findViewById<AppCompatImageView>(R.id.toastImg), userData.profileImage)
            requireView().findViewById<TextView>(R.id.toastMsgDescription).text =
                "${userData.firstName} ${userData.lastName}"
            requireView().findViewById<MaterialButton>(R.id.txtAccountType).text =
                if (userData.accountType==1) getString(R.string.label_private) else getString(R.string.label_business)
        }


    }

    override fun onResume() {
        super.onResume()
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // The dialog cannot be cancelled, so it closes only through the dismiss posted after the
        // animation ends.
        dialog?.setCancelable(false)
        if (dialog?.window != null) {
            dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation2
        }
        val windowManager =
            requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // This local shadows the constructor width. The window spans the full display, while the
        // animation target still uses the constructor value.
        val width = displayMetrics.widthPixels

        val window: Window = dialog!!.window!!
        val windowParams: WindowManager.LayoutParams = window.attributes
        windowParams.gravity = Gravity.TOP
        // Zero dim leaves the screen behind the overlay undarkened.
        windowParams.dimAmount = 0.0f
        window.attributes = windowParams
        window.setLayout(
            width,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun animateShapeExpand(view: View) {
        // Get the initial size of the shape
        val initialSize = 300

        // Determine the target width for expansion
        val targetWidth: Int = width.toInt() - 150

        // Create a value animator to change the width of the view
        val animator = ValueAnimator.ofInt(initialSize, targetWidth)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.width = value
            // A new width in layoutParams takes effect only after a layout pass, so each frame
            // requests one.
            view.requestLayout()
        }

        // Set up animation listener to handle the start and end events
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Show the text shortly after the expansion starts
                val handler = Handler()
                handler.postDelayed({ view?.findViewById<ConstraintLayout>(R.id.layoutText)?.visibility = View.VISIBLE }, 500)

            }

            // Timeline from binding: expansion at 1 s, text visible at 1.5 s, expansion done at 2
            // s, dismissal at 3 s.
            override fun onAnimationEnd(animation: Animator) {
                // Dismiss the dialog one second after the expansion ends
                val handler = Handler()
                handler.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 1000)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // Set the animation duration as desired
        animator.duration = 1000 // 1000 milliseconds (1 second)

        // Start the animation
        animator.start()
    }

    override fun createLayout(): Int {
        return R.layout.dialog_account_overlay
    }

    companion object {
        const val BUNDLE_WIDTH = "BUNDLE_WIDTH"
    }
}
