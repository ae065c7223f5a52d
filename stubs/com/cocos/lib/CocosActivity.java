// Stand-in for the Cocos engine's game activity (the engine is not rebuilt here): it gives the
// engine helper its context, and a plain view stands where the game surface would be.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class CocosActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CocosHelper.init(this);
        setContentView(new View(this));
    }
}
