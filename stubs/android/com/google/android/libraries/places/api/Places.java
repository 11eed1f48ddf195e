// Stand-in for the Google Places SDK (com.google.android.libraries.places:places). Maven Central
// serves only places 6.0.2 and 6.1.0 here: they no longer have TypeFilter or
// FindAutocompletePredictionsRequest.Builder.setTypeFilter, which the app calls, and they need
// Kotlin 2.x, Compose and newer play-services than this build uses. Only the members the app calls;
// there is no Places service in this build, so the client's requests fail (see Places).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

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
     * A client whose every request fails with an ApiException, as a real one does when it cannot
     * reach the Places service.
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                    FindAutocompletePredictionsRequest request) {
                return unavailable();
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                return unavailable();
            }
        };
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.NETWORK_ERROR, "No Places service in this build.")));
    }
}
