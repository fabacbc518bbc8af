package com.calvator.oneclicksdk.utils

/**
 * Which servers the checkout talks to.
 */
enum class PaymentEnvironment {
    STAGING,
    LIVE
}
