/*
 * Holds Android permission name strings as constants under the nested permission class.
 */
package com.elbevo.giveitup3.huawei;

public final class Manifest {
    public static final class permission {
        public static final String GET_TASKS = "android.permission.GET_TASKS";

        public static final String UPDATE_DEVICE_STATS = "android.permission.UPDATE_DEVICE_STATS";

    }
}
