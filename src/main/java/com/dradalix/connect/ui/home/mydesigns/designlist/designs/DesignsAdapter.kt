/*
 * Binds each DesignDetails to a row_designs view and sends taps to a DesignListener.
 * DesignsRecyclerView creates this adapter, places the rows in a two-column grid and passes its
 * listener in through setListener.
 */
package com.dradalix.connect.ui.home.mydesigns.designlist.designs

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.util.loadRounded
import kotlinx.android.synthetic.main.row_designs.view.*

class DesignsAdapter : BaseRecyclerViewAdapter<DesignDetails, DesignsAdapter.MyViewHolder>() {

    // The listener is read only inside the click lambdas, so setListener must run before the first
    // tap or Kotlin throws UninitializedPropertyAccessException.
    private lateinit var listener: DesignListener

    fun setListener(listener: DesignListener) {
        this.listener = listener
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(inflater.inflate(R.layout.row_designs, parent, false))
    }

    inner class MyViewHolder(view: View) : BaseViewHolder<DesignDetails>(view) {
        override fun bind(item: DesignDetails) {
            // The !! means every bound item needs a non-null horizontalImage. The corner size is
            // the _15dp dimension truncated to whole pixels.
            itemView.imageViewTheme.loadRounded(
                item.horizontalImage!!,
                itemView.context.resources.getDimension(R.dimen._15dp).toInt(), true
            )
            itemView.txtDesignName.text = item.name
            // Only the value 1 checks the button. A tap only reports the item, and the next bind
            // sets the checked state from isSelectedDesign.
            itemView.radioButtonTheme.isChecked = item.isSelectedDesign == 1
            itemView.radioButtonTheme.setOnClickListener {
                listener.onDesignSelectionClick(item)
            }
            itemView.imageViewBookmark.visibility =
                if (item.isFavourite == 1) VISIBLE else GONE

            // This follows the two-column grid: position 0 shows viewRight and position 1 shows
            // viewLeft. Both views are set each time, so a recycled row keeps none of its old
            // state.
            if (adapterPosition % 2 == 0) {
                itemView.viewLeft.visibility = GONE
                itemView.viewRight.visibility = VISIBLE
            } else {
                itemView.viewRight.visibility = GONE
                itemView.viewLeft.visibility = VISIBLE
            }

            itemView.imageViewTheme.setOnClickListener {
                listener.onDesignDetailsClick(item, itemView.imageViewTheme)
            }
        }
    }
}
