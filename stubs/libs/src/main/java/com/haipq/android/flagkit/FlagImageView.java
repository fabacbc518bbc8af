// Stand-in for FlagKit's FlagImageView (com.github.KaKaVip:Android-Flag-Kit, not served by any registry here).
// The app only declares it in a layout, so it is a plain ImageView.
package com.haipq.android.flagkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FlagImageView extends ImageView {
    public FlagImageView(Context context) {
        super(context);
    }

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
