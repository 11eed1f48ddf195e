/*
 * Callback contract through which a tapped shop design and its image view reach the hosting
 * screen.
 */
package com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters

import androidx.appcompat.widget.AppCompatImageView

import com.dradalix.connect.data.model.response.DesignDetails

interface ShopDesignsListener {
    fun onShopDesignClick(item: DesignDetails, imageViewTheme: AppCompatImageView)
}
