package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's host activity: the subclass sets mUnityPlayer, and resuming the
 * activity resumes the player.
 */
public class UnityPlayerNativeActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }
}
