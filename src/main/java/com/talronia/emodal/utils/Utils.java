package com.talronia.emodal.utils;

import java.util.Locale;

/**
 * Wait time of the activated trip, as hours:minutes since its activation.
 */
public class Utils {

    public static String getWaitTime() {
        long start = UserHelper.getInstance().activatedTime();
        return format(start == 0 ? 0 : Math.max(0, System.currentTimeMillis() - start) / 60000);
    }

    /**
     * true at activation, when the wait starts at zero.
     */
    public static String getWaitTime(boolean atActivation) {
        return atActivation ? format(0) : getWaitTime();
    }

    private static String format(long minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
