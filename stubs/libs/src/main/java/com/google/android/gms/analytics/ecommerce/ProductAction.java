// Stand-in for Google Analytics v3's ecommerce ProductAction (play-services-analytics-impl, served by no registry
// here). There is no collector here, so the action's fields are recorded nowhere.
package com.google.android.gms.analytics.ecommerce;

public class ProductAction {
    public ProductAction(String action) {
    }

    public ProductAction setTransactionId(String transactionId) {
        return this;
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return this;
    }
}
