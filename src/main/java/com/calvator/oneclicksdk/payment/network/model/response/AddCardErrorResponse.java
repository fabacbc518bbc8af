package com.calvator.oneclicksdk.payment.network.model.response;

/** The vault's error body (Java for the same reason as AddCardResponse). */
public class AddCardErrorResponse {
    public final String errorCode;

    public AddCardErrorResponse(String errorCode) {
        this.errorCode = errorCode;
    }
}
