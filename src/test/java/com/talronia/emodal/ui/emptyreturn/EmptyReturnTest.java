/*
 * Robolectric tests of the empty-return screens inside the pre-gate home. These screens are
 * reached either from the landing tile and its search form, or from a launch intent shaped like an
 * ERI notification. The @Before step signs in before every test. launch builds MainActivityPregate
 * with or without notification extras. results polls the results list while moving the main looper
 * clock forward, and terminal flattens a terminal row into one string so that a whole row is
 * checked by a single assert.
 */
package com.talronia.emodal.ui.emptyreturn;

import static com.talronia.emodal.StandInServerRule.await;
import static com.talronia.emodal.ui.fragments.preGate.PregateScreens.notification;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.models.emptyreturn.ParentModel;
import com.talronia.emodal.notification.NotificationConstants;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.ui.adapters.emptyreturn.ParentAdapter;
import com.talronia.emodal.widget.ChipView.LinesCompletionView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/** A tall screen, so every row of the results is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EmptyReturnTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private MainActivityPregate activity;

    /**
     * Runs before each test, so every activity is built already signed in and with location
     * permissions granted.
     */
    @Before
    public void signIn() throws Exception {
        rule.signIn("jdoe", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Starts the app as an ERI notification does (lines as a JSON array), or with no extras. */
    private void launch(String port, String lines, String date) {
        // A null port gives a plain launch. Otherwise notification receives alternating key and
        // value pairs, with the lines passed as a JSON array string.
        Intent intent = port == null ? new Intent(RuntimeEnvironment.getApplication(), MainActivityPregate.class)
                : notification(NotificationConstants.KEY_INTERFSCE_ID, "ERI", NotificationConstants.KEY_PORT_CODE, port,
                        NotificationConstants.KEY_SHIPPING_LINE_CODE, lines, NotificationConstants.KEY_DATE, date);
        activity = Robolectric.buildActivity(MainActivityPregate.class, intent).setup().get();
    }

    /** The results list once the first line has opened (300 ms on; its terminals follow its row). */
    private RecyclerView results() throws Exception {
        // Each poll moves the clock forward 100 ms, so the delayed opening of the first line is
        // reached within a few polls. More than one child means the line's header row and at least
        // one terminal row are laid out.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView list = activity.findViewById(R.id.fragment_emptyreturn_rvEmptyReturn);
            return list != null && list.getChildCount() > 1;
        });
        return activity.findViewById(R.id.fragment_emptyreturn_rvEmptyReturn);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A terminal row: its name, then per size type "code: status, status, ..." over the shown columns. */
    private static String terminal(View row) {
        StringBuilder s = new StringBuilder(text(row, R.id.child_expandable_view_tvTerminalName));
        RecyclerView sizes = row.findViewById(R.id.recyclerviewchildItem);
        // Each pair is a column's container layout and its text view. A column counts only while
        // its container is VISIBLE.
        int[][] columns = {{R.id.list_item_child_item_firstLayout, R.id.list_item_child_item_tvFirstEriCd},
                {R.id.list_item_child_item_secondLayout, R.id.list_item_child_item_tvSecondEriCd},
                {R.id.list_item_child_item_thirdLayout, R.id.list_item_child_item_tvThirdEriCd}};
        for (int i = 0; i < sizes.getChildCount(); i++) {
            View size = sizes.getChildAt(i);
            // The first size type is joined with " | " and later ones with " / ". For example,
            // "PCT | 20DC: Open Open Closed / 40HC: Closed Closed N/A" comes from two size types
            // of three shown columns each, the last column of the second reading N/A.
            s.append(i == 0 ? " | " : " / ").append(text(size, R.id.list_item_child_item_tvSizeTypeCd)).append(":");
            for (int[] column : columns) {
                if (size.findViewById(column[0]).getVisibility() == View.VISIBLE) {
                    s.append(" ").append(text(size, column[1]));
                }
            }
        }
        return s.toString();
    }

    @Test
    public void searchByPortLinesAndDateShowsTerminalsSizeTypesAndShifts() throws Exception {
        launch(null, null, null);
        activity.findViewById(R.id.fragment_landing_rl_eri).performClick();
        await(() -> activity.findViewById(R.id.fragment_empty_return_search_etLines) != null);
        LinesCompletionView lines = activity.findViewById(R.id.fragment_empty_return_search_etLines);
        // The lines field gets an adapter of 3 entries. Typing "ocl" or "bs" narrows it to one,
        // and the Enter down and up pair commits that entry, so two lines are chosen after the
        // loop.
        await(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 3);
        Spinner ports = activity.findViewById(R.id.fragment_empty_return_search_spPorts);
        assertEquals("LALB", ports.getSelectedItem());

        for (String typed : new String[]{"ocl", "bs"}) {
            lines.append(typed);
            await(() -> lines.getAdapter().getCount() == 1);
            lines.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            lines.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
        await(() -> lines.getObjects().size() == 2);
        activity.findViewById(R.id.fragment_empty_return_search_etDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // December 24, 2030 is written back into the date field as "12/24/2030", month first.
        picker.updateDate(2030, Calendar.DECEMBER, 24);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12/24/2030", text(activity.findViewById(android.R.id.content), R.id.fragment_empty_return_search_etDate));
        activity.findViewById(R.id.fragment_empty_return_search_btnSearch).performClick();

        // Results start with the OCLN header at position 0, followed by its two terminals, then
        // the BSLN header at position 3.
        RecyclerView list = results();
        assertEquals("OCLN", text(list.getChildAt(0), R.id.recipe_textview));
        assertEquals("PCT | 20DC: Open Open Closed / 40HC: Closed Closed N/A", terminal(list.getChildAt(1)));
        assertEquals("YTI | 40DC: Closed Closed Closed", terminal(list.getChildAt(2)));
        assertEquals("BSLN", text(list.getChildAt(3), R.id.recipe_textview));

        Spinner filter = activity.findViewById(R.id.fragment_emptyreturn_spFilter);
        assertEquals(3, filter.getCount());
        // The filter has 3 entries, and index 2 leaves only BSLN: its header and its two
        // terminals.
        filter.setSelection(2);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildCount() == 3 && "BSLN".equals(text(list.getChildAt(0), R.id.recipe_textview));
        });
        assertEquals("YTI | 40HC: Open N/A", terminal(list.getChildAt(1)));
        assertEquals("TTI | 45HC: Open", terminal(list.getChildAt(2)));

        activity.onBackPressed();
        // Back returns to the very same lines view, with both chosen lines still in it.
        await(() -> activity.findViewById(R.id.fragment_empty_return_search_etLines) == lines && lines.getObjects().size() == 2);
    }

    @Test
    public void notificationOpensItsResultsAndTheArrowLeadsHome() throws Exception {
        launch("LALB", "[\"OCLN\"]", "12/26/2030");
        RecyclerView list = results();
        assertEquals("OCLN", text(list.getChildAt(0), R.id.recipe_textview));
        // The 12/26 date from the notification gives 40HC the statuses "Open Closed N/A", where
        // the 12/24 search in the other test gave "Closed Closed N/A".
        assertEquals("PCT | 20DC: Open Open Closed / 40HC: Open Closed N/A", terminal(list.getChildAt(1)));
        // New lines handed to the list replace the shown ones.
        ((ParentAdapter) list.getAdapter()).setData(new ArrayList<>(Arrays.asList(new ParentModel("BSLN", new ArrayList<>()))));
        assertEquals(1, list.getAdapter().getItemCount());

        Toolbar toolbar = activity.findViewById(R.id.layout_toolbar);
        // The toolbar's ImageButton child is its navigation arrow. Clicking it returns to the
        // landing page and leaves one fragment on the current tab's stack.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        await(() -> activity.findViewById(R.id.fragment_landing_rl_eri) != null);
        assertEquals(1, activity.mStacks.get(activity.mCurrentTab).size());
    }

    @Test
    public void anAnswerWithMessagesShowsTheServersMessage() throws Exception {
        // The port "XXXX" draws an answer that carries messages, and the dialog shows the server's
        // text as is.
        launch("XXXX", "[\"OCLN\"]", "12/24/2030");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Port XXXX is not served.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
