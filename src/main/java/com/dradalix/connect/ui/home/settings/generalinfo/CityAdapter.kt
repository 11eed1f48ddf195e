/*
 * Shows a list of Country entries as rows inflated from row_country and narrows the list by a
 * search string. The filter always searches the list given at construction. publishResults then
 * replaces dataList and notifies the view, so getCount reports the filtered size.
 */
package com.dradalix.connect.ui.home.settings.generalinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.dradalix.connect.R
import com.dradalix.connect.data.pojo.Country
import java.util.Locale

class CityAdapter(
    context: Context,
    var dataList: ArrayList<Country>?,
    private val getCountryCode: GetCountryCode
) :
    ArrayAdapter<Country>(context, 0, dataList!!), Filterable {
    internal var s: String? = null
    lateinit var view: View
    private val mFilter = ItemFilter()
    /**
     * Holds the constructor's list so each search starts from the full set, not the previous
     * result.
     */
    private val originalList: ArrayList<Country> = dataList!!
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        view = LayoutInflater.from(context).inflate(R.layout.row_country, parent, false)
        CountryHolder(view).bind(position)
        return view
    }

    inner class CountryHolder(view: View) {
        fun bind(position: Int) {


        }

    }

    override fun getFilter(): Filter {
        return mFilter
    }

    override fun getCount(): Int {

        return dataList!!.size
    }

    private inner class ItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterString = constraint.toString().lowercase(Locale.getDefault())
            val results = FilterResults()
            // Copies the original list so the scan works on a snapshot.
            var list = ArrayList<Country>(originalList)
            val count: Int = list.size
            val nlist = ArrayList<Country>(count)
            if (count > 0) {
                for (i in 0 until count) {
                    // Matching is a case-insensitive substring test on code first, then on name,
                    // so a country is added at most once. For example, "in" against code "IN" adds
                    // the entry without checking its name.
                    if (list[i].code?.lowercase(Locale.getDefault())?.contains(filterString)!!) {
                        nlist.add(list[i])
                    } else {
                        if (list[i].name?.lowercase(Locale.getDefault())?.contains(filterString)!!) {
                            nlist.add(list[i])
                        }
                    }
                }
            }
            // An empty constraint matches every entry, which restores the full list.
            results.values = nlist
            results.count = nlist.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Only dataList changes; originalList stays the search source.
            dataList = results.values as ArrayList<Country>
            notifyDataSetChanged()
        }
    }

    interface GetCountryCode {
        fun onSelectCountryCode(
            name: String,
            countryCode: String,
            countryId: String,
            id: Country
        )
    }

}
