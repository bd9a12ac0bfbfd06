// Stand-in for com.tbruyelle.rxpermissions.RxPermissions of RxPermissions for RxJava 1 (not served
// by the registry); it asks the same way as the RxJava 2 stand-in and hands the answer on.
package com.tbruyelle.rxpermissions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import rx.Emitter;
import rx.Observable;

public class RxPermissions {

    private final com.tbruyelle.rxpermissions2.RxPermissions permissions;

    public RxPermissions(@NonNull FragmentActivity activity) {
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
    }

    /**
     * Emits whether all the permissions are granted, asking for the missing ones first.
     */
    @NonNull
    public Observable<Boolean> request(final String... names) {
        return Observable.create(emitter -> {
            io.reactivex.disposables.Disposable disposable = permissions.request(names)
                    .subscribe(emitter::onNext, emitter::onError, emitter::onCompleted);
            emitter.setCancellation(disposable::dispose);
        }, Emitter.BackpressureMode.BUFFER);
    }
}
