// Stand-in for Google Pay's PaymentData (com.google.android.gms:play-services-wallet, served by no registry here):
// the JSON of a payment the sheet returned. This stand-in's sheet never returns one (it always closes cancelled),
// so getFromIntent finds none.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
