// Stand-in for Google Play Billing's QueryPurchasesParams: the product type to list owned purchases of.
package com.android.billingclient.api;

/**
 * Play Billing throws when no product type is set, but this stub does not.
 */
public class QueryPurchasesParams {
    private final String productType;

    QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getProductType() {
        return productType;
    }

    public static class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
