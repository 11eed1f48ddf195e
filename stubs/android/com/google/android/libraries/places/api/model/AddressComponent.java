// Stand-in for the Google Places SDK (com.google.android.libraries.places:places). Maven Central
// serves only places 6.0.2 and 6.1.0 here: they no longer have TypeFilter or
// FindAutocompletePredictionsRequest.Builder.setTypeFilter, which the app calls, and they need
// Kotlin 2.x, Compose and newer play-services than this build uses. Only the members the app calls;
// the client fetches places from the place details web service; predictions fail (see Places).
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponent {

    /** The full name, e.g. "France". */
    public abstract String getName();

    /** The short name, e.g. "FR". */
    public abstract String getShortName();

    /** The kinds of this part, e.g. "locality" or "country". */
    public abstract List<String> getTypes();
}
