/*
 * Shows a full-width dialog pinned to the top of the screen, with an icon and message for either
 * success or failure, then widens its container and closes itself. The width and success flag live
 * in the fragment arguments, which the secondary constructor fills. bindData picks the icon and
 * text and starts the widening one second later. onResume makes the window transparent,
 * non-cancelable and as wide as the screen. The widening animation shows the text half a second
 * after it starts and dismisses the dialog one second after it ends.
 */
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
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseDialog
import com.dradalix.connect.di.component.DialogFragmentComponent

import kotlinx.android.synthetic.main.layout_toast.*

class VerificationDialog() : BaseDialog() {

    // Kept in the arguments so the dialog the system rebuilds after a restart shows the same.
    constructor(width: Float, isSuccess: Boolean) : this() {
        arguments = bundleOf(BUNDLE_WIDTH to width, BUNDLE_IS_SUCCESS to isSuccess)
    }

    // requireArguments throws if the dialog was built with the no-argument constructor and never
    // given arguments.
    private val width get() = requireArguments().getFloat(BUNDLE_WIDTH)
    private val isSuccess get() = requireArguments().getBoolean(BUNDLE_IS_SUCCESS)

    override fun createLayout(): Int = R.layout.layout_toast

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun inject(fragmentComponent: DialogFragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        if(dialog?.window!=null){
            dialog?.window!!.setWindowAnimations(R.style.DialogAnimation2)
        }
        if(isSuccess){
            toastImg.setImageResource(R.drawable.ic_checked)
            toastMsgDescription.text = getString(R.string.label_success)
        }else{
            toastImg.setImageResource(R.drawable.ic_failed_verification)
            toastMsgDescription.text = getString(R.string.label_failed)
        }

        // The view may be gone after the one-second delay, so the null-safe let skips the
        // animation in that case.
        Handler().postDelayed({
            rel_container?.let { animateShapeExpand(it) }
        }, 1000)
    }

    override fun onResume() {
        super.onResume()
        // A transparent window background leaves only the layout's own shape visible.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false);
        if(dialog?.window!=null){
            dialog?.window!!.attributes.windowAnimations =  R.style.DialogAnimation2
        }
        val display = (context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        // This local width is the screen width in pixels and hides the width argument inside this
        // method.
        val width = metrics.widthPixels

        // Pin the dialog full-width to the top of the screen without dimming the background
        val params = dialog?.window?.getAttributes()
        params!!.gravity = Gravity.TOP
        params!!.dimAmount = 0f
        dialog?.window?.setAttributes(params)
        dialog?.window?.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }



    private fun animateShapeExpand(view: View) {

        // The container grows from 300 pixels to the width argument minus 150. For a width of 1080
        // it runs from 300 to 930 over one second.
        val va = ValueAnimator.ofInt(300, width.toInt() - 150)

        va.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int

            view.layoutParams.apply {
                // Inside apply, width refers to the layout params' width, not the dialog's width
                // property.
                width = value
            }

            view.requestLayout() //Update the layout with the new values
        }

        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                Handler().postDelayed({
                    layoutText?.visibility =
                        View.VISIBLE
                }, 500)
            }

            override fun onAnimationEnd(animator: Animator) {
                Handler().postDelayed({
                    // The isAdded check skips dismissal if the dialog was already removed.
                    // Allowing state loss avoids a crash when the dismissal runs after the state
                    // was saved.
                    if (isAdded) dismissAllowingStateLoss()
                }, 1000)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })

        va.duration = 1000

        va.start()

    }

    companion object {
        const val BUNDLE_WIDTH = "BUNDLE_WIDTH"
        const val BUNDLE_IS_SUCCESS = "BUNDLE_IS_SUCCESS"
    }
}
