// Stand-in for the Binance Pay SDK's BinancePayException (binance_pay_sdk AAR, served by no registry).
package com.binance.android.binancepay.api;

public class BinancePayException extends Exception {
    public BinancePayException(String message) {
        super(message);
    }
}
