/*
 * Shows design categories as vertical rows, each with a title above its own horizontal list of
 * designs drawn by HomeProfileBuilderMyDesignThemeAdapter. Tapping a design opens
 * DesignDetailsFragment in IsolatedActivity. The chosen design is passed in a bundle, and its
 * image view is shared under the name "ivDesign" for the transition. Tapping a category title
 * instead reports the row position to the callback given to this adapter.
 */
package com.dradalix.connect.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalix.connect.R
import com.dradalix.connect.base.base.OnRecycleItemClick
import com.dradalix.connect.base.manager.Navigator
import com.dradalix.connect.data.model.response.MyDesignResponse
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.mydesigns.designdetails.DesignDetailsFragment

class HomeProfileBuilderMyDesignTitlesAdapter(
    private val items: List<MyDesignResponse.Designs>,
    private val onRecycleItemClick: OnRecycleItemClick<Int>,
    private val navigator: Navigator
) : RecyclerView.Adapter<HomeProfileBuilderMyDesignTitlesAdapter.OrderItemViewHolder>() {

    /**
     * Overwritten on every bind, so it holds the result for the most recently bound row. Each
     * child adapter receives a copy of the value at construction.
     */
    private var isStandard = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        return OrderItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_my_design_titles, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewTitle).text = item.type
        // A fresh layout manager and child adapter are created on every bind, so a recycled row
        // always shows the list of the category now bound to it.
        holder.itemView.findViewById<RecyclerView>(R.id.recycleViewThemes).layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)

        // The comparison ignores case, so "standard" and "STANDARD" both match.
        isStandard = item.type.equals("Standard", true)
        holder.itemView.findViewById<RecyclerView>(R.id.recycleViewThemes).adapter =
            HomeProfileBuilderMyDesignThemeAdapter(
                isStandard,
                item.subtypeList,
                object : OnRecycleItemClick<Int> {
                    // t is the tapped position from the child adapter, which indexes the same
                    // subtypeList that the child displays. view is the tapped thumbnail used for
                    // the shared-element transition.
                    override fun onClick(t: Int, view: View, view2: View?, pos: Int?) {
                        navigator.loadActivity(
                            IsolatedActivity::class.java,
                            DesignDetailsFragment::class.java
                        )
                            .addBundle(DesignDetailsFragment.createBundle(item.subtypeList[t]))
                            .addSharedElements(listOf(Pair(view, "ivDesign")))
                            .start()
                    }
                }
            )

        // The title click passes only the row position and the clicked view, leaving the optional
        // arguments unset.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewTitle).setOnClickListener {
            onRecycleItemClick.onClick(position, it)
        }
    }

    inner class OrderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
