/*
 * Robolectric test that launches the app through the package manager's launch intent, as a home
 * screen would, and checks that the login form's fields and links are shown. It prints the visible
 * text of the first screen to standard output and checks the tutorial dialog's video list. It then
 * relaunches with the dialog record cleared to show that no dialog appears the second time. The
 * helpers are static so other tests can reuse them.
 */
package com.talronia.emodal.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.ui.activities.login.LoginActivity;
import com.talronia.emodal.ui.adapters.pregate.VideoTutotorialAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app starts from the manifest's launcher to the login form, with the tutorial on the first run.
 * `mvn -B test -Dtest=AppStartTest` starts the app this way and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Resolves the launcher activity from the merged manifest instead of naming a class, so the
     * test follows whichever activity is declared as launcher. setup drives it through create,
     * start and resume and makes it visible.
     */
    static Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> cls = Class.forName(launcher.getComponent().getClassName());
        return (Activity) Robolectric.buildActivity(cls.asSubclass(Activity.class), launcher).setup().get();
    }

    /**
     * Depth-first walk that appends one line per visible TextView, buttons included. A view that
     * is not VISIBLE prunes its whole subtree. Empty text falls back to the hint in brackets, so
     * an empty username field prints as [hint], and a missing hint prints [null].
     */
    static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            out.append(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void launcherShowsTheLoginFormAndTheTutorialOnTheFirstRunOnly() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        StringBuilder screen = new StringBuilder();
        collect(activity.getWindow().getDecorView(), screen);
        System.out.println("First screen, " + activity.getTitle() + ":\n" + screen);
        assertTrue(activity.findViewById(R.id.etUsername).isShown());
        assertTrue(activity.findViewById(R.id.etPassword).isShown());
        assertTrue(activity.findViewById(R.id.btnLogin).isShown());
        assertTrue(activity.findViewById(R.id.tvRegister).isShown());
        assertTrue(((TextView) activity.findViewById(R.id.lblForgot)).getText().toString().startsWith(activity.getString(R.string.str_forgot)));

        // The launch must already have shown a dialog by the time setup returns; getLatestDialog
        // gives the most recent one.
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        assertTutorial(tutorial);

        // Dismissing the dialog and resetting the shadow's record makes the relaunch judged on its
        // own. A null latest dialog afterwards means the second start showed none.
        tutorial.dismiss();
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The list under the view whose adapter is of this type. */
    static RecyclerView findList(View view, Class<?> adapter) {
        // Matches on the adapter's class, subclasses included, rather than on a view id. A
        // RecyclerView with no adapter fails isInstance, and the search goes on.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        // The ViewGroup test sits in the loop condition, so a leaf runs no iterations and falls
        // through to null. The first match in depth-first order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The tutorial dialog lists its two videos, the Speed Gate check-in second. */
    public static void assertTutorial(Dialog dialog) {
        RecyclerView list = findList(dialog.getWindow().getDecorView(), VideoTutotorialAdapter.class);
        // getChildAt(1) is the second attached row, not adapter position 1, so both rows must be
        // laid out. If findList found nothing, this line fails with a NullPointerException.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("How to check in at the Speed Gate",
                ((TextView) list.getChildAt(1).findViewById(R.id.item_tutorial_tvVideo)).getText().toString());
    }
}
