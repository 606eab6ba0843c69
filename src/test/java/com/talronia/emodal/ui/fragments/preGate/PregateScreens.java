package com.talronia.emodal.ui.fragments.preGate;

import static com.talronia.emodal.StandInServerRule.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.R;
import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.models.User;
import com.talronia.emodal.notification.NotificationConstants;
import com.talronia.emodal.server.PregateApi;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.utils.MyProgressDialog;
import com.talronia.emodal.utils.UserHelper;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the pre-gate screens against the stand-in server, signed in as a user with pre-gate access. */
public abstract class PregateScreens {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    MainActivityPregate activity;

    @Before
    public void signIn() throws Exception {
        rule.signIn("jdoe", "secret1");
        rule.session().setFlagFromKey("pregate_access", true);
        User user = new User();
        user.setUserId(42);
        UserHelper.getInstance().setCurrentUser(user);
        grantLocationAndPhoneState();
    }

    /** The permissions the pre-gate home asks for: fine and coarse location, phone state. */
    static void grantLocationAndPhoneState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** The intent a tapped notification opens the pre-gate home with; extras are key, value, key, value... */
    public static Intent notification(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityPregate.class)
                .putExtra(NotificationConstants.KEY_FROM_NOTIFICATION, true);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Starts the pre-gate home and taps its pre-gate tile. */
    void openList() throws Exception {
        activity = Robolectric.buildActivity(MainActivityPregate.class).setup().get();
        activity.findViewById(R.id.fragment_landing_rlPregate).performClick();
        await(() -> list() != null && list().getAdapter() != null);
    }

    Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    UpComingVisitFragment visits() {
        return (UpComingVisitFragment) top();
    }

    RecyclerView list() {
        return activity.findViewById(R.id.fragment_upcoming_rvUpcomingVist);
    }

    int rows() {
        // the list has no adapter while the screen reloads (after going back to it, or on a search)
        return list().getAdapter() == null ? 0 : list().getAdapter().getItemCount();
    }

    /** The row at a position, scrolled into view. */
    View row(int position) throws Exception {
        return StandInServerRule.row(list(), position);
    }

    String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Swipes the row open and taps its action. */
    SwipeLayout swipeAction(int position) throws Exception {
        SwipeLayout swipe = (SwipeLayout) row(position);
        swipe.open(SwipeLayout.DragEdge.Right);
        swipe.findViewById(R.id.item_upcomingvisit_swipe_rl_speedgate).performClick();
        return swipe;
    }

    /** The last dialog with buttons still showing. */
    AlertDialog alert() throws Exception {
        await(() -> alertOrNull() != null);
        return alertOrNull();
    }

    private static AlertDialog alertOrNull() {
        AlertDialog last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && !(dialog instanceof MyProgressDialog) && dialog.isShowing()) {
                last = (AlertDialog) dialog;
            }
        }
        return last;
    }

    void answer(int button) throws Exception {
        alert().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void scrollToEnd() {
        list().scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list().scrollToPosition(rows() - 1);
    }

    /** The GPS provider reports this place; minutes moves its clock on, past the last update's interval. */
    public static void locate(double latitude, double longitude, int minutes) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis() + minutes * 60000L);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + minutes * 60000000000L);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    ObjectNode visit(String id) {
        return PregateApi.visit(rule.server.seed, id);
    }
}
