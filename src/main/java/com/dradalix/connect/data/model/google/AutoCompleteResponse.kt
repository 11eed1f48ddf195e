/*
 * Maps a Google Places Autocomplete JSON reply with Gson: each @SerializedName gives the JSON key,
 * and the nested classes mirror the nested objects. Every property is nullable with a null
 * default, so a key missing from the JSON stays null and callers must check before use.
 * All-default parameters give Kotlin a no-argument constructor, which Gson can use to create each
 * object.
 */
package com.dradalix.connect.data.model.google

import com.google.gson.annotations.SerializedName

data class AutoCompleteResponse(@SerializedName("predictions") var predictions: List<Prediction>? = null,
                                @SerializedName("status") var status: String? = null) {

    /**
     * One suggestion; placeId is the key for a later details lookup, and description is the full
     * text that matchedSubstrings and terms index into.
     */
    data class Prediction(@SerializedName("description") var description: String? = null,
                          @SerializedName("matched_substrings") var matchedSubstrings: List<MatchedSubstring>? = null,
                          @SerializedName("place_id") var placeId: String? = null,
                          @SerializedName("reference") var reference: String? = null,
                          @SerializedName("structured_formatting") var structuredFormatting: StructuredFormatting? = null,
                          @SerializedName("terms") var terms: List<Term>? = null,
                          @SerializedName("types") var types: List<String>? = null) {

        /**
         * Marks the part of description matching the typed input: for input "Par" on "Paris,
         * France", offset 0 and length 3 cover "Par".
         */
        data class MatchedSubstring(@SerializedName("length") var length: Int? = null,
                                    @SerializedName("offset") var offset: Int? = null)

        data class StructuredFormatting(@SerializedName("main_text") var mainText: String? = null,
                                        @SerializedName("main_text_matched_substrings") var mainTextMatchedSubstrings: List<MainTextMatchedSubstring>? = null,
                                        @SerializedName("secondary_text") var secondaryText: String? = null) {

            /**
             * Same offset and length pairing, but counted within mainText rather than description.
             */
            data class MainTextMatchedSubstring(@SerializedName("length") var length: Int? = null,
                                                @SerializedName("offset") var offset: Int? = null)

        }

        /**
         * One piece of description with its start position: "Paris, France" splits into "Paris" at
         * offset 0 and "France" at offset 7.
         */
        data class Term(@SerializedName("offset") var offset: Int? = null,
                        @SerializedName("value") var value: String? = null)

    }
}
