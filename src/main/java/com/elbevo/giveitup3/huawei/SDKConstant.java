/*
 * Holds game and channel identifier strings, plus two empty ID strings, as public constants.
 */
package com.elbevo.giveitup3.huawei;

public class SDKConstant {
    public static final String AdtrackingId = "";
    // 游戏ID
    public static final String ID = "gamegsapp054";
    // 渠道号
    public static final String ChnneID = "gamegsappch001";
    public static final String TDAppID = "";
}
