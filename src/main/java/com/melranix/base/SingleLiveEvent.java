package com.melranix.base;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that hands each setValue to a single observer call.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean mPending = new AtomicBoolean(false);
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
        }
        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T> () {
            @Override
            public void onChanged(@Nullable T t) {
                // Only the first observer clears the flag for a given value. Other observers, and
                // replays after a lifecycle restart, are dropped.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }
    @MainThread
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }
}
