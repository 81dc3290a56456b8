package com.unity3d.player;

import android.content.ContextWrapper;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view: it renders nothing. resume() adds its render
 * SurfaceView once, and each message to the game is written as one log line under tag "Unity".
 */
public class UnityPlayer extends FrameLayout {
    public UnityPlayer(ContextWrapper context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }

    public void resume() {
        if (getChildCount() == 0) {
            addView(new SurfaceView(getContext()));
        }
    }
}
