/*
 * Base class for BLE requests that report a typed result through callbacks posted to the main
 * thread. At construction a request registers the manager's request handler as a task observer,
 * and enqueue hands the request to that handler; doWork runs the subclass's executeRequest.
 * Finishing through onSuccess or onFail marks the request done, tells every observer that this
 * device's task ended, and detaches the request from the handler, the timer and the manager's data
 * callbacks before posting the user callback.
 */
package com.melranix.base.ble.request;

import android.os.Handler;
import android.os.Looper;

import com.melranix.base.ble.comment.TimerServer;
import com.melranix.base.ble.connect.BaseBleManager;
import com.melranix.base.ble.observer.BleTaskObserver;
import com.melranix.base.ble.observer.TimerObserver;
import com.melranix.base.ble.request.callback.FailCallback;
import com.melranix.base.ble.request.callback.ProgressCallback;
import com.melranix.base.ble.request.callback.ProgressDataCallback;
import com.melranix.base.ble.request.callback.RequestDataCallback;
import com.melranix.base.ble.request.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求封装基类。
 */

public abstract class BaseRequest<T> implements RequestDataCallback, TimerObserver {

    /**
     * Milliseconds allowed for a reply after each send. It is public and not final, so a single
     * request can change it.
     */
    public int TIMEOUT = 1500;

    public final int TASK_RETRY_COUNT = 3;

    public BaseBleManager bleManager;

    /**
     * Set by onSuccess and onFail; subclasses check it so timer ticks stop acting on a finished
     * request.
     */
    public boolean isRequestDone;

    public SuccessCallback<T> successCallback;

    public FailCallback failCallback;

    public ProgressCallback progressCallback;

    public ProgressDataCallback<T> progressDataCallback;

    /**
     * Bound to the main looper, so user callbacks run on the main thread whichever thread finishes
     * the request.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Number of sends so far; SimpleBleRequest increments it on each write and compares it to
     * TASK_RETRY_COUNT.
     */
    public int count;

    /**
     * Stays -1 until the first send; timeouts are measured from this timestamp.
     */
    public long startDoTaskTime = -1;

    public List<BleTaskObserver> bleTaskObserverList = new ArrayList<>();

    public BaseRequest(BaseBleManager bleManager) {
        super();
        this.bleManager = bleManager;
        // bleManager must be non-null here, because its request handler is registered at once so
        // it hears when this request finishes.
        registerObserver(bleManager.getBleRequestHandler());
    }

    /**
     * Each setter returns this, so callbacks can be chained before enqueue.
     */
    public BaseRequest done(SuccessCallback<T> successCallback) {
        this.successCallback = successCallback;
        return this;
    }


    public BaseRequest fail(FailCallback failCallback) {
        this.failCallback = failCallback;
        return this;
    }

    public BaseRequest progress(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
        return this;
    }


    public BaseRequest progressDate(ProgressDataCallback<T> progressDataCallback) {
        this.progressDataCallback = progressDataCallback;
        return this;
    }


    public void doWork() {
        executeRequest();
    }

    public void enqueue() {
        bleManager.getBleRequestHandler().enqueue(this);
    }


    public abstract void executeRequest();


    public void registerObserver(BleTaskObserver t) {
        bleTaskObserverList.add(t);
    }

    public void removeObserver(BleTaskObserver t) {
        bleTaskObserverList.remove(t);
    }


    public void notifyObserver() {
        for (BleTaskObserver t : bleTaskObserverList) {
            t.taskDone(bleManager.getMacAddress());
        }
    }


    /**
     * Observers are notified before the handler is unregistered, so the handler still hears of
     * completion. The timer and data callback are removed so that no late tick or packet reaches a
     * finished request.
     */
    public void onSuccess(T result) {
        isRequestDone = true;
        notifyObserver();
        removeObserver(bleManager.getBleRequestHandler());
        TimerServer.getInstance().removeObserver(this);
        bleManager.removeRequestDataCallback(this);
        if (successCallback != null) {
            handler.post(() -> successCallback.onSuccess(result));
        }
    }

    public void onFail(int code, String msg) {
        isRequestDone = true;
        notifyObserver();
        removeObserver(bleManager.getBleRequestHandler());
        TimerServer.getInstance().removeObserver(this);
        bleManager.removeRequestDataCallback(this);
        if (failCallback != null) {
            handler.post(() -> failCallback.onFail(code, msg));
        }
    }

    /**
     * The null check runs inside the posted runnable, so a callback set after this call still gets
     * the value if it is set before the runnable runs.
     */
    public void onProgress(int progress) {
        handler.post(() -> {
            if (progressCallback != null) {
                progressCallback.onProgress(progress);
            }
        });
    }

    public void onProgressData(T data) {
        handler.post(() -> {
            if (progressDataCallback != null) {
                progressDataCallback.onProgressData(data);
            }
        });
    }

    /**
     * Cancellation goes through the failure path with code -7, so failCallback receives it.
     */
    public void cancelRequest() {
        onFail(-7, "cancelRequest");
    }


}
