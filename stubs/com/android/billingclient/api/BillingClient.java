/* Stand-in for Play Billing: a client, its own builder, that answers at once from an in-memory store. */
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    /** The store's purchases; it starts empty, so the store answers unpaid. */
    public static final List<Purchase> STORE = new ArrayList<>();

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int DEVELOPER_ERROR = 5;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    private PurchasesUpdatedListener listener;
    private boolean connected;
    private boolean closed;

    /**
     * The context is ignored here, unlike Play Billing, which binds to the store through it.
     */
    public static BillingClient newBuilder(Context context) {
        return new BillingClient();
    }

    public BillingClient enablePendingPurchases(PendingPurchasesParams params) {
        return this;
    }

    public BillingClient enableAutoServiceReconnection() {
        return this;
    }

    public BillingClient setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return this;
    }

    public BillingClient build() {
        return this;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = !closed;
        stateListener.onBillingSetupFinished(
                new BillingResult(closed ? BillingResponseCode.DEVELOPER_ERROR : BillingResponseCode.OK));
    }

    public void endConnection() {
        connected = false;
        closed = true;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        if (connected) {
            // Each result carries only the requested ID; Play Billing fills details from the
            // product's store listing.
            for (QueryProductDetailsParams.Product product : params.products) {
                details.add(new ProductDetails(product.productId));
            }
        }
        listener.onProductDetailsResponse(result(), details);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(result(), connected ? new ArrayList<>(STORE) : Collections.emptyList());
    }

    private BillingResult result() {
        return new BillingResult(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }
}
