package com.calvator.oneclicksdk.utils

import android.content.Context
import android.content.pm.PackageManager

object OneClickUtils {
    /** Package of the wallet app that the live checkout signs in through. */
    const val CALVATOR_APP_PACKAGE = "com.calvator.wallet"

    fun isCalvatorAppInstalled(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(CALVATOR_APP_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
