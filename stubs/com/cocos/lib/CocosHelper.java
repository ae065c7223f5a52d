// Stand-in for the Cocos engine's helper (the engine is not rebuilt here): there is no game
// thread, so game-thread tasks run on the main looper.
package com.cocos.lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class CocosHelper {
    private static Context context;

    static void init(Context activity) {
        context = activity.getApplicationContext();
    }

    public static void runOnGameThreadAtForeground(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** 0 no network, 1 Wi-Fi, 2 any other network. */
    public static int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
