// Stand-in for top.zibin.luban.Luban (image compression; not served by the registry). Own rule:
// a file above the ignoreBy size is decoded at a power-of-two reduction that keeps its long side
// under 1280 px and written again as a JPEG at quality 60 in the cache directory.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The builder collects a file, a size limit and a listener. launch() runs compress() on the
 * calling thread, then posts onStart followed by onSuccess or onError to the main looper. Real
 * Luban instead runs compression on a background executor. So in this stub, a caller on the main
 * thread blocks until the JPEG is written, and hears nothing until it returns to the looper.
 */
public final class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    @NonNull
    public static Builder with(@NonNull Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private File file;
        private int ignoreByKb = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        @NonNull
        public Builder load(@NonNull File file) {
            this.file = file;
            return this;
        }

        /**
         * Files of at most this many KB are returned as they are.
         */
        @NonNull
        public Builder ignoreBy(int sizeKb) {
            ignoreByKb = sizeKb;
            return this;
        }

        @NonNull
        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Compresses on the calling thread; the listener hears about it on the main thread.
         */
        public void launch() {
            post(() -> {
                if (listener != null) {
                    listener.onStart();
                }
            });
            try {
                File result = compress();
                post(() -> {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                });
            } catch (IOException | RuntimeException e) {
                post(() -> {
                    if (listener != null) {
                        listener.onError(e);
                    }
                });
            }
        }

        private File compress() throws IOException {
            if (file == null || !file.exists()) {
                throw new IOException("No file to compress: " + file);
            }
            if (file.length() <= ignoreByKb * 1024L) {
                return file;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_SIDE) {
                decode.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), decode);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + file);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File out = new File(dir, "luban_" + System.nanoTime() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                    throw new IOException("Cannot write " + out);
                }
            }
            return out;
        }

        private static void post(Runnable action) {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
