// Stand-in for the channel SDK's base application (a sign-in and billing service, not rebuilt).
package com.jhchannel;

import android.app.Application;

public class SHSdkApplication extends Application {
}
