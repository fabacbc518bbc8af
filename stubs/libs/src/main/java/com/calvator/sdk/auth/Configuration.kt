// Stand-in for the checkout SDK's external sign-in library (com.calvator.sdk.auth): what to sign
// in for.
package com.calvator.sdk.auth

class Configuration(
    val clientId: String,
    val redirectUri: String,
    val scopes: Set<String>,
    val environment: Environment,
    val isPaymentsEnvironment: Boolean,
    val useSingleSignOn: Boolean
)
