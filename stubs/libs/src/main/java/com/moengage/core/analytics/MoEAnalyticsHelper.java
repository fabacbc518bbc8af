// Stand-in for MoEngage's MoEAnalyticsHelper (com.moengage SDK, not served by any registry here). There is no
// MoEngage server here: events and user attributes are accepted and recorded nowhere.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.model.AppStatus;
import com.moengage.core.model.UserGender;

public final class MoEAnalyticsHelper {
    private MoEAnalyticsHelper() {
    }

    public static void trackEvent(Context context, String eventName, Properties properties) {
    }

    public static void setAppStatus(Context context, AppStatus status) {
    }

    public static void setUniqueId(Context context, String uniqueId) {
    }

    public static void setFirstName(Context context, String firstName) {
    }

    public static void setLastName(Context context, String lastName) {
    }

    public static void setUserName(Context context, String userName) {
    }

    public static void setMobileNumber(Context context, String mobileNumber) {
    }

    public static void setBirthDate(Context context, String birthDate) {
    }

    public static void setEmailId(Context context, String emailId) {
    }

    public static void setGender(Context context, UserGender gender) {
    }

    public static void setUserAttribute(Context context, String name, Object value) {
    }
}
