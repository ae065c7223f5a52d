// Stand-in for the channel SDK's agreement screen (not rebuilt): the agreement is taken as given
// and the app's jumpMain is called at once.
package com.calvevia.xieyi;

import android.app.Activity;
import android.os.Bundle;

public abstract class FirstActivityBase extends Activity {
    public abstract void jumpMain();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jumpMain();
    }
}
