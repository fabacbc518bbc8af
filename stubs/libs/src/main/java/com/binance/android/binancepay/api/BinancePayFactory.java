// Stand-in for the Binance Pay SDK's BinancePayFactory (binance_pay_sdk AAR, served by no registry).
package com.binance.android.binancepay.api;

import android.app.Activity;

public final class BinancePayFactory {
    private BinancePayFactory() {
    }

    public static BinancePay getBinancePay(Activity activity) {
        return new BinancePay();
    }
}
