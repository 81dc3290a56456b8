/*
 * Robolectric tests of the ad flow against the ad SDK stubs: each launches MainActivity through
 * UnityHostExample.launch, then checks the messages logged under tag "Unity" and the state of
 * MainActivity's static jsAdv and jhAdv. GemAds.fail is a static flag that every stubbed ad reads,
 * and it turns all loads and shows into failures. It would carry into later tests, hence the reset
 * after each one.
 */
package com.elbevo.giveitup3.huawei;

import static com.elbevo.giveitup3.huawei.MainActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import com.android.gs.sdk.ads.GemAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void adsFillAgain() {
        GemAds.fail = false;
    }

    /** Launches the app with the ad SDKs failing, before Gem init could ever have succeeded. */
    private static MainActivity launchFailing() {
        GemAds.fail = true;
        // initsuc is static, so a successful launch in an earlier test would leave it true.
        JhAdv.initsuc = false;
        return UnityHostExample.launch(true).get();
    }

    /**
     * The Unity messages from index from onward; for example, from 3 with 6 lines gives the last
     * three.
     */
    private static List<String> unitySince(int from) {
        List<String> unity = logs("Unity");
        return unity.subList(from, unity.size());
    }

    @Test
    public void adInitLoadsInterstitialsAndVideoAndStartsSplash() {
        MainActivity activity = UnityHostExample.launch(true).get();
        assertTrue(JhAdv.initsuc);
        // The stubs report load results inside the calls that start the loads, so all three are
        // logged by the time launch returns.
        assertEquals(Arrays.asList("XPlugin.video_State(suc)", "XPlugin.video_State(suc)", "XPlugin.video_State(suc)"),
                logs("Unity"));
        // Robolectric only records the start, so the intent's target class is compared.
        Intent splash = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
    }

    @Test
    public void splashFinishesAfterAdClosesOrFails() {
        // The stubbed splash ad is shown and closed, or fails, within setup, so the activity is
        // finishing when setup returns in both cases.
        assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
        GemAds.fail = true;
        assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
    }

    @Test
    public void interstitialShowsClosesAndLoadsNext() {
        UnityHostExample.launch(true);
        int before = logs("Unity").size();
        MainActivity._ShowInterstit();
        // The next ad's load report falls between the show and close messages.
        assertEquals(Arrays.asList("XPlugin.video_Show(suc)", "XPlugin.video_State(suc)", "XPlugin.video_Close(suc)"),
                unitySince(before));
        // The stub's showAd clears validAd, so true here means a new ad was loaded after the show.
        assertTrue(MainActivity.jsAdv.interstitial.hasValidAd());
    }

    @Test
    public void failedLoadTellsUnityAndInterstitialShowsNothing() {
        launchFailing();
        assertEquals(Arrays.asList("XPlugin.video_State(fail)"), logs("Unity"));
        MainActivity._ShowInterstit();
        // Still only the failed load: with no ad ready, the show adds no message.
        assertEquals(Arrays.asList("XPlugin.video_State(fail)"), logs("Unity"));
    }

    @Test
    public void bannerWindowAddedAtBottomCentreAndRemoved() {
        UnityHostExample.launch(true);
        MainActivity._ShowBanner();
        JsAdv jsAdv = MainActivity.jsAdv;
        // Added through WindowManager, the banner gets a window parent; null after closing shows
        // it was removed, not just hidden.
        assertNotNull(jsAdv.banner.getParent());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) jsAdv.banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        MainActivity._CloseBanner();
        assertNull(jsAdv.banner.getParent());
    }

    @Test
    public void closingBannerBeforeShowingOrTwiceIsHarmless() {
        UnityHostExample.launch(true);
        MainActivity._CloseBanner();
        MainActivity._ShowBanner();
        MainActivity._CloseBanner();
        MainActivity._CloseBanner();
        assertNull(MainActivity.jsAdv.banner.getParent());
    }

    @Test
    public void videoShowsAndClosesForUnity() {
        UnityHostExample.launch(true);
        int before = logs("Unity").size();
        MainActivity._ShowVideo();
        // Unlike the interstitial, no load report comes between show and close.
        assertEquals(Arrays.asList("XPlugin.video_Show(suc)", "XPlugin.video_Close(suc)"), unitySince(before));
    }

    @Test
    public void inGameSplashShowsAfterInit() {
        UnityHostExample.launch(true);
        MainActivity._ShowSplsh();
        assertTrue(MainActivity.jhAdv.openshowSlsh);
    }

    @Test
    public void inGameSplashBeforeInitDoesNothing() {
        launchFailing();
        MainActivity._ShowSplsh();
        // With init failed and initsuc cleared, the in-game splash is not shown.
        assertFalse(MainActivity.jhAdv.openshowSlsh);
    }
}
