/*
 * Stand-in for the digital card-issuance server (DCS) that the app's card-application journey
 * (com.beltera.mcs.dcs.api.DcsCardIssuanceApi -> DcsApiManager -> VolleyHttpHandler) calls. It is
 * not the real server: an HttpHandler for the paths under PATH that keeps one applicant's card
 * application in memory and answers each request, computed from the request and that state.
 * BackendServer registers it on its own server (one context for PATH); a test may also put it on a
 * server of its own.
 *
 * The app writes every path segment and query key of these requests through decoder calls whose
 * cipher text is blank in this checkout, so at run time each request reaches PATH followed only by
 * its values (a content id, the application reference ...); requests are told apart by method and
 * body alone:
 *   POST with the form field "resume"           the application reference (a new application
 *                                                when there is none or the last one is complete)
 *   POST with the form field "applicationReferenceId" of the open application (and no "resume")
 *                                                discards the application
 *   PUT (any body)                              the applicant finished the step the journey is at:
 *                                                the journey moves on to its next step
 *   anything else                               read: the state as it is
 * The answers are read with Gson into the app's response classes, by field name; each answer
 * carries the state under the names of every response class (Gson reads the names its class has):
 * the application, the journey step and its content ids, and the content (terms document,
 * signature, closing page) of the id the path starts with.
 */
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DcsRoutes implements HttpHandler {

    /** The path of the app's DCS base URL (app_dcsUrl_value). */
    public static final String PATH = "/dcs/";

    /** The journey of an application: its steps ("process types") and each step's content ids. */
    static final String[] STEPS = {"TERMS", "SIGNATURE", "COMPLETED"};
    static final int[][] STEP_CONTENT = {{1}, {2}, {3}};

    private final ObjectMapper mapper = new ObjectMapper();
    private final List<String> requests = new ArrayList<>();
    private String applicationReferenceId;
    private int step;
    private int applications;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String rest = path.length() > PATH.length() ? path.substring(PATH.length()) : "";
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            serve(exchange, exchange.getRequestMethod(), rest, contentType, read(exchange.getRequestBody()));
        } finally {
            exchange.close();
        }
    }

    private synchronized void serve(HttpExchange exchange, String method, String rest, String contentType,
                                    byte[] body) throws IOException {
        requests.add(method + " " + rest);
        Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                ? parseForm(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
        boolean open = applicationReferenceId != null && step < STEPS.length - 1;
        if ("PUT".equals(method)) {
            if (!open) {
                answer(exchange, 409, status(1, "There is no application in progress."), rest);
                return;
            }
            step++;
        } else if ("POST".equals(method) && form.containsKey("resume")) {
            if (!open) {
                applicationReferenceId = "APP" + (++applications);
                step = 0;
            }
        } else if ("POST".equals(method) && applicationReferenceId != null
                && applicationReferenceId.equals(form.get("applicationReferenceId"))) {
            applicationReferenceId = null;
            step = 0;
        }
        answer(exchange, 200, status(0, ""), rest);
    }

    /** The requests served so far, as "METHOD rest-of-path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The journey step the application is at, or null without an application. */
    public synchronized String currentStep() {
        return applicationReferenceId == null ? null : STEPS[step];
    }

    private static Map<String, Object> status(int code, String message) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("statusCode", code);
        status.put("userMessage", message);
        return status;
    }

    /** The id the path starts with (a terms, signature or closing-page id), or 0. */
    static int contentId(String rest) {
        int end = 0;
        while (end < rest.length() && Character.isDigit(rest.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(rest.substring(0, Math.min(end, 9)));
    }

    private void answer(HttpExchange exchange, int httpStatus, Map<String, Object> status, String rest)
            throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        boolean exists = applicationReferenceId != null;
        int id = contentId(rest);
        // the application and its journey step
        data.put("applicationReferenceId", applicationReferenceId);
        data.put("newApplication", step == 0);
        data.put("processType", STEPS[step]);
        List<Integer> ids = new ArrayList<>();
        for (int contentId : STEP_CONTENT[step]) {
            ids.add(contentId);
        }
        data.put("contentIdList", ids);
        data.put("lastProcess", step == STEPS.length - 1);
        data.put("resumeExpiryTime", Instant.now().plus(30, ChronoUnit.DAYS).toString());
        data.put("journeyExitMenuEnabled", false);
        data.put("journeyExitMenuOptionList", new ArrayList<>());
        data.put("pendingApplication", exists && step > 0 && step < STEPS.length - 1);
        data.put("journeyStartMenuOptionList", Arrays.asList("CONTINUE", "DISCARD"));
        data.put("cardReferenceId", exists ? "CARD-" + applicationReferenceId : null);
        // the content of the id the path names
        data.put("termsContent", "<html><body><h1>Terms " + id + "</h1><p>Terms and conditions of your card"
                + " application" + (exists ? " " + applicationReferenceId : "") + ".</p></body></html>");
        data.put("signatureDescription", "By signing you accept the agreements below.");
        List<Object> items = new ArrayList<>();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("termsId", id);
        item.put("content", "Cardholder agreement " + id);
        items.add(item);
        data.put("signatureItemList", items);
        data.put("pageTitle", "Application complete");
        data.put("headerTitle", "Your card is on its way");
        data.put("bodyText", exists ? "Application " + applicationReferenceId + " is complete." : "");
        List<Object> list = new ArrayList<>();
        list.add(data);
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("responseStatus", status);
        envelope.put("responseDataList", list);
        byte[] bytes = mapper.writeValueAsBytes(envelope);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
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
