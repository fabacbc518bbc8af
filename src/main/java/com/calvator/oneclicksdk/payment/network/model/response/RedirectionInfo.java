package com.calvator.oneclicksdk.payment.network.model.response;

/** The issuer's 3-D Secure page of an add-card answer (Java for the same reason as AddCardResponse). */
public class RedirectionInfo {
    public final String issuerUrl;
    public final RedirectionData data;

    public RedirectionInfo(String issuerUrl, RedirectionData data) {
        this.issuerUrl = issuerUrl;
        this.data = data;
    }
}
