// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory of the WeChat OpenSDK (an outside
// service; not rebuilt). The stand-in plays WeChat: every request is granted, and the answer comes
// back, as from WeChat, by starting the app's WXEntryActivity. The auth code is
// "wxcode:<openid>", openid from the system property stub.wechat.openid (default wx-openid-1).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    @NonNull
    public static IWXAPI createWXAPI(@NonNull Context context, String appId, boolean checkSignature) {
        // The checkSignature argument is ignored here, while the real SDK uses it to decide
        // whether to check WeChat's app signature.
        return new StandInApi(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    private static final class StandInApi implements IWXAPI {

        private static final String EXTRA_TYPE = "stub_wx_resp_type";
        private static final String EXTRA_ERR_CODE = "stub_wx_resp_err_code";
        private static final String EXTRA_TRANSACTION = "stub_wx_resp_transaction";
        private static final String EXTRA_OPEN_ID = "stub_wx_resp_open_id";
        private static final String EXTRA_CODE = "stub_wx_resp_code";
        private static final String EXTRA_STATE = "stub_wx_resp_state";

        private final Context context;
        private String appId;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // This always returns true, while the real SDK reports whether WeChat is installed on
            // the device.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (appId == null) {
                return false;
            }
            String openId = System.getProperty("stub.wechat.openid", "wx-openid-1");
            Intent answer = new Intent();
            answer.putExtra(EXTRA_TYPE, req.getType());
            answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            answer.putExtra(EXTRA_TRANSACTION, req.transaction);
            answer.putExtra(EXTRA_OPEN_ID, openId);
            if (req instanceof SendAuth.Req) {
                answer.putExtra(EXTRA_CODE, "wxcode:" + openId);
                answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            } else if (!(req instanceof SendMessageToWX.Req)) {
                return false;
            }
            String entry = entryActivity();
            if (entry == null) {
                return false;
            }
            answer.setComponent(new ComponentName(context.getPackageName(), entry));
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only intents carrying the extras written by sendReq are read, and only onResp is
            // ever called, while the real SDK reads WeChat's own extras and also passes requests
            // from WeChat to onReq.
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            BaseResp resp;
            int type = intent.getIntExtra(EXTRA_TYPE, 0);
            if (type == SendAuth.TYPE) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
            } else if (type == SendMessageToWX.TYPE) {
                resp = new SendMessageToWX.Resp();
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            resp.openId = intent.getStringExtra(EXTRA_OPEN_ID);
            handler.onResp(resp);
            return true;
        }

        /**
         * "<package>.wxapi.WXEntryActivity" as WeChat requires, else the declared activity whose
         * name ends in ".wxapi.WXEntryActivity".
         */
        private String entryActivity() {
            String exact = context.getPackageName() + ".wxapi.WXEntryActivity";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                String fallback = null;
                if (info.activities != null) {
                    for (ActivityInfo activity : info.activities) {
                        if (exact.equals(activity.name)) {
                            return exact;
                        }
                        if (fallback == null && activity.name.endsWith(".wxapi.WXEntryActivity")) {
                            fallback = activity.name;
                        }
                    }
                }
                return fallback;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
