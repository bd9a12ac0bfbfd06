// Stand-in for com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo of RxPaparazzo 2.x (not served by the
// registry): starts the camera or gallery through the activity, copies the returned image into
// the app's storage, and optionally crops and scales it (with the uCrop stand-in).
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;

public final class RxPaparazzo {

    /** Result code when a needed permission was denied. */
    public static final int RESULT_DENIED_PERMISSION = 2;
    /** Result code when a needed permission was denied with "don't ask again". */
    public static final int RESULT_DENIED_PERMISSION_NEVER_ASK = 3;

    private RxPaparazzo() {
    }

    @NonNull
    public static <T extends Activity> SingleSelectionBuilder single(@NonNull T activity) {
        return new SingleSelectionBuilder(activity);
    }

    /**
     * One image from the camera or the gallery.
     */
    public static class SingleSelectionBuilder {

        private final Activity activity;
        private final PickRequest request = new PickRequest();

        SingleSelectionBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Keeps the image in the app's private files instead of its external files folder.
         */
        @NonNull
        public SingleSelectionBuilder useInternalStorage() {
            request.internalStorage = true;
            return this;
        }

        @NonNull
        public SingleSelectionBuilder size(@NonNull Size size) {
            request.size = size;
            return this;
        }

        @NonNull
        public SingleSelectionBuilder crop(@NonNull UCrop.Options options) {
            request.cropOptions = options;
            return this;
        }

        @NonNull
        public Observable<Response<FileData>> usingCamera() {
            request.camera = true;
            return pick();
        }

        @NonNull
        public Observable<Response<FileData>> usingGallery() {
            request.camera = false;
            return pick();
        }

        /**
         * Emits one response and completes; the activity work runs on the main thread.
         */
        private Observable<Response<FileData>> pick() {
            return Observable.create(emitter -> new Handler(Looper.getMainLooper()).post(() -> {
                if (!(activity instanceof FragmentActivity)) {
                    emitter.onError(new IllegalStateException("RxPaparazzo needs a FragmentActivity"));
                    return;
                }
                try {
                    PaparazzoFragment.get((FragmentActivity) activity).pick(request, response -> {
                        emitter.onNext(response);
                        emitter.onComplete();
                    }, emitter::onError);
                } catch (RuntimeException e) {
                    emitter.onError(e);
                }
            }));
        }
    }
}
