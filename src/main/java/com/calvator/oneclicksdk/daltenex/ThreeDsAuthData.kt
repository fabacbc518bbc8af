/*
 * Hand-written Parcelable for the 3-D Secure data, so it can be put into an Intent or Bundle. A
 * Parcel is read back in the same order it was written, so writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.calvator.oneclicksdk.daltenex

import android.os.Parcel
import android.os.Parcelable

/**
 * What the 3-D Secure dialog needs: the transaction, and the issuer page with its PaReq and MD.
 */
data class ThreeDsAuthData(
    val ThreeDSTransactionId: String,
    val paymentTransactionId: String,
    val invoiceId: String,
    val amount: String,
    val issuerUrl: String,
    val paRequest: String,
    val md: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(ThreeDSTransactionId, paymentTransactionId, invoiceId, amount, issuerUrl, paRequest, md)
            .forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ThreeDsAuthData> {
        override fun createFromParcel(parcel: Parcel): ThreeDsAuthData {
            // Reads exactly seven strings in write order, turning any null into an empty string. A
            // new field must be added to both this count and the writeToParcel list.
            val values = List(7) { parcel.readString().orEmpty() }
            return ThreeDsAuthData(values[0], values[1], values[2], values[3], values[4], values[5], values[6])
        }

        override fun newArray(size: Int): Array<ThreeDsAuthData?> = arrayOfNulls(size)
    }
}
