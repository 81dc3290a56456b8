package com.android.gs.sdk.ads;

/** Stand-in for the Gem ad SDK's video callbacks. */
public interface IGemVideoAdsListener {
    void onVideoPrepared(String position);

    void onVideoPreparedFailed(String position, GemErrorCode gemErrorCode);

    void onVideoShown(String position);

    void onVideoClosed(String position);

    void onVideoClicked(String position);

    void onVideoIncentive(String position);
}
