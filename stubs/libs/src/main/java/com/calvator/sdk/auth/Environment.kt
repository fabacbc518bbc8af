// Stand-in for the checkout SDK's external sign-in library (com.calvator.sdk.auth): the identity
// server of each environment.
package com.calvator.sdk.auth

enum class Environment(val baseUrl: String) {
    QA("https://identity.team-staging.example/"),
    PROD("https://identity.corp-pay.example/")
}
