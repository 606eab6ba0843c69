package com.talronia.emodal.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.ui.adapters.pregate.VideoTutotorialAdapter;

import java.util.Locale;

/**
 * Wait time of the activated trip, as hours:minutes since its activation; the video tutorial.
 */
public class Utils {

    /**
     * Shows the two tutorial videos in a dialog. fromMenu is false on the first run, which the
     * showing ends (UserHelper.isFirstTime turns false).
     */
    public static void showTutorial(Activity activity, boolean fromMenu) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new VideoTutotorialAdapter(activity));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.menu_help)
                .setView(list)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        if (!fromMenu) {
            UserHelper.getInstance().setFlagFromKey(Constants.KEY_FIRST_TIME, false);
        }
    }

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
