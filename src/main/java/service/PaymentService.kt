/*
 * Holds the purchase and add-card 3-D Secure APIs, plus the user-info source that both tracker
 * factories call through.
 */
package service

import app.daltenex.Secure3dAddCardApi
import app.daltenex.Secure3dTransactionApi
import sdk.SdkModule

class PaymentService(
    val purchaseApi: Secure3dTransactionApi,
    val addCardApi: Secure3dAddCardApi,
    val userInfoProvider: SdkModule
)
