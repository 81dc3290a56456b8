package com.msy.myplugin.gonggao;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the channel plugin's announcement board: showing it only logs under tag "MyPluginClassGB". */
public class MyPluginClassGB {
    private final Activity activity;

    public MyPluginClassGB(Activity activity) {
        this.activity = activity;
    }

    public void callInit_show_GB() {
        Log.i("MyPluginClassGB", "callInit_show_GB " + activity.getClass().getSimpleName());
    }
}
