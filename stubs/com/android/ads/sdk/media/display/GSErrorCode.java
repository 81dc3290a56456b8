package com.android.ads.sdk.media.display;

/** Stand-in for the GS ad SDK's failure codes. */
public enum GSErrorCode {
    NO_FILL
}
