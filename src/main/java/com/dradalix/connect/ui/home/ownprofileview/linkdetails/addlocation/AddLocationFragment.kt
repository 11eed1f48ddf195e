/*
 * Lets the user search for an address, pick one of the suggestions, adjust the text, and save it
 * as a location link detail. Typing in the search field asks the view model for predictions, and
 * its LiveData results refill the adapter's list. Tapping a prediction resolves it through the
 * Places client, keeps the parsed geocode address, and copies the address into the edit field. The
 * edit field's watcher sets isDataFilled, which gates saving. Saving turns the values into JSON
 * with Gson, posts them on the event bus and navigates back.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.google.AutoCompleteResponse
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.event.LinkDetailsEvent
import com.dradalix.connect.exception.ApplicationException
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsViewModel
import com.dradalix.connect.ui.home.settings.generalinfo.PlaceAutocompleteRecyclerViewAdapter
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.GooglePlaceParser
import com.dradalix.connect.util.placeCursorToEnd
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import kotlinx.android.synthetic.main.fragment_add_location.*
import javax.inject.Inject

class AddLocationFragment : BaseFragment() {

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Built from the base class's viewModelFactory and scoped to this fragment; it supplies the
     * autocomplete predictions that observeLiveData shows.
     */
    private lateinit var viewModel: LinkDetailsViewModel

    @Inject
    lateinit var eventBusPoster: EventBusPoster
    /**
     * Set only when a tapped prediction resolves to a Place. If the user never picks one, it stays
     * null, and validateAndContinue then saves empty city and country and the text "null" for
     * latitude and longitude.
     */
    var geoCodeAddress: GooglePlaceParser.GeocodeAddress? = null
    /**
     * True while the edit field holds text; recomputed by checkIfFieldsEmpty and read by the save
     * button.
     */
    private var isDataFilled = false
    private lateinit var placeAutocompleteRecyclerViewAdapter: PlaceAutocompleteRecyclerViewAdapter
    private lateinit var placesClient: PlacesClient
    val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LinkDetailsViewModel::class.java)
        // Registered with the fragment itself as lifecycle owner, so this runs once per fragment
        // instance, before bindData creates the adapter in setData.
        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.geoCodeAddressResults.observe(this, { response ->
            // Results that arrive after the search field was emptied are ignored.
            if (editTextSearchAddress.text.isNullOrEmpty()) return@observe
            // Each response replaces the list: for example, 5 old items and 3 new predictions
            // leave exactly 3.
            if (placeAutocompleteRecyclerViewAdapter.mResultList.size > 0) {
                placeAutocompleteRecyclerViewAdapter.mResultList.clear();
            }

            placeAutocompleteRecyclerViewAdapter.mResultList.addAll(response.predictions as ArrayList<AutoCompleteResponse.Prediction>)
            // With no predictions the list is hidden and the search field gets the active
            // background back. With predictions the list is shown and the background is removed.
            if (placeAutocompleteRecyclerViewAdapter.mResultList.size <= 0) {
                placeAutocompleteRecyclerViewAdapter.mResultList.clear();
                placeAutocompleteRecyclerViewAdapter.notifyDataSetChanged();
                // The background is reset to 0 first, then set to the active drawable.
                editTextSearchAddress.setBackgroundResource(0)
                editTextSearchAddress.setBackgroundResource(R.drawable.bg_active_textfield)
                rvPlaceList.visibility = View.GONE
            } else {
                rvPlaceList.visibility = View.VISIBLE
                editTextSearchAddress.setBackgroundResource(0)
                placeAutocompleteRecyclerViewAdapter.notifyDataSetChanged();
            }

            DebugLog.d(response.toString())
        })
    }

    override fun bindData() {
        setStatusBarColor(requireActivity(), R.color.colorWhite, true)
        setUpToolbar()
        // setData runs before the search watcher is added because that watcher and the observer
        // use the lateinit adapter. checkIfFieldsEmpty then sets the save button's starting look.
        setUpViewListener()
        editTextEditAddress.addTextChangedListener(watcher);
        //Request focus to edit text for search address.
        editTextSearchAddress.requestFocus()
        setData()
        checkIfFieldsEmpty()
        // Any non-empty search text clears and hides the edit field, so a new search discards a
        // previously picked address. Clearing it fires the edit watcher, which sets isDataFilled
        // to false.
        editTextSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    editTextEditAddress.text?.clear()
                    groupEditAddress.visibility = View.GONE
                    // Predictions are requested from the view model and also filtered locally in
                    // the adapter.
                    viewModel.getSuggestions(s.toString(), getString(R.string.browser_key), session.language)
                    placeAutocompleteRecyclerViewAdapter.filter.filter(s.toString())
                    placeAutocompleteRecyclerViewAdapter.notifyDataSetChanged()
                } else {
                    // The active background is set and then removed to 0, and the results are
                    // cleared, so an emptied search shows no list and no border.
                    editTextSearchAddress.setBackgroundResource(R.drawable.bg_active_textfield)
                    placeAutocompleteRecyclerViewAdapter.mResultList.clear();
                    placeAutocompleteRecyclerViewAdapter.notifyDataSetChanged();
                    editTextSearchAddress.setBackgroundResource(0)
                    rvPlaceList.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun setUpToolbar() {
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        toolbarMain.setNavigationIcon(R.drawable.icon_close)
        textViewTitle.text = getString(R.string.label_address)
        btnSave.visibility = View.VISIBLE
        toolbarMain.setNavigationOnClickListener {
            navigator.goBack()
        }
    }

    private fun setData() {

        // Create a new Places client instance.
        placesClient = Places.createClient(requireActivity().applicationContext)

        // Set up the adapter for the RecyclerView.
        placeAutocompleteRecyclerViewAdapter = PlaceAutocompleteRecyclerViewAdapter(requireActivity(),
            true,
            placesClient)

        // Resolves the tapped prediction's placeId to a full Place before filling the form.
        placeAutocompleteRecyclerViewAdapter.setOnItemClickListener { view, position ->
            placeAutocompleteRecyclerViewAdapter.getPlaceByPlaceId(placeAutocompleteRecyclerViewAdapter.mResultList[position].placeId,
                object : PlaceAutocompleteRecyclerViewAdapter.PlaceSearchListener {

                    override fun onPlaceFound(place: Place?) {
                        DebugLog.e("Place LatLng :: " + place?.latLng?.latitude + "," + place?.latLng?.longitude)

                        // Show the place list only when a place was found
                        if (place != null) {
                            rvPlaceList.visibility = View.VISIBLE
                        } else {
                            rvPlaceList.visibility = View.GONE
                        }

                        // Only taps on the row's layoutMain view fill the address. Taps on other
                        // child views only change the list's visibility.
                        if (view.id == R.id.layoutMain) {
                            val location = place?.latLng
                            DebugLog.d("PLACE = ${place}")
                            DebugLog.d("PLACE Address = ${place?.address}")

                            geoCodeAddress = place?.let { GooglePlaceParser.getGeocodeAddressFromPlace(it) }
                            // Clearing the search text triggers the search watcher's empty branch,
                            // which hides the list shown just above. The edit group is then shown
                            // with the chosen address.
                            editTextSearchAddress.text?.clear()
                            groupEditAddress.visibility = View.VISIBLE
                            // Literal "null" substrings are removed from the address; a null
                            // address gives an empty field.
                            editTextEditAddress.setText(place?.address?.let {
                                it.replace(
                                    "null",
                                    ""
                                )
                            } ?: "")
                            editTextEditAddress.placeCursorToEnd()
                        }
                    }

                    // A failed lookup hides the list and shows the message only when one is given.
                    override fun onPlaceNotFound(message: String?) {
                        rvPlaceList.visibility = View.GONE
                        message?.let {
                            navigator.showErrorAlertMessage(
                                it
                            )
                        }
                    }
                })
        }

        rvPlaceList.layoutManager = LinearLayoutManager(lifecycleActivity)
        rvPlaceList.adapter = placeAutocompleteRecyclerViewAdapter

    }

    private fun setUpViewListener() {
        btnSave.setSafeOnClickListener {
            // Taps do nothing while the edit field is empty.
            if (isDataFilled) {
                validateAndContinue()
            }
        }
    }

    /**
     * Both states use the same gradient background. An empty field gets a grey tint and dark grey
     * text, and a filled one a pink tint and grey text.
     */
    private fun checkIfFieldsEmpty() {
        if (editTextEditAddress.text.toString().isEmpty()) {
            isDataFilled = false
            btnSave.setBackgroundResource(R.drawable.bg_button_gradient)
            btnSave.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAppGrey)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppDarkGrey))
        } else {
            isDataFilled = true
            btnSave.setBackgroundResource(R.drawable.bg_button_gradient)
            btnSave.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
            btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAppGrey))
        }
    }

    /**
     * Re-checks the edit field on every change, typed or set by code.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkIfFieldsEmpty()
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private fun validateAndContinue() {
        hideKeyBoard()
        // Any ApplicationException thrown in this block, including the one from the null-JSON
        // branch, is shown as an error and the fragment stays open.
        try {
            validator.submit(editTextEditAddress, textInputEditAddress)
                .checkEmpty()
                .errorMessage(getString(R.string.validation_empty_address))
                .check()

            // With no picked place and the text "  Main St ", this builds ("", "null", "null", "",
            // "Main St"), because string templates print a null as "null".
            val locationValue =
                LocationValue(geoCodeAddress?.city ?: "", "${geoCodeAddress?.latitude}",
                    "${geoCodeAddress?.longitude}", geoCodeAddress?.country ?: "",
                    editTextEditAddress.text.toString().trim())

            val jsonString = locationValueJsonToString(locationValue)
            DebugLog.d("JsonString= $jsonString")
            // The event is posted under the key "Location" before going back, so the screen that
            // receives it gets the JSON string.
            jsonString?.let {
                val linkDetailsEvent = LinkDetailsEvent("Location", it)
                eventBusPoster.post(linkDetailsEvent)
                navigator.goBack()
            } ?: throw ApplicationException("Sorry! We are not able to recognize the address, Please try again")

        } catch (e: ApplicationException) {
            showErrorMessage(e.message!!)
        }
    }

    /**
     * The object is serialized twice, once for the log and once for the return value.
     */
    private fun locationValueJsonToString(location: LocationValue): String? {
        Log.d("Address String", "Address String = ${gson.toJson(location)}")
        return gson.toJson(location)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_add_location
    }
}
