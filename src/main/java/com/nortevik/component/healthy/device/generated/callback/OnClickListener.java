/*
 * Turns each Android View click into a call on one shared Listener, adding a source id fixed at
 * construction so that listener can tell several clickable views apart.
 */
package com.nortevik.component.healthy.device.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final com.nortevik.component.healthy.device.generated.callback.OnClickListener.Listener mListener;
    public final int mSourceId;

    public OnClickListener(com.nortevik.component.healthy.device.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        // mListener must be non-null before any click arrives.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
