// Stand-in for the Google Places SDK (com.google.android.libraries.places:places). Maven Central
// serves only places 6.0.2 and 6.1.0 here: they no longer have TypeFilter or
// FindAutocompletePredictionsRequest.Builder.setTypeFilter, which the app calls, and they need
// Kotlin 2.x, Compose and newer play-services than this build uses. Only the members the app calls;
// the client fetches places from the place details web service; predictions fail (see Places).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {

    private final String placeId;
    private final List<Place.Field> placeFields;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        this.placeId = placeId;
        this.placeFields = placeFields;
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder(placeId, placeFields);
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }

    public static final class Builder {

        private final String placeId;
        private final List<Place.Field> placeFields;

        private Builder(String placeId, List<Place.Field> placeFields) {
            this.placeId = placeId;
            this.placeFields = placeFields;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(placeId, placeFields);
        }
    }
}
