// Stand-in for Google Play Billing (no Play Store on the JVM; answers unpaid): one product of the store.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
