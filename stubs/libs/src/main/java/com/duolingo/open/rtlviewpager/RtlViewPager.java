// Stand-in for RtlViewPager (com.duolingo.open:rtl-viewpager, not served by any registry here). The app uses
// only what it inherits from androidx ViewPager (adapter, page-change listeners, clicks, visibility), so this is
// a plain ViewPager; pages are not reordered for right-to-left layouts.
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {
    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
