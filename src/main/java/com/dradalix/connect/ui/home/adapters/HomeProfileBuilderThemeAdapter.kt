/*
 * Shows designs as a carousel that looks endless. The item count is Int.MAX_VALUE, and each
 * adapter position maps back to a real item by remainder. Each row loads the design's vertical
 * image through Glide, cropped to centre with rounded corners. Once the bitmap is ready, the
 * card's elevation shadow is tinted with the design's own colour. Taps report the design and its
 * real index in the list, and the radio button mirrors the item's isSelected flag.
 */
package com.dradalix.connect.ui.home.adapters

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dradalix.connect.R
import com.dradalix.connect.base.base.OnRecycleItemClick
import com.dradalix.connect.data.model.response.DesignDetails
import java.util.ArrayList

class HomeProfileBuilderThemeAdapter(
    private val items: ArrayList<DesignDetails>,
    private val onRecycleItemClick: OnRecycleItemClick<DesignDetails>,
) : RecyclerView.Adapter<HomeProfileBuilderThemeAdapter.OrderItemViewHolder>() {
    /**
     * Reassigned on every bind, so it refers to the layout of the most recently bound row.
     */
    private lateinit var constraintLayout: ConstraintLayout

    var selectedIndex = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderItemViewHolder {
        return OrderItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_profile_builder_theme, parent, false),
        )
    }

    override fun getItemCount(): Int {
        // Any count this large lets the user scroll in either direction for practical purposes.
        // The real index is recovered in onBindViewHolder.
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(
        holder: OrderItemViewHolder,
        position: Int,
    ) {
        // The list is shown as an endless loop over the items
        val safePos = position % items.size
        // The list must not be empty, since a remainder by zero size throws ArithmeticException.
        // With 5 items, position 12 shows item 2 and position 5 shows item 0.
        val item = items[safePos]

        constraintLayout = holder.itemView.findViewById(R.id.mainLayout)
        // The shadow is reset to black first, so a recycled row does not keep the previous
        // design's colour while the new image loads or when this design has no colour.
        constraintLayout.setElevationShadowColor(ColorStateList.valueOf(Color.BLACK))

        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap. The radius is the _18dp dimension in pixels.
        val multiTransformation =
            MultiTransformation<Bitmap>(
                CenterCrop(),
                RoundedCorners(holder.itemView.context.resources.getDimension(R.dimen._18dp).toInt()),
            )

        // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed bitmap on disk,
        // so scrolling back to a design avoids reprocessing it.
        Glide.with(holder.itemView.context)
            .asBitmap()
            .load(item.verticalImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A null or empty code leaves the black shadow. Color.parseColor accepts forms
                    // such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on text
                    // it cannot parse.
                    if (item.shadowColorCode != null && item.shadowColorCode != "")
                        holder.itemView.findViewById<ConstraintLayout>(R.id.mainLayout)
                            .setElevationShadowColor(
                                ColorStateList.valueOf(
                                    Color.parseColor(
                                        item.shadowColorCode,
                                    ),
                                ),
                            )

                    // Returning false lets Glide still place the bitmap into the image view
                    // itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false leaves failure handling to Glide's normal path.
                    return false
                }
            })
            .apply(RequestOptions.bitmapTransform(multiTransformation))
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewTheme))

        holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewTheme).setOnClickListener {
            // The callback gets safePos, the index within items, rather than the huge adapter
            // position, with no second view.
            onRecycleItemClick.onClick(item, it, null, safePos)
        }

        item.isSelectedDesign?.toInt()

        // Set on every bind, so recycled rows reflect the current item's flag.
        holder.itemView.findViewById<RadioButton>(R.id.radioButtonTheme).isChecked =
            item.isSelected
    }

    inner class OrderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
