/*
 * Lets the user pick a city by typing into a text field and choosing from autocomplete
 * suggestions, then hands the choice back to the calling activity as a result. Each edit sends the
 * query to CityViewModel, and its geoCodeAddressResults LiveData refills the suggestion list;
 * clearing the field empties and hides the list. Tapping a suggestion resolves its place id
 * through the adapter's Places client, parses it into city and country, and finishes the activity
 * with RESULT_OK. The NavigatedFrom argument only picks the toolbar icon and title. The view model
 * is created in onCreate and the adapter in bindData, and the watcher and observer that use them
 * depend on that order.
 */
package com.dradalix.connect.ui.home.settings.generalinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.core.Constant
import com.dradalix.connect.data.model.google.AutoCompleteResponse
import com.dradalix.connect.data.pojo.Country
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.GooglePlaceParser
import com.dradalix.connect.util.placeCursorToEnd
import com.dradalix.connect.util.setStatusBarColor

import kotlinx.android.synthetic.main.fragment_city.*

class CityFragment : BaseFragment(), CityAdapter.GetCountryCode {

    // region Variable
    private var navigatedFrom: NavigatedFrom? = null
    // Assigned in onCreate just before observeLiveData registers its observer.
    private lateinit var viewModel: CityViewModel

    // Assigned in setData during bindData. The text watcher and the LiveData observer both read
    // it, so neither may run before setData.
    private lateinit var placeAutocompleteRecyclerViewAdapter: PlaceAutocompleteRecyclerViewAdapter
    private lateinit var placesClient: PlacesClient

    // Set only when a tapped suggestion on layoutMain resolves to a place. Its city and
    // countryCode become the result extras.
    var geoCodeAddress: GooglePlaceParser.GeocodeAddress? = null
    private var adapter: CityAdapter? = null

    //  endregion

    // region Override Method

    override fun createLayout(): Int = R.layout.fragment_city

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CityViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)

        // A bundle without the key yields null, and the cast to non-null NavigatedFrom then
        // throws. Arguments must therefore come from createBundleAuth or createBundleGeneralInfo.
        // With no arguments at all, navigatedFrom stays null.
        arguments?.run {
            navigatedFrom = getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
        }
        setUpToolbar()
        editTextCity.requestFocus()
        // Runs before the watcher is added, so the adapter already exists when the first character
        // arrives.
        setData()

        editTextCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every non-empty change makes a remote suggestion request and also filters the
                // adapter locally. Typing "Par" and then "Pari" sends two requests.
                if (s.toString().isNotEmpty()) {
                    viewModel.getSuggestions(
                        s.toString(), getString(R.string.browser_key), session.language
                    )
                    placeAutocompleteRecyclerViewAdapter.filter.filter(s.toString())
                } else {
                    editTextCity.setBackgroundResource(R.drawable.bg_active_textfield)
                    placeAutocompleteRecyclerViewAdapter.mResultList.clear()
                    placeAutocompleteRecyclerViewAdapter.notifyDataSetChanged()
                    editTextCity.setBackgroundResource(0)
                    rvPlaceList.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    // endregion

    // region Helper Method
    private fun observeLiveData() {
        viewModel.geoCodeAddressResults.observe(this) { it ->
            placeAutocompleteRecyclerViewAdapter.mResultList.clear()
            // Each emission replaces the whole list with the new predictions rather than appending
            // to it.
            placeAutocompleteRecyclerViewAdapter.mResultList.addAll(it.predictions as ArrayList<AutoCompleteResponse.Prediction>)
            if (placeAutocompleteRecyclerViewAdapter.mResultList.size > 0) {
                rvPlaceList.visibility = View.VISIBLE
                editTextCity.setBackgroundResource(0)
                placeAutocompleteRecyclerViewAdapter.notifyDataSetChanged()
            } else {
                // With zero predictions the list is hidden and the active text-field background is
                // restored.
                placeAutocompleteRecyclerViewAdapter.mResultList.clear()
                placeAutocompleteRecyclerViewAdapter.notifyDataSetChanged()
                editTextCity.setBackgroundResource(0)
                editTextCity.setBackgroundResource(R.drawable.bg_active_textfield)
                rvPlaceList.visibility = View.GONE
            }
            DebugLog.d(it.toString())
        }
    }

    private fun setData() {

        placesClient = Places.createClient(requireActivity().applicationContext)

        placeAutocompleteRecyclerViewAdapter =
            PlaceAutocompleteRecyclerViewAdapter(requireActivity(), true, placesClient)
        // The position indexes mResultList at tap time, so the tapped row must still match the
        // list contents.
        placeAutocompleteRecyclerViewAdapter.setOnItemClickListener { view, position ->
            placeAutocompleteRecyclerViewAdapter.getPlaceByPlaceId(
                placeAutocompleteRecyclerViewAdapter.mResultList.get(
                    position
                ).placeId, object :
                    PlaceAutocompleteRecyclerViewAdapter.PlaceSearchListener {
                    override fun onPlaceFound(place: Place?) {
                        DebugLog.e("Place LatLng :: " + place?.latLng?.latitude + "," + place?.latLng?.longitude)

                        // A found place keeps the list visible. A null place hides it.
                        if (place != null)
                            rvPlaceList.visibility = View.VISIBLE
                        else
                            rvPlaceList.visibility = View.GONE


                        // Only a tap on layoutMain, with a place found, completes the selection.
                        // A tap on any other view only updates the list visibility.
                        if (view.id == R.id.layoutMain && place != null) {
                            // Null when the place carries no coordinates
                            val latLng = place.latLng
                            // Parses the Place into city, country and country code; the parser's
                            // fields are read null-safely below.
                            geoCodeAddress = GooglePlaceParser.getGeocodeAddressFromPlace(place)
                            editTextCity.setText(
                                geoCodeAddress?.city + "," + geoCodeAddress?.country
                            )
                            editTextCity.placeCursorToEnd()

                            // The result carries NAME as the city and CODE as the country code,
                            // and either value may be null.
                            val data = Intent().apply {
                                putExtra(
                                    Constant.NAME, geoCodeAddress?.city
                                )
                                putExtra(Constant.CODE, geoCodeAddress?.countryCode)
                            }
                            // lifecycleActivity is null when the fragment is detached, and then
                            // both the result and finish are skipped.
                            lifecycleActivity?.setResult(
                                Activity.RESULT_OK, data
                            )
                            lifecycleActivity?.finish()
                        }
                    }

                    // The list is always hidden here. An alert appears only when a message is
                    // supplied.
                    override fun onPlaceNotFound(message: String?) {
                        rvPlaceList.visibility = View.GONE
                        if (message != null) {
                            navigator.showErrorAlertMessage(message)
                        }
                    }

                }
            )
        }
        // LinearLayoutManager shows the suggestions as a vertical list.
        rvPlaceList.apply {
            layoutManager = LinearLayoutManager(lifecycleActivity)
            adapter = placeAutocompleteRecyclerViewAdapter
        }
    }

    private fun setUpToolbar() {
        toolbarMain.setNavigationOnClickListener {
            navigator.goBack()
        }

        // GENERAL_INFO gets a back arrow and the general-info title. AUTH or a null value falls
        // into the else branch and gets a close icon and the setup title.
        if (navigatedFrom == NavigatedFrom.GENERAL_INFO) {
            toolbarMain.setNavigationIcon(R.drawable.icon_back_black)
            textViewTitle.text = getString(R.string.settings_general_info)
        } else {
            toolbarMain.setNavigationIcon(R.drawable.icon_close)
            textViewTitle.text = getString(R.string.label_set_dradalix)
        }
    }

    // Callback from CityAdapter for a chosen country. Unlike the place path, this result also
    // carries PHONE_CODE with the dial code.
    override fun onSelectCountryCode(
        name: String, countryCode: String, dialCode: String, country: Country
    ) {
        val intent = Intent().apply {
            putExtra(Constant.NAME, name)
            putExtra(Constant.CODE, countryCode)
            putExtra(Constant.PHONE_CODE, dialCode)
        }
        lifecycleActivity?.setResult(Activity.RESULT_OK, intent)
        lifecycleActivity?.finish()
    }

    // endregion

    enum class NavigatedFrom {
        /**
         * Serialized into the arguments bundle under BUNDLE_NAVIGATED_FROM and read back in
         * bindData.
         */
        AUTH, GENERAL_INFO,
    }

    // region Companion Object
    companion object {
        const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"

        /**
         * Builds the arguments for opening this screen from the auth flow, which gives the close
         * icon.
         */
        fun createBundleAuth(): Bundle = Bundle().apply {
            putSerializable(
                BUNDLE_NAVIGATED_FROM, NavigatedFrom.AUTH
            )
        }

        /**
         * Builds the arguments for opening this screen from general info, which gives the back
         * arrow and the general-info title.
         */
        fun createBundleGeneralInfo(): Bundle = Bundle().apply {
            putSerializable(
                BUNDLE_NAVIGATED_FROM, NavigatedFrom.GENERAL_INFO
            )
        }
    }
    // endregion
}
