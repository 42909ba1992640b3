/* Stand-in for Play Billing. */
package com.android.billingclient.api;

/**
 * Only the ID is kept; Play Billing's details also hold title and offers.
 */
public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
