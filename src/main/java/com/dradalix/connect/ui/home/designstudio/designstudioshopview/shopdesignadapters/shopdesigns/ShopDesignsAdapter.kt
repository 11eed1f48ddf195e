/*
 * Binds each DesignDetails to a row_shop_designs cell: it loads the horizontal image with rounded
 * corners, shows either a free label or a dollar price, and forwards taps on the image to a
 * ShopDesignsListener. The listener is stored by setListener and is only read when a tap happens,
 * so it must be set before the first tap.
 */
package com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.shopdesigns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.ShopDesignsListener
import com.dradalix.connect.util.loadRounded
import com.dradalix.connect.util.setSafeOnClickListener

class ShopDesignsAdapter :
    BaseRecyclerViewAdapter<DesignDetails, ShopDesignsAdapter.MyViewHolder>() {

    /**
     * Lateinit, so a tap that arrives before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ShopDesignsListener
    fun setListener(listener: ShopDesignsListener) {
        this.listener = listener
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val view = inflater.inflate(R.layout.row_shop_designs, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(view: View) : BaseViewHolder<DesignDetails>(view) {
        override fun bind(item: DesignDetails) {
            val image = itemView.findViewById<AppCompatImageView>(R.id.imageViewTheme)
            // horizontalImage must be non-null or the bind throws; the corner radius is the _18dp
            // dimension in pixels, truncated to Int.
            image.loadRounded(
                item.horizontalImage!!,
                itemView.context.resources.getDimension(R.dimen._18dp).toInt()
            )

            // Only an exact 0.0 counts as free; otherwise the Double is appended as is, so 4.5
            // shows "$ 4.5" and 10.0 shows "$ 10.0".
            if (item.price == 0.0) {
                itemView.findViewById<AppCompatTextView>(R.id.txtFree).text =
                    itemView.findViewById<AppCompatTextView>(R.id.txtFree).context.getString(R.string.label_free)
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.txtFree).text =
                    "$ " + item.price

            }

            itemView.findViewById<AppCompatImageView>(R.id.imageViewTheme).setSafeOnClickListener {
                listener.onShopDesignClick(item, itemView.findViewById<AppCompatImageView>(R.id.imageViewTheme))
            }
        }
    }
}
