// Part of the RxPaparazzo 2.x stand-in (not served by the registry): a view-less fragment that asks
// for the camera permission, starts the camera or gallery intent and turns its result into a file.
package com.miguelbcr.ui.rx_paparazzo2;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class PaparazzoFragment extends Fragment {

    private static final String TAG = "RxPaparazzoFragment";
    private static final int REQUEST_CAMERA = 0x5A1;
    private static final int REQUEST_GALLERY = 0x5A2;
    private static final int REQUEST_PERMISSIONS = 0x5A3;

    private PickRequest request;
    private Consumer<Response<FileData>> onResponse;
    private Consumer<Throwable> onError;
    private File cameraFile;

    @NonNull
    static PaparazzoFragment get(@NonNull FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment found = manager.findFragmentByTag(TAG);
        if (found instanceof PaparazzoFragment) {
            return (PaparazzoFragment) found;
        }
        PaparazzoFragment fragment = new PaparazzoFragment();
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    void pick(PickRequest request, Consumer<Response<FileData>> onResponse, Consumer<Throwable> onError) {
        this.request = request;
        this.onResponse = onResponse;
        this.onError = onError;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            startPicker();
        } else {
            requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    private List<String> permissions() {
        List<String> list = new ArrayList<>();
        if (request.camera) {
            list.add(Manifest.permission.CAMERA);
        }
        if (!request.internalStorage) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return list;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || request == null) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                boolean askAgain = shouldShowRequestPermissionRationale(permissions[i]);
                deliver(new Response<>(null,
                        askAgain ? RxPaparazzo.RESULT_DENIED_PERMISSION : RxPaparazzo.RESULT_DENIED_PERMISSION_NEVER_ASK));
                return;
            }
        }
        startPicker();
    }

    private void startPicker() {
        try {
            if (request.camera) {
                cameraFile = newImageFile();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, shareableUri(cameraFile));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_GALLERY);
            }
        } catch (IOException | ActivityNotFoundException e) {
            fail(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) || request == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            deliver(new Response<>(null, resultCode));
            return;
        }
        try {
            File picked = requestCode == REQUEST_CAMERA ? cameraResult(data) : galleryResult(data);
            deliver(new Response<>(new FileData(process(picked)), Activity.RESULT_OK));
        } catch (IOException | RuntimeException e) {
            fail(e);
        }
    }

    /**
     * The camera writes to EXTRA_OUTPUT; a camera that returns only a Uri or a thumbnail is copied.
     */
    private File cameraResult(@Nullable Intent data) throws IOException {
        if (cameraFile != null && cameraFile.length() > 0) {
            return cameraFile;
        }
        if (data != null && data.getData() != null) {
            copy(data.getData(), cameraFile);
            return cameraFile;
        }
        Object thumbnail = data == null ? null : data.getExtras() == null ? null : data.getExtras().get("data");
        if (thumbnail instanceof Bitmap) {
            try (OutputStream out = new FileOutputStream(cameraFile)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return cameraFile;
        }
        throw new IOException("The camera returned no image");
    }

    private File galleryResult(@Nullable Intent data) throws IOException {
        if (data == null || data.getData() == null) {
            throw new IOException("The gallery returned no image");
        }
        File file = newImageFile();
        copy(data.getData(), file);
        return file;
    }

    /**
     * Crops with the crop options and scales to the size; with neither the file is kept as it is.
     */
    private File process(File picked) throws IOException {
        if (request.cropOptions == null && request.size == null) {
            return picked;
        }
        File result = newImageFile();
        UCrop crop = UCrop.of(Uri.fromFile(picked), Uri.fromFile(result));
        if (request.cropOptions != null) {
            crop.withOptions(request.cropOptions);
        }
        if (request.size != null) {
            crop.withMaxResultSize(request.size.getMaxImageSize(), request.size.getMaxImageSize());
        }
        // The code takes the crop as finished once this call returns and hands back result at
        // once. Real uCrop works differently: it starts UCropActivity, and the cropped image comes
        // back later through onActivityResult.
        crop.crop(requireContext());
        return result;
    }

    private void copy(Uri source, File target) throws IOException {
        try (InputStream in = requireContext().getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("Cannot open " + source);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private File newImageFile() throws IOException {
        Context context = requireContext();
        File base = request.internalStorage ? context.getFilesDir() : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "RxPaparazzo");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return new File(dir, "IMG-" + System.currentTimeMillis() + "-" + System.nanoTime() + ".jpg");
    }

    /**
     * A content Uri from the app's "<package>.file_provider" FileProvider, else a file Uri.
     */
    private Uri shareableUri(File file) {
        Context context = requireContext();
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".file_provider", file);
        } catch (RuntimeException e) {
            // No such provider in the manifest, or it does not cover this folder.
            return Uri.fromFile(file);
        }
    }

    private void deliver(Response<FileData> response) {
        Consumer<Response<FileData>> callback = onResponse;
        clear();
        try {
            callback.accept(response);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void fail(Throwable error) {
        Consumer<Throwable> callback = onError;
        clear();
        try {
            callback.accept(error);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void clear() {
        request = null;
        onResponse = null;
        onError = null;
    }
}
