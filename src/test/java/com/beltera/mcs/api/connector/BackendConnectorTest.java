/*
 * Tests the connector path from end to end. Each test starts a local BackendServer in setUp and
 * stops it in tearDown. send builds a ConnectorRequest and a URL from CardAppServerConfigManager
 * and two string resources, and hands both to ConnectorManager. await then idles the main looper
 * until the shared Callback holds an answer or an error. JUnit makes a new test instance for each
 * test method, so each test gets a fresh Callback, but later sends within one test overwrite its
 * fields.
 */
package com.beltera.mcs.api.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

/**
 * A backend request goes the way ApiClient sends it (ConnectorManager, TokenRequest,
 * VolleyHttpHandler, JacksonRequest) to the stand-in backend the app's resources name, and the
 * answer comes back to the request's callback; an error answer comes back as an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class BackendConnectorTest {

    private BackendServer server;
    private Context app;
    /**
     * The second test reuses this recorder for both of its sends. Its answer field is still set
     * from the first send, so that test waits on the error field instead.
     */
    private final Callback callback = new Callback();

    @Before
    public void setUp() throws IOException {
        // Started anew for each test, so the preferences and session one test leaves on the server
        // are gone when the next test starts.
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requestReachesTheBackendAndItsAnswerComesBack() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("", "card-2");
        send("cards", params);

        // The connector answers asynchronously, so the assertions can only run after await has
        // seen onDataReceived store the answer.
        await(() -> callback.answer != null);
        // every key is "" at run time: the backend stored the value under it, and of the answer's
        // fields the last one, the action (the API name), is what a JSON reader keeps
        assertEquals("card-2", server.preferences().get(""));
        assertEquals("cards", callback.answer.get(""));
        // assertSame checks identity, so the callback must get back the very map object that was
        // passed to send.
        assertSame(params, callback.request);
        assertNull(callback.error);
    }

    @Test
    public void errorAnswerComesBackAsAnError() throws Exception {
        send("cards", new HashMap<>());
        await(() -> callback.answer != null);
        // The first exchange has finished before the session is ended, so the second send is the
        // one the server turns down.
        server.endSession();

        send("cards", new HashMap<>());
        await(() -> callback.error != null);
        // The failure reaches onError, not onDataReceived, and its int code is what the test
        // checks.
        assertEquals(440, callback.errorCode);
    }

    private void send(String apiName, Map<String, Object> params) throws Exception {
        ConnectorRequest request = new ConnectorRequest();
        request.setApiName(apiName);
        request.setConnectorId(ConnectorId.CBES);
        request.setParameters(params);
        CardAppServerConfigManager config = CardAppServerConfigManager.getInstance();
        // The URL parts join in this order: base URL, path, the CBES absolute URL resource, the
        // API version resource, a slash, then the API name. For "cards" the URL therefore ends in
        // "/cards".
        String url = config.getBaseUrl() + config.getPath()
                + app.getString(StringResourceIds2.app_cbesAbsoluteUrl_value)
                + app.getString(StringResourceIds2.app_cbesAPIVersion_value) + "/" + apiName;
        ConnectorManager.getInstance().execute(request, url, app, "", callback);
    }

    private static void await(BooleanSupplier done) {
        // The loop has a ten-second deadline and fails with "no answer" once the wall clock passes
        // it. Each round idles the main looper so posted callbacks run, then sleeps 20 ms to give
        // the server thread time.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed and letting the
                // loop spin on.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Keeps the last request, answer, error code and message the connector reports; onMessage is
     * ignored.
     */
    private static class Callback implements ConnectorCallback {
        Map<String, Object> request;
        Map<String, Object> answer;
        String error;
        int errorCode;

        @Override
        public void onError(int code, String message) {
            errorCode = code;
            error = message;
        }

        @Override
        public void onDataReceived(Map<String, Object> request, Map<String, Object> answer) {
            this.request = request;
            this.answer = answer;
        }

        @Override
        public void onMessage(String message) {
        }
    }
}
