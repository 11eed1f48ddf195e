// Stand-in for the Google Places SDK (com.google.android.libraries.places:places). Maven Central
// serves only places 6.0.2 and 6.1.0 here: they no longer have TypeFilter or
// FindAutocompletePredictionsRequest.Builder.setTypeFilter, which the app calls, and they need
// Kotlin 2.x, Compose and newer play-services than this build uses. Only the members the app calls;
// the client fetches places from the place details web service; predictions fail (see Places).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final AutocompleteSessionToken sessionToken;
    private final TypeFilter typeFilter;

    private FindAutocompletePredictionsRequest(String query, AutocompleteSessionToken sessionToken,
            TypeFilter typeFilter) {
        this.query = query;
        this.sessionToken = sessionToken;
        this.typeFilter = typeFilter;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String query;
        private AutocompleteSessionToken sessionToken;
        private TypeFilter typeFilter;

        private Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query, sessionToken, typeFilter);
        }
    }
}
