// Stand-in for the checkout SDK's external sign-in library (com.calvator.sdk.auth): why a sign-in
// failed.
package com.calvator.sdk.auth

enum class AuthenticationError {
    NETWORK_ERROR,
    SERVER_ERROR
}
