/*
 * Shows one design's details, which arrive as a serialized Bundle argument, and lets the user
 * favourite or apply that design. bindData reads the argument, fills the views and attaches the
 * listeners. A star tap flips the star first and then sends the new state to the favourite API
 * through the ViewModel; the LiveData reply then keeps or undoes that flip. Applying posts the
 * design id on the event bus and navigates back.
 */
package com.dradalix.connect.ui.home.mydesigns.designdetails

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.ApplyFavouriteRequest
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.event.ApplyDesignEvent
import com.dradalix.connect.ui.home.mydesigns.designlist.DesignViewModel
import com.dradalix.connect.util.loadRounded
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import kotlinx.android.synthetic.main.fragment_design_details.*
import javax.inject.Inject

class DesignDetailsFragment : BaseFragment() {

    /**
     * Set from the arguments in bindData; if there are no arguments it stays null, and setData
     * then does nothing.
     */
    private var designDetails: DesignDetails? = null

    @Inject
    lateinit var eventBusPoster: EventBusPoster

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    private lateinit var viewModel: DesignViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DesignViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        // Expects a Bundle built by createBundle; the cast to the non-null type fails when the key
        // holds no DesignDetails.
        arguments?.let { designDetails = it.getSerializable(
                BUNDLE_ITEM
        ) as DesignDetails }
        setData()
        setUpViewListener()
    }

    private fun observeLiveData() {
        viewModel.applyFavouriteLiveData.observe(this, {
            applyFavouriteSuccessResponse(it)
        })
    }
    private fun applyFavouriteSuccessResponse(response: ResponseBody<Any>) {
        hideLoader()
        // A response code of 1 keeps the star in the state the user already toggled.
        if (response.responseCode == 1) {
            ivStar.isClickable = true
        } else {
            ivStar.isClickable = true
            // Any other code undoes the early toggle, so a star just turned on goes back to off
            // before the error is shown.
            ivStar.isSelected = !ivStar.isSelected
            navigator.showErrorAlertMessage(response.message)
        }
    }

    private fun callApplyFavouriteAPI() {

        // The click listener has already flipped the star, so a selected star sends "1" and an
        // unselected one sends "0".
        val request = ApplyFavouriteRequest(
                designDetails?.id.toString(),
                if (ivStar.isSelected) "1" else "0"
        )
        // Blocks repeated taps until applyFavouriteSuccessResponse makes the star clickable again.
        ivStar.isClickable = false
        viewModel.applyFavourite(request)
    }


    private fun setData() {
        designDetails?.let {
            txtDesignName.text = it.name
            txtDesignType.text = it.categoryName
            // A null or empty description leaves the view's text unchanged; otherwise the HTML is
            // shown as styled text.
            if (!it.description.isNullOrEmpty()) {
                txtDesignDesc.text = HtmlCompat.fromHtml(it.description, HtmlCompat.FROM_HTML_MODE_LEGACY)

            }
            txtDesignDesc.movementMethod = ScrollingMovementMethod()
            ivDesign.loadRounded(it.horizontalImage!!,
                    requireContext().resources.getDimension(R.dimen._18dp).toInt(),true)
            // Only an isFavourite value of 1 shows the star as selected.
            ivStar.isSelected = it.isFavourite == 1
        }

    }

    private fun setUpViewListener() {

        toolbarMain.setNavigationOnClickListener {
            navigator.goBack()
        }

        btnApplyDesign.setSafeOnClickListener {
            eventBusPoster.post(ApplyDesignEvent( designDetails!!.id.toString()))
            navigator.goBack()
        }
        ivStar.setOnClickListener {
            it.isSelected = !it.isSelected
            callApplyFavouriteAPI()
        }

    }

    override fun createLayout(): Int {
        return R.layout.fragment_design_details
    }

    companion object {
        const val BUNDLE_ITEM = "BUNDLE_ITEM"

        /**
         * Stores the design under BUNDLE_ITEM, the same key that bindData reads back.
         */
        fun createBundle(designDetails: DesignDetails):
                Bundle {
            return Bundle().apply {
                putSerializable(
                        BUNDLE_ITEM, designDetails
                )
            }
        }
    }
}
