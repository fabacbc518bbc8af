// Stand-in for Google Pay's PaymentDataRequest (com.google.android.gms:play-services-wallet, served by no registry
// here): the request's JSON as built by the app.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
