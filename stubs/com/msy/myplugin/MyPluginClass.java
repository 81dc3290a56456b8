package com.msy.myplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the channel's login/pay plugin: no account or billing service is reached. Each call
 * is one log line under tag "MyPluginClass", the method name then its values; a pay or an order
 * check always answers unpaid, and the user centre is never shown.
 */
public class MyPluginClass {
    private final Activity activity;
    private String orderId;

    public MyPluginClass(Activity activity) {
        this.activity = activity;
    }

    private static void log(String call, Object... values) {
        Log.i("MyPluginClass", call + " " + TextUtils.join(",", values));
    }

    public void callInit() { log("callInit", activity.getPackageName()); }

    public void callLogin() { log("callLogin"); }

    public void callLogout() { log("callLogout"); }

    public void callPay(int count, long amountByCent, String gameOrderID, String description,
                        String productName, String extendsData, int rate, String gameMoneyName,
                        String gameName, long roleID, String roleName, long roleCreateTime,
                        String gender, long zoneID, String zoneName, int roleLevel, long roleCapacity,
                        long vcBalance, int vipLevel, int power, long guildID, String guildName,
                        int guildLevel, long guildLeaderID, long professionid, String profession,
                        long partyroleID, String partyroleName) {
        orderId = gameOrderID;
        log("callPay", count, amountByCent, gameOrderID, description, productName, extendsData, rate,
                gameMoneyName, gameName, roleID, roleName, roleCreateTime, gender, zoneID, zoneName,
                roleLevel, roleCapacity, vcBalance, vipLevel, power, guildID, guildName, guildLevel,
                guildLeaderID, professionid, profession, partyroleID, partyroleName);
        log("payResult", gameOrderID, "unpaid");
    }

    public boolean checkPay(int checkID) {
        log("checkPay", checkID, "unpaid");
        return false;
    }

    public String getOrderId() {
        log("getOrderId", orderId);
        return orderId;
    }

    public void callrePortRoleInfo(String gameName, long roleID, String roleName, long roleCreateTime,
                                   String gender, long zoneID, String zoneName, int roleLevel,
                                   long roleCapacity, long vcBalance, int vipLevel, int power,
                                   long guildID, String guildName, int guildLevel, long guildLeaderID,
                                   long professionid, String profession, long partyroleID,
                                   String partyroleName, String roleType) {
        log("callrePortRoleInfo", gameName, roleID, roleName, roleCreateTime, gender, zoneID, zoneName,
                roleLevel, roleCapacity, vcBalance, vipLevel, power, guildID, guildName, guildLevel,
                guildLeaderID, professionid, profession, partyroleID, partyroleName, roleType);
    }

    public boolean isShowUserCenter() {
        log("isShowUserCenter", false);
        return false;
    }

    public void stop() { log("stop"); }

    public void exit() { log("exit"); }

    public void attachBaseContexts(Context base) { log("attachBaseContexts"); }

    public void onStars() { log("onStars"); }

    public void onResumes() { log("onResumes"); }

    public void onPauses() { log("onPauses"); }

    public void onStops() { log("onStops"); }

    public void onRestarts() { log("onRestarts"); }

    public void onDestroys() { log("onDestroys"); }

    public void onNewIntents(Intent intent) { log("onNewIntents", intent.getAction()); }

    public void onActivityResults(int requestCode, int resultCode, Intent data) {
        log("onActivityResults", requestCode, resultCode);
    }
}
