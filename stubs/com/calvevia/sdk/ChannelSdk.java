// Stand-in for the channel SDK's entry point (a sign-in and billing service, not rebuilt): it
// logs its calls and keeps the application it was initialised with.
package com.calvevia.sdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public class ChannelSdk {
    private static final ChannelSdk instance = new ChannelSdk();
    public Application application;

    public static ChannelSdk getInstance() {
        return instance;
    }

    public void init(Application application) {
        Log.d("ChannelSdk", "init: " + application.getClass().getName());
        this.application = application;
    }

    public void initMainActivity(Activity activity) {
        Log.d("ChannelSdk", "initMainActivity: " + activity.getClass().getName());
    }
}
