// Stand-in for the Binance Pay SDK's payment entry point (binance_pay_sdk AAR, served by no registry). There is no
// Binance app or server here, so no order can be paid: every payment comes back cancelled, on the main thread,
// after pay() has returned.
package com.binance.android.binancepay.api;

import android.os.Handler;
import android.os.Looper;

public class BinancePay {
    BinancePay() {
    }

    public void pay(BinancePayParam param, BinancePayListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }
}
