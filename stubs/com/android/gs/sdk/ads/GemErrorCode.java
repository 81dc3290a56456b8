package com.android.gs.sdk.ads;

/** Stand-in for the Gem ad SDK's result codes. */
public enum GemErrorCode {
    INIT_CONFIG_DONE, INIT_FAILED, NO_FILL
}
