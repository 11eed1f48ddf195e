/*
 * Binds saved searches to rows that show the search text and how long ago it was made. Taps on a
 * row or on its remove icon are passed, with that row's entry, to a RecentSearchListener that must
 * be set before the first tap. The stored creation date goes through DateUtils.formatUtcToLocal
 * and then Formatter.covertTimeToText to give the age text.
 */
package com.dradalix.connect.ui.home.addressbook.searchaddressbook.recentsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.RecentSearchResponse
import com.dradalix.connect.util.DateUtils
import com.dradalix.connect.util.Formatter
import com.dradalix.connect.util.setSafeOnClickListener

class RecentSearchAdapter : BaseRecyclerViewAdapter<RecentSearchResponse.SearchHistory, RecentSearchAdapter.MyViewHolder>() {

    /**
     * Lateinit: a tap before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: RecentSearchListener

    fun setListener(listener: RecentSearchListener) {
        this.listener = listener
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = inflater.inflate(R.layout.row_recent_search, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(view: View) : BaseViewHolder<RecentSearchResponse.SearchHistory>(view) {
        override fun bind(item: RecentSearchResponse.SearchHistory) {
            itemView.findViewById<AppCompatTextView>(R.id.txtRecentSearch).text = item.searchText
            // The same format is given as both input and output, so the string passed on keeps the
            // server layout.
            val _timeStamp = DateUtils.formatUtcToLocal(
                item.createdDate,
                DateUtils.DateFormat.SERVER_DATE_TIME,
                DateUtils.DateFormat.SERVER_DATE_TIME
            )
            itemView.findViewById<AppCompatTextView>(R.id.txtSearchedAgo).text =
                Formatter.covertTimeToText(_timeStamp)

            // The listener is read when the tap happens, not at bind time, so rows bound before
            // setListener still reach it.
            itemView.setSafeOnClickListener {
                listener.onRecentSearchClick(item)
            }
            itemView.findViewById<AppCompatImageView>(R.id.ivRemove).setSafeOnClickListener {
                listener.onRemoveRecentSearchClick(item)
            }
        }
    }
}
