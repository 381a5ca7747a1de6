package com.beltera.mcs.dcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.dcs.api.ErrorType;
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
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.manager.JourneyType;
import com.beltera.mcs.dcs.cardissuance.utils.DcsRequestUtils;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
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

    private HttpServer server;
    private DcsRoutes dcs;
    private Context app;
    private final Journey journey = new Journey();

    @Before
    public void setUp() throws IOException {
        dcs = new DcsRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                BackendServer.configuredPort()), 0);
        server.createContext(DcsRoutes.PATH, dcs);
        server.start();
        app = RuntimeEnvironment.getApplication();
        DcsManager.getInstance().refresh(app);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void applicationGoesThroughTheStepsTheServerNames() {
        DcsFlowInteractor flow = new DcsFlowInteractor();
        flow.fetchAppReferenceId(app, DcsRequestUtils.buildAppReferenceParams(app, false), journey);
        await(() -> journey.reference != null);
        AppReferenceIdResponse.Content reference = journey.reference.getResponseDataList().get(0);
        assertTrue(reference.isNewApplication());
        DcsManager.getInstance().saveApplicationReference(Robolectric.setupActivity(android.app.Activity.class),
                reference.getApplicationReferenceId());

        JourneyTypeResponse.Content step = loadStep(flow);
        assertEquals(JourneyType.TERMS, JourneyType.fromString(step.getProcessType()));
        assertEquals(Arrays.asList(1), step.getContentIdList());

        // the terms of the step's content id are shown; accepting them moves the journey on
        Terms terms = new Terms();
        TermsAndConditionsInteractor termsInteractor = new TermsAndConditionsInteractor();
        termsInteractor.getTermsAndConditions(app, step.getContentIdList().get(0), terms);
        await(() -> terms.document != null);
        assertTrue(terms.document.getResponseDataList().get(0).getTermsContent().contains("Terms 1"));
        termsInteractor.updateTermsAndConditions(app, 1, terms);
        await(() -> terms.updated != null);
        assertEquals(0, terms.updated.getResponseStatus().getStatusCode());

        assertEquals(JourneyType.SIGNATURE, JourneyType.fromString(loadStep(flow).getProcessType()));
        // the application is still open: home offers to resume it
        assertEquals("SIGNATURE", dcs.currentStep());
    }

    @Test
    public void homeHearsOfAPendingApplicationAndAFailedRequestComesBackAsANetworkError() {
        Pending pending = new Pending();
        PendingApplicationsPresenter presenter = new PendingApplicationsPresenter(
                Robolectric.setupActivity(android.app.Activity.class), pending);
        presenter.loadPendingApplications();
        await(() -> pending.answered);
        assertFalse(pending.info.hasPendingApplication());

        // with no application in progress the server refuses a step's update (409)
        Terms terms = new Terms();
        new TermsAndConditionsInteractor().updateTermsAndConditions(app, 1, terms);
        await(() -> terms.error != null);
        assertEquals(ErrorType.NETWORK_ERROR, terms.error);
        assertNull(terms.updated);
    }

    private JourneyTypeResponse.Content loadStep(DcsFlowInteractor flow) {
        journey.step = null;
        flow.fetchJourneyType(app, JourneyType.INITIAL.getString(), journey);
        await(() -> journey.step != null);
        return journey.step.getResponseDataList().get(0);
    }

    private static void await(BooleanSupplier done) {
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
