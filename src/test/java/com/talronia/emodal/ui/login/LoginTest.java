package com.talronia.emodal.ui.login;

import static com.talronia.emodal.StandInServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.talronia.emodal.R;
import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.ui.activities.login.HtmlActivity;
import com.talronia.emodal.ui.activities.login.LoginActivity;
import com.talronia.emodal.ui.activities.login.WebViewActivity;
import com.talronia.emodal.ui.activities.preGate.MainActivityPregate;
import com.talronia.emodal.ui.fragments.login.DialogForgotEmailFragment;
import com.talronia.emodal.ui.fragments.login.DialogForgotPasswordFragment;
import com.talronia.emodal.ui.fragments.login.DialogVerifyCodeFragment;
import com.talronia.emodal.ui.fragments.login.LoginFragment;
import com.talronia.emodal.utils.SessionManager;
import com.talronia.emodal.utils.UserHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/** The login screen against the stand-in server: log in, terms, register and account confirmation, forgotten username and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * JUnit builds a new test instance, and so a new rule, for every test method; the tests read
     * the server's account records and session through it.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    static LoginActivity launch() {
        // setup() runs the full create/start/resume sequence, so the layout is inflated before any
        // helper looks up a view.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The cast requires the id to name an EditText; an id missing from the hierarchy gives a null
     * lookup and a NullPointerException.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // performClick runs the listener synchronously, but work it posts to the main looper, such
        // as fragment transactions, runs only when idle() drains the queue; replies from the
        // server are not covered by this and are awaited instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looking up views from the decor view reaches the fragment's fields inside the activity
     * window; the click comes last so it sees both values.
     */
    static void logIn(Activity login, String username, String password) {
        type(login.getWindow().getDecorView(), R.id.etUsername, username);
        type(login.getWindow().getDecorView(), R.id.etPassword, password);
        click(login.getWindow().getDecorView(), R.id.btnLogin);
    }

    static Intent awaitStarted(Activity activity) throws Exception {
        // Peeking leaves the intent queued so the condition can be polled repeatedly; taking it
        // afterwards removes it, so the next call sees the following start and not this one again.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Logs in on the login screen as a user does and returns the intent it starts. */
    public static Intent logInAs(String username, String password) throws Exception {
        LoginActivity login = launch();
        logIn(login, username, password);
        // Only the intent is returned; the started activity is not built, so callers construct it
        // themselves if they need it.
        return awaitStarted(login);
    }

    static void awaitToast(String text) throws Exception {
        // Only the latest toast counts, and if an earlier step already showed the same text, the
        // wait passes at once.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The text of the snackbar shown last. */
    static String snackbar(View view) {
        // Depth-first search in which a later match overwrites an earlier one, so the result is
        // the last snackbar text view in child order, and null when there is none; for example,
        // matches in children 0 and 2 yield child 2's text.
        String text = null;
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            text = ((TextView) view).getText().toString();
        }
        // The instanceof test in the loop condition ends the recursion at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String inner = snackbar(((ViewGroup) view).getChildAt(i));
            text = inner != null ? inner : text;
        }
        return text;
    }

    static void awaitSnackbar(Activity activity, String text) throws Exception {
        await(() -> text.equals(snackbar(activity.getWindow().getDecorView())));
    }

    static CharSequence error(View root, int layoutId) {
        // Gives null when no error is set; the callers call toString on it, so a missing error
        // fails the test with an exception.
        return ((TextInputLayout) root.findViewById(layoutId)).getError();
    }

    static void clickSpan(Activity activity, int id, String word) {
        TextView view = activity.findViewById(id);
        // The view's text must be Spanned; a plain string would fail this cast.
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Every clickable span whose covered text equals the word is fired directly with
            // onClick, which avoids working out a touch position; if no span matches, nothing
            // happens and a later wait times out.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(word)) {
                span.onClick(view);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialog(Activity activity, Class<? extends DialogFragment> type) throws Exception {
        // Looks up the platform DialogFragment by a tag equal to its class's full name; the
        // Callable re-reads the fragment manager on each poll.
        Callable<DialogFragment> find = () -> (DialogFragment) activity.getFragmentManager().findFragmentByTag(type.getName());
        // Waits until the fragment is added, its dialog exists and it is showing; the dialog's own
        // decor view is returned because dialog windows sit outside the activity's view hierarchy.
        await(() -> find.call() != null && find.call().getDialog() != null && find.call().getDialog().isShowing());
        return find.call().getDialog().getWindow().getDecorView();
    }

    @Test
    public void logInOpensTheHome() throws Exception {
        LoginActivity login = launch();
        logIn(login, "jdoe", "secret1");
        assertEquals(MainActivityPregate.class.getName(), awaitStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("jdoe", UserHelper.getInstance().getCurrentUser().getUsername());
        assertEquals("secret1", UserHelper.getInstance().savedPassword());
        // The session stores the expiry as a millisecond string; parseLong throws if the key is
        // missing.
        long expiry = Long.parseLong(rule.session().getValueFromKey(SessionManager.KEY_USER_ACCESS_TOKEN_EXPIRY_DATE_IN_MILLIS));
        assertTrue(expiry > System.currentTimeMillis() + 3500 * 1000L); // the token lasts 3600 s
    }

    @Test
    public void loginErrorsShowTheirMessages() throws Exception {
        LoginActivity login = launch();
        View root = login.getWindow().getDecorView();
        // A three-letter username is rejected by the screen itself; the error is read with no
        // wait, so the click alone must set it.
        logIn(login, "abc", "secret1");
        assertEquals(login.getString(R.string.str_valid_username), error(root, R.id.tiUserName).toString());
        logIn(login, "jdoe", "");
        // The empty password is also reported at once, this time as a toast.
        assertEquals(login.getString(R.string.str_valid_password), ShadowToast.getTextOfLatestToast());
        logIn(login, "jdoe", "wrong");
        // Each following case expects a snackbar text different from the one before, so a snackbar
        // left over from the previous step cannot satisfy the wait.
        awaitSnackbar(login, LoginFragment.TEXT_INCORRECT_PASSWORD);
        logIn(login, "nobody", "secret1");
        awaitSnackbar(login, LoginFragment.TEXT_EMAIL_NOT_FOUND);
        logIn(login, "solo", "secret3");
        awaitSnackbar(login, login.getString(R.string.not_affliated));
        // Removing a field from the account record makes the server's answer fail, which the
        // screen shows as the server's error text.
        rule.account("solo").remove("firstName");
        logIn(login, "solo", "secret3");
        awaitSnackbar(login, "Internal Server Error");
        // None of the failed attempts started an activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void termsAcceptedOnTheServerLeadToTheHome() throws Exception {
        LoginActivity login = launch();
        logIn(login, "anew", "secret2");
        Intent terms = awaitStarted(login);
        // Robolectric records the started intent but does not launch it, so the terms activity is
        // built from that intent by hand.
        HtmlActivity html = Robolectric.buildActivity(HtmlActivity.class, terms).setup().get();
        TextView text = html.findViewById(R.id.textView);
        // The terms text loads asynchronously, so the test waits for its opening words before
        // accepting.
        await(() -> text.getText().toString().startsWith("Terms of use"));
        click(html.getWindow().getDecorView(), R.id.buttonAccept);
        // Passes the terms activity's result code back into the login activity's onActivityResult,
        // which would otherwise never run.
        shadowOf(login).receiveResult(terms, shadowOf(html).getResultCode(), null);
        assertEquals(MainActivityPregate.class.getName(), awaitStarted(login).getComponent().getClassName());
        assertTrue(rule.account("anew").get("termsAccepted").asBoolean());
    }

    @Test
    public void termsRejectedClearTheSavedCredentials() throws Exception {
        LoginActivity login = launch();
        logIn(login, "anew", "secret2");
        Intent terms = awaitStarted(login);
        // The username is saved before terms are decided, so the rejection below has something to
        // clear.
        assertEquals("anew", UserHelper.getInstance().savedUsername());
        HtmlActivity html = Robolectric.buildActivity(HtmlActivity.class, terms).setup().get();
        click(html.getWindow().getDecorView(), R.id.buttonReject);
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Localytics");
        // The reject event must be the last entry logged under that tag.
        assertTrue(events.get(events.size() - 1).msg.startsWith("reject_tc "));
        shadowOf(login).receiveResult(terms, shadowOf(html).getResultCode(), null);
        // After rejection the saved username reads back as an empty string, and login stays open.
        assertEquals("", UserHelper.getInstance().savedUsername());
        assertFalse(login.isFinishing());
        assertFalse(rule.account("anew").get("termsAccepted").asBoolean());
    }

    @Test
    public void registerLinkAndUnconfirmedAccountOpenTheWebPage() throws Exception {
        LoginActivity login = launch();
        clickSpan(login, R.id.tvRegister, login.getString(R.string.register));
        // The register span starts an activity whose url extra carries the registration page
        // address.
        assertTrue(awaitStarted(login).getStringExtra("url").contains("UserRegistration?clientId=YOUR_CLIENT_ID"));
        logIn(login, "pending", "secret4");
        Intent confirm = awaitStarted(login);
        // The unconfirmed account gets a confirmation page address ending in its user id.
        assertTrue(confirm.getStringExtra("url").endsWith("ConfirmAccount?Client_id=YOUR_CLIENT_ID&user_Uid=1004"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, confirm).setup().get();
        // The page's WebView is the first child of that layout, and it must have loaded exactly
        // the url extra.
        assertEquals(confirm.getStringExtra("url"), shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.rl_webviewlayout)).getChildAt(0)).getLastLoadedUrl());
        click(web.getWindow().getDecorView(), R.id.back);
        Intent back = shadowOf(web).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // Back goes to a new login activity with CLEAR_TASK set in its flags.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void answersAfterTheAppWentToTheBackgroundOrTheScreenTurned() throws Exception {
        // The controller is kept so the test can drive pause, stop, restart and recreate.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        clickSpan(login, R.id.lblForgot, login.getString(R.string.str_username));
        type(dialog(login, DialogForgotEmailFragment.class), R.id.etEmail, "jdoe@example.com");
        synchronized (rule.server) { // the server answers once the app is in the background
            click(dialog(login, DialogForgotEmailFragment.class), R.id.btnSend);
            // While the lock is held, the activity is paused, its state saved and stopped, so the
            // reply and its toast arrive while it is in the background.
            controller.pause().saveInstanceState(new Bundle()).stop();
        }
        awaitToast(login.getString(R.string.username_sent));
        controller.restart().resume();
        synchronized (rule.server) { // the server answers only in wait(), so the terms flag request comes back after the turn
            logIn(login, "jdoe", "secret1");
            await(() -> {
                // wait(5) releases the server's monitor for 5 ms so held replies can go out; the
                // poll ends once the current user has been stored.
                rule.server.wait(5);
                return UserHelper.getInstance().getCurrentUser() != null;
            });
            // Recreating the activity while still holding the lock leaves the remaining reply to
            // arrive after the old instance is gone.
            controller.recreate();
        }
        // The new instance comes from controller.get(), and logging in on it must still reach the
        // home screen.
        logIn(controller.get(), "jdoe", "secret1");
        assertEquals(MainActivityPregate.class.getName(), awaitStarted(controller.get()).getComponent().getClassName());
    }

    @Test
    public void forgotUsernameIsSentToAValidEmail() throws Exception {
        LoginActivity login = launch();
        clickSpan(login, R.id.lblForgot, login.getString(R.string.str_username));
        View dialog = dialog(login, DialogForgotEmailFragment.class);
        // An address without a top-level domain is rejected locally; the error is asserted with no
        // wait.
        type(dialog, R.id.etEmail, "jdoe@example");
        click(dialog, R.id.btnSend);
        assertEquals(login.getString(R.string.str_please_enter_a_valid_email_address), error(dialog, R.id.tiEmail).toString());
        type(dialog, R.id.etEmail, "nobody@example.com");
        click(dialog, R.id.btnSend);
        // An unknown address reaches the server and ends in the generic error toast.
        awaitToast(login.getString(R.string.str_errorOccurs));
        type(dialog, R.id.etEmail, "jdoe@example.com");
        click(dialog, R.id.btnSend);
        awaitToast(login.getString(R.string.username_sent));
    }

    @Test
    public void forgotPasswordSetsANewOneWithTheRecoveryCode() throws Exception {
        LoginActivity login = launch();
        clickSpan(login, R.id.lblForgot, login.getString(R.string.str_password));
        View dialog = dialog(login, DialogForgotPasswordFragment.class);
        type(dialog, R.id.etUsername, "jdoe");
        click(dialog, R.id.btnSend);
        // The code dialog opens only after the server has answered the username request.
        View verify = dialog(login, DialogVerifyCodeFragment.class);
        String code = rule.account("jdoe").get("verificationCode").asText();
        // The wrong code is chosen so it can never equal the real one: "111111" if the code is
        // "000000", otherwise "000000"; for example, a code of 482913 makes the test type 000000.
        type(verify, R.id.etVerificationCode, "000000".equals(code) ? "111111" : "000000");
        type(verify, R.id.etPasswordNew, "newpass1");
        type(verify, R.id.etPasswordConfirm, "newpass1");
        click(verify, R.id.btnSubmit);
        // A wrong code gives the generic error toast and leaves the dialog open for the second
        // try.
        awaitToast(login.getString(R.string.str_errorOccurs));
        type(verify, R.id.etVerificationCode, code);
        click(verify, R.id.btnSubmit);
        awaitToast(login.getString(R.string.password_updated));
        // The new password must now log in, which proves the server stored it.
        logIn(login, "jdoe", "newpass1");
        assertNotNull(awaitStarted(login));
    }
}
