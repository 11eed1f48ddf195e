/*
 * Declares the two callbacks a design row reports: one to open a design's details and one to
 * select it.
 */
package com.dradalix.connect.ui.home.mydesigns.designlist.designs

import androidx.appcompat.widget.AppCompatImageView

import com.dradalix.connect.data.model.response.DesignDetails

interface DesignListener {
    fun onDesignDetailsClick(item: DesignDetails, imageViewTheme: AppCompatImageView)
    fun onDesignSelectionClick(item: DesignDetails)
}
