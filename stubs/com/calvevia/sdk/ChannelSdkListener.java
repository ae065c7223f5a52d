// Stand-in for the channel SDK's result callback (a sign-in and billing service, not rebuilt).
package com.calvevia.sdk;

import java.util.HashMap;

public interface ChannelSdkListener {
    void onResult(int code, String msg, HashMap<String, Object> data);
}
