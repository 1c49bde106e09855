/*
 * Robolectric tests that drive the account screens by typing into their fields and clicking their
 * buttons. They then check the Firebase current user, the stored profile, the latest toast and the
 * next activity started. signUp creates the account directly through FirebaseAuth, and login
 * drives the login screen. Clicks that start asynchronous work are followed by idle() before any
 * assertion, so that posted callbacks have run. The Feeds rule gives each test a fresh server; no
 * test here writes a feed answer.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.brimelia.tech.Model.Users;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, profile, log in, password reset, log out and account deletion, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Every test signs up or logs in with this one address; signUp pairs it with the password that
     * the login tests reuse.
     */
    static final String EMAIL = "ana@gmail.com";

    @Rule
    public Feeds feeds = new Feeds();

    /**
     * Sets the text of the EditText inside the TextInputLayout with this id; an id that names any
     * other kind of view fails with a ClassCastException.
     */
    private static void type(Activity a, int field, String text) {
        ((TextInputLayout) a.findViewById(field)).getEditText().setText(text);
    }

    /**
     * Runs the tasks already due on the main looper, so that listeners and posted callbacks finish
     * before the assertions read their effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next activity intent the given activity started and returns its class name, or null
     * when none was started; each call uses up one intent.
     */
    private static String next(Activity a) {
        Intent started = shadowOf(a).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    /**
     * Reads the node uid/users/profile; getResult is read straight away, with no wait on the task.
     */
    private static DataSnapshot profile(String uid) {
        return FirebaseDatabase.getInstance().getReference().child(uid).child("users").child("profile").get().getResult();
    }

    /**
     * Creates the account outside the UI and returns its uid; getCurrentUser is read right after
     * the create call, so the tests expect the new user to be signed in at once.
     */
    private static String signUp() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(EMAIL, "secret1");
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /**
     * Opens a fresh login screen, submits EMAIL with the given password and runs the looper; the
     * activity is returned so the caller can see which screen it started.
     */
    private Activity login(String password) {
        Activity login = Robolectric.buildActivity(LoginsActivity.class).setup().get();
        type(login, R.id.inputLogEmail, EMAIL);
        type(login, R.id.inputLogPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        idle();
        return login;
    }

    @Test
    public void registerCreatesTheAccountAndOpensTheProfileScreen() {
        // A valid address with matching passwords of at least six characters must sign the user in
        // and move on to profile setup.
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.inputEmail, EMAIL);
        type(reg, R.id.inputPassword, "secret1");
        type(reg, R.id.inputConfirmPassword, "secret1");
        reg.findViewById(R.id.btnRegister).performClick();
        idle();
        assertEquals(EMAIL, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(ProfileSettingActivity.class.getName(), next(reg));
    }

    @Test
    public void registerShowsTheFieldErrors() {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each row is email, password, confirmation and the expected toast text: an empty address,
        // a three-character password, then confirmations that differ.
        String[][] cases = {{"", "secret1", "secret1", "The format Email is incorrect"},
                {EMAIL, "abc", "abc", "Password must be more than 6 characters"},
                {EMAIL, "secret1", "secret2", "Password did not match"}};
        for (String[] c : cases) {
            type(reg, R.id.inputEmail, c[0]);
            type(reg, R.id.inputPassword, c[1]);
            type(reg, R.id.inputConfirmPassword, c[2]);
            reg.findViewById(R.id.btnRegister).performClick();
            idle();
            // The toast text doubles as the failure message, so a failed check shows what was
            // actually displayed.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(c[3]));
        }
        // No row may create an account, so nobody is signed in afterwards.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void profileScreenSavesThePickedPictureAndOpensHome() {
        // The profile screen needs a signed-in user, whose uid locates the stored profile.
        String uid = signUp();
        Activity setup = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        setup.findViewById(R.id.changeProfiless).performClick();
        // The picture button must ask for content through ACTION_GET_CONTENT; the request is then
        // answered with RESULT_OK and a resource URI for the app's own profile drawable.
        Intent pick = shadowOf(setup).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        String picture = "android.resource://com.brimelia.tech/" + R.drawable.profile;
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(picture)));
        setup.findViewById(R.id.btnUpdate).performClick();
        idle();
        // The saved Users record must hold exactly the URI string that was picked.
        assertEquals(picture, profile(uid).getValue(Users.class).getProfileImages());
        assertEquals(MainActivity.class.getName(), next(setup));
    }

    @Test
    public void loginOpensHomeOnlyWithTheRightPassword() {
        signUp();
        // Signing out means the login screen is the only way back in.
        FirebaseAuth.getInstance().signOut();
        Activity wrong = login("wrong12");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("The password is invalid"));
        // A rejected password must not start any activity.
        assertNull(next(wrong));
        Activity right = login("secret1");
        assertEquals(MainActivity.class.getName(), next(right));
        assertEquals(EMAIL, FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void resetScreenSendsForATypedAddressAndRefusesAnEmptyOne() {
        signUp();
        Activity reset = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        reset.findViewById(R.id.btnReset).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Enter your email"));
        assertNull(next(reset));
        ((EditText) reset.findViewById(R.id.inputPasswordReset)).setText(EMAIL);
        reset.findViewById(R.id.btnReset).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Check your email"));
        assertEquals(LoginsActivity.class.getName(), next(reset));
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        signUp();
        // The click is followed by the assertions with no idle(), so the test expects the sign-out
        // and the new intent to happen during the click itself.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.navView).findViewById(R.id.logout).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginsActivity.class.getName(), next(home));
    }

    @Test
    public void deleteAccountClearsTheProfileThenRemovesTheAccount() {
        String uid = signUp();
        // Seeds a profile under the user's node so that its removal can be checked afterwards.
        FirebaseDatabase.getInstance().getReference().child(uid).child("users").child("profile").setValue(new Users("content://p"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.navView).findViewById(R.id.deleteAccount).performClick();
        // The delete item opens a confirmation dialog, and the test confirms through its positive
        // button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Three effects are checked: the profile data is gone, nobody is signed in, and the
        // register screen was opened.
        assertFalse(profile(uid).exists());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(RegisterActivity.class.getName(), next(home));
        // Logging in again with the old password must fail, because the account no longer exists.
        login("secret1");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no user record"));
    }
}
