// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase:fancyshowcaseview, not served by any registry here):
// a full-screen overlay added to the activity's window that dims everything but a circle around the focused
// view and shows a title; a tap anywhere dismisses it and tells the DismissListener. Showcases here have no
// show-once id, so the listener gets an empty id and nothing is ever skipped.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.DismissListener;

public class FancyShowCaseView extends FrameLayout {
    private static final String ID = "";

    private final Activity activity;
    private final View focusView;
    private final DismissListener dismissListener;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private Runnable onHidden;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        dismissListener = builder.dismissListener;
        dimPaint.setColor(0xB3000000);
        setWillNotDraw(false);
        TextView titleView = new TextView(activity);
        titleView.setText(builder.title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> hide());
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void hide() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (dismissListener != null) {
            // The listener always gets an empty id here, and onSkipped is never called, because
            // nothing is show-once. The library calls onSkipped when a show-once showcase has
            // already been seen.
            dismissListener.onDismiss(ID);
        }
        if (onHidden != null) {
            onHidden.run();
        }
    }

    /** The queue's hook: runs after this showcase has been dismissed. */
    void setOnHidden(Runnable onHidden) {
        this.onHidden = onHidden;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (focusView != null && focusView.isShown()) {
            int[] focus = new int[2];
            int[] self = new int[2];
            focusView.getLocationInWindow(focus);
            getLocationInWindow(self);
            float cx = focus[0] - self[0] + focusView.getWidth() / 2f;
            float cy = focus[1] - self[1] + focusView.getHeight() / 2f;
            float r = Math.max(focusView.getWidth(), focusView.getHeight()) / 2f * 1.1f;
            dimPath.addCircle(cx, cy, r, Path.Direction.CW);
        }
        canvas.drawPath(dimPath, dimPaint);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private CharSequence title;
        private DismissListener dismissListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
