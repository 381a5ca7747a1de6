/*
 * Runs the sign-in area's screens one test at a time against a backend server started fresh for
 * each test, with subscriber-1 set as the current subscriber. Most tests build one screen with
 * setup, click through it and check what it returns, starts or stores; the instant-access test
 * also hands the dialog's result back to the screen that opened it. Static state on
 * CardAppBiometricManager and InstantAccessActivity outlives a test, so tearDown resets it after
 * each one. awaitRequest waits for both the request and the app's broadcast of the answer before a
 * test ends.
 */
package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beltera.cardappbiometric.CardAppBiometricManager;
import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.userjourney.CompanionAppDialogActivity;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import standin.BackendServer;

/**
 * The sign-in area's screens as their callers open them, against the stand-in backend. (The
 * sign-in form, passcode, EULA and wizard screens cannot build at run time: see the report.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class SignInAreaTest {

    private BackendServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // a normal unrooted device: release builds carry no build tags (the root gate reads them)
        ShadowBuild.setTags(null);
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // This is the subscriber id that the biometric success test expects to be recorded and
        // that the migration flag's key ends with.
        MCSUserModel.getSharedInstance(app).setUniqueSubscriberCredentials("subscriber-1");
    }

    @After
    public void tearDown() {
        // Stopped after every test, so the next setUp starts its own server.
        server.stop();
        // Enrollment and the attempt counter are static, so without these resets one test's
        // changes would reach the next.
        CardAppBiometricManager.setEnrolled(true);
        InstantAccessActivity.resetAuthorizationAttempts();
    }

    @Test
    public void biometricStepConfirmedRecordsTheSubscribersBiometricSignIn() {
        Activity step = Robolectric.buildActivity(LoginFingerprint.class).setup().get();
        // Runs the callbacks posted to the main looper, which the step's outcome waits on.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(step.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
        MCSUserModel user = MCSUserModel.getSharedInstance(app);
        assertEquals("subscriber-1", user.getFingerPrintAttemptedSubscriberId());
        assertTrue(user.isFingerprintOptionEnabled());
    }

    @Test
    public void biometricStepErrorReturnsItsTextForTheSignInToShow() {
        // Makes the next authentication fail with code 105 and this text, which the step must
        // return as its result extra.
        CardAppBiometricManager.failNextAuthentication(105, "Too many attempts");
        Activity step = Robolectric.buildActivity(LoginFingerprint.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginFingerprint.RESULT_BIOMETRIC_ERROR, shadowOf(step).getResultCode());
        assertEquals("Too many attempts",
                shadowOf(step).getResultIntent().getStringExtra(IntKeyStringDecoder.decode(21, "")));
        // A failed step records no subscriber id.
        assertNull(MCSUserModel.getSharedInstance(app).getFingerPrintAttemptedSubscriberId());
    }

    @Test
    public void wrongPasscodeCountsDownAndLocksInstantAccessOut() {
        InstantAccessActivity access = Robolectric.buildActivity(InstantAccessActivity.class).setup().get();
        // Clicking set starts the authorization dialog; its intent is built into a real dialog
        // below, so the dialog carries the same extras.
        access.findViewById(ViewIds.set_button).performClick();
        Intent authorization = shadowOf(access).getNextStartedActivity();
        assertEquals(InstantAccessAuthorizationDialogActivity.class.getName(), authorization.getComponent().getClassName());

        Activity dialog = Robolectric.buildActivity(InstantAccessAuthorizationDialogActivity.class, authorization).setup().get();
        TextView passcode = dialog.findViewById(ViewIds.edittext_instant_access_dialog_passcode);
        // On attempts 1 and 2, each wrong passcode keeps the dialog open, raises the shared
        // counter to the attempt number and shows the retry text.
        for (int attempt = 1; attempt < 3; attempt++) {
            passcode.setText("9999");
            dialog.findViewById(ViewIds.button_instant_access_dialog_authorize).performClick();
            assertFalse(dialog.isFinishing());
            assertEquals(attempt, InstantAccessActivity.getAuthorizationAttemptCount());
            assertEquals("Wrong passcode. Try again.",
                    ((TextView) dialog.findViewById(ViewIds.text_instant_access_dialog_title)).getText().toString());
        }
        // The third wrong passcode ends it: the dialog finishes with RESULT_TOO_MANY_TRIES and the
        // counter goes back to 0.
        passcode.setText("9999");
        dialog.findViewById(ViewIds.button_instant_access_dialog_authorize).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(InstantAccessActivity.RESULT_TOO_MANY_TRIES, shadowOf(dialog).getResultCode());
        assertEquals(0, InstantAccessActivity.getAuthorizationAttemptCount());

        // The dialog's result does not reach the opener by itself here, so it is handed back by
        // hand; the opener then shows Not authorized and hides set.
        shadowOf(access).receiveResult(authorization, InstantAccessActivity.RESULT_TOO_MANY_TRIES, new Intent());
        assertEquals("Not authorized", ((TextView) access.findViewById(ViewIds.title)).getText().toString());
        assertEquals(View.GONE, access.findViewById(ViewIds.set_button).getVisibility());
    }

    @Test
    public void companionDialogSendsTheUserToTheParentAppsStorePage() {
        Activity dialog = Robolectric.buildActivity(CompanionAppDialogActivity.class).setup().get();
        assertEquals("MCS works together with your Beltera Mobile Banking app.",
                ((TextView) dialog.findViewById(ViewIds.description)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(ViewIds.login).getVisibility());

        // The button opens the parent app's store page as a market: URI with ACTION_VIEW and
        // closes the dialog.
        dialog.findViewById(ViewIds.go_to_container_app).performClick();
        Intent store = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.beltera.mobilebanking"), store.getData());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void registrationChecksItsFormBeforeSendingIt() throws Exception {
        Activity registration = Robolectric.buildActivity(UserRegistrationActivity.class).setup().get();
        TextView message = registration.findViewById(ViewIds.text_hint);
        ((TextView) registration.findViewById(ViewIds.text_login_username)).setText("newuser");
        ((TextView) registration.findViewById(ViewIds.text_login_password)).setText("Secret1!");
        ((TextView) registration.findViewById(ViewIds.edittext_passcode)).setText("Secret2!");
        // The card number is still empty, so this first click fails on the card check; the
        // mismatched passwords are reported only once a card number is in.
        registration.findViewById(ViewIds.set_button).performClick();
        assertEquals("Enter a valid card number.", message.getText().toString());

        ((TextView) registration.findViewById(ViewIds.card_number)).setText("4111111111111111");
        registration.findViewById(ViewIds.set_button).performClick();
        assertEquals("Enter a login ID and the same password twice.", message.getText().toString());
        // Neither failed check sends anything to the backend.
        assertTrue(server.preferences().isEmpty());

        ((TextView) registration.findViewById(ViewIds.edittext_passcode)).setText("Secret1!");
        registration.findViewById(ViewIds.set_button).performClick();
        // Matching passwords let the form through, so the request is sent; the wait also covers
        // the backend's answer.
        awaitRequest();
        // every key is "" at run time: the request carries the last value the screen put
        assertEquals("Secret1!", server.preferences().get(""));
    }

    @Test
    public void migrationSkipMarksTheSubscriberMigratedAndOpensHome() {
        Activity migration = Robolectric.buildActivity(UserMigrationSetup.class).setup().get();
        // Skipping the step must store the migrated flag and open the home screen.
        migration.findViewById(ViewIds.text_skip_this_step).performClick();

        // the flag LoginActivity.routeAfterLogin and PasscodeActivity read, under the same names
        assertTrue(app.getSharedPreferences(IntKeyStringDecoder.decode(6, ""), Context.MODE_PRIVATE)
                .getBoolean(IntKeyStringDecoder.decode(169, "") + "subscriber-1", false));
        assertEquals("com.beltera.mcs.spendinsights.view.LandingScreenActivity",
                shadowOf(migration).getNextStartedActivity().getComponent().getClassName());
        assertTrue(migration.isFinishing());
    }

    /**
     * Polls every 20 ms, idling the main looper each round, for at most about 10000 ms (around 500
     * rounds), and fails with a message once the deadline passes.
     */
    private void awaitRequest() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // until its answer is back too (the app's broadcast), so that it is not delivered in the next test
        while (server.preferences().isEmpty() || shadowOf((Application) app).getBroadcastIntents().isEmpty()) {
            // Checked at the top of each round, so a missing request fails the test instead of
            // hanging it.
            assertTrue("no request reached the backend", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
