/*
 * Fetches place autocomplete suggestions; the query map carries every parameter, each entry
 * becoming one URL query parameter.
 */
package com.dradalix.connect.data.service

import com.dradalix.connect.data.model.google.AutoCompleteResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Google APIs
 */
interface GoogleService {
    @GET("place/autocomplete/json")
    fun getSuggestions(@QueryMap requestQueryMap : Map<String, String>)
            : Single<AutoCompleteResponse>
}
