/*
 * Defines a serializable list-row model with a nested item type of the same shape; both satisfy
 * RecyclerViewItem by turning their numeric id into the string itemId.
 */
package com.dradalix.connect.data

import com.alphastack.superadapter.model.RecyclerViewItem
import java.io.Serializable

/**
 * Every property has a default, so a no-argument call works; sampleList stays null unless passed
 * in.
 */
data class SampleData(var id: Long = 0L, var name: String = "", var key: String = "", var subTitle: String = "", var countryCode: String = "",var cartCounter: Int = 0, var isDisabled: Boolean = false, var isAddProfile: Boolean = false, var accountType: String = "Private", var desc1: String = "", var desc2: String = "", var backgroundColor: String = "#FFFFFF", var isSelected: Boolean = false, var image: Int = 0, var color: String = "", var colorInt: Int = 0, var status: String = "", var videoUrl: String = "", var date: String = "", var role: String = "", val sampleList: MutableList<SampleData.SampleDataItem>? = null, var isPrivate: Boolean = false, var type: String = "") : RecyclerViewItem, Serializable {
    /**
     * Computed on each read, so reassigning id changes itemId, e.g. 42L gives "42".
     */
    override val itemId: String
        get() = id.toString()

    data class SampleDataItem(var id: Long = 0L, var name: String = "", var type: String = "", var image: Int = 0, var isSelected: Boolean = false) : RecyclerViewItem, Serializable {

        override val itemId: String
            get() = id.toString()
    }
}
