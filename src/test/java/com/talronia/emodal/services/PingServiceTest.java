package com.talronia.emodal.services;

import static com.talronia.emodal.StandInServerRule.await;
import static com.talronia.emodal.ui.fragments.preGate.PregateScreens.locate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.db.LatLandDBProvider;
import com.talronia.emodal.models.pregate.Activate;
import com.talronia.emodal.server.PregateApi;
import com.talronia.emodal.utils.UserHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** While visit 1005 (active on the server) is the activated trip, each location is pinged and logged. */
@RunWith(RobolectricTestRunner.class)
public class PingServiceTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void activeTrip() throws Exception {
        rule.signIn("jdoe", "secret1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // the phone's identifiers are refused all the same, as on a current Android: the pings go without them
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        Activate activate = new Activate();
        activate.setVisit_id("1005");
        activate.setPort_code("YTI");
        activate.setUserid(42);
        activate.setPingType("T");
        // Frequency is in minutes: 2 becomes a GPS interval of 2 * 60000 = 120000 ms, as the first
        // test checks.
        activate.setPingFrequancy(2);
        UserHelper.getInstance().setActivate(activate);
        UserHelper.getInstance().setRequestType("ongoing");
        UserHelper.getInstance().activateRide();
    }

    PingService start() throws Exception {
        // startCommand passes no flags and start id 1. The wait lasts until the service has asked
        // LocationManager for GPS updates.
        PingService service = Robolectric.buildService(PingService.class).create().startCommand(0, 1).get();
        await(() -> interval() > 0);
        return service;
    }

    long interval() {
        List<android.location.LocationRequest> requests = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .getLocationRequests(LocationManager.GPS_PROVIDER);
        // Only the latest GPS request counts, so a frequency change shows up as a new request; 0
        // means no request yet.
        return requests.isEmpty() ? 0 : requests.get(requests.size() - 1).getIntervalMillis();
    }

    /** The type_field of each ping log row, in order. */
    List<String> log() {
        List<String> types = new ArrayList<>();
        // Reads every row of the provider's table in cursor order; try-with-resources closes the
        // cursor.
        try (Cursor cursor = app.getContentResolver().query(LatLandDBProvider.CONTENT_URI, null, null, null, null)) {
            while (cursor.moveToNext()) {
                types.add(cursor.getString(cursor.getColumnIndexOrThrow("type_field")));
            }
        }
        return types;
    }

    @Test
    public void pingSentAndLoggedThenFrequencyChanged() throws Exception {
        start();
        assertEquals(2 * 60000, interval());
        locate(33.7545, -118.2650, 0);
        // Waits until some row has type 0, while the first row written must still be type 6, so
        // row order matters.
        await(() -> log().contains("0"));
        assertEquals("6", log().get(0));

        ((ObjectNode) rule.server.seed.get("pregate").get("ping")).put("PingFrequency", 5);
        // The seed now answers PingFrequency 5. The ping for this second location must therefore
        // move the interval to 300000 ms and store 5 in UserHelper.
        locate(33.7550, -118.2600, 3);
        await(() -> interval() == 5 * 60000);
        assertEquals(5, UserHelper.getInstance().getPingFreqancy());
    }

    @Test
    public void aCompletedVisitEndsTheRide() throws Exception {
        List<String> completed = new ArrayList<>();
        // Registered before the service starts, so the completion broadcast, which carries
        // visit_id as an extra, cannot be missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                completed.add(intent.getStringExtra("visit_id"));
            }
        }, new IntentFilter("action_visit_completed"));
        // Marks visit 1005 as done on the server before any ping is sent, so the first ping's
        // answer must end the ride.
        PregateApi.visit(rule.server.seed, "1005").put("VisitStatus", PregateApi.DONE);
        PingService service = start();
        locate(33.7545, -118.2650, 0);
        await(() -> !completed.isEmpty());
        assertEquals("1005", completed.get(0));
        // Ending the ride clears the activated flag in UserHelper, and the service stops itself.
        assertFalse(UserHelper.getInstance().isActivited());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
