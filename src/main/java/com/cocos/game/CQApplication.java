/*
 * Initializes the channel SDK after the base SDK application finishes its own creation.
 */
package com.cocos.game;

import com.jhchannel.SHSdkApplication;
import com.calvevia.sdk.ChannelSdk;

public class CQApplication extends SHSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ChannelSdk.getInstance().init(this);
    }
}
