// Stand-in for the Binance Pay SDK's BinancePayListener (binance_pay_sdk AAR, served by no registry).
package com.binance.android.binancepay.api;

public interface BinancePayListener {
    void onSuccess();

    void onCancel();

    void onError(BinancePayException exception);
}
