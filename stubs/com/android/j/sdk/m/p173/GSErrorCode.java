package com.android.j.sdk.m.p173;

/** Stand-in for the GS ad SDK's failure codes. */
public enum GSErrorCode {
    NO_FILL
}
