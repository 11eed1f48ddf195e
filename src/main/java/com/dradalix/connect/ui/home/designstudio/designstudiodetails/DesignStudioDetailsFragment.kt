/*
 * Shows one design's details and lets the user get it, either free through a direct server call or
 * paid through Google Play Billing followed by that same server call. The bundle from createBundle
 * carries a DesignDetails and a NavigatedFrom: Normal draws the passed object at once, while
 * Notification first refetches the details by id. Both paths end in setData, which builds an
 * InAppBillingManager for the design's product and fills the views. The manager's listener
 * callbacks store the SkuDetails that the buy button uses and call the buy API once a purchase
 * succeeds. A successful buy response sets isBuyDesign, and a later back press then closes the
 * host activity with RESULT_OK.
 */
package com.dradalix.connect.ui.home.designstudio.designstudiodetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.SkuDetails
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.DesignIdRequest
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.home.designstudio.DesignStudioViewModel
import com.dradalix.connect.ui.inappbilling.InAppBillingManager
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.loadRounded
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import com.dradalix.connect.util.shareApp
import kotlinx.android.synthetic.main.fragment_design_studio_details.*

class DesignStudioDetailsFragment : BaseFragment(), InAppBillingManager.InAppBillingListener {

    /*
     * @vars
     * */
    private var designDetails: DesignDetails? = null
    // Created in onCreate before observeLiveData runs, because the observers and both API calls
    // read it.
    private lateinit var viewModel: DesignStudioViewModel
    // Assigned only in setData, so no listener callback can arrive before setData has run.
    private lateinit var inAppBillingManager: InAppBillingManager
    // Stays null until the billing manager reports SKU details, and until then a click on a paid
    // design does nothing.
    private var selectedSkuDetails: SkuDetails? = null
    private var navigatedFrom: NavigatedFrom? = null
    // Set only after a successful buy response in this screen, and read when the user presses
    // back.
    private var isBuyDesign: Boolean = false

    /*
     * Inject
     * */
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /*
     * Set Layout
     * */
    override fun createLayout(): Int = R.layout.fragment_design_studio_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[DesignStudioViewModel::class.java]
        observeLiveData()
    }

    /*
     * bind Data
     * */
    override fun bindData() {
        setStatusBarColor(requireActivity(), R.color.colorWhite, true)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        arguments?.apply {
            // The values are expected to come from createBundle, which always writes both keys.
            designDetails = getSerializable(BUNDLE_ITEM) as DesignDetails
            navigatedFrom = getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
        }
        // On the Notification path only the id of the passed object is used, and the full data
        // arrives later through designDetailsLiveData.
        if (navigatedFrom == NavigatedFrom.Normal) {
            setData()
        } else {
            callDesignDetailsAPI()
        }
        setUpToolbar()
        setUpViewListener()
    }

    /*
     * Observe LiveData
     * */
    private fun observeLiveData() {
        with(viewModel) {
            // The fragment itself is the lifecycle owner, so these observers are tied to the
            // fragment and not to its view.
            buyDesignsLiveData.observe(this@DesignStudioDetailsFragment, { buyDesignsSuccessResponse(it) })
            designDetailsLiveData.observe(this@DesignStudioDetailsFragment, { designDetailsSuccessResponse(it) })
        }
    }

    /*
     * handle BuyDesigns response
     * */
    private fun buyDesignsSuccessResponse(response: ResponseBody<Any>) {
        hideLoader()
        // A responseCode of 1 counts as success, and any other code just shows the server's
        // message.
        if (response.responseCode == 1) {
            btnBuyDesign.visibility = View.GONE
            // This guard keeps the slide-in animation from replaying when setData has already
            // shown the check mark for an owned design.
            if (!ivChecked.isVisible) {
                ivChecked.visibility = View.VISIBLE
                ivChecked.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up))
            }
            navigator.showSuccessAlertMessage(response.message)
            isBuyDesign = true
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    /*
     * handle DesignDetails response
     * */
    private fun designDetailsSuccessResponse(response: ResponseBody<DesignDetails>) {
        hideLoader()
        if (response.responseCode == 1) {
            // A success with null data leaves the earlier details and views as they were.
            if (response.data != null) {
                designDetails = response.data
                setData()
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    /**
     * buy design API call
     */
    private fun callBuyDesignsAPI() {
        showLoader()
        // The buy call and the details call send the same request type, with the numeric id turned
        // into a string.
        val requestBody = DesignIdRequest(designId = designDetails!!.id.toString())
        viewModel.buyDesigns(requestBody)
    }

    /**
     * design details API call
     */
    private fun callDesignDetailsAPI() {
        showLoader()
        val requestBody = DesignIdRequest(designId = designDetails!!.id.toString())
        viewModel.designDetails(requestBody)
    }

    /*
     * set Data
     * */
    private fun setData() {
        designDetails?.apply {
            // Falls back to the static test product when the design has no product id
            val productSku = if (productId != null) productId!! else "android.test.purchased"
            // A new manager is built every time setData runs: once on the Normal path, and again
            // after each details response on the Notification path.
            inAppBillingManager = InAppBillingManager(requireActivity(), productSku)
            inAppBillingManager.setListener(this@DesignStudioDetailsFragment)
            inAppBillingManager.connect()
            txtDesignName.text = name
            txtDesignType.text = categoryName

            if (description != null) {
                txtDesignDesc.text = description
            }
            // Only a price of exactly 0.0 shows the free label. Otherwise a literal dollar sign is
            // put before the number, so 4.99 shows as "$4.99".
            if (price == 0.0) {
                txtFree.text = getString(R.string.label_free)
                btnBuyDesign.text = getString(R.string.btn_get_design)
            } else {
                txtFree.text = "$$price"
                btnBuyDesign.text = getString(R.string.btn_buy_design)
            }
            // A non-empty description is drawn as HTML and replaces the plain text set above,
            // while an empty string keeps that plain text.
            if (!description.isNullOrEmpty()) {
                txtDesignDesc.text = HtmlCompat.fromHtml(description!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            ivDesign.loadRounded(horizontalImage!!, requireContext().resources.getDimension(R.dimen._18dp).toInt(), true)
            // An isPurchased value of 1 marks the design as owned: the buy button is hidden and
            // the check mark appears without animation.
            if (isPurchased == 1) {
                btnBuyDesign.visibility = View.GONE
                if (!ivChecked.isVisible) {
                    ivChecked.visibility = View.VISIBLE
                }
            }
        }
    }

    /*
     * set UpViewListener
     * */
    private fun setUpViewListener() {
        layoutBuyDesign.setSafeOnClickListener {
            // Clicks on owned designs are ignored. A price above 0 goes through Play billing, and
            // any other price calls the buy API directly.
            if (designDetails!!.isPurchased != 1) {
                if (designDetails!!.price!! > 0) {
                    if (selectedSkuDetails != null) {
                        inAppBillingManager.purchaseItem(selectedSkuDetails!!)
                    }
                } else {
                    callBuyDesignsAPI()
                }
            }
        }
        ivShareDesign.setSafeOnClickListener { context?.apply { 
            // When there is no image, the share message is formatted with an empty string in place
            // of the URL.
            val imageUrl = designDetails?.horizontalImage ?: ""
            shareApp(requireContext(), getString(R.string.share_design_msg, imageUrl)) }
        }
    }

    /*
     * set UpToolbar
     * */
    private fun setUpToolbar() {
        toolbarMain.setSafeOnClickListener { navigator.goBack() }
    }

    /*
     * Handle Back press
     * */
    override fun onBackActionPerform(): Boolean {
        // The RESULT_OK result lets the calling activity learn that a design was bought, and the
        // super result is still returned afterwards.
        if (isBuyDesign) {
            lifecycleActivity?.apply {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
        return super.onBackActionPerform()
    }

    /*
     * Service Disconnected
     * */
    override fun onServiceDisconnected() {
        // The loader is hidden here so it does not stay on screen once billing is unavailable.
        hideLoader()
    }

    /*
     * Feature not supported
     * */
    override fun onFeatureNotSupported() {
        hideLoader()
    }

    /*
     * Bind Sku details list
     * */
    override fun onBindSkuDetailList(skuDetailsList: List<SkuDetails>) {
        hideLoader()
        skuDetailsList.map {
            it.sku == "android.test.purchased" || it.sku == designDetails?.productId
        }
        // The first entry of the reported list becomes the SKU that the buy button purchases.
        selectedSkuDetails = skuDetailsList[0]
    }

    /*
     * Purchase Success
     * */
    override fun onPurchaseSuccess(token: String, skuDetails: SkuDetails) {
        Log.v("IN_APP_PURCHASE", "onPurchaseSuccess ${skuDetails.sku}")
        // Both the test SKU and the design's productId lead to the same buy API call. Any other
        // SKU is ignored, and a null productId becomes the text "null".
        when (skuDetails.sku) {
            "android.test.purchased" -> {
                callBuyDesignsAPI()
            }
            designDetails?.productId.toString() -> {
                DebugLog.d("Token received")
                callBuyDesignsAPI()
            }
        }
    }

    /*
     * Purchase Failure
     * */
    override fun onPurchaseFailure(type: InAppBillingManager.ErrorType) {
        // The same toast is shown whatever the error type is.
        Toast.makeText(requireContext(), "Purchase Failure", Toast.LENGTH_SHORT).show()
    }

    /*
     * nested Object
     * */
    companion object {
        const val BUNDLE_ITEM = "BUNDLE_ITEM"
        const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"

        /**
         * A caller that passes no origin gets Normal, so the passed details are drawn without a
         * refetch.
         */
        fun createBundle(designDetails: DesignDetails, navigatedFrom: NavigatedFrom = NavigatedFrom.Normal): Bundle {
            return Bundle().apply {
                putSerializable(BUNDLE_ITEM, designDetails)
                putSerializable(BUNDLE_NAVIGATED_FROM, navigatedFrom)
            }
        }
    }

    /**
     * NavigatedFrom state for screen
     */
    enum class NavigatedFrom {
        /**
         * Normal draws the passed details as they are, while Notification fetches them again by
         * id.
         */
        Normal, Notification
    }
}
