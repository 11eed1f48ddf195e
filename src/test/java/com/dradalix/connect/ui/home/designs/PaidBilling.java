/*
 * Replaces Play Billing in Robolectric tests that opt in with a shadow on BillingClient.Builder.
 * setListener keeps the app's purchase listener, and build returns a Client bound to it in place
 * of the library's client. The Client answers at once on the caller's thread with OK results: it
 * connects, returns one inapp SkuDetails per requested id, and acknowledges and consumes. On
 * launchBillingFlow it calls the kept listener right away with one unacknowledged purchase of the
 * id that the latest detail query named last. Any call to the purchase-query, purchase-history or
 * price-change methods throws UnsupportedOperationException.
 */
package com.dradalix.connect.ui.home.designs;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Test only: Play Billing as a device with the Play Store would answer a user who pays. With
 * {@code @Config(shadows = PaidBilling.class)} the billing library's builder hands out a client
 * that connects, lists each asked-for product and answers every purchase flow as paid; without it
 * the app runs on the real library, which finds no Play Store here.
 */
@Implements(BillingClient.Builder.class)
public class PaidBilling {
    /**
     * Robolectric injects the builder being shadowed, so setListener can return it and the app's
     * builder chain keeps working.
     */
    @RealObject
    private BillingClient.Builder builder;
    /**
     * Held from setListener until build, which hands it to the new client; if build runs without a
     * setListener call, the client holds null.
     */
    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return builder;
    }

    @Implementation
    protected BillingClient build() {
        // Each build gives a new client with its own remembered product id, so ids from an earlier
        // client do not carry over.
        return new Client(listener);
    }

    /**
     * Every answer from Client is built here, carrying only the OK response code.
     */
    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    /** A billing client whose purchases are all paid. */
    private static final class Client extends BillingClient {
        private final PurchasesUpdatedListener listener;
        /**
         * The last product id seen by querySkuDetailsAsync; launchBillingFlow ignores its params
         * and buys this id. With ids a and b asked for, a purchase of b is reported.
         */
        private String sku;

        Client(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            stateListener.onBillingSetupFinished(ok());
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
            List<SkuDetails> details = new ArrayList<>();
            try {
                for (String id : params.getSkusList()) {
                    // Minimal product JSON with only productId and type, and every id is given the
                    // inapp type.
                    details.add(new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"inapp\"}"));
                    sku = id;
                }
            } catch (JSONException e) {
                // JSONException is checked, so it is rethrown as an unchecked exception.
                throw new IllegalStateException(e);
            }
            responseListener.onSkuDetailsResponse(ok(), details);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            try {
                // purchaseState 0 with acknowledged false is read by the library as a purchased,
                // not yet acknowledged item; the token is "token-" plus the id, and the signature
                // is empty.
                Purchase purchase = new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku
                        + "\",\"purchaseState\":0,\"acknowledged\":false}", "");
                // The listener runs before launchBillingFlow returns, so the app receives the
                // purchase during the same tap; the list is mutable in case the receiver changes
                // it.
                listener.onPurchasesUpdated(ok(), new ArrayList<>(Collections.singletonList(purchase)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return ok();
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
            responseListener.onAcknowledgePurchaseResponse(ok());
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
            // The consume answer echoes the token the app passed in.
            responseListener.onConsumeResponse(ok(), params.getPurchaseToken());
        }

        @Override
        public boolean isReady() {
            // Ready and connected from the start, so any state check the app makes passes without
            // a setup round.
            return true;
        }

        @Override
        public int getConnectionState() {
            return ConnectionState.CONNECTED;
        }

        /**
         * Nothing is opened, so there is nothing to close, and the client keeps answering
         * afterwards.
         */
        @Override
        public void endConnection() {
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return ok();
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            // A call here fails the test with UnsupportedOperationException, as do the other
            // methods below.
            throw new UnsupportedOperationException();
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                PriceChangeConfirmationListener confirmationListener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
            throw new UnsupportedOperationException();
        }
    }
}
