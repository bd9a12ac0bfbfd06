/*
 * Request that writes one command, waits for a reply registered under the command's
 * payloadCommand, and resends on timeout. executeRequest hooks the request into the timer and the
 * manager's data callbacks, then sendFirstCommand writes the assembled command. timeChange resends
 * until three sends have been made and then fails with -5. A valid reply becomes the result
 * through the parser if one is set, or otherwise becomes a hex string.
 */
package com.melranix.base.ble.request;

import com.melranix.base.ble.comment.Command;
import com.melranix.base.ble.comment.TimerServer;
import com.melranix.base.ble.connect.BaseBleManager;
import com.melranix.base.ble.protocol.unpack.ByteArrayParser;
import com.melranix.base.ble.utils.HexUtil;
import com.melranix.base.ble.utils.LogUtils;

/**
 * 通用请求类
 */
public class SimpleBleRequest<T> extends BaseRequest<T> {
    public Command command;
    public boolean isSendCommandSuccess;

    /**
     * Optional. When it is null the result is the packet's hex string, so T must then be String.
     */
    public ByteArrayParser<T> parase;

    public SimpleBleRequest(BaseBleManager bleManager, Command command) {
        super(bleManager);
        isSendCommandSuccess = false;
        this.command = command;

    }

    public SimpleBleRequest(BaseBleManager bleManager, Command command, ByteArrayParser<T> parase) {
        super(bleManager);
        isSendCommandSuccess = false;
        this.command = command;
        this.parase = parase;
    }

    @Override
    public void executeRequest() {
        // Re-adds the handler that onSuccess and onFail remove, so a request that runs again still
        // reports completion.
        registerObserver(bleManager.getBleRequestHandler());
        TimerServer.getInstance().removeObserver(this);
        TimerServer.getInstance().registerObserver(this);
        bleManager.removeRequestDataCallback(this);
        // Registers this request as the data callback under command.payloadCommand, so
        // onResponseDataChange receives the replies.
        bleManager.addRequestDataCallback(command.payloadCommand, this);
        sendFirstCommand();
    }

    @Override
    public void timeChange(long time) {
        //判断是否超时，没有超时 判断命令是否有发送成功
        if (!isRequestDone && startDoTaskTime != -1) {
            // A resend happens only while count is below the retry limit, TIMEOUT has passed and
            // no valid reply came. Once three sends are made, the request fails with -5 after
            // TIMEOUT has passed for the last send.
            if (count < TASK_RETRY_COUNT && (time - startDoTaskTime) > TIMEOUT) {
                if (!isSendCommandSuccess) {
                    sendFirstCommand();
                }
            } else if (count >= TASK_RETRY_COUNT && (time - startDoTaskTime) > TIMEOUT) {
                // Example with TIMEOUT 1500: sends near 0, 1500 and 3000 ms bring count to 3, so
                // the first tick more than 1500 ms after the third send lands here.
                onFail(-5, "request timeout");
            }
        }
    }

    public void sendFirstCommand() {
        // Stamped before writing, so each resend restarts the TIMEOUT window.
        startDoTaskTime = System.currentTimeMillis();
        bleManager
                .writeRequest(command.assembleCommand())
                .fail((device, status) -> {
                    LogUtils.w("sendFirstCommand", String.format("status:%s", status));
                    // A write failure ends the request at once, using the status as the error
                    // code, without waiting for retries.
                    onFail(status, "device is disconnected");
                })
                .enqueue();
        // count rises once the write is queued, whether or not the write later succeeds.
        count++;
    }


    @Override
    public void onResponseDataChange(byte[] packet, boolean isVailed) {
        if (isVailed) {
            isSendCommandSuccess = true;
            if (parase != null) {
                T data = parase.paraseByteArrayToBean(packet);
                onSuccess(data);
            } else {
                String s = HexUtil.formatHexString(packet, true);
                onSuccess((T) s);
            }
        } else {
            // An invalid packet only clears the flag; the next timer tick past TIMEOUT then
            // resends or fails.
            isSendCommandSuccess = false;
        }
    }
}
