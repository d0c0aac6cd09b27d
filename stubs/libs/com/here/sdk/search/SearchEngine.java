// Stand-in for the HERE SDK's SearchEngine (vendor SDK, not served here): searches the places of a
// small data file, here_places.json, read once from the class path (stubs/libs-res). Text and
// suggestions match the words of the query in title or address (case and accents ignored),
// categories match by category id (and the optional word in the title), a place id matches exactly,
// and a coordinate search returns the places nearest to the point. Results come nearest to the
// search centre first, at most maxItems (20 by default), on the main thread; an empty query or a
// maxItems outside 1..100 gives QUERY_TOO_SHORT or MAX_ITEMS_OUT_OF_RANGE, no match NO_RESULTS_FOUND.
package com.here.sdk.search;

import android.os.Handler;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.core.threading.TaskHandle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SearchEngine {
    static final String PLACES_RESOURCE = "here_places.json";
    private static final int DEFAULT_MAX_ITEMS = 20;
    private static List<Place> places;

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Options set here are stored, but no search in this stub reads them, whereas in the HERE SDK
     * custom options are passed on to its online search.
     */
    private final Map<String, String> customOptions = new HashMap<>();

    public SearchEngine() throws InstantiationErrorException {
        SDKNativeEngine.requireSharedInstance();
    }

    public void setCustomOption(String name, String value) {
        customOptions.put(name, value);
    }

    /**
     * options.languageCode is never read by any search in this stub, whereas the HERE SDK uses it
     * to choose the language of the results.
     */
    public TaskHandle search(TextQuery query, SearchOptions options, SearchCallback callback) {
        List<Place> found = new ArrayList<>();
        SearchError error = checkText(query.query, options);
        if (error == null) {
            for (Place place : places()) {
                if (matchesText(place, query.query)) found.add(place);
            }
        }
        return deliver(error, found, query.area.center, options, callback);
    }

    public TaskHandle search(CategoryQuery query, SearchOptions options, SearchCallback callback) {
        List<Place> found = new ArrayList<>();
        SearchError error = checkMaxItems(options);
        if (error == null && (query.categories == null || query.categories.isEmpty())) {
            error = SearchError.INVALID_ARGUMENT;
        }
        if (error == null) {
            for (Place place : places()) {
                if (!inCategories(place, query.categories)) continue;
                if (query.filter != null && !normalize(place.getTitle()).contains(normalize(query.filter))) continue;
                if (query.area.circle != null
                        && query.area.circle.center.distanceTo(place.getGeoCoordinates()) > query.area.circle.radiusInMeters) continue;
                found.add(place);
            }
        }
        return deliver(error, found, query.area.center, options, callback);
    }

    /**
     * The HERE SDK treats a search by coordinates as reverse geocoding of that point; this stub
     * instead returns the stored places ranked by distance, up to maxItems of them, however far
     * away they are.
     */
    public TaskHandle search(GeoCoordinates coordinates, SearchOptions options, SearchCallback callback) {
        SearchError error = checkMaxItems(options);
        List<Place> found = error == null ? new ArrayList<>(places()) : new ArrayList<>();
        return deliver(error, found, coordinates, options, callback);
    }

    /**
     * The languageCode argument is ignored here, unlike in the HERE SDK, where it sets the
     * language of the returned place.
     */
    public TaskHandle search(PlaceIdQuery query, LanguageCode languageCode, PlaceIdSearchCallback callback) {
        TaskHandle task = new TaskHandle();
        Place match = null;
        for (Place place : places()) {
            if (place.getId().equals(query.id)) match = place;
        }
        SearchError error = query.id == null || query.id.isEmpty() ? SearchError.INVALID_ARGUMENT
                : match == null ? SearchError.NO_RESULTS_FOUND : null;
        Place result = match;
        main.post(() -> {
            if (task.finish()) callback.onPlaceIdSearchCompleted(error, result);
        });
        return task;
    }

    public TaskHandle suggest(TextQuery query, SearchOptions options, SuggestCallback callback) {
        TaskHandle task = new TaskHandle();
        SearchError error = checkText(query.query, options);
        List<Suggestion> suggestions = null;
        if (error == null) {
            List<Place> found = new ArrayList<>();
            for (Place place : places()) {
                if (matchesText(place, query.query)) found.add(place);
            }
            found = nearest(found, query.area.center, options);
            if (found.isEmpty()) {
                error = SearchError.NO_RESULTS_FOUND;
            } else {
                suggestions = new ArrayList<>();
                for (Place place : found) {
                    suggestions.add(new Suggestion(place.getTitle(), place, SuggestionType.PLACE,
                            Collections.singletonMap(HighlightType.TITLE, highlights(place.getTitle(), query.query))));
                }
            }
        }
        SearchError finalError = error;
        List<Suggestion> result = suggestions;
        main.post(() -> {
            if (task.finish()) callback.onSuggestCompleted(finalError, result);
        });
        return task;
    }

    private TaskHandle deliver(SearchError error, List<Place> found, GeoCoordinates center, SearchOptions options,
                               SearchCallback callback) {
        TaskHandle task = new TaskHandle();
        List<Place> result = error == null ? nearest(found, center, options) : null;
        SearchError finalError = error != null ? error : result.isEmpty() ? SearchError.NO_RESULTS_FOUND : null;
        List<Place> delivered = finalError == null ? result : null;
        main.post(() -> {
            if (task.finish()) callback.onSearchCompleted(finalError, delivered);
        });
        return task;
    }

    private static SearchError checkText(String text, SearchOptions options) {
        if (text == null || text.trim().isEmpty()) return SearchError.QUERY_TOO_SHORT;
        return checkMaxItems(options);
    }

    private static SearchError checkMaxItems(SearchOptions options) {
        if (options != null && options.maxItems != null && (options.maxItems < 1 || options.maxItems > 100)) {
            return SearchError.MAX_ITEMS_OUT_OF_RANGE;
        }
        return null;
    }

    private static List<Place> nearest(List<Place> found, GeoCoordinates center, SearchOptions options) {
        List<Place> withDistance = new ArrayList<>();
        for (Place place : found) withDistance.add(place.withDistanceFrom(center));
        if (center != null) {
            withDistance.sort(Comparator.comparingInt(Place::getDistanceInMeters));
        }
        int max = options != null && options.maxItems != null ? options.maxItems : DEFAULT_MAX_ITEMS;
        return new ArrayList<>(withDistance.subList(0, Math.min(max, withDistance.size())));
    }

    private static boolean inCategories(Place place, List<PlaceCategory> categories) {
        for (PlaceCategory wanted : categories) {
            for (PlaceCategory has : place.getDetails().categories) {
                if (wanted.covers(has)) return true;
            }
        }
        return false;
    }

    private static boolean matchesText(Place place, String query) {
        String haystack = normalize(place.getTitle() + " " + place.getAddress().addressText);
        for (String word : normalize(query).trim().split("\\s+")) {
            if (!haystack.contains(word)) return false;
        }
        return true;
    }

    /** Where the first word of the query occurs in the title, if it does. */
    private static List<IndexRange> highlights(String title, String query) {
        List<IndexRange> ranges = new ArrayList<>();
        String word = normalize(query).trim().split("\\s+")[0];
        int at = normalize(title).indexOf(word);
        if (at >= 0 && !word.isEmpty()) ranges.add(new IndexRange(at, at + word.length()));
        return ranges;
    }

    static String normalize(String text) {
        String decomposed = Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").replace('đ', 'd').replace('Đ', 'D');
        return decomposed.toLowerCase(Locale.ROOT);
    }

    static synchronized List<Place> places() {
        if (places == null) {
            places = loadPlaces();
        }
        return places;
    }

    private static List<Place> loadPlaces() {
        List<Place> result = new ArrayList<>();
        try (InputStream in = SearchEngine.class.getClassLoader().getResourceAsStream(PLACES_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(PLACES_RESOURCE + " is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                result.add(parsePlace(array.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + PLACES_RESOURCE, e);
        }
        return result;
    }

    private static Place parsePlace(JSONObject o) throws JSONException {
        Address address = new Address();
        JSONObject a = o.getJSONObject("address");
        address.addressText = a.optString("addressText");
        address.street = a.optString("street");
        address.city = a.optString("city");
        address.state = a.optString("state");
        address.country = a.optString("country");
        address.postalCode = a.optString("postalCode");
        Details details = new Details();
        JSONArray categories = o.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) details.categories.add(new PlaceCategory(categories.getString(i)));
        JSONArray mobile = o.optJSONArray("mobilePhones");
        JSONArray landline = o.optJSONArray("landlinePhones");
        if (mobile != null || landline != null) {
            Contact contact = new Contact();
            for (int i = 0; mobile != null && i < mobile.length(); i++) contact.mobilePhones.add(new Phone(mobile.getString(i)));
            for (int i = 0; landline != null && i < landline.length(); i++) contact.landlinePhones.add(new Phone(landline.getString(i)));
            details.contacts.add(contact);
        }
        JSONArray references = o.optJSONArray("references");
        if (references != null) {
            for (int i = 0; i < references.length(); i++) {
                JSONObject r = references.getJSONObject(i);
                details.references.add(new SupplierReference(r.getString("supplier"), r.getString("id")));
            }
        }
        return new Place(o.getString("id"), o.getString("title"), address,
                new GeoCoordinates(o.getDouble("lat"), o.getDouble("lon")), details, null);
    }
}
