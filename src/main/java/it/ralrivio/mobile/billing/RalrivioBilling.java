/*
 * Wraps a Play Billing client bound to one subscription product id. The constructor registers a
 * purchase-update listener. Callers then call connect, and from its ready callback call
 * loadProduct or restore. Both the update listener and restore send OK results through process,
 * which forwards the token of each purchased purchase listing the product id to
 * Backend.verifySandbox. Both send any non-OK response code to Backend.storeUnavailable instead.
 * close ends the client connection.
 */
package it.ralrivio.mobile.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

/**
 * Google Play Billing wrapper for a single subscription product: loads its details, restores
 * active purchases and hands purchased tokens to the backend for verification.
 */
public final class RalrivioBilling implements AutoCloseable {

    // Purchases are currently switched off; purchase() always refuses to launch.
    private static final boolean PURCHASES_ENABLED = false;

    /**
     * Implemented by the shell: receives purchase tokens for backend verification and is told
     * when the billing service reports an error.
     */
    public interface Backend {
        /**
         * Called once per matching token in each batch, so restoring again can pass a token
         * already seen.
         */
        void verifySandbox(String purchaseToken);

        /**
         * Receives the raw BillingResponseCode from setup, purchase updates or purchase queries,
         * but not from loadProduct, whose listener handles its own errors.
         */
        void storeUnavailable(int billingResponseCode);
    }

    private final BillingClient client;
    private final Backend backend;
    private final String productId;

    /**
     * Builds the client without connecting. Pending purchases are enabled for one-time products
     * only, and the service reconnects on its own after a drop.
     */
    public RalrivioBilling(Context context, String productId, Backend backend) {
        this.backend = backend;
        this.productId = productId;
        this.client = BillingClient.newBuilder(context)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .enableAutoServiceReconnection()
                .setListener((result, purchases) -> {
                    // Update results with any other code, such as a user cancellation, skip
                    // process entirely.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        process(purchases);
                    } else {
                        backend.storeUnavailable(result.getResponseCode());
                    }
                })
                .build();
    }

    /** Connects then invokes {@code ready} so callers can query products/purchases in sequence. */
    public void connect(Runnable ready) {
        // ready runs only after a successful setup. On failure it is never run, so callers learn
        // of the failure only through storeUnavailable.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    ready.run();
                } else {
                    backend.storeUnavailable(result.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Auto-reconnection is enabled; nothing to do here beyond waiting.
            }
        });
    }

    /** Loads the subscription ProductDetails for {@code productId}. */
    public void loadProduct(ProductDetailsResponseListener listener) {
        // The query always holds exactly one SUBS product, and its result goes straight to the
        // caller's listener.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        client.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                listener);
    }

    /** Purchases are disabled; this always throws. */
    public BillingResult purchase(Activity activity, ProductDetails product, String basePlanId,
            String backendAccountToken, boolean explicitRenewalConsent) {
        // The arguments are ignored and no billing flow is started.
        throw new IllegalStateException("Purchases disabled pending sandbox device tests");
    }

    /** Re-reads active subscriptions and passes them on for verification. */
    public void restore() {
        // Only SUBS purchases are queried, so one-time products are never restored here.
        client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        process(purchases);
                    } else {
                        backend.storeUnavailable(result.getResponseCode());
                    }
                });
    }

    private void process(List<Purchase> purchases) {
        // The update listener can be handed a null list, and it is treated as empty.
        if (purchases == null) return;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getProducts().contains(productId)) {
                // Only completed purchases of this product are sent to the backend.
                backend.verifySandbox(purchase.getPurchaseToken());
            }
        }
    }

    @Override
    public void close() {
        // A closed client cannot be reused, so a new RalrivioBilling is needed to connect again.
        client.endConnection();
    }
}
