// Stand-in for Android Image Cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper, not served
// by any registry here): shows the picked image in a CropImageView with a Crop button. Crop cuts out the crop area,
// scales it to fit inside the requested size, saves it as a JPEG in the cache folder and returns RESULT_OK with
// the file's uri (CropImage.getActivityResult reads it). Back, or an image that cannot be read, returns
// RESULT_CANCELED. It must be declared in the app's manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private Bitmap source;
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent options = getIntent();
        Uri uri = options.getParcelableExtra(CropImage.EXTRA_SOURCE);
        source = uri == null ? null : readBitmap(uri);
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String guidelines = options.getStringExtra(CropImage.EXTRA_GUIDELINES);
        String cropShape = options.getStringExtra(CropImage.EXTRA_CROP_SHAPE);
        cropImageView = new CropImageView(this);
        cropImageView.setImage(source,
                guidelines == null ? CropImageView.Guidelines.OFF : CropImageView.Guidelines.valueOf(guidelines),
                cropShape == null ? CropImageView.CropShape.RECTANGLE : CropImageView.CropShape.valueOf(cropShape),
                options.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false));

        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    private Bitmap readBitmap(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void crop() {
        Rect area = cropImageView.getCropRect();
        Bitmap cropped = Bitmap.createBitmap(source, area.left, area.top, area.width(), area.height());
        int requestedWidth = getIntent().getIntExtra(CropImage.EXTRA_REQUESTED_WIDTH, 0);
        int requestedHeight = getIntent().getIntExtra(CropImage.EXTRA_REQUESTED_HEIGHT, 0);
        if (requestedWidth > 0 && requestedHeight > 0) {
            float scale = Math.min(requestedWidth / (float) cropped.getWidth(),
                    requestedHeight / (float) cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        finish();
    }
}
