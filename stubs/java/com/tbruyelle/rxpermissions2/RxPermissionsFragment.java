// Part of the RxPermissions stand-in (not served by the registry): a view-less fragment that asks
// for runtime permissions through the activity and reports the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {

    private static final String TAG = "RxPermissionsFragment";

    private final Map<Integer, ReplaySubject<Boolean>> pending = new HashMap<>();
    private int nextRequestCode = 42;

    /**
     * The activity's fragment, added now if it is not there yet. Call on the main thread.
     */
    @NonNull
    public static RxPermissionsFragment get(@NonNull FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment found = manager.findFragmentByTag(TAG);
        if (found instanceof RxPermissionsFragment) {
            return (RxPermissionsFragment) found;
        }
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    /**
     * Emits once: true when every permission was granted.
     */
    @NonNull
    public Observable<Boolean> request(@NonNull String[] permissions) {
        ReplaySubject<Boolean> subject = ReplaySubject.create();
        int requestCode = nextRequestCode++;
        pending.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ReplaySubject<Boolean> subject = pending.remove(requestCode);
        if (subject == null) {
            return;
        }
        boolean granted = permissions.length > 0;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
