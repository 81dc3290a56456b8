package com.android.ads.sdk.media.display;

/** Stand-in for the GS ad SDK's ad sizes, in dp. */
public enum GSAdSize {
    BANNER(320, 50);

    final int width;
    final int height;

    GSAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
