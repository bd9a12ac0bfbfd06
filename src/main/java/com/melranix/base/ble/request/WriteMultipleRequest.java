/*
 * Request that writes one command and gathers a reply of several packets through a
 * MultipleCondition instead of a payload key. It registers requestCondition with the manager and
 * sends the command as SimpleBleRequest does. On the first data callback it succeeds with the
 * packets the condition holds.
 */
package com.melranix.base.ble.request;

import com.melranix.base.ble.comment.TimerServer;

public class WriteMultipleRequest extends SimpleBleRequest {

    public MultipleCondition requestCondition;

    protected WriteMultipleRequest() {
        super(null, null);
    }

    @Override
    public void executeRequest() {
        registerObserver(bleManager.getBleRequestHandler());
        TimerServer.getInstance().removeObserver(this);
        TimerServer.getInstance().registerObserver(this);
        bleManager.removeMultipleRequestDataCallback(requestCondition);
        // requestCondition must be set before executeRequest, because it is the key for both the
        // add and the remove.
        bleManager.addMultipleRequestDataCallback(requestCondition, this);
        sendFirstCommand();
    }

    @Override
    public void onSuccess(Object result) {
        isRequestDone = true;
        notifyObserver();
        removeObserver(bleManager.getBleRequestHandler());
        TimerServer.getInstance().removeObserver(this);
        bleManager.removeMultipleRequestDataCallback(requestCondition);
        if (successCallback != null) {
            handler.post(() -> successCallback.onSuccess(result));
        }
    }

    @Override
    public void onResponseDataChange(byte[] packet, boolean isVailed) {
        // packet and isVailed are ignored, and the result is the condition's packet list.
        onSuccess(requestCondition.getList());
    }


}
