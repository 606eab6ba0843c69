/*
 * Robolectric tests of the container watchlist screen, run against the server the rule provides.
 * Each test signs in through the rule and opens MainActivity, either directly through open or from
 * the landing tile. It waits with await until the adapter reaches an expected item count, then
 * drives the screen with clicks, search queries, swipes and pull-to-refresh. Some tests change
 * server state between steps through rule.account, rule.session or the seed, which steers the next
 * answer. The helpers share the controller and activity fields, so open (or an equivalent setup)
 * must run before list, results or search are called.
 */
package com.talronia.emodal.ui.availability;

import static com.talronia.emodal.StandInServerRule.await;
import static com.talronia.emodal.StandInServerRule.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.SwipeLayout;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.R;
import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.models.User;
import com.talronia.emodal.ui.activities.availability.DetailActivity;
import com.talronia.emodal.ui.activities.availability.MainActivity;
import com.talronia.emodal.ui.activities.emptyReturn.TerminalActivity;
import com.talronia.emodal.ui.activities.login.HtmlActivity;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.utils.SessionManager;
import com.talronia.emodal.utils.UserHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {

    /**
     * A new rule per test, so each test starts signed out and with its own copy of the seed data.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Kept so a test can pause, stop and destroy the screen while one of its requests is still
     * unanswered.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Signs in and opens the watchlist; waits for its first page (rows + footer). */
    private void open(String username, String password, int rows) throws Exception {
        // Signing in before the activity is built lets the activity's first load run as that
        // account.
        rule.signIn(username, password);
        UserHelper.getInstance().setCurrentUser(new User());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The rows argument is the whole adapter count. It is 0 for accounts that start with
        // nothing to show, where the wait passes as soon as the screen is up.
        await(() -> list().getAdapter().getItemCount() == rows);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private RecyclerView results() {
        return activity.findViewById(R.id.recyclerViewSearch);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Clicking buttonAdd brings up the search. setQuery with submit set to true then fires the
     * query as if the user had pressed search.
     */
    private void search(String query) throws Exception {
        activity.findViewById(R.id.buttonAdd).performClick();
        Toolbar toolbar = activity.findViewById(R.id.layout_toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, true);
    }

    /**
     * SwipeRefreshLayout calls its listener only after a real drag, so the private mListener is
     * read by reflection and onRefresh is called directly. setRefreshing(true) first puts the
     * layout in the state a drag would leave. The await returns once the screen's load has ended
     * and turned the spinner off.
     */
    private static void refresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        await(() -> !layout.isRefreshing());
    }

    /** A finger drag of dx across the row, from its middle. */
    private static SwipeLayout swipe(View row, float dx) {
        return StandInServerRule.swipe((SwipeLayout) row.findViewById(R.id.swipeLayout), dx);
    }

    /**
     * Builds the target activity from the very intent that was started, so its extras reach the
     * new screen. If nothing was started, intent is null and the getComponent call throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void watchlistFromTheLandingTilePagesToItsEndAndRefreshes() throws Exception {
        rule.signIn("jdoe", "secret1");
        UserHelper.getInstance().setCurrentUser(new User());
        // Location permissions are granted before the pre-gate home is built, so the home comes up
        // without a permission request in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivityPregate home = Robolectric.buildActivity(MainActivityPregate.class).setup().get();
        home.findViewById(R.id.fragment_landing_rlImprotContainer).performClick();
        activity = next(home, MainActivity.class);
        // 31 items on the first page: per open's comment, that is rows plus the footer.
        await(() -> list().getAdapter().getItemCount() == 31);
        View first = row(list(), 0);
        assertEquals("MSCU1234566", text(first, R.id.tvCode));
        assertEquals("AVAILABLE", text(first, R.id.tvStatus));
        assertEquals("40/HC", text(first, R.id.tvSizeType));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvFees).getVisibility());

        // Bringing position 30 (the footer) into view asks for the next page, and the count grows
        // from 31 to 37.
        row(list(), 30);
        await(() -> list().getAdapter().getItemCount() == 37);
        assertEquals("TCNU2000290", text(row(list(), 35), R.id.tvCode));
        // Binding the last position after the second page loads nothing more, so after idling the
        // count stays at 37.
        row(list(), 36);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(37, list().getAdapter().getItemCount());

        // A refresh goes back to the first page only, so the count drops from 37 to 31.
        refresh(activity.findViewById(R.id.swipeRefreshLayout));
        assertEquals(31, list().getAdapter().getItemCount());
    }

    @Test
    public void aLoadMoreAnsweredWithAnErrorTakesItsProgressRowAway() throws Exception {
        open("jdoe", "secret1", 31);
        // With termsAccepted false, the server's answer to the next load starts a screen for
        // result. The second wait checks that the progress row added for that load is gone again,
        // leaving 31.
        rule.account("jdoe").put("termsAccepted", false);
        row(list(), 30);
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        await(() -> list().getAdapter().getItemCount() == 31);
    }

    @Test
    public void aFailedRefreshEmptiesTheListAndItsNextLoadShowsTheProgressRow() throws Exception {
        open("jdoe", "secret1", 31);
        // An unusable token makes the refresh fail. The list is left with a single item, and that
        // item holds progressBar1.
        rule.session().setValueForKey(SessionManager.KEY_USER_ACCESS_TOKEN, "expired");
        refresh(activity.findViewById(R.id.swipeRefreshLayout));
        await(() -> list().getAdapter().getItemCount() == 1);
        assertNotNull(row(list(), 0).findViewById(R.id.progressBar1));
    }

    @Test
    public void searchSeveralNumbersAndAddTheSelectedOnes() throws Exception {
        // The account "solo" starts with an empty list. Numbers may be separated by spaces, or by
        // commas with trailing spaces, and each query here yields two results.
        open("solo", "secret3", 0);
        search("MSCU1234566 CMAU1112226");
        await(() -> results().getAdapter().getItemCount() == 2);
        row(results(), 0).performClick();
        search("CMAU1112226, OOLU9988774 ");
        await(() -> results().getAdapter().getItemCount() == 2 && "CMAU1112226".equals(text(row(results(), 0), R.id.tvCode)));
        View save = activity.findViewById(R.id.action_save);
        // The selection made under the first query does not carry over to the second result list,
        // so save is hidden or not shown until rows are picked again.
        assertTrue(save == null || !save.isShown());
        row(results(), 0).performClick();
        row(results(), 1).performClick();
        activity.findViewById(R.id.action_save).performClick();
        // Saving the two picked numbers leaves the watchlist with 3 items, shows the updated toast
        // and hides the results list.
        await(() -> list().getAdapter().getItemCount() == 3);
        assertEquals(activity.getString(R.string.str_watch_list_updated), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, results().getVisibility());
    }

    @Test
    public void anAddAnsweredAfterTheUserLeftIsStillToasted() throws Exception {
        open("solo", "secret3", 0);
        search("MSCU1234566");
        await(() -> results().getAdapter().getItemCount() == 1);
        row(results(), 0).performClick();
        activity.findViewById(R.id.action_save).performClick();
        // The screen is destroyed before the add is answered, yet the toast still appears once the
        // answer lands.
        controller.pause().stop().destroy();
        await(() -> activity.getString(R.string.str_watch_list_updated).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchBannersForAnUnknownAndAnInvalidNumber() throws Exception {
        open("solo", "secret3", 0);
        // An unknown number gives two result items: a banner titled lbl_error_miss_title and a row
        // whose status reads "NOT FOUND".
        search("ZIMU4242423");
        await(() -> results().getAdapter().getItemCount() == 2);
        assertEquals(activity.getString(R.string.lbl_error_miss_title), text(row(results(), 0), R.id.tvTitle));
        assertEquals("NOT FOUND", text(row(results(), 1), R.id.tvStatus));

        // A malformed number gives only one item: a banner titled lbl_error_code_title.
        search("ABCU1234567");
        await(() -> results().getAdapter().getItemCount() == 1);
        assertEquals(activity.getString(R.string.lbl_error_code_title), text(row(results(), 0), R.id.tvTitle));
    }

    @Test
    public void swipeRemovesAContainer() throws Exception {
        open("jdoe", "secret1", 31);
        View first = row(list(), 0);
        // A left drag of half the row width leaves the row open and shows bottom_wrapper, its
        // remove action.
        assertTrue(swipe(first, -first.getWidth() / 2f).isOpen());
        assertEquals(View.VISIBLE, first.findViewById(R.id.bottom_wrapper).getVisibility());
        first.findViewById(R.id.bottom_wrapper).performClick();
        // After the removal, the former second container, TGHU7654320, moves to position 0.
        await(() -> "TGHU7654320".equals(text(row(list(), 0), R.id.tvCode)));
        assertEquals(activity.getString(R.string.str_container_removed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRemovalAnsweredAfterTheUserLeftIsStillToasted() throws Exception {
        open("jdoe", "secret1", 31);
        View first = row(list(), 0);
        swipe(first, -first.getWidth() / 2f);
        first.findViewById(R.id.bottom_wrapper).performClick();
        controller.pause().stop().destroy();
        await(() -> activity.getString(R.string.str_container_removed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailShowsFeesAndTerminalAndRefreshes() throws Exception {
        open("jdoe", "secret1", 31);
        row(list(), 0).findViewById(R.id.top_wrapper).performClick();
        DetailActivity detail = next(activity, DetailActivity.class);
        // The detail loads asynchronously, so the test waits for the terminal name before reading
        // the other fields.
        await(() -> "Pacific Container Terminal".equals(text(detail.getWindow().getDecorView(), R.id.tvTerminalName)));
        View screen = detail.getWindow().getDecorView();
        assertEquals("MSCU1234566", text(screen, R.id.tvCode));
        assertEquals("AVAILABLE", text(screen, R.id.tvStatus));
        assertEquals("225.50", text(screen, R.id.tvFeesAmount));
        assertEquals("Demurrage", text(screen.findViewById(R.id.llFeesListContainer), R.id.tvFeeType));
        assertEquals("B12-04", text(screen, R.id.tvYardLocation));

        ((ObjectNode) rule.server.seed.path("availability").path("containers").get(0)).put("YardLocation", "D01-07");
        refresh(screen.findViewById(R.id.swipeRefreshLayout));
        assertEquals("D01-07", text(screen, R.id.tvYardLocation));
    }

    @Test
    public void newTermsAreShownAndAcceptedOnTheServer() throws Exception {
        open("anew", "secret2", 0);
        // For "anew" the screen starts the terms page for result instead of listing. Feeding back
        // ACCEPTED makes the list load 2 items, and the server now records termsAccepted.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, HtmlActivity.ACCEPTED, null);
        await(() -> list().getAdapter().getItemCount() == 2);
        assertEquals("MSCU1234566", text(row(list(), 0), R.id.tvCode));
        assertTrue(rule.account("anew").path("termsAccepted").asBoolean());
    }

    @Test
    public void outGatedContainerOpensItsEmptyReturnInstructions() throws Exception {
        open("jdoe", "secret1", 31);
        View available = row(list(), 0);
        assertEquals("AVAILABLE", text(available, R.id.tvStatus));
        // A right drag on an AVAILABLE row does not open it, keeps bottom_wrapper2 gone, leaves
        // top_wrapper unmoved and starts nothing.
        assertFalse(swipe(available, available.getWidth() / 2f).isOpen());
        assertEquals(View.GONE, available.findViewById(R.id.bottom_wrapper2).getVisibility());
        assertEquals(0f, available.findViewById(R.id.top_wrapper).getTranslationX(), 0f);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        View outGated = row(list(), 2);
        assertEquals("OUT-GATE", text(outGated, R.id.tvStatus));
        // The same drag on an OUT-GATE row opens it, and its bottom_wrapper2 leads to
        // TerminalActivity with one terminal listed.
        assertTrue(swipe(outGated, outGated.getWidth() / 2f).isOpen());
        assertEquals(View.VISIBLE, outGated.findViewById(R.id.bottom_wrapper2).getVisibility());
        outGated.findViewById(R.id.bottom_wrapper2).performClick();
        TerminalActivity terminal = next(activity, TerminalActivity.class);
        View screen = terminal.getWindow().getDecorView();
        await(() -> ((android.view.ViewGroup) screen.findViewById(R.id.fragment_empty_return_terminal_llTerminals)).getChildCount() == 1);
        assertEquals("CMAU1112226 - PCT", text(screen, R.id.fragment_empty_return_terminal_tvEquipment));
        assertEquals("OCLN 40HC", text(screen, R.id.fragment_empty_return_terminal_tvLine));
        assertEquals("PCT", text(screen, R.id.item_terminal_layout_tvTerminal));
        assertEquals(terminal.getString(R.string.str_open), text(screen, R.id.item_terminal_layout_tvFirstEriCd));
        assertEquals(terminal.getString(R.string.str_close), text(screen, R.id.item_terminal_layout_tvSecondEriCd));
        assertEquals(View.GONE, screen.findViewById(R.id.item_terminal_layout_llThirdLayout).getVisibility());
    }
}
