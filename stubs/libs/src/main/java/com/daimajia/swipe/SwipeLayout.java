// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe:library, not served by any registry here).
// The app only uses it as the root view of a list item layout, so it is a plain FrameLayout.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
