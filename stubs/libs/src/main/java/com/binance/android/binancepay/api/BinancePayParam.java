// Stand-in for the Binance Pay SDK's BinancePayParam (binance_pay_sdk AAR, handed out by Binance and served by no
// registry): the signed order that the Binance app is asked to pay.
package com.binance.android.binancepay.api;

public class BinancePayParam {
    private final String merchantId;
    private final String prepayId;
    private final String timeStamp;
    private final String nonceStr;
    private final String certSn;
    private final String sign;

    public BinancePayParam(String merchantId, String prepayId, String timeStamp, String nonceStr, String certSn,
                           String sign) {
        this.merchantId = merchantId;
        this.prepayId = prepayId;
        this.timeStamp = timeStamp;
        this.nonceStr = nonceStr;
        this.certSn = certSn;
        this.sign = sign;
    }
}
