/*
 * Robolectric tests of MainActivity's start-up and static bridge methods, checked only through log
 * output: each call leaves lines under a tag such as "MyPluginClass", "SingleDataApi" or "Unity",
 * which logs reads back from ShadowLog in order. Most tests launch through
 * UnityHostExample.launch, which answers the permission request, then make one bridge call and
 * look for its line. Where the order of two calls matters, they compare positions in the combined
 * log. Lines from launch stay in the log, so tests read its size first and compare only what
 * follows, or use lastIndexOf.
 */
package com.elbevo.giveitup3.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The log lines written under tag, in order; tag null gives every line as "tag: message". */
    static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        // getLogs holds every line since the log was last cleared, launch included.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (tag == null) {
                lines.add(item.tag + ": " + item.msg);
            } else if (item.tag.equals(tag)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void appStartShowsPlayerAndRunsAppLogic() {
        MainActivity activity = UnityHostExample.launch(true).get();
        assertTrue(logs("HMSAgent").contains("init com.elbevo.giveitup3.huawei"));
        assertTrue(logs("SingleDataApi").contains("isDebug false"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        HideActivity player = (HideActivity) content.getChildAt(0);
        assertEquals("android.view", player.childPackage);
        List<String> all = logs(null);
        int agent = all.indexOf("Agent: run com.elbevo.giveitup3.huawei");
        int init = all.indexOf("MyPluginClass: callInit com.elbevo.giveitup3.huawei");
        int ads = all.indexOf("GemAds: initAPI gamegsapp054,gamegsappch018");
        // indexOf gives -1 for a missing line, so agent >= 0 with the two strict comparisons
        // proves all three lines exist, in the order run, callInit, initAPI; the whole log is the
        // failure message.
        assertTrue(all.toString(), agent >= 0 && agent < init && init < ads);
    }

    @Test
    public void permissionsAskedDeniedThenSettingsReturnRunsAppLogic() {
        MainActivity activity = UnityHostExample.launch(false).get();
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // callInit has not run yet: the app waits for the return from the settings page.
        assertFalse(logs("MyPluginClass").contains("callInit com.elbevo.giveitup3.huawei"));
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Uri.fromParts with scheme package and a null fragment renders as "package:" plus the
        // package name.
        assertEquals("package:com.elbevo.giveitup3.huawei", settings.getDataString());
        // A cancelled result still runs the app logic, because the result code is not checked.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(logs("MyPluginClass").contains("callInit com.elbevo.giveitup3.huawei"));
    }

    @Test
    public void grantedPermissionsRunAppLogicWithoutAsking() {
        // Granting before launch makes every check pass, so no request is made and launch has
        // nothing to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = UnityHostExample.launch(false).get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(logs("MyPluginClass").contains("callInit com.elbevo.giveitup3.huawei"));
    }

    @Test
    public void initAllSdkReadsGameconfigIds() {
        MainActivity activity = UnityHostExample.launch(true).get();
        // Blank IDs show that initAllSdk sets them again rather than keeping the values from
        // launch.
        activity.ChannelID = "";
        activity.GameID = "";
        MainActivity.initAllSdk();
        // The same IDs that GemAds.initAPI logs at launch, where the game ID comes first.
        assertEquals("gamegsappch018", activity.ChannelID);
        assertEquals("gamegsapp054", activity.GameID);
        assertTrue(logs("SingleDataApi").contains("init MainActivity"));
    }

    @Test
    public void getCongfigsSendsGameconfigAndMissingAssetSendsEmpty() {
        MainActivity activity = UnityHostExample.launch(true).get();
        MainActivity.getCongfigs();
        // An asset name that does not exist sends an empty getGameConfig() instead of throwing.
        activity.getconfig(activity, "missing");
        List<String> unity = logs("Unity");
        // The last two Unity lines come from the two calls above, in order.
        assertEquals("XPlugin.getGameConfig(huawei,gamegsappch018,gamegsapp054)", unity.get(unity.size() - 2));
        assertEquals("XPlugin.getGameConfig()", unity.get(unity.size() - 1));
    }

    /**
     * Calls each of the thirteen analytics bridge methods once with fixed values, for the
     * reporting test and the before-launch test.
     */
    private static void callAllAnalytics() {
        MainActivity.callstartGame();
        MainActivity.calllogoSuc("U1", "acc", "guest");
        MainActivity.calljspay("A1", "gold", 6.0, "CNY", 60, "alipay", "gold");
        MainActivity.calljspaySuc("A1", 6);
        MainActivity.callgetgold("task", "10", "gold", 20.0);
        MainActivity.callonBeginMission("m1");
        MainActivity.callonendMission("m1");
        MainActivity.callonFailMission("m2", "timeout");
        MainActivity.calllog();
        MainActivity.calllogoRole("n", "z", "id");
        MainActivity.callroleUpdate("n", "id", "z", "f", 3, "20", "nid");
        MainActivity.calllogout();
        MainActivity.callconcsum("sword", "1", "buy", "9");
    }

    @Test
    public void analyticsEventsReachSingleDataApi() {
        UnityHostExample.launch(true);
        int before = logs("SingleDataApi").size();
        callAllAnalytics();
        List<String> sent = logs("SingleDataApi");
        // Eight lines for thirteen calls, so some calls send nothing to SingleDataApi. The lines
        // show how values are packed: calljspay's order A1 and amount 6.0 become
        // "jspay,amount6.0gameOrderIdA1", and callonFailMission puts the reason before the
        // mission.
        assertEquals(Arrays.asList(
                "onLoginStart MainActivity",
                "onCustom equipmentID,U1",
                "onCustom jspay,amount6.0gameOrderIdA1",
                "onCustom jspaySuc,gameOrderIDA1amount6",
                "onReward task,10,gold,20.0",
                "onBeginMission m1",
                "onComplateMission m1",
                "onFailedMission timeout,m2"), sent.subList(before, sent.size()));
    }

    @Test
    public void bridgeCallsBeforeOnCreateDoNothing() {
        // Nulling the statics stands for a call that arrives before onCreate has set them; every
        // bridge call must then return without reaching an SDK.
        MainActivity.inst = null;
        MainActivity.jsingle = null;
        callAllAnalytics();
        MainActivity.initAllSdk();
        MainActivity.onLogin();
        MainActivity._callExit();
        // Every SingleDataApi line must start with isDebug; allMatch is also true when there are
        // no lines at all.
        assertTrue(logs("SingleDataApi").toString(), logs("SingleDataApi").stream().allMatch(l -> l.startsWith("isDebug")));
        assertTrue(logs("MyPluginClass").isEmpty());
    }

    @Test
    public void loginReportsStartThenCallsPlugin() {
        UnityHostExample.launch(true);
        MainActivity.onLogin();
        List<String> all = logs(null);
        int start = all.lastIndexOf("SingleDataApi: onLoginStart MainActivity");
        // lastIndexOf skips any copies from launch; onLoginStart must come before the plugin's
        // callLogin.
        assertTrue(start >= 0 && start < all.lastIndexOf("MyPluginClass: callLogin "));
    }

    @Test
    public void payHandsAllValuesToPluginAndStaysUnpaid() {
        UnityHostExample.launch(true);
        // Twenty-eight values, all distinct, so a dropped or swapped argument changes the joined
        // line.
        MainActivity.callPay(1, 600, "A1", "desc", "gold", "ext", 10, "coin", "game", 2, "role", 3, "m",
                4, "zone", 5, 6, 7, 8, 9, 11, "guild", 12, 13, 14, "mage", 15, "party");
        List<String> plugin = logs("MyPluginClass");
        assertTrue(plugin.contains("callPay 1,600,A1,desc,gold,ext,10,coin,game,2,role,3,m,4,zone,5,6,7,8,9,11,guild,12,13,14,mage,15,party"));
        // The pay ends with the plugin reporting order A1 unpaid as its last line.
        assertEquals("payResult A1,unpaid", plugin.get(plugin.size() - 1));
    }

    @Test
    public void checkPayAsksPluginAndStaysUnpaid() {
        UnityHostExample.launch(true);
        MainActivity.checkPay(7);
        assertTrue(logs("MyPluginClass").contains("checkPay 7,unpaid"));
    }

    @Test
    public void callOrderIdAsksPlugin() {
        UnityHostExample.launch(true);
        MainActivity.callOrderID();
        assertTrue(logs("MyPluginClass").contains("getOrderId null"));
    }

    @Test
    public void roleReportHandsAllValuesToPlugin() {
        UnityHostExample.launch(true);
        MainActivity.callrePortRoleInfo("game", 1, "role", 2, "f", 3, "zone", 4, 5, 6, 7, 8, 9, "guild", 10,
                11, 12, "mage", 13, "party", "main");
        assertTrue(logs("MyPluginClass").contains(
                "callrePortRoleInfo game,1,role,2,f,3,zone,4,5,6,7,8,9,guild,10,11,12,mage,13,party,main"));
    }

    @Test
    public void logoutAndUserCenterQueryReachPlugin() {
        MainActivity activity = UnityHostExample.launch(true).get();
        activity.logout();
        assertFalse(activity.isShowUserCenter());
        List<String> plugin = logs("MyPluginClass");
        // The plugin's last two lines, in call order: callLogout with no values, then the false
        // user-centre answer.
        assertEquals(Arrays.asList("callLogout ", "isShowUserCenter false"), plugin.subList(plugin.size() - 2, plugin.size()));
    }

    @Test
    public void announcementShowsBoard() {
        UnityHostExample.launch(true);
        MainActivity.callshowGB();
        assertEquals(Arrays.asList("callInit_show_GB MainActivity"), logs("MyPluginClassGB"));
    }

    @Test
    public void onstopStopsPlugin() {
        UnityHostExample.launch(true);
        MainActivity.onstop();
        assertTrue(logs("MyPluginClass").contains("stop "));
    }

    @Test
    public void exitEndsGameThenPluginExits() {
        UnityHostExample.launch(true);
        MainActivity._callExit();
        List<String> all = logs(null);
        // onEixtGame must come before the plugin's exit line; a missing exit line gives -1 and
        // fails the check.
        int end = all.indexOf("SingleDataApi: onEixtGame MainActivity");
        assertTrue(end >= 0 && end < all.indexOf("MyPluginClass: exit "));
    }

    @Test
    public void restartStartsLauncherIntentClearingTop() {
        MainActivity activity = UnityHostExample.launch(true).get();
        // Drops the splash start queued at launch, so the next start is the restart.
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        MainActivity.callrestartAPP();
        Intent restart = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void lifecycleReachesPluginAndSingleDataApi() {
        ActivityController<MainActivity> controller = UnityHostExample.launch(true);
        // Cleared after launch so both lists below hold only these lifecycle calls.
        ShadowLog.clear();
        controller.pause().stop().restart().resume().newIntent(new Intent("again"));
        controller.get().onActivityResult(9, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();
        // -1 is the value of Activity.RESULT_OK, and "again" is the new intent's action.
        assertEquals(Arrays.asList("onPauses ", "onStops ", "onRestarts ", "onStars ", "onResumes ",
                "onNewIntents again", "onActivityResults 9,-1",
                "onPauses ", "onStops ", "onDestroys "), logs("MyPluginClass"));
        // SingleDataApi gets fewer events: nothing for stop, restart or the new intent, and
        // destroy arrives as onEixtGame.
        assertEquals(Arrays.asList("onPause MainActivity", "onResume MainActivity", "onPause MainActivity",
                "onEixtGame MainActivity"), logs("SingleDataApi"));
    }
}
