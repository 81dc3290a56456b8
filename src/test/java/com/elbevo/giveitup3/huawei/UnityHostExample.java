/*
 * Drives MainActivity from a JUnit test as a scripted host. launch, which the other tests here
 * also use, builds the activity and answers its permission request. run then reads the -Dcalls
 * script and finds a public MainActivity method by name and value count. It converts each value to
 * the parameter's type and invokes the method, then drains the main looper and prints any activity
 * starts.
 */
package com.elbevo.giveitup3.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Plays Unity's part, and no more: launches the app through its launcher intent, answers the
 * permission request as a user who allows it, then makes the bridge calls given in -Dcalls, as
 * Unity's AndroidJavaClass.CallStatic does. Calls are split by ';', each a name then
 * comma-separated values.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    /** Starts MainActivity from the launcher intent and answers the permission request. */
    static ActivityController<MainActivity> launch(boolean allow) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs the activity through onCreate and onResume, so a request made there is
        // already recorded.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Null when nothing was requested; otherwise the answer goes straight to the activity, one
        // result per permission, as the platform would send it after the dialog.
        if (request != null) {
            int[] results = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        return controller;
    }

    /** Prints each activity start the app asked for, and builds SplashActivity when it is one. */
    static void printStarted(Application app) {
        Intent started;
        // Each getNextStartedActivity call removes the intent it returns, so the loop drains the
        // queue and ends on null.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("started: " + started);
            if (started.getComponent() != null
                    && started.getComponent().getClassName().equals(SplashActivity.class.getName())) {
                Activity splash = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
                System.out.println("SplashActivity finished: " + splash.isFinishing());
            }
        }
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity activity = launch(true).get();
        printStarted(activity.getApplication());
        // Without -Dcalls the empty script splits to one empty entry, which is skipped.
        String calls = System.getProperty("calls", "");
        for (String call : calls.split(";")) {
            if (call.trim().isEmpty()) {
                continue;
            }
            String[] parts = call.trim().split(" ", 2);
            // The -1 limit keeps trailing empty values: "a,,b," gives four values, the second and
            // fourth empty; a call with no space gets none.
            String[] values = parts.length > 1 ? parts[1].split(",", -1) : new String[0];
            // Only name and count decide; among overloads with the same count, whichever
            // getMethods lists first is used.
            Method method = find(parts[0], values.length);
            if (method == null) {
                System.out.println("skipped: no bridge method " + parts[0] + " taking " + values.length + " values");
                continue;
            }
            Object[] args = new Object[values.length];
            for (int i = 0; i < values.length; i++) {
                // A bad number throws NumberFormatException and ends the test.
                args[i] = convert(method.getParameterTypes()[i], values[i].trim());
            }
            // Static bridge methods get a null target, and instance ones get the launched
            // activity.
            Object target = Modifier.isStatic(method.getModifiers()) ? null : activity;
            System.out.println("call: " + call.trim() + " -> " + method.invoke(target, args));
            ShadowLooper.idleMainLooper();
            printStarted(activity.getApplication());
        }
    }

    private static Method find(String name, int count) {
        for (Method method : MainActivity.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == count) {
                return method;
            }
        }
        return null;
    }

    /**
     * Only int, long and double are parsed; any other parameter type gets the text as is, so a
     * boolean or float parameter makes invoke throw IllegalArgumentException.
     */
    private static Object convert(Class<?> type, String value) {
        if (type == int.class) {
            return Integer.parseInt(value);
        } else if (type == long.class) {
            return Long.parseLong(value);
        } else if (type == double.class) {
            return Double.parseDouble(value);
        }
        return value;
    }
}
