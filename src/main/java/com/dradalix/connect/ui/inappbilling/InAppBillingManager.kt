package com.dradalix.connect.ui.inappbilling

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.dradalix.connect.util.DebugLog
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class InAppBillingManager(
        private val activity: Activity,
        private val productId: String
) : PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener, ConsumeResponseListener {

    enum class ErrorType {
        ERROR
    }

    companion object {
        private const val TAG = "InAppBillingManager"
    }

    /**
     * Composite disposable
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    //billing client
    private lateinit var billingClient: BillingClient

    //listener to handle events
    private var listener: InAppBillingListener? = null

    //selected sku details (stored when the user selects a product and handed to the listener once the purchase is consumed)
    private var selectedSkuDetails: SkuDetails? = null

    /**
     * 1. Connect to in app billing client
     */
    fun connect() {
        //this is the first step
        DebugLog.w("InAppBillingManager: 1. Connecting")

        //building body of inAppClient
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()

        //starting connection (On the billing client , we will get callback on either success or failure)
        billingClient.startConnection(this)
    }

    /**
     * Set listener interface with pages. you can mention which page is getting notification for in app billing flow.
     * Only one page can be subscriber of In InAppBillingManager at a time.
     */
    fun setListener(listener: InAppBillingListener) {
        this.listener = listener
    }

    override fun onBillingServiceDisconnected() {
        DebugLog.w("InAppBillingManager: 2. Billing Service Disconnected")
        listener?.onServiceDisconnected()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                //it means that service is connected. Here we can make another call to fetch any other info from in app billing like skuDetails
                DebugLog.w("InAppBillingManager: 2. Getting products")
                getProducts()
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                listener?.onServiceDisconnected()
                DebugLog.w("InAppBillingManager: 2. Service Disconnected")
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                listener?.onFeatureNotSupported()
                DebugLog.w("InAppBillingManager: 2. Feature Not Supported")
            }

            else -> {
                DebugLog.w("InAppBillingManager: Not FOUND Anything")
            }
        }
    }

    private fun getProducts() {
        val skuList = listOf(productId)

        val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()

        billingClient.querySkuDetailsAsync(params, this)
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            listener?.onBindSkuDetailList(skuDetailsList)
            DebugLog.w("InAppBillingManager: 3. Product Details fetched ${skuDetailsList.size}")
        }
    }

    fun purchaseItem(skuDetails: SkuDetails) {

        //keeping the record what product user selected
        selectedSkuDetails = skuDetails

        //skuDetails received from sequence 3 will be used here to initiate a purchase flow request
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * This is for InAppBilling Client callback
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.v("IN_APP_PURCHASE", "Purchase Updated " + billingResult.responseCode)

        //Check for response code from in app client
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> if (purchases != null) {
                consumeItem(purchases)
            }

            //these cases are reported as errors
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                listener?.onPurchaseFailure(ErrorType.ERROR)
            }
        }
    }

    /**
     * Acknowledges the purchases, then consumes the first one.
     */
    private fun consumeItem(purchases: MutableList<Purchase>) {
        acknowledgePurchases(purchases)
        val skus = purchases[0].skus
        if (skus[0] != null && purchases[0].purchaseState == Purchase.PurchaseState.PURCHASED) {
            consumeItem(purchases[0])
        }
    }

    //acknowledge every purchased item that is not acknowledged yet
    private fun acknowledgePurchases(purchases: List<Purchase>) {
        Log.d("tag", "purchases" + purchases)
        for (purchase in purchases) {
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    if (!purchase.isAcknowledged) {
                        // Do it! call api to acknowledge purchase
                        val builder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                        val disposable = Completable.create {
                            billingClient.acknowledgePurchase(builder.build()) { billingResult ->
                                Log.d("InAppBillingManager", "acknowledgePurchases: Purchase acknowledged: " + billingResult.debugMessage)
                            }
                        }
                                .subscribeOn(Schedulers.io())
                                .subscribe()

                        compositeDisposable.add(disposable)
                    }
                }
            }
        }
    }

    private fun consumeItem(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(consumeParams, this)
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            listener?.onPurchaseFailure(ErrorType.ERROR)
            return
        }
        //telling the page that the purchase succeeded
        listener?.onPurchaseSuccess(purchaseToken, selectedSkuDetails!!)
    }

    /**
     * Disconnect from In App Billing module.
     */
    fun disconnect() {
        listener = null
        selectedSkuDetails = null
        billingClient.endConnection()
    }

    /**
     * Listener Interface to be implemented on pages where you want to use InApp Functionality.
     */
    interface InAppBillingListener {
        fun onServiceDisconnected()
        fun onFeatureNotSupported()
        fun onBindSkuDetailList(skuDetailsList: List<SkuDetails>)
        fun onPurchaseSuccess(token: String, skuDetails: SkuDetails)
        fun onPurchaseFailure(type: ErrorType)
    }
}
