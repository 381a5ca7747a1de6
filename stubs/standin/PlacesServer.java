/*
 * Stand-in for the places and geocoding services the app's find-us screens call (branch/ATM
 * search near a point, a place's details, an address's coordinates). Not the real services: a
 * handler on the stand-in backend's HTTP server (BackendServer hands it the paths below) that keeps
 * its own list of the bank's branches and ATMs and answers from it, computed from the request.
 *
 * The app names its query parameters through decoder calls, several of them blank in this
 * checkout, so values are read by what they are, not by name: a place id is any value that names
 * one of the places; the nearby search sends, in order, key, location (latitude and longitude
 * written together), position, keyword, keyword and radius.
 */
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers nearby-search, place-details and geocode requests from a fixed list of four places built
 * in the constructor; register shares that one handler across the three contexts it creates on the
 * given server. handle picks the method by path prefix, treating anything that is neither nearby
 * nor details as geocode. Each method wraps its result with answer into a JSON object holding a
 * status plus a results or result field, and handle always sends that object with HTTP 200. Nearby
 * keeps places whose name contains the keyword, ignoring case, and that lie within the radius by
 * haversine distance. Geocode collects the places whose city appears in any query value.
 */
public final class PlacesServer implements HttpHandler {

    public static final String NEARBY_PATH = "/places/nearbysearch/json";
    public static final String DETAILS_PATH = "/places/details/json";
    public static final String GEOCODE_PATH = "/geocode/json";

    private static final Pattern LAT_LNG = Pattern.compile("^(-?\\d+(?:\\.\\d+)?)([-+]\\d+(?:\\.\\d+)?)$");

    private final ObjectMapper mapper = new ObjectMapper();
    private final List<Place> places = new ArrayList<>();

    private static final class Place {
        final String id;
        final String name;
        final String address;
        final String phone;
        final String city;
        final double lat;
        final double lng;

        Place(String id, String name, String address, String phone, String city, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.phone = phone;
            this.city = city;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public PlacesServer() {
        places.add(new Place("branch-main", "Beltera Bank ATM Main Street", "100 Main Street", "1-800-555-0100",
                "springfield", 40.7130, -74.0060));
        places.add(new Place("branch-park", "Beltera Bank ATM Park Avenue", "12 Park Avenue", "1-800-555-0101",
                "springfield", 40.7210, -74.0010));
        places.add(new Place("atm-station", "City ATM Station Square", "1 Station Square", null,
                "springfield", 40.7100, -74.0100));
        places.add(new Place("branch-far", "Beltera Bank ATM Lakeside", "7 Lake Road", "1-800-555-0102",
                "lakeside", 41.5000, -72.9000));
    }

    /** Hands the places and geocoding paths of the given server to a new handler. */
    public static void register(HttpServer http) {
        PlacesServer server = new PlacesServer();
        http.createContext(NEARBY_PATH, server);
        http.createContext(DETAILS_PATH, server);
        http.createContext(GEOCODE_PATH, server);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            List<String> values = queryValues(exchange.getRequestURI().getRawQuery());
            Map<String, Object> answer;
            if (path.startsWith(NEARBY_PATH)) {
                answer = nearby(values);
            } else if (path.startsWith(DETAILS_PATH)) {
                answer = details(values);
            } else {
                answer = geocode(values);
            }
            byte[] body = mapper.writeValueAsBytes(answer);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized Map<String, Object> nearby(List<String> values) {
        List<Object> results = new ArrayList<>();
        Matcher location = values.size() > 1 ? LAT_LNG.matcher(values.get(1)) : null;
        if (location == null || !location.matches() || values.size() < 6) {
            return answer("INVALID_REQUEST", "results", results);
        }
        double lat = Double.parseDouble(location.group(1));
        double lng = Double.parseDouble(location.group(2));
        String keyword = values.get(3).toLowerCase(Locale.ROOT);
        double radius = Double.parseDouble(values.get(5));
        for (Place place : places) {
            if (place.name.toLowerCase(Locale.ROOT).contains(keyword) && distance(lat, lng, place.lat, place.lng) <= radius) {
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("lat", place.lat);
                point.put("lng", place.lng);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("place_id", place.id);
                result.put("name", place.name);
                result.put("vicinity", place.address);
                result.put("types", Arrays.asList("atm", "finance"));
                result.put("geometry", Map.of("location", point));
                result.put("permanently_closed", false);
                results.add(result);
            }
        }
        return answer(results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results);
    }

    private synchronized Map<String, Object> details(List<String> values) {
        for (Place place : places) {
            if (values.contains(place.id)) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("name", place.name);
                result.put("formatted_address", place.address);
                result.put("formatted_phone_number", place.phone);
                return answer("OK", "result", result);
            }
        }
        return answer("NOT_FOUND", "result", null);
    }

    /** An address (a city the places lie in) -> the centre of its places and their bounds. */
    private synchronized Map<String, Object> geocode(List<String> values) {
        List<Place> found = new ArrayList<>();
        for (String value : values) {
            for (Place place : places) {
                if (value.toLowerCase(Locale.ROOT).contains(place.city)) {
                    found.add(place);
                }
            }
        }
        if (found.isEmpty()) {
            return answer("ZERO_RESULTS", "results", new ArrayList<>());
        }
        double south = 90, west = 180, north = -90, east = -180;
        for (Place place : found) {
            south = Math.min(south, place.lat);
            north = Math.max(north, place.lat);
            west = Math.min(west, place.lng);
            east = Math.max(east, place.lng);
        }
        Map<String, Object> geometry = new LinkedHashMap<>();
        // Unlike a real geocoder, which returns the location of the address itself, this gives the
        // centre of the bounding box of the matched places, so one matched place gives that
        // place's own coordinates.
        geometry.put("location", Map.of("lat", (south + north) / 2, "lng", (west + east) / 2));
        geometry.put("viewport", Map.of("northeast", Map.of("lat", north, "lng", east),
                "southwest", Map.of("lat", south, "lng", west)));
        List<Object> results = new ArrayList<>();
        results.add(Map.of("geometry", geometry, "formatted_address", found.get(0).city));
        return answer("OK", "results", results);
    }

    private static Map<String, Object> answer(String status, String field, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put(field, value);
        return answer;
    }

    private static List<String> queryValues(String rawQuery) {
        List<String> values = new ArrayList<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                values.add(URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
