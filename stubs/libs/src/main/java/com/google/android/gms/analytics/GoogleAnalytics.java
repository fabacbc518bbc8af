// Stand-in for Google Analytics v3's GoogleAnalytics (com.google.android.gms:play-services-analytics-impl, which
// holds these classes and is served by no registry here). There is no collector here: trackers record nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker for the given tracker configuration (an XML resource). */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
