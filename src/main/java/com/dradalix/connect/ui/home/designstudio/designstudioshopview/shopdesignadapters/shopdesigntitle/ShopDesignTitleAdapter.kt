/*
 * Renders one row per design category, with its type as the title and its subtypeList in a nested
 * two-column ShopDesignsRecyclerView. The listener set here is handed to that nested list on every
 * bind. setListener must therefore run before the first row is bound, because reading the lateinit
 * field earlier throws.
 */
package com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.shopdesigntitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.alphastack.superadapter.BaseRecyclerViewAdapter
import com.alphastack.superadapter.viewholder.BaseViewHolder
import com.dradalix.connect.R
import com.dradalix.connect.data.model.response.DesignStudioCategoriesResponse
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.ShopDesignsListener
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.shopdesigns.ShopDesignsRecyclerView

class ShopDesignTitleAdapter :
    BaseRecyclerViewAdapter<DesignStudioCategoriesResponse.Designs, ShopDesignTitleAdapter.MyViewHolder>() {

    private lateinit var listener: ShopDesignsListener
    fun setListener(listener: ShopDesignsListener) {
        this.listener = listener
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val view = inflater.inflate(R.layout.row_my_design_titles, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(view: View) :
        BaseViewHolder<DesignStudioCategoriesResponse.Designs>(view) {

        /**
         * Created once per view holder and reused across binds, so recycled rows swap data instead
         * of building a new nested list.
         */
        private val rvShopDesigns = ShopDesignsRecyclerView(
            LayoutInflater.from(itemView.context),
            itemView.findViewById<FrameLayout>(R.id.containerRecycleViewThemes)
        )

        override fun bind(item: DesignStudioCategoriesResponse.Designs) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitle).text = item.type
            itemView.findViewById<AppCompatImageView>(R.id.ivArrow).visibility = View.GONE
            // Emptying the container first means the nested list's root is added only once; adding
            // a view that already has a parent throws IllegalStateException.
            itemView.findViewById<FrameLayout>(R.id.containerRecycleViewThemes).removeAllViews()
            itemView.findViewById<FrameLayout>(R.id.containerRecycleViewThemes).addView(rvShopDesigns.rootView)
            // Items are replaced wholesale with the bound category's designs.
            rvShopDesigns.replaceItems(item.subtypeList)
            rvShopDesigns.setListener(listener)
        }
    }

}
