package analytics.core;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics agent: run() only logs under tag "Agent". */
public class Agent {
    public static void run(Context context) {
        Log.i("Agent", "run " + context.getPackageName());
    }
}
