/*
 * Robolectric test of model rules. It covers how Container and ContainerDetails parse their date
 * fields from JSON, how a visit's status text selects its swipe action type, and whether a
 * Container keeps its fields through a Parceler parcel round trip.
 */
package com.talronia.emodal.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.talronia.emodal.models.pregate.UpcomingVisitsModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    @Test
    public void containerParsesBothDateFormatsAndDropsAnUnparseableRecord() throws Exception {
        Container millis = Container.createFromJson(new JSONObject(
                "{\"ContainerNumber\":\"MSCU1234567\",\"OnWatchlist\":true,\"AddedDtTm\":\"2026-03-04T05:06:07.890\"}"));
        assertEquals("MSCU1234567", millis.getContainerNumber());
        assertTrue(millis.isOnWatchlist());
        Calendar c = Calendar.getInstance();
        c.setTime(millis.getAddedDtTm());
        assertEquals(2026, c.get(Calendar.YEAR));
        // A millisecond value of 890 shows that the fraction after the dot was parsed rather than
        // dropped.
        assertEquals(890, c.get(Calendar.MILLISECOND));

        Container zoned = Container.createFromJson(new JSONObject(
                "{\"TerminalUpdateDtTm\":\"2026-03-04T05:06:07+0000\"}"));
        // Read in UTC: the +0000 offset pins the instant, so hour 5 holds whatever the default
        // time zone is.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTime(zoned.getTerminalUpdateDtTm());
        assertEquals(5, utc.get(Calendar.HOUR_OF_DAY));
        // Both stamps name the same instant. 07:06 at +02:00 minus two hours gives 05:06 UTC, and
        // Z is a zero offset, so both classes must give hour 5 for each stamp.
        for (String stamp : new String[]{"2026-03-04T07:06:07.890+02:00", "2026-03-04T05:06:07.890Z"}) {
            JSONObject json = new JSONObject().put("TerminalUpdateDtTm", stamp);
            utc.setTime(ContainerDetails.createFromJson(json).getTerminalUpdateDtTm());
            assertEquals(stamp, 5, utc.get(Calendar.HOUR_OF_DAY));
            utc.setTime(Container.createFromJson(json).getTerminalUpdateDtTm());
            assertEquals(stamp, 5, utc.get(Calendar.HOUR_OF_DAY));
        }

        // A date in another format makes createFromJson drop the record's fields. The object still
        // comes back, but the container number X set in the JSON reads back as null.
        Container bad = Container.createFromJson(new JSONObject(
                "{\"ContainerNumber\":\"X\",\"AddedDtTm\":\"04/03/2026\"}"));
        assertNull(bad.getContainerNumber());
    }

    @Test
    public void visitStatusTextDecidesTheSwipeAction() {
        UpcomingVisitsModel visit = new UpcomingVisitsModel();
        // Each status text maps to a type constant by position in the two arrays. The null status,
        // last, must fall back to check-in, the same as "Check In".
        String[] statuses = {"View Ticket", "Deactivate Visit", "ACTIVATE", "Check In", null};
        int[] types = {UpcomingVisitsModel.TYPE_VIEW_TICKET, UpcomingVisitsModel.TYPE_DEACTIVATE,
                UpcomingVisitsModel.TYPE_ACTIVATE, UpcomingVisitsModel.TYPE_CHECK_IN, UpcomingVisitsModel.TYPE_CHECK_IN};
        for (int i = 0; i < statuses.length; i++) {
            visit.setVisitStatus(statuses[i]);
            // String.valueOf turns the null status into the text "null" for the failure message.
            assertEquals(String.valueOf(statuses[i]), types[i], visit.getVisitType());
        }
    }

    @Test
    public void containerSurvivesAParcelRoundTrip() throws Exception {
        Container container = Container.createFromJson(new JSONObject(
                "{\"ContainerNumber\":\"TGHU7654321\",\"HasFees\":true,\"AddedDtTm\":\"2026-03-04T05:06:07.890\"}"));
        // Parcels.wrap produces the generated Container$$Parcelable. The position must be rewound
        // to 0 before reading, or readParcelable would start at the end of the written data.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(container), 0);
        parcel.setDataPosition(0);
        // The generated wrapper's class loader lets the parcel find that class while
        // unmarshalling.
        Parcelable read = parcel.readParcelable(Container$$Parcelable.class.getClassLoader());
        Container copy = Parcels.unwrap(read);
        assertEquals("TGHU7654321", copy.getContainerNumber());
        assertTrue(copy.isHasFees());
        // Dates compare with equals, so the copy must keep the full instant down to the
        // millisecond.
        assertEquals(container.getAddedDtTm(), copy.getAddedDtTm());
        parcel.recycle();
    }
}
