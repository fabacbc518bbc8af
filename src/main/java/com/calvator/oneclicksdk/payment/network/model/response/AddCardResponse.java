package com.calvator.oneclicksdk.payment.network.model.response;

/**
 * The vault's answer to adding a card: SUCCESSFUL with the new card, REDIRECT_SHOPPER with the
 * issuer's 3-D Secure page, or another status with errorTypeCode. A plain Java class, so the plain
 * Moshi that ParseAddCardLambda builds can read it (Moshi reads Kotlin classes only through
 * generated adapters or kotlin-reflect).
 */
public class AddCardResponse {
    public final String status;
    public final String transactionReference;
    public final Long paymentInformationId;
    public final RedirectionInfo redirect;
    public final String errorTypeCode;

    public AddCardResponse(String status, String transactionReference, Long paymentInformationId,
                           RedirectionInfo redirect, String errorTypeCode) {
        this.status = status;
        this.transactionReference = transactionReference;
        this.paymentInformationId = paymentInformationId;
        this.redirect = redirect;
        this.errorTypeCode = errorTypeCode;
    }
}
