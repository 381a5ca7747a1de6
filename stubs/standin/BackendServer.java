/*
 * Stand-in for the app's backend: the card-services server (CBES) that com.beltera.mcs.api.ApiClient
 * reaches through ConnectorManager -> TokenRequest -> VolleyHttpHandler -> JacksonRequest. It is not
 * the real server: one small plain-Java HTTP server (com.sun.net.httpserver) on 127.0.0.1 that keeps
 * one subscriber's state in memory (subscriber, session token, cards, accounts, transactions,
 * preferences) and answers each request with the envelope ApiClient.handleResponse parses,
 * computed from the request and that state.
 *
 * Port: system property mcs.backend.port, else environment MCS_BACKEND_PORT, else 18090, the port
 * that the app's base-URL resources (app_cbesUrl_value, app_mde_cloudFeedbackServerUrl_value) name.
 * Start: BackendServer.start() / stop() from tests, or main() (README).
 *
 * The app writes and reads every JSON key and API name through decoder calls whose cipher text is
 * blank in this checkout, so at run time each of them is the empty string: the app sends
 * {"": <last value it put>} to <base>/cbes/v1 and reads its answer under the key "" alone.
 * wireKey() gives that run-time key for each field; the envelope is written field by field.
 *
 * Sign-in: the sign-in screen sends its form as a map whose keys are the form's field names, the
 * names this server gives the fields (FIELD_*). A request whose value is such a map (no other keys)
 * is a sign-in: the user id and password it carries are checked against the ones held here
 * (USER_ID, PASSWORD); a match starts a new session (a new session token in the subscriber entry),
 * anything else gets the error envelope. The form's fields are tagged with these names only from
 * an answer the app cannot read (see above), so the app's sign-in carries an empty form.
 */
package standin;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {

    public static final String PORT_PROPERTY = "mcs.backend.port";
    public static final String PORT_ENV = "MCS_BACKEND_PORT";
    public static final int DEFAULT_PORT = 18090;
    /** app_cbesAbsoluteUrl_value + app_cbesAPIVersion_value; the API name follows it. */
    public static final String CBES_PATH = "/cbes/v1";

    /** The held subscriber's login (the sign-in checks it). */
    public static final String USER_ID = "cardholder1";
    public static final String PASSWORD = "Passw0rd!";
    /** Names of the sign-in form's fields. */
    static final String FIELD_USER_ID = "userId";
    static final String FIELD_PASSWORD = "password";
    static final String FIELD_REMEMBER = "rememberMe";

    // envelope status codes the app tells apart (api.md 2.3)
    static final int OK = 0;
    static final int ERROR = 1;
    static final int SESSION_ERROR = 2;

    private final HttpServer http;
    private final ObjectMapper mapper = new ObjectMapper();

    // state of the one subscriber
    private final String credentials = UUID.randomUUID().toString();
    private final List<Map<String, Object>> cards = new ArrayList<>();
    private final List<Map<String, Object>> accounts = new ArrayList<>();
    private final List<Map<String, Object>> transactions = new ArrayList<>();
    private final Map<String, Object> preferences = new LinkedHashMap<>();
    private String sessionToken;
    private boolean sessionEnded;
    private int sessions;
    private int signIns;
    private boolean signedIn;

    private BackendServer(int port) throws IOException {
        for (int c = 1; c <= 2; c++) {
            cards.add(record("cardId", "card-" + c, "lastFour", String.format("%04d", 1000 * c + 11 * c),
                    "enabled", true, "defaultCard", c == 1));
            for (int t = 1; t <= 3; t++) {
                transactions.add(record("transactionId", "txn-" + c + "-" + t, "cardId", "card-" + c,
                        "amount", 12.5 * t * c, "merchant", "merchant-" + t));
            }
        }
        accounts.add(record("accountId", "account-1", "balance", 1250.0));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.createContext(DcsRoutes.PATH, new DcsRoutes());
        PlacesServer.register(http);
    }

    /** Starts a server on the port of the setting (or the default). */
    public static BackendServer start() throws IOException {
        return start(configuredPort());
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public static int configuredPort() {
        String value = System.getProperty(PORT_PROPERTY, System.getenv(PORT_ENV));
        return value == null || value.isEmpty() ? DEFAULT_PORT : Integer.parseInt(value.trim());
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Ends the current session, as the backend does when a session expires. */
    public synchronized void endSession() {
        sessionEnded = sessionToken != null;
    }

    public synchronized Map<String, Object> preferences() {
        return new LinkedHashMap<>(preferences);
    }

    /** Sign-in requests received so far. */
    public synchronized int signIns() {
        return signIns;
    }

    /** Whether the last sign-in matched the held login. */
    public synchronized boolean signedIn() {
        return signedIn;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start();
        System.out.println("stand-in backend on http://127.0.0.1:" + server.port() + CBES_PATH
                + " (login " + USER_ID + " / " + PASSWORD + ")");
    }

    /** The key under which the app writes and reads a field at run time (see the top). */
    static String wireKey(String field) {
        return "";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            if (!path.startsWith(CBES_PATH)) {
                answer(exchange, 404, envelope(ERROR, "no such resource: " + path, null, null, path));
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, envelope(ERROR, "POST expected", null, null, path));
            } else {
                String apiName = path.substring(CBES_PATH.length()).replaceFirst("^/", "");
                serve(exchange, apiName, read(exchange.getRequestBody()));
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized void serve(HttpExchange exchange, String apiName, byte[] body) throws IOException {
        Object request;
        try {
            request = mapper.readValue(body, Object.class);
        } catch (IOException e) {
            request = null;
        }
        if (!(request instanceof Map)) {
            answer(exchange, 400, envelope(ERROR, "a JSON object is expected", null, null, apiName));
            return;
        }
        if (sessionEnded) {
            sessionEnded = false;
            sessionToken = null;
            // 440 (login time-out), the code the app reports its failed requests with; Volley
            // would repeat a 401 once, into a new session
            answer(exchange, 440, envelope(SESSION_ERROR, "session expired", record("type", "session"), null, apiName));
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) request;
        Object form = fields.get(wireKey("form"));
        if (form instanceof Map && isSignInForm((Map<?, ?>) form)) {
            signIn(exchange, (Map<?, ?>) form, apiName);
            return;
        }
        if (sessionToken == null) {
            sessionToken = UUID.randomUUID().toString();
            sessions++;
        }
        // what the app sends it sets: its fields go to the subscriber's preferences
        preferences.putAll(fields);

        List<Object> payload = new ArrayList<>();
        payload.addAll(cards);
        payload.addAll(accounts);
        payload.addAll(transactions);
        payload.add(new LinkedHashMap<>(preferences));
        // the subscriber entry comes last: the app reads the last payload entry for its tokens
        payload.add(subscriberEntry());
        answer(exchange, 200, envelope(OK, "", null, payload, apiName));
    }

    private Map<String, Object> subscriberEntry() {
        return record("fiToken", sessionToken, "initialLogin", sessions == 1,
                "uniqueSubscriberCredentials", credentials);
    }

    private static boolean isSignInForm(Map<?, ?> form) {
        for (Object field : form.keySet()) {
            if (!FIELD_USER_ID.equals(field) && !FIELD_PASSWORD.equals(field) && !FIELD_REMEMBER.equals(field)) {
                return false;
            }
        }
        return true;
    }

    /** Checks the login the form carries; a match starts a new session. */
    private void signIn(HttpExchange exchange, Map<?, ?> form, String apiName) throws IOException {
        signIns++;
        signedIn = USER_ID.equals(form.get(FIELD_USER_ID)) && PASSWORD.equals(form.get(FIELD_PASSWORD));
        if (!signedIn) {
            answer(exchange, 200, envelope(ERROR, "The login ID or password is not correct.",
                    record("type", "credentials"), null, apiName));
            return;
        }
        sessionToken = UUID.randomUUID().toString();
        sessions++;
        List<Object> payload = new ArrayList<>();
        payload.add(subscriberEntry());
        answer(exchange, 200, envelope(OK, "", null, payload, apiName));
    }

    private static Map<String, Object> envelope(int code, String message, Object data, List<Object> payload,
                                                String action) {
        return record("status", record("code", code, "message", message, "data", data),
                "payload", payload == null ? new ArrayList<>() : payload, "action", action);
    }

    private static Map<String, Object> record(Object... pairs) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            record.put((String) pairs[i], pairs[i + 1]);
        }
        return record;
    }

    private void answer(HttpExchange exchange, int httpStatus, Map<String, Object> envelope) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (JsonGenerator json = mapper.getFactory().createGenerator(out)) {
            write(json, envelope);
        }
        byte[] bytes = out.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    // Writes field by field under the run-time keys, so fields that share a key all go on the wire.
    private void write(JsonGenerator json, Object value) throws IOException {
        if (value instanceof Map) {
            json.writeStartObject();
            for (Map.Entry<?, ?> field : ((Map<?, ?>) value).entrySet()) {
                json.writeFieldName(wireKey(String.valueOf(field.getKey())));
                write(json, field.getValue());
            }
            json.writeEndObject();
        } else if (value instanceof List) {
            json.writeStartArray();
            for (Object item : (List<?>) value) {
                write(json, item);
            }
            json.writeEndArray();
        } else {
            json.writeObject(value);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
