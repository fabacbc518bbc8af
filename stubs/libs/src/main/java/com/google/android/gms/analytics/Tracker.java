// Stand-in for Google Analytics v3's Tracker (play-services-analytics-impl, served by no registry here). There is
// no collector here: values set on the tracker and the hits it is given are recorded nowhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    Tracker() {
    }

    public void set(String key, String value) {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> hit) {
    }
}
