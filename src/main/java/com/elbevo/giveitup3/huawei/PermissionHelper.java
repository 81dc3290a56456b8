/*
 * Wraps the activity's runtime-permission calls for the two permissions in PERMISSIONS.
 * isAllRequestedPermissionGranted tells whether applyPermissions is needed at all. The activity
 * must forward its onRequestPermissionsResult and onActivityResult calls here, where request codes
 * 1 and 2 pick out this helper's results. The listener must be set before either callback can run,
 * because both call it directly.
 */
package com.elbevo.giveitup3.huawei;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Asks for the runtime permissions that the manifest declares. Every path ends in the listener:
 * at once when all are granted, or after the user returns from this app's settings screen.
 */
public class PermissionHelper {
    /**
     * Request codes that come back with each result; the matching callback ignores any other code.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_SETTINGS = 2;
    private static final String[] PERMISSIONS = {
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Activity mActivity;
    private OnApplyPermissionListener mOnApplyPermissionListener;

    public interface OnApplyPermissionListener {
        void onAfterApplyAllPermission();
    }

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }

    public void setOnApplyPermissionListener(OnApplyPermissionListener listener) {
        mOnApplyPermissionListener = listener;
    }

    public boolean isAllRequestedPermissionGranted() {
        for (String permission : PERMISSIONS) {
            if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void applyPermissions() {
        mActivity.requestPermissions(PERMISSIONS, REQUEST_PERMISSIONS);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // Starts false for an empty result array, which the platform returns when the request is
        // interrupted, so that case counts as a denial; with [GRANTED, DENIED] the loop ends
        // false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            mOnApplyPermissionListener.onAfterApplyAllPermission();
        } else {
            //有权限被拒绝，打开应用设置页面
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", mActivity.getPackageName(), null));
            mActivity.startActivityForResult(intent, REQUEST_SETTINGS);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS) {
            // Fires whatever resultCode is and without checking the permissions again, so
            // returning from settings always lets the app go on.
            mOnApplyPermissionListener.onAfterApplyAllPermission();
        }
    }
}
