/*
 * Loads the city list once from JSON and answers each request by scanning that list in file order,
 * so the predictions are the first five matching cities in the file.
 */
package localserver;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Google place autocomplete and place details over the cities of data/cities.json, answering in
 * the shapes of the app's data/model/google classes. A city's place id is "local-city-<n>", n its
 * position in the file (from 1).
 */
final class Places {

    private static final int MAX_PREDICTIONS = 5;

    static final class City {
        String name;
        String country;
        String countryCode;
        double lat;
        double lng;
    }

    private final List<City> cities;

    Places(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            cities = LocalServer.GSON.fromJson(reader, new TypeToken<List<City>>() { }.getType());
        }
    }

    /** The answer for a path under /maps/api/, or null for an unknown path. */
    Object handle(String path, Map<String, String> query) {
        switch (path) {
            case "place/autocomplete/json":
                return autocomplete(query);
            case "place/details/json":
                return details(query);
            default:
                return null;
        }
    }

    private Map<String, Object> autocomplete(Map<String, String> query) {
        Map<String, Object> answer = new LinkedHashMap<>();
        List<Object> predictions = new ArrayList<>();
        answer.put("predictions", predictions);
        // Any non-blank key is accepted, unlike Google, which answers REQUEST_DENIED for a key it
        // does not recognise.
        if (isBlank(query.get("key"))) {
            answer.put("error_message", "You must use an API key to authenticate each request.");
            answer.put("status", "REQUEST_DENIED");
            return answer;
        }
        String input = query.get("input");
        if (isBlank(input)) {
            answer.put("status", "INVALID_REQUEST");
            return answer;
        }
        String wanted = fold(input.trim());
        // Only a prefix of the name, of one of its words or of the whole description matches.
        // Google also suggests other kinds of places and orders them by its own ranking, not by
        // file order.
        for (int i = 0; i < cities.size() && predictions.size() < MAX_PREDICTIONS; i++) {
            City city = cities.get(i);
            String description = city.name + ", " + city.country;
            int offset = matchOffset(fold(city.name), wanted);
            if (offset < 0 && !fold(description).startsWith(wanted)) continue;
            offset = Math.max(offset, 0);
            int matched = Math.min(wanted.length(), city.name.length() - offset);
            Map<String, Object> structured = new LinkedHashMap<>();
            structured.put("main_text", city.name);
            structured.put("main_text_matched_substrings", List.of(substring(offset, matched)));
            structured.put("secondary_text", city.country);
            Map<String, Object> prediction = new LinkedHashMap<>();
            prediction.put("description", description);
            prediction.put("matched_substrings", List.of(substring(offset, matched)));
            prediction.put("place_id", placeId(i));
            prediction.put("reference", placeId(i));
            prediction.put("structured_formatting", structured);
            prediction.put("terms", List.of(term(0, city.name), term(city.name.length() + 2, city.country)));
            prediction.put("types", List.of("locality", "political", "geocode"));
            predictions.add(prediction);
        }
        answer.put("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
        return answer;
    }

    private Map<String, Object> details(Map<String, String> query) {
        Map<String, Object> answer = new LinkedHashMap<>();
        if (isBlank(query.get("key"))) {
            answer.put("error_message", "You must use an API key to authenticate each request.");
            answer.put("status", "REQUEST_DENIED");
            return answer;
        }
        String placeId = query.get("place_id");
        int index = -1;
        if (placeId != null && placeId.startsWith("local-city-")) {
            try {
                index = Integer.parseInt(placeId.substring("local-city-".length())) - 1;
            } catch (NumberFormatException ignored) {
                // an unknown id answers NOT_FOUND below
            }
        }
        if (index < 0 || index >= cities.size()) {
            answer.put("status", isBlank(placeId) ? "INVALID_REQUEST" : "NOT_FOUND");
            return answer;
        }
        City city = cities.get(index);
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("lat", city.lat);
        location.put("lng", city.lng);
        // Parameters such as fields and language are ignored and the same full result is built
        // each time, unlike Google, which limits the result to the requested fields and localises
        // the names.
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("place_id", placeId);
        result.put("name", city.name);
        result.put("formatted_address", city.name + ", " + city.country);
        result.put("address_components", List.of(
                component(city.name, city.name, "locality"),
                component(city.country, city.countryCode, "country")));
        result.put("geometry", Map.of("location", location));
        result.put("types", List.of("locality", "political"));
        answer.put("result", result);
        answer.put("status", "OK");
        return answer;
    }

    /** Where the name, or one of its words, starts with the input; -1 if none does. */
    private static int matchOffset(String name, String wanted) {
        for (int i = 0; i < name.length(); i++) {
            boolean wordStart = i == 0 || name.charAt(i - 1) == ' ' || name.charAt(i - 1) == '-';
            if (wordStart && name.startsWith(wanted, i)) return i;
        }
        return -1;
    }

    private static String placeId(int index) {
        return "local-city-" + (index + 1);
    }

    private static Map<String, Object> substring(int offset, int length) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("length", length);
        map.put("offset", offset);
        return map;
    }

    private static Map<String, Object> term(int offset, String value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("offset", offset);
        map.put("value", value);
        return map;
    }

    private static Map<String, Object> component(String longName, String shortName, String type) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("long_name", longName);
        map.put("short_name", shortName);
        map.put("types", List.of(type, "political"));
        return map;
    }

    /** Lower case without accents, so "zur" finds "Zürich". */
    private static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
