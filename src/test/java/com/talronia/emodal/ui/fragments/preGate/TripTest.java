package com.talronia.emodal.ui.fragments.preGate;

import static com.talronia.emodal.StandInServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.daimajia.swipe.SwipeLayout;
import com.talronia.emodal.R;
import com.talronia.emodal.server.PregateApi;
import com.talronia.emodal.services.PingService;
import com.talronia.emodal.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Activating a trip (with a plate, through the plate screen, switching trips) and deactivating it. */
@RunWith(RobolectricTestRunner.class)
public class TripTest extends PregateScreens {

    /** At the PCT terminal; gives the row swiped open. */
    SwipeLayout activate(int position) throws Exception {
        // A fix at these coordinates is reported before the action is tapped, with no extra
        // minutes on its clock.
        locate(33.7530, -118.2240, 0);
        // swipeAction opens the row to the right edge and taps its action, which asks for
        // confirmation.
        SwipeLayout swipe = swipeAction(position);
        answer(AlertDialog.BUTTON_POSITIVE);
        return swipe;
    }

    /**
     * Activates visit 1001 (row 0), then goes back to a loaded list. The wait needs rows() > 0
     * because the list has no adapter while it reloads.
     */
    void activateFirstAndGoBack() throws Exception {
        openList();
        activate(0);
        await(() -> top() instanceof TicketDetailFragment);
        activity.onBackPressed();
        await(() -> top() instanceof UpComingVisitFragment && list() != null && rows() > 0);
    }

    @Test
    public void activateAVisitWithAPlate() throws Exception {
        openList();
        activate(0);
        await(() -> top() instanceof TicketDetailFragment);
        // Visit 1001 has a plate, so activating goes straight to the ticket with no plate screen.
        assertEquals("1001", UserHelper.getInstance().getActivatedVisitId());
        assertEquals(PregateApi.ACTIVE, visit("1001").get("VisitStatus").asText());
        // getNextStartedService returns the first service start that was recorded, which must be
        // PingService.
        assertEquals(PingService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void activateThroughThePlateScreen() throws Exception {
        // the phone's identifiers are refused, as on a current Android: the request goes all the same
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        openList();
        // Visit 1002, at row 1, is sent to the plate screen instead of to the ticket.
        activate(1);
        await(() -> top() instanceof AddTruckPlateFragment);
        ((EditText) activity.findViewById(R.id.fragment_add_truckplate_etTruckplate)).setText("9TST001");
        activity.findViewById(R.id.fragment_add_truckplate_tvActiviate).performClick();
        await(() -> top() instanceof TicketDetailFragment);
        // The plate typed here reaches the server's visit.
        assertEquals("9TST001", visit("1002").get("TruckPlate").asText());
        assertEquals("1002", UserHelper.getInstance().getActivatedVisitId());
    }

    @Test
    public void switchTripsFromASearch() throws Exception {
        activateFirstAndGoBack();
        // Submitting the search replaces the list with the matches, one row for TK1008.
        visits().searchView.setQuery("TK1008", true);
        await(() -> rows() == 1);
        // activate answers the first confirmation; the row closes once its action is tapped.
        SwipeLayout swipe = activate(0);
        assertFalse(swipe.isOpen());
        answer(AlertDialog.BUTTON_POSITIVE); // "already activated": deactivate it and go on
        await(() -> "1008".equals(UserHelper.getInstance().getActivatedVisitId()));
        // The previous trip is deactivated on the server, and its status falls back to "View
        // Ticket".
        assertEquals("View Ticket", visit("1001").get("VisitStatus").asText());
        assertEquals(PregateApi.ACTIVE, visit("1008").get("VisitStatus").asText());
    }

    @Test
    public void deactivateFromTheList() throws Exception {
        activateFirstAndGoBack();
        // A refresh reloads row 0, so its action label shows the deactivate text for the active
        // trip.
        visits().onRefresh();
        await(() -> activity.getString(R.string.deactivate).equals(text(row(0), R.id.item_upcomingvisit_swipe_tvVisitStatus)));
        // For the active trip, the tap deactivates without any dialog being answered.
        swipeAction(0);
        await(() -> !UserHelper.getInstance().isActivited());
        assertEquals("View Ticket", visit("1001").get("VisitStatus").asText());
        await(() -> activity.getString(R.string.view_ticket).equals(text(row(0), R.id.item_upcomingvisit_swipe_tvVisitStatus)));
    }
}
