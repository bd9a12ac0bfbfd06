// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions of RxPermissions for RxJava 2 (not
// served by the registry): checks with ContextCompat and asks through the activity.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On subscription: emits true at once if all are granted, else asks for the missing ones and
     * emits whether all were then granted. Subscribe on the main thread.
     */
    @NonNull
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return RxPermissionsFragment.get(activity).request(missing.toArray(new String[0]));
        });
    }
}
