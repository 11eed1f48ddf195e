// Stand-in for the Google Places SDK (com.google.android.libraries.places:places). Maven Central
// serves only places 6.0.2 and 6.1.0 here: they no longer have TypeFilter or
// FindAutocompletePredictionsRequest.Builder.setTypeFilter, which the app calls, and they need
// Kotlin 2.x, Compose and newer play-services than this build uses. Only the members the app calls;
// the client fetches places from the place details web service; predictions fail (see Places).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Places {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final ExecutorService REQUESTS = Executors.newCachedThreadPool();
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API key must not be null or empty.");
        }
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * A client that fetches a place, off the calling thread, from the place details web service
     * with the key given to initialize; its task's listeners run on the main thread. Predictions
     * fail with an ApiException (the app asks the autocomplete web service for them itself).
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        String key = apiKey;
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                    FindAutocompletePredictionsRequest request) {
                return unavailable();
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                return Tasks.call(REQUESTS, () -> fetch(request, key));
            }
        };
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.NETWORK_ERROR, "No Places service in this build.")));
    }

    /**
     * Asks place/details/json under the system property dradalix.google.url (the address the app's
     * GoogleService takes, see URLFactory) for the place; a status other than OK fails.
     */
    private static FetchPlaceResponse fetch(FetchPlaceRequest request, String key)
            throws IOException, ApiException {
        String base = System.getProperty("dradalix.google.url", "https://maps.googleapis.com/maps/api/");
        HttpUrl url = HttpUrl.get(base).newBuilder("place/details/json")
                .addQueryParameter("place_id", request.getPlaceId())
                .addQueryParameter("key", key)
                .build();
        JsonObject answer;
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        String status = answer.get("status").getAsString();
        if (!status.equals("OK")) {
            throw new ApiException(new Status(CommonStatusCodes.ERROR, status));
        }
        JsonObject result = answer.getAsJsonObject("result");
        JsonObject location = result.getAsJsonObject("geometry").getAsJsonObject("location");
        LatLng latLng = new LatLng(location.get("lat").getAsDouble(), location.get("lng").getAsDouble());
        String address = result.get("formatted_address").getAsString();
        List<AddressComponent> components = new ArrayList<>();
        for (JsonElement element : result.getAsJsonArray("address_components")) {
            components.add(component(element.getAsJsonObject()));
        }
        List<Place.Field> fields = request.getPlaceFields();
        Place place = new Place() {
            @Override
            public String getAddress() {
                return fields.contains(Place.Field.ADDRESS) ? address : null;
            }

            @Override
            public AddressComponents getAddressComponents() {
                return fields.contains(Place.Field.ADDRESS_COMPONENTS) ? new AddressComponents() {
                    @Override
                    public List<AddressComponent> asList() {
                        return components;
                    }
                } : null;
            }

            @Override
            public LatLng getLatLng() {
                return fields.contains(Place.Field.LAT_LNG) ? latLng : null;
            }
        };
        return new FetchPlaceResponse() {
            @Override
            public Place getPlace() {
                return place;
            }
        };
    }

    /** A part of the address: its full (long) and short names and its kinds. */
    private static AddressComponent component(JsonObject json) {
        String name = json.get("long_name").getAsString();
        String shortName = json.get("short_name").getAsString();
        List<String> types = new ArrayList<>();
        json.getAsJsonArray("types").forEach(type -> types.add(type.getAsString()));
        return new AddressComponent() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getShortName() {
                return shortName;
            }

            @Override
            public List<String> getTypes() {
                return types;
            }
        };
    }
}
