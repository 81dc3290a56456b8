/*
 * Extends the Unity player view so that any SurfaceView added to it stays below other windows
 * instead of on top, and records that view's package name and id before handing it to the parent.
 */
package com.elbevo.giveitup3.huawei;

import android.content.ContextWrapper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import com.unity3d.player.UnityPlayer;

public class HideActivity extends UnityPlayer {
    String childPackage = "d";  // package name of the last SurfaceView added
    String childId = "u";       // id of the last SurfaceView added
    public HideActivity(ContextWrapper contextwrapper) {
        super(contextwrapper);
    }


    @Override
    public void addView(View child) {
        if (child instanceof SurfaceView) {
            SurfaceView sf = (SurfaceView) child;
            // Keeps the surface in its normal z-order, so the overlay windows added later can draw
            // over it.
            sf.setZOrderOnTop(false);
            childPackage = child.getClass().getPackage().getName();
            childId = String.valueOf(child.getId());
            Log.e("dduu",childPackage);
            Log.e("ddoo",childId);
        }

        super.addView(child);
    }
}
