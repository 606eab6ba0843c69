/*
 * Tests the profile and change-password screens against the rule's server, with jdoe logged in
 * before each test. Each test starts the activity through Robolectric, types into fields, taps
 * save, and then checks field errors, toasts, UserHelper's current user or saved password, or a
 * new login through the LoginTest helpers. Saved changes are confirmed by logging in again, which
 * fetches the account from the server.
 */
package com.talronia.emodal.ui.login;

import static com.talronia.emodal.ui.login.LoginTest.awaitToast;
import static com.talronia.emodal.ui.login.LoginTest.click;
import static com.talronia.emodal.ui.login.LoginTest.error;
import static com.talronia.emodal.ui.login.LoginTest.logInAs;
import static com.talronia.emodal.ui.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.talronia.emodal.R;
import com.talronia.emodal.StandInServerRule;
import com.talronia.emodal.ui.activities.login.ChangePasswordActivity;
import com.talronia.emodal.ui.activities.login.ProfileActivity;
import com.talronia.emodal.utils.UserHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Profile and change password, signed in as jdoe, with their validation rules. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Before
    public void signIn() throws Exception {
        logInAs("jdoe", "secret1");
    }

    private static String text(View root, int id) {
        // The id must name an EditText.
        return ((EditText) root.findViewById(id)).getText().toString();
    }

    @Test
    public void profileIsShownAndSavedOnTheServer() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View root = profile.getWindow().getDecorView();
        assertEquals("John", text(root, R.id.etName));
        assertFalse(root.findViewById(R.id.etUsername).isEnabled());
        // Changing only the email leads to the "not updated" toast, and the current user keeps its
        // old email.
        type(root, R.id.etEmail, "anew@example.com");
        click(root, R.id.btnSave);
        awaitToast(profile.getString(R.string.str_profile_not_updated));
        assertEquals("jdoe@example.com", UserHelper.getInstance().getCurrentUser().getEmail());
        type(root, R.id.etName, "Johnny");
        type(root, R.id.etEmail, "johnny@example.com");
        type(root, R.id.etPhone, "5551234567");
        ((Spinner) root.findViewById(R.id.spType)).setSelection(1);
        click(root, R.id.btnSave);
        awaitToast(profile.getString(R.string.str_profile_updated));
        assertEquals("Driver", UserHelper.getInstance().getCurrentUser().getType());
        // The current user is cleared so that the values checked next come from a fresh login, not
        // from the local copy.
        UserHelper.getInstance().setCurrentUser(null);
        logInAs("jdoe", "secret1");
        assertEquals("Johnny", UserHelper.getInstance().getCurrentUser().getFirstName());
        assertEquals("johnny@example.com", UserHelper.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void profileRulesNameEmailAndPhoneLength() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View root = profile.getWindow().getDecorView();
        // A name made only of a space is rejected as empty.
        type(root, R.id.etName, " ");
        click(root, R.id.btnSave);
        assertEquals(profile.getString(R.string.str_please_enter_a_name), error(root, R.id.tiName).toString());
        type(root, R.id.etName, "John");
        type(root, R.id.etEmail, "john@");
        click(root, R.id.btnSave);
        assertEquals(profile.getString(R.string.str_please_enter_a_valid_email_address), error(root, R.id.tiEmail).toString());
        type(root, R.id.etEmail, "jdoe@example.com");
        String phoneRule = profile.getString(R.string.str_please_enter_a_phone_number_with_a_length_between_10_and_14_chars);
        // Lengths 9 and 15 are both rejected, and 14 is then accepted, so the phone rule keeps the
        // length between 10 and 14.
        for (String phone : new String[]{"555123456", "555123456789012"}) {
            type(root, R.id.etPhone, phone);
            click(root, R.id.btnSave);
            assertEquals(phoneRule, error(root, R.id.tiPhone).toString());
        }
        type(root, R.id.etPhone, "55512345678901");
        click(root, R.id.btnSave);
        assertNull(error(root, R.id.tiPhone));
    }

    @Test
    public void changePasswordChecksTheCurrentOne() throws Exception {
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        View root = change.getWindow().getDecorView();
        type(root, R.id.etPassword, "wrong");
        type(root, R.id.etPasswordNew, "newpass1");
        type(root, R.id.etPasswordConfirm, "newpass1");
        click(root, R.id.btnSave);
        // A wrong current password fails on the server and gives the generic error toast.
        awaitToast(change.getString(R.string.str_errorOccurs));
        type(root, R.id.etPassword, "secret1");
        click(root, R.id.btnSave);
        awaitToast(change.getString(R.string.password_updated));
        // On success the screen finishes and the saved password becomes the new one.
        assertTrue(change.isFinishing());
        assertEquals("newpass1", UserHelper.getInstance().savedPassword());
        logInAs("jdoe", "newpass1");
    }

    @Test
    public void newPasswordIs5To30AndConfirmed() {
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        View root = change.getWindow().getDecorView();
        String lengthRule = change.getString(R.string.str_please_enter_your_new_password_with_a_length_between_4_and_24_chars);
        type(root, R.id.etPassword, "secret1");
        // Four and 31 characters are rejected, while 5 and 30 pass: these are the bounds the code
        // checks.
        for (String bad : new String[]{"abcd", "abcdefghijabcdefghijabcdefghijk"}) {
            type(root, R.id.etPasswordNew, bad);
            click(root, R.id.btnSave);
            assertEquals(lengthRule, error(root, R.id.tiNewPassword).toString());
        }
        for (String good : new String[]{"abcde", "abcdefghijabcdefghijabcdefghij"}) {
            type(root, R.id.etPasswordNew, good);
            // With a blank confirmation, the new-password error clears and the confirmation error
            // shows instead.
            type(root, R.id.etPasswordConfirm, "");
            click(root, R.id.btnSave);
            assertNull(error(root, R.id.tiNewPassword));
            assertEquals(change.getString(R.string.str_your_passwords_doens_t_match), error(root, R.id.tiConfirmPassword).toString());
        }
        // This differs from the 30-character password only in the case of its last letter, and it
        // gets the separate mismatch error, so the comparison is case-sensitive.
        type(root, R.id.etPasswordConfirm, "abcdefghijabcdefghijabcdefghiJ");
        click(root, R.id.btnSave);
        assertEquals(change.getString(R.string.str_pass_mismatch), error(root, R.id.tiConfirmPassword).toString());
    }
}
