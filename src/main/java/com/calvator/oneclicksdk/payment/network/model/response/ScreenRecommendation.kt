/*
 * Lists three recommendations: try again, use a different payment, or both.
 */
package com.calvator.oneclicksdk.payment.network.model.response

enum class ScreenRecommendation {
  TRY_AGAIN,
  USE_DIFF_PAYMENT,
  TRY_AGAIN_USE_DIFF_PAYMENT
}
