package com.calvator.oneclicksdk.payment.network.model.response;

/** What to post to the issuer's page: PaReq and MD (Java for the same reason as AddCardResponse). */
public class RedirectionData {
    public final String requestData;
    public final String messageDigest;

    public RedirectionData(String requestData, String messageDigest) {
        this.requestData = requestData;
        this.messageDigest = messageDigest;
    }
}
