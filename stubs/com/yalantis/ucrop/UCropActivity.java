// Stand-in for uCrop (com.yalantis.ucrop): the crop screen, here a centre cut without user interaction.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the input image, cuts the centred largest area with the requested aspect ratio, scales it
 * down into the maximum size and writes it as JPEG to the output Uri; then finishes with
 * RESULT_OK (output Uri in the result) or {@link UCrop#RESULT_ERROR}.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IOException("input and output Uri are required");
            }
            crop(getContentResolver(), input, output,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            // Only the output Uri goes into the result here, while the library's crop screen also
            // puts the crop's aspect ratio, size and offsets, which UCrop's getters for them read.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    static void crop(ContentResolver resolver, Uri input, Uri output, float ratioX, float ratioY,
            int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + input);
        }
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        // centred cut with the aspect ratio, in source pixels
        int cutWidth = width;
        int cutHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            if ((float) width / height > ratioX / ratioY) {
                cutWidth = Math.round(height * ratioX / ratioY);
            } else {
                cutHeight = Math.round(width * ratioY / ratioX);
            }
        }
        float scale = 1f;
        if (maxWidth > 0 && cutWidth > maxWidth) {
            scale = Math.min(scale, (float) maxWidth / cutWidth);
        }
        if (maxHeight > 0 && cutHeight > maxHeight) {
            scale = Math.min(scale, (float) maxHeight / cutHeight);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (scale * decode.inSampleSize * 2 <= 1f) {
            decode.inSampleSize *= 2;
        }
        Bitmap source;
        try (InputStream in = resolver.openInputStream(input)) {
            source = BitmapFactory.decodeStream(in, null, decode);
        }
        if (source == null) {
            throw new IOException("cannot decode " + input);
        }
        float sample = (float) source.getWidth() / width;
        int x = Math.round((width - cutWidth) / 2f * sample);
        int y = Math.round((height - cutHeight) / 2f * sample);
        int w = Math.max(1, Math.min(source.getWidth() - x, Math.round(cutWidth * sample)));
        int h = Math.max(1, Math.min(source.getHeight() - y, Math.round(cutHeight * sample)));
        Bitmap cut = Bitmap.createBitmap(source, x, y, w, h);
        int outWidth = Math.max(1, Math.round(cutWidth * scale));
        int outHeight = Math.max(1, Math.round(cutHeight * scale));
        Bitmap result = (cut.getWidth() == outWidth && cut.getHeight() == outHeight)
                ? cut : Bitmap.createScaledBitmap(cut, outWidth, outHeight, true);
        try (OutputStream out = resolver.openOutputStream(output)) {
            if (out == null) {
                throw new IOException("cannot write " + output);
            }
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
