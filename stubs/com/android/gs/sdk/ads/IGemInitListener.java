package com.android.gs.sdk.ads;

/** Stand-in for the Gem ad SDK's init callback. */
public interface IGemInitListener {
    void onInitDone(GemErrorCode gemErrorCode);
}
