/*
 * Robolectric tests of the pre-gate home activity. They cover its landing tiles and drawer items
 * opening their screens, notification extras routing to fragments, the store version check dialog,
 * the options menu, sign out, merged server messages and repeated progress dialogs. Before each
 * test, AsyncTask work runs in place on the caller and location and phone-state permissions are
 * granted. home builds the activity from an intent and drains the main looper. top reads the
 * fragment on top of the HOME stack, which most checks inspect.
 */
package com.talronia.emodal.ui.fragments.preGate;

import static com.talronia.emodal.StandInServerRule.await;
import static com.talronia.emodal.application.AppStartTest.assertTutorial;
import static com.talronia.emodal.ui.fragments.preGate.PregateScreens.grantLocationAndPhoneState;
import static com.talronia.emodal.ui.fragments.preGate.PregateScreens.notification;
import static com.talronia.emodal.ui.login.LoginTest.logInAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talronia.emodal.R;
import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.models.pregate.UpcomingVisitsModel;
import com.talronia.emodal.notification.NotificationConstants;
import com.talronia.emodal.ui.activities.availability.MainActivity;
import com.talronia.emodal.ui.activities.login.LoginActivity;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.ui.fragments.emptyReturn.EmptyReturnFragment;
import com.talronia.emodal.ui.fragments.emptyReturn.EmptyReturnSearchFragment;
import com.talronia.emodal.utils.CustomDailogs;
import com.talronia.emodal.utils.UserHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/** The pre-gate home, its drawer, menu, sign out, notification routes and update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Before
    public void runTheUpdateCheckInPlace() {
        // Runnable::run executes each AsyncTask body on the calling thread when it is started, so
        // the update check has finished by the time home returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        grantLocationAndPhoneState();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivityPregate home(Intent intent) {
        // Idling after setup runs posted work, such as fragment transactions, before any check
        // reads the stacks.
        MainActivityPregate home = Robolectric.buildActivity(MainActivityPregate.class, intent).setup().get();
        idle();
        return home;
    }

    /**
     * Extras are alternating key and value strings, handed straight to notification.
     */
    private static MainActivityPregate notified(String... extras) {
        return home(notification(extras));
    }

    private static Fragment top(MainActivityPregate home) {
        // Always reads the HOME stack, whatever tab is current.
        return home.mStacks.get(MainActivityPregate.HOME).peek();
    }

    private static String visitId(Fragment fragment) {
        // The "visit" argument is a Parceler-wrapped UpcomingVisitsModel, so it is unwrapped
        // before its visit id is read.
        return ((UpcomingVisitsModel) Parcels.unwrap(fragment.getArguments().getParcelable("visit"))).getVisitId();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void menu(Activity activity, int id) {
        // clickMenuItem delivers an options item selection, and idling lets the resulting dialog
        // or activity start settle.
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    @Test
    public void loginOpensTheHomeWhoseDrawerItemsOpenTheirScreens() throws Exception {
        MainActivityPregate home = home(logInAs("jdoe", "secret1"));
        assertTrue(top(home) instanceof LandingPageFragment);
        for (int id : new int[]{R.id.fragment_landing_rlImprotContainer, R.id.fragment_landing_rlPregate, R.id.fragment_landing_rl_eri}) {
            assertTrue(home.findViewById(id).isShown());
        }
        RecyclerView drawer = home.findViewById(R.id.recycler_view);
        // The drawer lays out 5 rows, with "Pre-Gate" at position 1.
        assertEquals(5, drawer.getChildCount());
        assertEquals("Pre-Gate", ((TextView) drawer.getChildAt(1).findViewById(R.id.nav_item_tvTitle)).getText().toString());

        Class<?>[] screens = {UpComingVisitFragment.class, MainActivity.class, EmptyReturnSearchFragment.class, ProfileActivity.class};
        int[] tiles = {R.id.fragment_landing_rlPregate, R.id.fragment_landing_rlImprotContainer, R.id.fragment_landing_rl_eri};
        // Drawer items 1 to 4 map to screens[item - 1]: upcoming visits, the watchlist activity,
        // the empty-return search and the profile activity. tiles lists the first three in the
        // same order, so item 4 has no tile.
        for (int item = 1; item <= 4; item++) {
            home.mDrawerLayout.openDrawer(GravityCompat.START, false);
            idle();
            drawer.getChildAt(item).performClick();
            // A second of clock time plus computeScroll lets the drawer finish closing before its
            // state is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            home.mDrawerLayout.computeScroll();
            idle();
            assertFalse(home.mDrawerLayout.isDrawerOpen(GravityCompat.START));
            assertOpened(home, screens[item - 1]);
            if (item <= tiles.length) {
                home.findViewById(tiles[item - 1]).performClick();
                idle();
                assertOpened(home, screens[item - 1]);
            }
        }
    }

    /** The screen is the started activity or the top fragment, which back leaves for the landing page. */
    private static void assertOpened(MainActivityPregate home, Class<?> screen) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started after the previous call.
        Intent started = shadowOf(home).getNextStartedActivity();
        if (started != null) {
            assertEquals(screen.getName(), started.getComponent().getClassName());
        } else {
            assertTrue(screen.isInstance(top(home)));
            // the screen's loads land before the user leaves it
            RecyclerView visits = home.findViewById(R.id.fragment_upcoming_rvUpcomingVist);
            AutoCompleteTextView lines = home.findViewById(R.id.fragment_empty_return_search_etLines);
            // Either view may be absent, depending on which screen is on top, and an absent view
            // counts as ready.
            await(() -> (visits == null || visits.getAdapter() != null) && (lines == null || lines.getAdapter() != null));
            home.onBackPressed();
            idle();
            assertTrue(top(home) instanceof LandingPageFragment);
        }
    }

    @Test
    public void notificationsOpenTheScreenTheyName() {
        // A "UC" notification passes its filter "O" into the fragment's arguments. "TD" and
        // "ATTCH" open their fragment for visit 10140, and "ERI" opens the results with the line
        // code in the arguments. "TD" without a reference id, and an unknown id, both stay on the
        // landing page.
        assertEquals("O", top(notified(NotificationConstants.KEY_INTERFSCE_ID, "UC",
                NotificationConstants.KEY_UPCOMIN_FILTER, "O")).getArguments().getString(NotificationConstants.KEY_UPCOMIN_FILTER));
        Fragment ticket = top(notified(NotificationConstants.KEY_INTERFSCE_ID, "TD", NotificationConstants.KEY_REFERENCE_ID, "10140"));
        assertTrue(ticket instanceof TicketDetailFragment);
        assertEquals("10140", visitId(ticket));
        Fragment attachments = top(notified(NotificationConstants.KEY_INTERFSCE_ID, "ATTCH", NotificationConstants.KEY_REFERENCE_ID, "10140"));
        assertTrue(attachments instanceof AttachmentFragment);
        assertEquals("10140", visitId(attachments));
        Fragment emptyReturn = top(notified(NotificationConstants.KEY_INTERFSCE_ID, "ERI", NotificationConstants.KEY_DATE, "2024-05-02",
                NotificationConstants.KEY_SHIPPING_LINE_CODE, "MSC", NotificationConstants.KEY_PORT_CODE, "LA"));
        assertTrue(emptyReturn instanceof EmptyReturnFragment);
        assertEquals("MSC", emptyReturn.getArguments().getString(NotificationConstants.KEY_SHIPPING_LINE_CODE));
        assertTrue(top(notified(NotificationConstants.KEY_INTERFSCE_ID, "TD")) instanceof LandingPageFragment);
        assertTrue(top(notified(NotificationConstants.KEY_INTERFSCE_ID, "XX")) instanceof LandingPageFragment);
    }

    @Test
    public void updateDialogShowsOnADifferentStoreVersionOnly() {
        home(new Intent());
        assertNull(ShadowDialog.getLatestDialog());
        ((ObjectNode) rule.server.seed.get("store")).put("com.talronia.emodal", "2.0");
        MainActivityPregate home = home(new Intent());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertEquals("Update 2.0 is available", shadowOf(update).getTitle().toString().trim());
        update.dismiss();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuActionsOfTheHome() {
        MainActivityPregate home = home(new Intent());
        menu(home, R.id.menu_aboutus);
        // About shows "Version 1.0", help shows the tutorial checked by assertTutorial, and
        // settings starts ProfileActivity.
        assertEquals("Version 1.0", text(ShadowDialog.getLatestDialog(), android.R.id.message));
        menu(home, R.id.menu_contact);
        assertEquals(home.getString(R.string.menu_contactUs_dialog_message), text(ShadowDialog.getLatestDialog(), android.R.id.message));
        menu(home, R.id.menu_help);
        assertTutorial(ShadowDialog.getLatestDialog());
        menu(home, R.id.menu_settings);
        assertEquals(ProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutClearsTheCredentialsAndOpensTheLogin() throws Exception {
        MainActivityPregate home = home(logInAs("jdoe", "secret1"));
        menu(home, R.id.menu_singout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.str_logout_request), text(confirm, android.R.id.message));
        // button1 is the dialog's positive button. Confirming clears the saved username and
        // password to empty strings, leaves no current user and starts the login with
        // FLAG_ACTIVITY_CLEAR_TASK.
        confirm.findViewById(android.R.id.button1).performClick();
        idle();
        assertEquals("", UserHelper.getInstance().savedUsername());
        assertEquals("", UserHelper.getInstance().savedPassword());
        assertNull(UserHelper.getInstance().getCurrentUser());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void severalServerMessagesShowInOneDialog() throws Exception {
        LandingPageFragment landing = (LandingPageFragment) top(home(new Intent()));
        // Clears the dialogs recorded during startup, so the count below covers only this call.
        ShadowDialog.reset();
        // org.json accepts single-quoted strings. Both messageDetail values end up in one dialog,
        // joined by a newline.
        landing.handleErrorMessage(new JSONObject("{'Messages':[{'messageDetail':'Gate closed'},{'messageDetail':'Try later'}]}"));
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Gate closed\nTry later", text(ShadowDialog.getLatestDialog(), android.R.id.message));
    }

    @Test
    public void aNewProgressDoesNotPressBackOnTheHome() {
        MainActivityPregate home = home(new Intent());
        CustomDailogs dialogs = new CustomDailogs(home);
        // Two calls pass the activity and one passes only a message. Afterwards the home must not
        // be finishing, and the progress dialog must still be showing.
        dialogs.showProgress(home, "Loading");
        dialogs.showProgress(home, "Loading");
        dialogs.showProgress("Please wait");
        idle();
        assertFalse(home.isFinishing());
        assertTrue(dialogs.isProgressShowing());
    }

    @Test
    public void backFromAScreenOpenedOverTheResultsShowsThemAgain() throws Exception {
        rule.signIn("jdoe", "secret1");
        // The ERI notification opens the results. Drawer position 3 then opens the search over
        // them, and back brings the results fragment and its items back.
        MainActivityPregate home = notified(NotificationConstants.KEY_INTERFSCE_ID, "ERI", NotificationConstants.KEY_DATE, "12/26/2030",
                NotificationConstants.KEY_SHIPPING_LINE_CODE, "[\"OCLN\"]", NotificationConstants.KEY_PORT_CODE, "LALB");
        await(() -> results(home) > 0);
        home.mDrawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(3).performClick();
        // the search's load lands before the user leaves it
        await(() -> {
            AutoCompleteTextView lines = home.findViewById(R.id.fragment_empty_return_search_etLines);
            return lines != null && lines.getAdapter() != null;
        });
        home.onBackPressed();
        await(() -> top(home) instanceof EmptyReturnFragment && results(home) > 0);
    }

    private static int results(MainActivityPregate home) {
        RecyclerView list = home.findViewById(R.id.fragment_emptyreturn_rvEmptyReturn);
        // Returns 0 while the list or its adapter is absent, so await can poll before the results
        // fragment exists.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
