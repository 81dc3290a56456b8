package com.huawei.android.hms.agent;

import android.app.Application;
import android.util.Log;

/** Stand-in for Huawei's HMS agent: init and destroy only log under tag "HMSAgent". */
public class HMSAgent {
    public static boolean init(Application application) {
        Log.i("HMSAgent", "init " + application.getPackageName());
        return true;
    }

    public static void destroy() {
        Log.i("HMSAgent", "destroy");
    }
}
