/*
 * Tests the card issuance journey against an HttpServer that serves DcsRoutes at DcsRoutes.PATH,
 * bound on loopback at BackendServer's configured port. Each test drives interactors, presenters
 * or managers, then polls the main looper with await. The wait ends when a recording callback
 * (Journey, Terms or Pending) holds an answer or error, or when the host activity's shadow reports
 * a newly started screen. dcs.currentStep shows how far the server has moved the application. A
 * test therefore moves the journey on by sending a terms update and waiting for the next step
 * before it asks for the next screen. Other tests cover how failures map to ErrorType, the
 * multipart body, a new application with no reference, and a layout-declared checkbox.
 */
package com.beltera.mcs.dcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.android.volley.Request;
import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.cardissuance.controller.CardIssuanceFlowPresenter;
import com.beltera.mcs.dcs.cardissuance.controller.PendingApplicationsPresenter;
import com.beltera.mcs.dcs.cardissuance.data.interactor.DcsFlowInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interactor.TermsAndConditionsInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.JourneyLocationCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.TermsUpdateCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsUpdateResponse;
import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.manager.JourneyType;
import com.beltera.mcs.dcs.cardissuance.utils.DcsRequestUtils;
import com.beltera.mcs.dcs.cardissuance.views.activity.completion.JourneyCompletionActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.resumemenu.ResumeMenuActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.signature.SignatureActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.termsandconditions.TermsAndConditionsActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedCheckBox;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.BackendServer;
import standin.DcsRoutes;

/**
 * Apply for a card: the journey's requests go the way the app sends them (interactors,
 * DcsCardIssuanceApi, DcsApiManager, VolleyHttpHandler) to the stand-in DCS server at the app's DCS
 * base URL, and the server's answers come back to the journey read into its response classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class DcsJourneyTest {

    /**
     * Created in setUp and stopped with no delay in tearDown. Each test builds a new DcsRoutes, so
     * the server-side journey state never outlives its test.
     */
    private HttpServer server;
    private DcsRoutes dcs;
    private Context app;
    /**
     * One recorder per test instance. loadStep clears its step before each fetch so an older
     * answer cannot end the wait.
     */
    private final Journey journey = new Journey();

    @Before
    public void setUp() throws IOException {
        // a normal unrooted device: release builds carry no build tags (the root gate reads them)
        ShadowBuild.setTags(null);
        dcs = new DcsRoutes();
        // Bound to the loopback address on the port BackendServer is configured with; a backlog of
        // 0 lets the system use its default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                BackendServer.configuredPort()), 0);
        server.createContext(DcsRoutes.PATH, dcs);
        server.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void journeyOpensTheScreenOfEachStepTheServerNames() {
        // the phone permissions the journey asks for before it asks for the application reference
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_PHONE_NUMBERS);
        // the screen that starts the journey is its loading view (DcsView), as home is
        ResumeMenuActivity host = Robolectric.setupActivity(ResumeMenuActivity.class);
        // (its device id, which the journey's session keeps, is made after the screen is up: the
        // installation id and the screens' resume flag share one preference key at run time)
        CardIssuanceManager.getInstance().initialize(host, host, true);

        // nextScreen blocks until the journey has started an activity from the host.
        Intent terms = nextScreen(host);
        assertEquals(TermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());
        // the terms screen reads its content ids under the key the journey puts them
        assertEquals(Arrays.asList(1), terms.getSerializableExtra(XorStringDecoder.decode("", 11 * 59)));

        // the applicant accepts the terms (as the terms screen does) and the journey goes on
        new TermsAndConditionsInteractor().updateTermsAndConditions(app, 1, new Terms());
        // The update is asynchronous, so this wait makes sure the server has reached SIGNATURE
        // before the journey is asked for its next screen.
        await(() -> "SIGNATURE".equals(dcs.currentStep()));
        // After this call the journey opens the screen for the server's current step, as the next
        // assertion shows.
        CardIssuanceManager.getInstance().onJourneyDeclined(host, null);
        Intent signature = nextScreen(host);
        assertEquals(SignatureActivity.class.getName(), signature.getComponent().getClassName());
        // The signature screen's ids are read under a key from a different decoder; content id 2
        // belongs to this step.
        assertEquals(Arrays.asList(2), signature.getSerializableExtra(IntKeyStringDecoder.decode(6, "")));

        // Accepting content id 2 moves the server on to COMPLETED.
        new TermsAndConditionsInteractor().updateTermsAndConditions(app, 2, new Terms());
        await(() -> "COMPLETED".equals(dcs.currentStep()));
        CardIssuanceManager.getInstance().onJourneyDeclined(host, null);
        Intent completion = nextScreen(host);
        assertEquals(JourneyCompletionActivity.class.getName(), completion.getComponent().getClassName());
        // The completion screen carries content id 3 under yet another key.
        assertEquals(Arrays.asList(3), completion.getSerializableExtra(XorStringDecoder.decode("", 27 * 19)));
    }

    /**
     * Waits until the host has started an activity and returns its intent. The one-element array
     * lets the lambda hand back the value it polled. getNextStartedActivity removes the intent it
     * returns, so each call yields the next screen.
     */
    private static Intent nextScreen(android.app.Activity host) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void applicationGoesThroughTheStepsTheServerNames() {
        // Refreshes the DCS manager against the app before the flow's first request.
        DcsManager.getInstance().refresh(app);
        DcsFlowInteractor flow = new DcsFlowInteractor();
        // The reference arrives through Journey.onAppReferenceIdLoaded. A failure reaches
        // onAppReferenceError, which throws while await idles the looper and so fails the test.
        flow.fetchAppReferenceId(app, DcsRequestUtils.buildAppReferenceParams(app, false), journey);
        await(() -> journey.reference != null);
        // Only the first entry of the response data list is used.
        AppReferenceIdResponse.Content reference = journey.reference.getResponseDataList().get(0);
        assertTrue(reference.isNewApplication());
        // The reference is saved through a plain activity before loadStep, which keeps the order
        // of getting a reference first and loading a step second.
        DcsManager.getInstance().saveApplicationReference(Robolectric.setupActivity(android.app.Activity.class),
                reference.getApplicationReferenceId());

        JourneyTypeResponse.Content step = loadStep(flow);
        // fromString turns the server's process type text into the enum; the first step is TERMS
        // with the single content id 1.
        assertEquals(JourneyType.TERMS, JourneyType.fromString(step.getProcessType()));
        assertEquals(Arrays.asList(1), step.getContentIdList());

        // the terms of the step's content id are shown; accepting them moves the journey on
        Terms terms = new Terms();
        TermsAndConditionsInteractor termsInteractor = new TermsAndConditionsInteractor();
        // Fetches the terms document for the step's first content id, here 1.
        termsInteractor.getTermsAndConditions(app, step.getContentIdList().get(0), terms);
        await(() -> terms.document != null);
        // The returned terms text contains "Terms 1", which ties the document to the content id
        // that was asked for.
        assertTrue(terms.document.getResponseDataList().get(0).getTermsContent().contains("Terms 1"));
        termsInteractor.updateTermsAndConditions(app, 1, terms);
        await(() -> terms.updated != null);
        // The update answer's status code is 0.
        assertEquals(0, terms.updated.getResponseStatus().getStatusCode());

        // A fresh loadStep now reports SIGNATURE, because accepting content 1 moved the server on.
        assertEquals(JourneyType.SIGNATURE, JourneyType.fromString(loadStep(flow).getProcessType()));
        // the application is still open: home offers to resume it
        assertEquals("SIGNATURE", dcs.currentStep());
    }

    @Test
    public void homeHearsOfAPendingApplicationAndFailedRequestsComeBackAsErrors() {
        Pending pending = new Pending();
        PendingApplicationsPresenter presenter = new PendingApplicationsPresenter(
                Robolectric.setupActivity(android.app.Activity.class), pending);
        // The answer comes through one of the two PendingApplicationsView callbacks, and either
        // one ends the wait.
        presenter.loadPendingApplications();
        await(() -> pending.answered);
        // A fresh server holds no application, so the info object it sends reports none pending.
        assertFalse(pending.info.hasPendingApplication());

        // with no application in progress the server refuses a step's update (409)
        Terms terms = new Terms();
        new TermsAndConditionsInteractor().updateTermsAndConditions(app, 1, terms);
        await(() -> terms.error != null);
        // A refused update is reported to Terms as NETWORK_ERROR, and onTermsUpdated is never
        // called.
        assertEquals(ErrorType.NETWORK_ERROR, terms.error);
        assertNull(terms.updated);

        // an error page in place of the JSON answer comes back as a server error
        server.removeContext(DcsRoutes.PATH);
        server.createContext(DcsRoutes.PATH, exchange -> {
            byte[] page = "<html>Service unavailable</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        Terms document = new Terms();
        new TermsAndConditionsInteractor().getTermsAndConditions(app, 1, document);
        await(() -> document.error != null);
        // A 200 status whose body is not JSON comes back as SERVER, which tells an unreadable
        // answer apart from the refused request above.
        assertEquals(ErrorType.SERVER, document.error);
        assertNull(document.document);
    }

    @Test
    public void uploadWithoutFilePartsStillBuildsItsBodyWithTheTextFields() throws Exception {
        // a name outside ASCII goes out whole, in the request's charset
        DcsMultipartRequest upload = new DcsMultipartRequest(Request.Method.POST, "http://localhost/dcs/upload", null,
                Collections.singletonMap("applicantName", "Zoë Smith"), null, response -> { }, error -> { });
        // Reading the body back as UTF-8 finds the name intact only if it was encoded in UTF-8.
        assertTrue(new String(upload.getBody(), StandardCharsets.UTF_8).contains("Zoë Smith"));
    }

    @Test
    public void aNewApplicationWithoutAReferenceDismissesTheLoadingView() {
        ResumeMenuActivity host = Robolectric.setupActivity(ResumeMenuActivity.class);
        CardIssuanceFlowPresenter presenter = new CardIssuanceFlowPresenter(host, host, CardIssuanceManager.getInstance());
        // The dialog is shown first so the test can see onAppReferenceIdLoaded dismiss it.
        host.showDcsLoadingView(host);
        assertTrue(host.getLoadingDialog().isShowing());
        // the server marks a new application but gives it no reference: nothing opens, the loading view goes
        presenter.onAppReferenceIdLoaded(new Gson().fromJson(
                "{\"responseDataList\":[{\"newApplication\":true,\"applicationReferenceId\":\"\"}]}",
                AppReferenceIdResponse.class));
        assertFalse(host.getLoadingDialog().isShowing());
        // getNextStartedActivity returns null, so no screen was started.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void signatureScreensTermsBoxDeclaredCheckedInItsLayoutShowsChecked() {
        // the box's tint is read while the superclass constructor sets the layout's checked state
        OndotBrandedCheckBox box = new OndotBrandedCheckBox(app,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.checked, "true").build());
        assertTrue(box.isChecked());
    }

    /**
     * Clears the shared step first, always asks for the INITIAL journey type, and returns the
     * first entry of the answer.
     */
    private JourneyTypeResponse.Content loadStep(DcsFlowInteractor flow) {
        journey.step = null;
        flow.fetchJourneyType(app, JourneyType.INITIAL.getString(), journey);
        await(() -> journey.step != null);
        return journey.step.getResponseDataList().get(0);
    }

    private static void await(BooleanSupplier done) {
        // Same polling as the other tests: a ten-second deadline, the main looper idled each round
        // so callbacks run, then a 20 ms sleep.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A failed journey or reference request throws AssertionError from its callback, which fails
     * the test while the looper is idled. Location, completion and base-response callbacks are
     * ignored.
     */
    private static class Journey implements JourneyLocationCallback {
        AppReferenceIdResponse reference;
        JourneyTypeResponse step;

        @Override
        public void onAppReferenceIdLoaded(AppReferenceIdResponse response) {
            reference = response;
        }

        @Override
        public void onJourneyTypeLoaded(JourneyTypeResponse response) {
            step = response;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onLocationError(ErrorType error, String message) {
        }

        @Override
        public void onJourneyError(ErrorType error, String message) {
            throw new AssertionError(message);
        }

        @Override
        public void onLocationReceived(Location location) {
        }

        @Override
        public void onAppReferenceError(ErrorType error, String message) {
            throw new AssertionError(message);
        }

        @Override
        public void onBaseResponse(BaseDcsResponse response) {
        }
    }

    /**
     * Each callback stores what it receives. Both error callbacks keep only the type, so tests
     * check the kind of error but not which callback fired or its message.
     */
    private static class Terms implements TermsUpdateCallback {
        TermsResponse document;
        TermsUpdateResponse updated;
        ErrorType error;

        @Override
        public void onTermsRetrieved(TermsResponse response) {
            document = response;
        }

        @Override
        public void onTermsUpdated(TermsUpdateResponse response) {
            updated = response;
        }

        @Override
        public void onTermsRequestError(ErrorType type, String message) {
            error = type;
        }

        @Override
        public void onTermsRequestFailure(ErrorType type, String message) {
            error = type;
        }
    }

    /**
     * answered is set by either callback so await ends on either outcome; info is set only when
     * showPendingApplication is called.
     */
    private static class Pending implements PendingApplicationsView {
        CheckPendingApplicationsResponse.PendingApplicationInfo info;
        boolean answered;

        @Override
        public void showPendingApplication(CheckPendingApplicationsResponse.PendingApplicationInfo info) {
            this.info = info;
            answered = true;
        }

        @Override
        public void onNoPendingApplications() {
            answered = true;
        }
    }
}
