/* Stand-in for Play Billing. */
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final int purchaseState;
    private final List<String> products;
    private final String purchaseToken;

    /**
     * Play Billing builds this from purchase JSON and a signature; the stub takes fields directly.
     */
    public Purchase(int purchaseState, List<String> products, String purchaseToken) {
        this.purchaseState = purchaseState;
        this.products = products;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
