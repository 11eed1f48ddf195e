/*
 * Lists countries as "name (code)" rows and reports a tapped row's code, dial code and Country
 * through GetCountryCode. It keeps two lists: orig is the full list given at construction and is
 * only read, while dataList is what getView and getCount show. ItemFilter searches orig, and
 * publishResults swaps the matches into dataList. Because of that, each new query searches all
 * countries, not the previous result.
 */
package com.dradalix.connect.ui.authentication.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import com.dradalix.connect.R
import com.dradalix.connect.data.pojo.Country
import java.util.Locale
import java.util.Objects

class AuthenticationChooseCoutryAdapter(getContext: Context, dataList: ArrayList<Country>?, private val getCountryCode: GetCountryCode) : ArrayAdapter<Country>(getContext, 0, dataList!!), Filterable {
    /**
     * Starts as the same list as orig. After filtering it holds only the matching countries.
     */
    private var dataList: ArrayList<Country>? = null

    lateinit var view: View

    init {
        this.dataList = dataList
    }

    var orig: ArrayList<Country> = dataList!!


    internal var s: String? = null
    private val mFilter = ItemFilter()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and convertView is not reused. The row is kept in
        // the view field, which CountryHolder.bind reads.
        view = LayoutInflater.from(context).inflate(R.layout.row_country, parent, false)
        val viewHolder = CountryHolder(view)
        viewHolder.bind(position)
        return view
    }


    inner class CountryHolder(view: View) {
        fun bind(position: Int) {
            val textViewName = view.findViewById<AppCompatTextView>(R.id.textViewName)
            // A country named Kenya with code KE shows as "Kenya (KE)". A null name becomes an
            // empty string, but a null code prints as "null".
            textViewName.text = (dataList?.get(position)?.name ?: "") + " (" + dataList?.get(position)?.code + ')'
            view.setOnClickListener {
                // The second argument receives dial_code, even though the interface names that
                // parameter country.
                getCountryCode.onSelectCountryCode(dataList?.get(position)?.code,
                        dataList?.get(position)?.dial_code, dataList?.get(position))
            }
        }
    }

    override fun getFilter(): Filter {
        return mFilter
    }
    override fun getCount(): Int {
        return dataList!!.size
    }

    interface GetCountryCode {

        fun onSelectCountryCode(countrycode: String?, country: String?, id: Country?)
    }


    private inner class ItemFilter : Filter() {
        // Matches the query against each country's code first, then its name
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // The query is lowercased with the default locale, as the codes and names are, so
            // matching ignores case. An empty query matches every country because contains("") is
            // true.
            val filterSeq = constraint.toString().lowercase(Locale.getDefault())
            val result = FilterResults()
            val tempList = ArrayList<Country>(orig.size)

            if (orig.size > 0) {
                for (i in orig.indices) {
                    // The !! throws if a country's code is null, or if its name is null when the
                    // code does not match. The else branch means each country is added at most
                    // once.
                    if (orig[i].code?.lowercase(Locale.getDefault())?.contains(filterSeq)!!) {
                        tempList.add(orig[i])
                    } else if (orig[i].name?.lowercase(Locale.getDefault())?.contains(filterSeq)!!) {
                        tempList.add(orig[i])
                    }
                }
            }

            result.values = tempList
            result.count = tempList.size
            return result
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Runs after performFiltering. notifyDataSetChanged makes getView and getCount use the
            // new list.
            dataList = Objects.requireNonNull(results.values) as ArrayList<Country>?
            notifyDataSetChanged()
        }
    }
}
