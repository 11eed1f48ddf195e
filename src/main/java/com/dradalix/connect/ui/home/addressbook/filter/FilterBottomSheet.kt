/*
 * Shows the address-book filter choices with a count for each, marks the filter now in use, and
 * reports the tapped choice to a listener before closing. The caller passes the current type and
 * the four counts to the constructor and must call setListener before the sheet is created, or
 * onCreate dismisses it. bindData writes the counts first, then init marks the current row, then
 * the private setListener wires the four rows.
 */
package com.dradalix.connect.ui.home.addressbook.filter

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseBottomSheetDialog
import com.dradalix.connect.di.component.DialogFragmentComponent

/**
 * filterType is expected to be "1" to "4", the same codes the rows send: 1 private, 2 business, 3
 * favourites, 4 all. Any other value leaves no row selected. The defaults give the no-argument
 * constructor the system uses to rebuild the sheet after a restart; such a sheet closes at once.
 */
class FilterBottomSheet(
    private val filterType: String = "",
    private val allCount: Int = 0,
    private val favouriteCount: Int = 0,
    private val businessCount: Int = 0,
    private val privateCount: Int = 0
) : BaseBottomSheetDialog() {

    /**
     * Read only from the row click handlers; onCreate uses its initialized state to spot a sheet
     * rebuilt without a caller.
     */
    private lateinit var listener: ApplyFilterListener

    /**
     * Returns this so it can be chained straight after the constructor, for example
     * FilterBottomSheet("3", 10, 2, 5, 3).setListener(host), before the sheet is shown.
     */
    fun setListener(listener: ApplyFilterListener): FilterBottomSheet {
        this.listener = listener
        return this
    }

    override fun inject(fragmentComponent: DialogFragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt by the system has no counts and no listener to answer.
        if (!::listener.isInitialized) dismiss()
    }

    /**
     * Every lookup goes through requireView, so this must run only once the layout from
     * createLayout is inflated.
     */
    override fun bindData() {
        requireView().findViewById<AppCompatTextView>(R.id.txtAllCount)
            .setText(allCount.toString())
        requireView().findViewById<AppCompatTextView>(R.id.txtFavoritesCount)
            .setText(favouriteCount.toString())
        requireView().findViewById<AppCompatTextView>(R.id.txtBusinessCount)
            .setText(businessCount.toString())
        requireView().findViewById<AppCompatTextView>(R.id.txtPrivateCount)
            .setText(privateCount.toString())
        init()
        setListener()
    }

    override fun onStart() {
        super.onStart()
        // Cancelling by back press or an outside touch closes the sheet without calling the
        // listener, so the caller's filter stays as it was.
        dialog?.setCancelable(true) // Allow cancel on back press
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Each row calls the listener before dismiss, so the caller gets the code even though the
     * sheet then closes.
     */
    private fun setListener() {
        requireView().findViewById<AppCompatTextView>(R.id.txtAll)
            .setOnClickListener { listener.onApplyFilter("4"); dismiss() }
        requireView().findViewById<AppCompatTextView>(R.id.txtFavorites)
            .setOnClickListener { listener.onApplyFilter("3"); dismiss() }
        requireView().findViewById<AppCompatTextView>(R.id.txtPrivate)
            .setOnClickListener { listener.onApplyFilter("1"); dismiss() }
        requireView().findViewById<AppCompatTextView>(R.id.txtBusiness)
            .setOnClickListener { listener.onApplyFilter("2"); dismiss() }
    }

    private fun init() {
        // Both the label and its count are marked, so the two views of the current row show the
        // selected state together.
        when (filterType) {
            "1" -> {
                requireView().findViewById<AppCompatTextView>(R.id.txtPrivate).isSelected = true
                requireView().findViewById<AppCompatTextView>(R.id.txtPrivateCount).isSelected = true
            }

            "2" -> {
                requireView().findViewById<AppCompatTextView>(R.id.txtBusiness).isSelected = true
                requireView().findViewById<AppCompatTextView>(R.id.txtBusinessCount).isSelected =
                    true
            }

            "3" -> {
                requireView().findViewById<AppCompatTextView>(R.id.txtFavorites).isSelected = true
                requireView().findViewById<AppCompatTextView>(R.id.txtFavoritesCount).isSelected =
                    true
            }

            "4" -> {
                requireView().findViewById<AppCompatTextView>(R.id.txtAll).isSelected = true
                requireView().findViewById<AppCompatTextView>(R.id.txtAllCount).isSelected = true
            }
        }
    }

    override fun createLayout(): Int {
        return R.layout.bottomsheet_filter
    }

    // Receives the selected filter type
    interface ApplyFilterListener {
        /**
         * Gets "1" to "4", matching the codes in the class comment.
         */
        fun onApplyFilter(filterType: String)
    }
}
