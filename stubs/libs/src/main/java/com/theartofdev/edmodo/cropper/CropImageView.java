// Stand-in for Android Image Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper, not served by
// any registry here): shows the image fitted into the view, dims what lies outside the crop area and outlines that
// area (an oval or a rectangle, with rule-of-thirds guidelines when they are on). The crop area is the largest
// centred square when the aspect ratio is fixed, else the whole image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class CropImageView extends View {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.OFF;
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixAspectRatio;

    CropImageView(Context context) {
        super(context);
        dimPaint.setColor(0x99000000);
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    void setImage(Bitmap bitmap, Guidelines guidelines, CropShape cropShape, boolean fixAspectRatio) {
        this.bitmap = bitmap;
        this.guidelines = guidelines;
        this.cropShape = cropShape;
        this.fixAspectRatio = fixAspectRatio;
        invalidate();
    }

    /** The crop area in the image's own pixels. */
    Rect getCropRect() {
        // This area never changes. Unlike the library, the stub has no touch handling, so the user
        // cannot drag or resize it. With a fixed ratio it is the centred square: a 400x300 image
        // gives Rect(50, 0, 350, 300).
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (!fixAspectRatio) {
            return new Rect(0, 0, w, h);
        }
        int side = Math.min(w, h);
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2;
        RectF image = new RectF(dx, dy, dx + bitmap.getWidth() * scale, dy + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, image, bitmapPaint);

        Rect crop = getCropRect();
        RectF area = new RectF(dx + crop.left * scale, dy + crop.top * scale,
                dx + crop.right * scale, dy + crop.bottom * scale);
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(image, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            dimPath.addOval(area, Path.Direction.CW);
            canvas.drawPath(dimPath, dimPaint);
            canvas.drawOval(area, linePaint);
        } else {
            dimPath.addRect(area, Path.Direction.CW);
            canvas.drawPath(dimPath, dimPaint);
            canvas.drawRect(area, linePaint);
        }
        // ON_TOUCH draws no guidelines here because nothing is ever touched. The library shows
        // them while the crop window is being dragged.
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = area.left + area.width() * i / 3;
                float y = area.top + area.height() * i / 3;
                canvas.drawLine(x, area.top, x, area.bottom, linePaint);
                canvas.drawLine(area.left, y, area.right, y, linePaint);
            }
        }
    }
}
