// Stand-in for com.yalantis.ucrop.UCrop of uCrop (not served by the registry). There is no crop
// screen: start() crops at once (center crop to the aspect ratio, then scale down to the maximum
// result size) and hands the result to the fragment's onActivityResult, as the crop screen would.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_OUTPUT_WIDTH = "com.yalantis.ucrop.ImageWidth";
    private static final String EXTRA_OUTPUT_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float aspectRatioX;
    private float aspectRatioY;
    private int maxResultWidth;
    private int maxResultHeight;
    private final Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    @NonNull
    public static UCrop of(@NonNull Uri source, @NonNull Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * The result keeps x:y; without it the whole picture is kept.
     */
    @NonNull
    public UCrop withAspectRatio(float x, float y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    /**
     * The result is scaled down (never up) to fit width x height.
     */
    @NonNull
    public UCrop withMaxResultSize(int width, int height) {
        maxResultWidth = width;
        maxResultHeight = height;
        return this;
    }

    /**
     * Takes the options' format, decode limit and aspect ratio (if the options set one).
     */
    @NonNull
    public UCrop withOptions(@NonNull Options options) {
        this.options.compressFormat = options.compressFormat;
        this.options.compressQuality = options.compressQuality;
        this.options.maxBitmapSize = options.maxBitmapSize;
        if (options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            withAspectRatio(options.aspectRatioX, options.aspectRatioY);
        }
        return this;
    }

    /**
     * Crops now and delivers the result to fragment.onActivityResult(requestCode, ...) on the main
     * thread: RESULT_OK with the output, or RESULT_ERROR with the error.
     */
    public void start(@NonNull Context context, @NonNull Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode;
        // The crop runs on the calling thread before start returns, while uCrop shows its own crop
        // activity and only returns a result once the user confirms.
        try {
            int[] size = cropTo(context);
            // Only the URI, width and height are put here, while uCrop's result also carries the
            // crop aspect ratio and the X and Y offsets.
            result.putExtra(EXTRA_OUTPUT_URI, destination);
            result.putExtra(EXTRA_OUTPUT_WIDTH, size[0]);
            result.putExtra(EXTRA_OUTPUT_HEIGHT, size[1]);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, code, result);
            }
        });
    }

    /**
     * Crops now and returns the destination.
     */
    @NonNull
    public Uri crop(@NonNull Context context) throws IOException {
        cropTo(context);
        return destination;
    }

    @Nullable
    public static Uri getOutput(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    @Nullable
    public static Throwable getError(@NonNull Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    private int[] cropTo(Context context) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot read an image from " + source);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        int limit = options.maxBitmapSize > 0 ? options.maxBitmapSize : 4096;
        while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > limit) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(resolver, source)) {
            // The EXIF orientation is not applied, so a rotated photo is cropped as it is stored,
            // while uCrop first turns the bitmap by its EXIF orientation.
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }

        // Center crop to the aspect ratio.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            float ratio = aspectRatioX / aspectRatioY;
            if ((float) width / height > ratio) {
                cropWidth = Math.max(1, Math.round(height * ratio));
            } else {
                cropHeight = Math.max(1, Math.round(width / ratio));
            }
        }
        // Scale down to the maximum result size.
        float scale = 1f;
        if (maxResultWidth > 0 && maxResultHeight > 0) {
            scale = Math.min(1f, Math.min((float) maxResultWidth / cropWidth, (float) maxResultHeight / cropHeight));
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight, matrix, true);

        try (OutputStream out = openOutput(resolver, destination)) {
            if (!cropped.compress(options.compressFormat, options.compressQuality, out)) {
                throw new IOException("Cannot write " + destination);
            }
        }
        return new int[]{cropped.getWidth(), cropped.getHeight()};
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private static OutputStream openOutput(ContentResolver resolver, Uri uri) throws IOException {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return new FileOutputStream(file);
        }
        OutputStream out = resolver.openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        return out;
    }

    /**
     * How the crop is written: format (JPEG unless set), decode limit and an optional aspect ratio.
     */
    public static class Options {

        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        int compressQuality = 90;
        int maxBitmapSize;
        float aspectRatioX;
        float aspectRatioY;

        public void setCompressionFormat(@NonNull Bitmap.CompressFormat format) {
            compressFormat = format;
        }

        /**
         * The source is decoded at the smallest power-of-two reduction whose long side fits this size.
         */
        public void setMaxBitmapSize(int maxBitmapSize) {
            this.maxBitmapSize = maxBitmapSize;
        }

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }
    }
}
