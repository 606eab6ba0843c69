/*
 * Tests the ticket detail screen, which the pre-gate activity opens from a ticket-detail
 * notification, and on a plain launch when a trip is activated. Each test edits the server's
 * seeded visits through visit() before or during the run, starts the activity through launch, then
 * reads the header at child 0 and move rows from child 1 onward. The tests wait with await,
 * because the ticket loads asynchronously. Activation is written straight into UserHelper by
 * activated(), and a new wait-time timer is detected by comparing Timer threads before and after
 * launch.
 */
package com.talronia.emodal.ui.fragments.preGate;

import static com.talronia.emodal.StandInServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.talronia.emodal.R;
import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.models.pregate.Activate;
import com.talronia.emodal.notification.NotificationConstants;
import com.talronia.emodal.server.PregateApi;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.utils.UserHelper;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TicketDetailTest extends PregateScreens {

    /** Starts the app as a TD notification for the visit does, or with no extras. */
    private RecyclerView launch(String tdVisitId) throws Exception {
        // A null id gives an intent with no extras; otherwise the extras are "TD" as the interface
        // id and the visit as the reference id.
        Intent intent = tdVisitId == null ? new Intent(RuntimeEnvironment.getApplication(), MainActivityPregate.class)
                : notification(NotificationConstants.KEY_INTERFSCE_ID, "TD", NotificationConstants.KEY_REFERENCE_ID, tdVisitId);
        // setup() takes the activity through create, start and resume, so the first fragment is
        // already attached when ticketList starts waiting.
        activity = Robolectric.buildActivity(MainActivityPregate.class, intent).setup().get();
        return ticketList();
    }

    private RecyclerView ticketList() throws Exception {
        // Waits for more than one child, so that the header and at least the first move row are
        // laid out and getChildAt(1) is not null.
        await(() -> {
            RecyclerView list = activity.findViewById(R.id.fragment_ticket_detail_rvTicketDetail);
            return list != null && list.getAdapter() != null && list.getChildCount() > 1;
        });
        // Looked up again rather than captured, because the ticket can be rebuilt when it reloads.
        return activity.findViewById(R.id.fragment_ticket_detail_rvTicketDetail);
    }

    private static boolean shown(View root, int id) {
        // INVISIBLE and GONE both count as not shown.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The trip this device activated, as the activation stores it. */
    private static void activated(String visitId) {
        // Only the fields set here are filled in; the user id 42 matches the user that signIn puts
        // in UserHelper.
        Activate activate = new Activate();
        activate.setVisit_id(visitId);
        activate.setPort_code("YTI");
        activate.setTruckplate("6GHI321");
        activate.setDate("2024-05-02 08:00");
        activate.setUserid(42);
        UserHelper.getInstance().setActivate(activate);
        // The trip is only in the activated state after this call; later tests read it back
        // through getActivatedVisitId and isActivited.
        UserHelper.getInstance().activateRide();
    }

    @Test
    public void ticketShowsHeaderMovesValuesAndSeals() throws Exception {
        RecyclerView list = launch("1004");
        // The header is position 0 and the first move of visit 1004 is position 1, the children
        // that ticketList waited for.
        View header = list.getChildAt(0), move = list.getChildAt(1);
        assertEquals("TK1004", text(header, R.id.layout_ticket_detail_header_tvTicketNumber));
        assertEquals("YTI", text(header, R.id.layout_ticket_detail_header_tvTerminal));
        assertEquals("Completed", text(header, R.id.layout_ticket_detail_header_tvTripStatus));
        assertEquals("John Doe", text(header, R.id.layout_ticket_detail_header_tvDriver));
        assertEquals("00:35", text(header, R.id.layout_ticket_detail_header_tvWaitTime));
        assertFalse(shown(header, R.id.layout_ticket_detail_header_btnDeactivate));

        assertEquals("Pickup", text(move, R.id.item_ticket_detail_tvMoveType));
        assertEquals("OOLU9988776", text(move, R.id.item_ticket_detail_value1));
        assertEquals("CHS4455", text(move, R.id.item_ticket_detail_value4));
        ViewGroup container = move.findViewById(R.id.item_ticket_detail_llContainer);
        // The container for the move values has three views: the weight comes first and the seals,
        // joined with ", ", come last.
        assertEquals(3, container.getChildCount());
        assertEquals("21000 kg", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals("SL100, SL101", ((TextView) container.getChildAt(2)).getText().toString());
        // The attachments stay collapsed until the expandable row is tapped.
        assertFalse(shown(move, R.id.attachments_layout));
        move.findViewById(R.id.item_ticket_detail_ll_expandable).performClick();
        assertTrue(shown(move, R.id.attachments_layout));
    }

    @Test
    public void recycledMoveRowsShowOnlyTheirOwnValues() throws Exception {
        // visit returns the seeded node itself, so the added moves reach the app on the next load.
        ArrayNode moves = (ArrayNode) visit("1004").get("MoveTypes"); // the first move fills four values
        // Nine added moves with only a type and a reference give eleven items: the header, the
        // original move, then positions 2 to 10.
        for (int i = 0; i < 9; i++) {
            moves.addObject().put("Type", "Drop off").put("ConRefNum", "BK" + i);
        }
        RecyclerView list = launch("1004");
        for (int position = 2; position <= 10; position++) {
            // value2 must be empty on every added move, even when its row reuses a view that
            // showed the four-value first move.
            assertEquals("", text(StandInServerRule.row(list, position), R.id.item_ticket_detail_value2));
        }
    }

    @Test
    public void attachmentThumbnailOpensItsPopup() throws Exception {
        // Visit 1003's first move has one attachment thumbnail.
        ViewGroup thumbnails = launch("1003").getChildAt(1).findViewById(R.id.item_ticket_detail_llAttachment);
        assertEquals(1, thumbnails.getChildCount());
        thumbnails.getChildAt(0).findViewById(R.id.item_ticket_detail_iv_attachment).performClick();
        // getLatestDialog is the popup that the thumbnail tap just opened.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("front", text(popup.findViewById(android.R.id.content), R.id.txt_popup_attachment_caption));
        assertEquals("Pickup", text(popup.findViewById(android.R.id.content), R.id.txt_popup_move_type));
    }

    @Test
    public void errorsPopupListsTheMoveErrors() throws Exception {
        launch("1004").getChildAt(1).findViewById(R.id.item_ticket_detail_llErrorType).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView errors = popup.findViewById(R.id.popup_error_rvError);
        // The error list fills after the popup shows, so the test waits for both rows.
        await(() -> errors.getChildCount() == 2);
        assertEquals("Customs hold", text(errors.getChildAt(0), R.id.item_ticket_detail_error_tvTitle));
        assertEquals("Release pending at customs", text(errors.getChildAt(0), R.id.item_ticket_detail_error_tvMessage));
        assertEquals("Late arrival", text(errors.getChildAt(1), R.id.item_ticket_detail_error_tvTitle));
        // The second error has no message, and its message view is hidden rather than left empty.
        assertFalse(shown(errors.getChildAt(1), R.id.item_ticket_detail_error_tvMessage));
        popup.findViewById(R.id.popup_error_ivClose).performClick();
        assertFalse(popup.isShowing());
    }

    /** The threads of the running java.util.Timers. */
    private static Set<Thread> timers() {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // TimerThread is package-private, so it is matched by class name.
            if (thread.getClass().getName().equals("java.util.TimerThread")) {
                timers.add(thread);
            }
        }
        return timers;
    }

    @Test
    public void activeTripShowsWaitTimeAndIsDeactivatedFromTheTicket() throws Exception {
        // Activation is stored before launch, so a launch with no extras opens this trip's ticket.
        activated("1005");
        // A GPS fix is reported before launch.
        locate(33.75, -118.26, 0);
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setReadPhoneStatePermission(false); // as getDeviceId is from API 29

        // Thread sets are taken before and after launch, and their difference is the timers that
        // the ticket started.
        Set<Thread> before = timers();
        View header = launch(null).getChildAt(0);
        assertEquals("00:00", text(header, R.id.layout_ticket_detail_header_tvWaitTime));
        assertTrue(shown(header, R.id.item_ticket_detail_llWaitTime));
        assertTrue(shown(header, R.id.layout_ticket_detail_header_btnDeactivate));
        Set<Thread> waitTime = timers();
        waitTime.removeAll(before);
        // Exactly one new timer, the one that counts the wait time.
        assertEquals(1, waitTime.size());

        activity.onBackPressed();
        await(() -> list() != null && rows() > 4);
        // This timer must die once the ticket is left.
        await(() -> !waitTime.iterator().next().isAlive()); // the closed ticket's wait-time timer stopped
        // Row 4 is tapped to reopen a ticket, so the list must hold more than four rows first.
        row(4).findViewById(R.id.item_upcomingvisit_llMain).performClick();
        ticketList().getChildAt(0).findViewById(R.id.layout_ticket_detail_header_btnDeactivate).performClick();

        // Deactivating returns to the visit list.
        await(() -> top() instanceof UpComingVisitFragment);
        // The server's copy of the visit is checked, not the screen.
        assertEquals(PregateApi.DONE, visit("1005").get("VisitStatus").asText());
        assertEquals("00:00", visit("1005").get("WaitTime").asText());
        assertFalse(UserHelper.getInstance().isActivited());
    }

    @Test
    public void visitCompletedBroadcastReloadsTheTicket() throws Exception {
        activated("1005");
        launch(null);
        // The completion is written on the server side before the broadcast, so the reload fetches
        // it.
        visit("1005").put("VisitStatus", PregateApi.DONE).put("AggregateStatus", "Completed").put("WaitTime", "00:07");
        // The ride is deactivated locally as well, so the reloaded header has no deactivate
        // button.
        UserHelper.getInstance().deactivateRide();
        // A local broadcast of action_visit_completed with the visit id reloads the open ticket.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_visit_completed").putExtra("visit_id", "1005"));

        // ticketList is called again on each check, because the reload rebuilds the list.
        await(() -> "Completed".equals(text(ticketList().getChildAt(0), R.id.layout_ticket_detail_header_tvTripStatus)));
        View header = ticketList().getChildAt(0);
        assertEquals("00:07", text(header, R.id.layout_ticket_detail_header_tvWaitTime));
        assertFalse(shown(header, R.id.layout_ticket_detail_header_btnDeactivate));
    }
}
