/*
 * Shows a filterable list of countries for the user to pick one. setData builds the adapter from
 * AppUtil.getCountryList for the session language. A text watcher pushes the trimmed search text
 * into the adapter's filter. Picking a country returns its code and name to the hosting activity
 * as RESULT_OK and finishes it.
 */
package com.dradalix.connect.ui.authentication.fragments

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.core.Constant
import com.dradalix.connect.data.pojo.Country
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.authentication.adapters.AuthenticationChooseCoutryAdapter
import com.dradalix.connect.util.AppUtil
import kotlinx.android.synthetic.main.authentication_choose_country_fragment.*

class AuthenticationChooseCountryFragment : BaseFragment(),
    AuthenticationChooseCoutryAdapter.GetCountryCode {
    override fun createLayout(): Int = R.layout.authentication_choose_country_fragment

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    // Null until setData runs.
    private var adapter: AuthenticationChooseCoutryAdapter? = null

    override fun bindData() {
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        toolbarMain.setNavigationIcon(R.drawable.icon_close)
        toolbarMain.setNavigationOnClickListener { navigator.goBack() }
        textViewTitle.text = getString(R.string.title_choose_your_country)
        setData()
        // Must come after setData, because adapter!! throws while the adapter is still null.
        editTextCountryCode.addTextChangedListener(MyTextWatcher(adapter!!))
    }

    private fun setData() {
        // The non-null assertion throws if no country list is returned.
        val countryList = AppUtil.getCountryList(resources, session.language)!!
        // Passing this as the GetCountryCode callback routes taps in the list to
        // onSelectCountryCode.
        adapter = AuthenticationChooseCoutryAdapter(requireContext(), countryList, this)
        listViewCountries.adapter = adapter
    }

    override fun onSelectCountryCode(
        countrycode: String?,
        country: String?,
        countryItem: Country?
    ) {
        // The country code goes under Constant.COUNTRY_CODE and the country under Constant.CODE.
        // The caller must read those same keys.
        val intent = Intent()
        intent.putExtra(Constant.COUNTRY_CODE, countrycode)
        intent.putExtra(Constant.CODE, country)
        // Both calls are skipped when the fragment is not attached to an activity, so no result is
        // set in that case.
        getLifecycleActivity()?.setResult(Activity.RESULT_OK, intent)
        getLifecycleActivity()?.finish()
    }

    inner class MyTextWatcher(private val lAdapter: AuthenticationChooseCoutryAdapter) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val filter =
                lAdapter.filter

            // Runs after every edit. Trimming means surrounding spaces don't change the match, and
            // an Android Filter publishes its results asynchronously.
            filter.filter(s.toString().trim())

        }

        /**
         * Required by TextWatcher; all filtering happens in afterTextChanged instead.
         */
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

    }

}
