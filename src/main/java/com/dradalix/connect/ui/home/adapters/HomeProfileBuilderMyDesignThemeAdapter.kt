/*
 * Lists designs horizontally, each as a rounded thumbnail with its name. A bookmark icon marks
 * favourites, and a radio button shows whether the design is the selected one. Tapping a thumbnail
 * redraws every row and then reports the tapped position with the image and name views. The
 * checked and bookmark state comes entirely from the item fields on each bind, not from the
 * adapter's own fields.
 */
package com.dradalix.connect.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dradalix.connect.R
import com.dradalix.connect.base.base.OnRecycleItemClick
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.util.loadRounded
import com.dradalix.connect.util.setSafeOnClickListener

class HomeProfileBuilderMyDesignThemeAdapter(
    private val isStandard: Boolean,
    private val items: List<DesignDetails>,
    private val onRecycleItemClick: OnRecycleItemClick<Int>,
) : RecyclerView.Adapter<HomeProfileBuilderMyDesignThemeAdapter.OrderItemViewHolder>() {
    var selectedIndex = -1
    var isSetSelected = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderItemViewHolder {
        return OrderItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_my_desgin_themes, parent, false),
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: OrderItemViewHolder,
        position: Int,
    ) {
        val item = items[position]
        val imageViewTheme = holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewTheme)

        // horizontalImage must be non-null or the assertion throws. The corner radius is the _15dp
        // dimension converted to pixels and truncated to an Int.
        imageViewTheme.loadRounded(item.horizontalImage!!, holder.itemView.context.resources.getDimension(R.dimen._15dp).toInt(), true)

        // Only a favourite value equal to 1 shows the bookmark; null or any other value hides it.
        holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewBookmark).visibility =
            if (item.isFavourite?.equals(1) == true)
                View.VISIBLE
            else
                View.GONE
        holder.itemView.findViewById<AppCompatTextView>(R.id.txtDesignName).text = item.name

        // The position captured at bind time is what the callback receives, and the parent adapter
        // uses it to index the same item list.
        imageViewTheme.setSafeOnClickListener {
            notifyDataSetChanged()
            onRecycleItemClick.onClick(position, imageViewTheme, holder.itemView.findViewById<AppCompatTextView>(R.id.txtDesignName))
        }

        // A null isSelectedDesign counts as unchecked. The radio button is set on every bind so
        // that a recycled row does not keep the previous item's state.
        holder.itemView.findViewById<RadioButton>(R.id.radioButtonTheme).isChecked = item.isSelectedDesign?.equals(1) ?: false
    }

    inner class OrderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
