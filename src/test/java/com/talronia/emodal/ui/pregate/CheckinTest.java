/*
 * Checks the pre-gate check-in flow for one visit: the move list, the per-move detail form with
 * its rules for each field type, submitting the check-in, and the server's answer. Before each
 * test, openCheckin signs in, builds the activity, pushes a CheckinFragment for the visit, waits
 * for two move rows and caches their container in rows. The helpers address form fields by child
 * position (container at 1, line spinner at 2, checkbox at 3, seal chips at 4), so they depend on
 * the order of the server's fields for that visit. Results are read both from the screen and from
 * the server's seed records through PregateApi.visit.
 */
package com.talronia.emodal.ui.pregate;

import static com.talronia.emodal.StandInServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.textfield.TextInputLayout;
import com.talronia.emodal.R;
import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.models.pregate.UpcomingVisitsModel;
import com.talronia.emodal.server.PregateApi;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.ui.fragments.preGate.AttachmentFragment;
import com.talronia.emodal.ui.fragments.preGate.CheckinFragment;
import com.talronia.emodal.ui.fragments.preGate.MoveDetailFragment;
import com.talronia.emodal.ui.fragments.preGate.UpComingVisitFragment;
import com.talronia.emodal.widget.TagsEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckinTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private MainActivityPregate activity;
    /**
     * The container of the move rows; fillMove looks it up again after returning to the check-in
     * screen.
     */
    private ViewGroup rows;

    /** Opens the check-in of visit 1003 (a pending pickup with every field type, a checked-in drop-off). */
    @Before
    public void openCheckin() throws Exception {
        // A spinner tells its listener of a new selection only, as on a device (not of every setSelection).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        rule.signIn("jdoe", "secret1");
        activity = Robolectric.buildActivity(MainActivityPregate.class).setup().get();
        UpcomingVisitsModel visit = new UpcomingVisitsModel();
        visit.setVisitId("1003");
        // Only the id and plate are set; the moves and their fields come from the server.
        visit.setTruckPlate("8XYZ789");
        Bundle args = new Bundle();
        args.putParcelable(CheckinFragment.VISIT_EXTRA, Parcels.wrap(visit));
        CheckinFragment checkin = new CheckinFragment();
        checkin.setArguments(args);
        activity.pushFragments(activity.mCurrentTab, checkin, 1, true);
        // Waits until both move rows are laid out.
        await(() -> activity.findViewById(R.id.fragment_checkin_llMoveContainer) != null
                && ((ViewGroup) activity.findViewById(R.id.fragment_checkin_llMoveContainer)).getChildCount() == 2);
        rows = activity.findViewById(R.id.fragment_checkin_llMoveContainer);
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private Fragment top() {
        return activity.mStacks.get(activity.mCurrentTab).peek();
    }

    private View openMove() throws Exception {
        // Tapping the first row opens its detail form.
        rows.getChildAt(0).findViewById(R.id.llcontiner).performClick();
        await(() -> top() instanceof MoveDetailFragment && activity.findViewById(R.id.layout_move_llcontainer) != null);
        return activity.findViewById(R.id.layout_move_llcontainer);
    }

    private static View field(View form, int index) {
        return ((ViewGroup) form).getChildAt(index);
    }

    private static String error(View form, int index) {
        View field = field(form, index);
        // A field is either a TextInputLayout itself or holds one under that id; null means no
        // error is set.
        CharSequence error = (field instanceof TextInputLayout ? (TextInputLayout) field : (TextInputLayout) field.findViewById(R.id.filedInputTextLayout)).getError();
        return error == null ? null : error.toString();
    }

    private static TextView container(View form) {
        return field(form, 1).findViewById(R.id.fieldEditText);
    }

    private static TagsEditText chips(View form) {
        return field(form, 4).findViewById(R.id.fieldChipView);
    }

    /** Types a seal and the comma that ends it. */
    private static void addChip(View form, String seal) {
        // A comma ends a seal and turns it into a chip; idle() lets the view process the text
        // change.
        chips(form).append(seal);
        chips(form).append(",");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the pending pickup: line MSC, seal SL1, the seal confirmed or not, then Done. */
    private void fillMove(boolean confirmed) throws Exception {
        View form = openMove();
        ((Spinner) field(form, 2).findViewById(R.id.tvSpinner)).setSelection(2);
        if (confirmed) {
            // Left unchecked, the seal is not confirmed, and checkinWithErrors expects the server
            // to reject that.
            field(form, 3).findViewById(R.id.cbxField).performClick();
        }
        // No comma is typed, yet reopening shows "SL1" as a chip, so Done keeps the trailing text.
        chips(form).append("SL1");
        activity.findViewById(R.id.fragment_add_moveDetails_tvDone).performClick();
        await(() -> top() instanceof CheckinFragment && activity.findViewById(R.id.fragment_checkin_llMoveContainer) != null);
        rows = activity.findViewById(R.id.fragment_checkin_llMoveContainer);
    }

    private boolean pending(int row) {
        // A pending row shows its right arrow; a checked-in row hides it.
        return rows.getChildAt(row).findViewById(R.id.item_checkin_move_ivRight).getVisibility() == View.VISIBLE;
    }

    @Test
    public void checkinToSuccess() throws Exception {
        assertEquals("Pickup (Pending)", ((TextView) rows.getChildAt(0).findViewById(R.id.item_checkin_move_tvMove)).getText().toString());
        assertTrue(pending(0));
        assertFalse(pending(1));
        // Next stays disabled while any move is pending.
        assertFalse(activity.findViewById(R.id.fragment_checkin_fbtn_next).isEnabled());
        assertEquals("John Doe", ((TextView) activity.findViewById(R.id.fragment_checkin_etDriverName)).getText().toString());

        fillMove(true);
        assertFalse(pending(0));
        // Filling the only pending move enables Next.
        assertTrue(activity.findViewById(R.id.fragment_checkin_fbtn_next).isEnabled());

        // The values came back with the move: reopening shows them.
        View form = openMove();
        assertEquals("MSC", ((Spinner) field(form, 2).findViewById(R.id.tvSpinner)).getSelectedItem());
        assertTrue(((CheckBox) field(form, 3).findViewById(R.id.cbxField)).isChecked());
        assertEquals("[SL1]", chips(form).getObjects().toString());
        activity.findViewById(R.id.fragment_moveDetails_tvCancel).performClick();
        await(() -> activity.findViewById(R.id.fragment_checkin_fbtn_next) != null);

        // Next sends the check-in; a success popup with a yes button appears.
        activity.findViewById(R.id.fragment_checkin_fbtn_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.popup_checkin_success_tv_yes) != null);
        assertEquals("Activate", PregateApi.visit(rule.server.seed, "1003").get("VisitStatus").asText());
        String fields = PregateApi.visit(rule.server.seed, "1003").get("MoveTypes").get(0).get("FieldMap").toString();
        // The sent fields hold the chosen line, the checkbox as "Yes", and the seals in two slots
        // with the second one empty.
        assertTrue(fields, fields.contains("\"Value\":\"MSC\"") && fields.contains("\"Value\":\"Yes\"") && fields.contains("[\"SL1\",\"\"]"));

        ShadowDialog.getLatestDialog().findViewById(R.id.popup_checkin_success_tv_yes).performClick();
        // Yes leads to the attachments screen with its six items.
        await(() -> top() instanceof AttachmentFragment && activity.findViewById(R.id.fragment_attachment_rvAttachments) != null
                && ((RecyclerView) activity.findViewById(R.id.fragment_attachment_rvAttachments)).getChildCount() == 6);
    }

    @Test
    public void checkinWithErrors() throws Exception {
        fillMove(false);
        activity.findViewById(R.id.fragment_checkin_fbtn_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.popup_error_rvError) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView errors = popup.findViewById(R.id.popup_error_rvError);
        // The popup lists two rows: a header naming the move, then its error.
        await(() -> errors.getChildCount() == 2);
        assertEquals("Pickup", ((TextView) errors.getChildAt(0).findViewById(R.id.item_ticket_detail_error_tvHeader)).getText().toString());
        assertEquals("Seal intact must be confirmed", ((TextView) errors.getChildAt(1).findViewById(R.id.item_ticket_detail_error_tvTitle)).getText().toString());
        // After rejection the move is pending again, Next is disabled and the visit's status is
        // unchanged.
        assertTrue(pending(0));
        assertFalse(activity.findViewById(R.id.fragment_checkin_fbtn_next).isEnabled());
        assertEquals("Check In", PregateApi.visit(rule.server.seed, "1003").get("VisitStatus").asText());

        popup.findViewById(R.id.popup_error_ll_bottomOk).performClick();
        // OK on the error popup goes back to the upcoming visits list.
        await(() -> top() instanceof UpComingVisitFragment);
    }

    @Test
    public void formRulesPerFieldType() throws Exception {
        View form = openMove();
        assertEquals("45G1", ((TextView) field(form, 0).findViewById(R.id.fieldLabelText)).getText().toString());
        View done = activity.findViewById(R.id.fragment_add_moveDetails_tvDone);

        // With the container emptied, Done flags both the container and the seals as required.
        container(form).setText("");
        done.performClick();
        assertEquals("Container is required", error(form, 1));
        assertEquals("Seal is required", error(form, 4));
        // Nine characters are rejected as a container number.
        container(form).setText("CMAU12345");
        done.performClick();
        assertEquals("Invalid container number", error(form, 1));
        container(form).setText("CMAU1112223");
        // The error is read with no Done click, so a valid eleven-character number clears it as it
        // is typed.
        assertEquals(null, error(form, 1));

        // Chips: at most as many as the server's slots (2), each at most Maxlen (8) long.
        addChip(form, "SEAL-TOO-LONG");
        assertEquals("Each value must be 0 to 8 characters long", ShadowToast.getTextOfLatestToast());
        // S1 and S2 fill the two slots, and S3 is refused with a toast.
        for (String seal : new String[]{"S1", "S2", "S3"}) {
            addChip(form, seal);
        }
        assertEquals("You can not add more values for this field", ShadowToast.getTextOfLatestToast());
        assertEquals("[S1, S2]", chips(form).getObjects().toString());

        // The line spinner is required and still on "Select"; the checkbox never blocks.
        done.performClick();
        // Done is blocked while the spinner is still on its placeholder.
        assertTrue(top() instanceof MoveDetailFragment);
        ((Spinner) field(form, 2).findViewById(R.id.tvSpinner)).setSelection(1);
        done.performClick();
        // Any real option at position 1 is enough for Done to return to the check-in screen.
        await(() -> top() instanceof CheckinFragment);
    }

    @Test
    public void anOptionalContainerMustStillBeAContainerNumber() throws Exception {
        ((ObjectNode) PregateApi.visit(rule.server.seed, "1003").get("MoveTypes").get(0).get("FieldMap").get(1)).put("Required", "N");
        // Calling openCheckin again builds a new activity and fragment that read the changed seed.
        openCheckin();
        View form = openMove();
        ((Spinner) field(form, 2).findViewById(R.id.tvSpinner)).setSelection(1);
        chips(form).append("SL1");
        // A letter where a digit belongs makes the number invalid even though the field is
        // optional.
        container(form).setText("CMAUX112223");
        activity.findViewById(R.id.fragment_add_moveDetails_tvDone).performClick();
        // Draining the looper makes sure any navigation posted by Done has run before asserting
        // that the form is still on top.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid container number", error(form, 1));
        assertTrue(top() instanceof MoveDetailFragment);
    }
}
