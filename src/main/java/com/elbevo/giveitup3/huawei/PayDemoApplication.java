/*
 * Sets up the whole process: HMSAgent is initialised when the application is created and destroyed
 * in onTerminate, and SingleDataApi has debug mode switched off before any activity starts.
 */
package com.elbevo.giveitup3.huawei;

import android.app.Application;
import android.util.Log;

import com.android.xlw.singledata.sdk.SingleDataApi;
import com.huawei.android.hms.agent.HMSAgent;

public class PayDemoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化HMS
        HMSAgent.init(this);

        SingleDataApi.getInstance().isDebug(false);
        Log.e("初始化","已经执行" );
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        HMSAgent.destroy();
    }

    private void initSdk() {
    }

    private void initMTOnlineGameSDK() {
    }

}
