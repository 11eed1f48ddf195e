/*
 * Requests city-name autocomplete suggestions from GoogleService on an IO thread and posts each
 * non-empty response to a lazily created LiveData.
 */
package com.dradalix.connect.ui.home.settings.generalinfo

import androidx.lifecycle.MutableLiveData
import com.dradalix.connect.base.base.BaseViewModel
import com.dradalix.connect.data.model.google.AutoCompleteResponse
import com.dradalix.connect.data.service.GoogleService
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CityViewModel @Inject
constructor(private val googleService: GoogleService) : BaseViewModel() {

    // Observers only receive responses with at least one prediction, so an empty result leaves the
    // previously posted value in place.
    val geoCodeAddressResults by lazy { MutableLiveData<AutoCompleteResponse>() }

    fun getSuggestions(input: String, key: String, language: String) {

        // Each call builds a fresh query map and starts a separate subscription.
        val map = HashMap<String, String>()
        map["key"] = key
        map["input"] = input
        map["language"] = language
        // Restricts suggestions to cities.
        map["types"] = "(cities)"
        // Failed lookups are ignored
        val disposable = googleService.getSuggestions(map)
                .subscribeOn(Schedulers.io())
                .filter { res -> res.predictions!!.isNotEmpty() }
                .map { res -> res }
                .subscribe({ res -> geoCodeAddressResults.postValue(res) }) { }

        addSubscription(disposable)
    }
}
