/*
 * Tests the upcoming visit list: paging as it scrolls, the status filter, refresh, search, row
 * swipes, the row popup, and recovery after a failed load. Each test opens the list from the
 * pre-gate tile through openList. Server failures are caused by removing the seed's "visits" node,
 * and the next load succeeds once the node is put back. Error dialogs are dismissed with answer
 * before the test goes on.
 */
package com.talronia.emodal.ui.fragments.preGate;

import static com.talronia.emodal.StandInServerRule.await;
import static com.talronia.emodal.StandInServerRule.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.swipe.SwipeLayout;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.R;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The upcoming visit list, its filter, pages, refresh and search, and the row popup. */
@RunWith(RobolectricTestRunner.class)
public class VisitsTest extends PregateScreens {

    @Test
    public void listFilterNextPageAndRefresh() throws Exception {
        openList();
        // The first page holds 10 visits, and scrolling to the end loads the next, for 14 in all.
        assertEquals(10, rows());
        assertEquals("PCT", text(row(0), R.id.item_upcomingvisit_tvTerminal));
        scrollToEnd();
        await(() -> rows() == 14);

        activity.findViewById(R.id.fragment_upcoming_tvfilter).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.popup_upcoming_tvOpen).performClick();
        // Choosing "open" in the filter reloads from the first page.
        await(() -> rows() == 10);
        assertEquals(activity.getString(R.string.open), text(activity.findViewById(android.R.id.content), R.id.fragment_upcoming_tvselectedfilter));
        scrollToEnd();
        await(() -> rows() == 12); // neither the completed nor the cancelled visit

        visit("1001").put("AggregateStatus", "Gate delay");
        // A refresh brings back only the first page, 10 rows, and shows the edited status.
        visits().onRefresh();
        await(() -> "Gate delay".equals(text(row(0), R.id.item_upcomingvisit_tvVisitStatus)));
        assertEquals(10, rows());
    }

    @Test
    public void searchThenRowPopup() throws Exception {
        openList();
        visits().searchView.setQuery("TK10", true);
        // A search swaps in the separate search adapter, which also pages: 10 rows, then 14 after
        // scrolling.
        await(() -> list().getAdapter() == visits().mSearchAdapter && rows() == 10);
        scrollToEnd();
        await(() -> rows() == 14);
        // Loading the next search page must not scroll the list back to the top.
        assertTrue(((LinearLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition() > 0); // kept its place

        // The lower-case query still finds the one ticket, so the search ignores case.
        visits().searchView.setQuery("tk1001", true);
        await(() -> rows() == 1);
        View found = row(0);
        assertEquals("MSCU1234565", text(found, R.id.item_upcomingvisit_tvmoveCOMREF));

        found.findViewById(R.id.item_upcomingvisit_swipe_rl_more).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.popup_view_ticket_tvViewTicket).performClick();
        await(() -> top() instanceof TicketDetailFragment);
        // Going to the ticket also dismisses the row popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void aClosedRowSwipesOpenAgain() throws Exception {
        openList();
        SwipeLayout first = (SwipeLayout) row(0);
        // A negative distance drags the row leftwards by half its width, which opens it, and a
        // positive one closes it. The third drag checks that the row still opens after being
        // closed.
        assertTrue(swipe(first, -first.getWidth() / 2f).isOpen());
        assertFalse(swipe(first, first.getWidth() / 2f).isOpen());
        assertTrue(swipe(first, -first.getWidth() / 2f).isOpen());
    }

    @Test
    public void searchRowClosesAfterAFailedRefresh() throws Exception {
        openList();
        visits().searchView.setQuery("TK1008", true);
        await(() -> rows() == 1);
        // Removing the seed's visits makes the refresh fail; its error dialog is dismissed before
        // the visits are restored.
        JsonNode visits = ((ObjectNode) rule.server.seed.get("pregate")).remove("visits");
        visits().onRefresh();
        answer(AlertDialog.BUTTON_POSITIVE);
        ((ObjectNode) rule.server.seed.get("pregate")).set("visits", visits);

        SwipeLayout swipe = swipeAction(0); // the search row still shows
        // Declining the confirmation must close the swiped row.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(swipe.isOpen());
    }

    @Test
    public void noAccessWithoutThePregateClaim() throws Exception {
        // The session flag is cleared before the activity starts, so the list shows the no-access
        // text and the list view is GONE.
        rule.session().setFlagFromKey("pregate_access", false);
        activity = Robolectric.buildActivity(MainActivityPregate.class).setup().get();
        activity.findViewById(R.id.fragment_landing_rlPregate).performClick();
        await(() -> top() instanceof UpComingVisitFragment);
        assertEquals(activity.getString(R.string.no_access_pregate), text(activity.findViewById(android.R.id.content), R.id.tvNoRecordFound));
        assertEquals(View.GONE, list().getVisibility());
    }

    @Test
    public void nextPageLoadsAgainAfterAnError() throws Exception {
        openList();
        // The next-page load fails while the visits are removed, and a second scroll must retry it
        // and reach 14 rows.
        JsonNode visits = ((ObjectNode) rule.server.seed.get("pregate")).remove("visits");
        scrollToEnd();
        answer(AlertDialog.BUTTON_POSITIVE);

        ((ObjectNode) rule.server.seed.get("pregate")).set("visits", visits);
        scrollToEnd();
        await(() -> rows() == 14);
    }
}
