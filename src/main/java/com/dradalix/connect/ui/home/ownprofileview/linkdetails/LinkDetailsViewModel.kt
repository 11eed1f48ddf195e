/*
 * Holds the data for the link details screen. Suggestion values and profile edits go through
 * UserRepository into APILiveData, and city autocomplete goes through GoogleService into
 * geoCodeAddressResults. Each LiveData is created lazily on first access.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails

import androidx.lifecycle.MutableLiveData

import com.dradalix.connect.base.base.APILiveData
import com.dradalix.connect.base.base.BaseViewModel
import com.dradalix.connect.data.model.google.AutoCompleteResponse
import com.dradalix.connect.data.model.request.CreateProfileRequest
import com.dradalix.connect.data.model.request.SuggestionValuesRequest
import com.dradalix.connect.data.model.response.UserSuggestionResponse
import com.dradalix.connect.data.repository.UserRepository
import com.dradalix.connect.data.service.GoogleService

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LinkDetailsViewModel @Inject constructor(var userRepository: UserRepository
        , val googleService: GoogleService) :
    BaseViewModel() {
    val suggestionValuesLiveData: APILiveData<UserSuggestionResponse> by lazy { APILiveData<UserSuggestionResponse>() }
    val editProfileLiveData: APILiveData<Any> by lazy { APILiveData<Any>() }
    val geoCodeAddressResults: MutableLiveData<AutoCompleteResponse> by lazy { MutableLiveData<AutoCompleteResponse>() }

    fun getSuggestionValues(request: SuggestionValuesRequest) {
        userRepository.suggestionValues(request).subscribe(withLiveData(suggestionValuesLiveData))
    }

    fun editProfile(request: CreateProfileRequest) {
        userRepository.editProfile(request).subscribe(withLiveData(editProfileLiveData))
    }
    /**
     * Builds the query from the caller's input, key and language, and limits results to cities. An
     * empty or failed lookup leaves the previous value in geoCodeAddressResults.
     */
    fun getSuggestions(input: String, key: String, language: String) {
        val options = HashMap<String, String>()
        options["key"] = key
        options["input"] = input
        options["language"] = language
        options["types"] = "(cities)"
        // The request runs on the io scheduler with no observeOn, so the result is posted with
        // postValue. Responses with an empty predictions list are filtered out. A null list throws
        // inside filter and ends in the error branch, which ignores it.
        val disposaBle = googleService.getSuggestions(options)
            .subscribeOn(Schedulers.io())
            .filter { it.predictions!!.isNotEmpty() }
            .map { it }
            .subscribe(
                { p ->
                    geoCodeAddressResults.postValue(p)
                },
                { _ ->
                    // Lookup failures are ignored
                }
            )

        // The disposable is tracked through addSubscription together with the view model's other
        // subscriptions.
        addSubscription(disposaBle)
    }
}
