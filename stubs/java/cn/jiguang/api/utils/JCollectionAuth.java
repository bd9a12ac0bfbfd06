// Stand-in for cn.jiguang.api.utils.JCollectionAuth of JCore (an outside service; not rebuilt).
// The flag says whether the SDK may collect device data; the stand-in collects none and only keeps
// the flag.
package cn.jiguang.api.utils;

import android.content.Context;

import androidx.annotation.NonNull;

public final class JCollectionAuth {

    private JCollectionAuth() {
    }

    public static void setAuth(@NonNull Context context, boolean auth) {
        context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit().putBoolean("collection_auth", auth).apply();
    }
}
