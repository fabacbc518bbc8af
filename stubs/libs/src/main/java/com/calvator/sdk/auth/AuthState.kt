// Stand-in for the checkout SDK's external sign-in library (com.calvator.sdk.auth): the signed-in
// state, an access token and the time (epoch ms) it expires.
package com.calvator.sdk.auth

class AuthState(val accessToken: String?, val expiresAt: Long)
