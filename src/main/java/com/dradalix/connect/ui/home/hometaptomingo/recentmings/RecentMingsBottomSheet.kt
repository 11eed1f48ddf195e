/*
 * Shows a cancelable bottom sheet that lists four fixed sample profiles in a
 * RecentMingsRecyclerView. onCreate applies the sheet theme. bindData then builds the list in init
 * and calls setListener, which sends clicks to the hosting activity; that activity must implement
 * RecentMingsListener. init has to run first because setListener reads the lateinit rvRecentMings.
 */
package com.dradalix.connect.ui.home.hometaptomingo.recentmings

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseBottomSheetDialog
import com.dradalix.connect.data.SampleData
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.di.component.DialogFragmentComponent
import java.util.Random

class RecentMingsBottomSheet : BaseBottomSheetDialog() {

    private lateinit var rvRecentMings: RecentMingsRecyclerView

    override fun inject(fragmentComponent: DialogFragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.bottom_sheet_recent_mings
    }

    override fun bindData() {
        init()
        setListener()
    }

    override fun onStart() {
        super.onStart()

        // With both flags set, a back press or a tap outside the sheet dismisses it.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun setListener() {
        // The host activity is cast directly, so a host that does not implement
        // RecentMingsListener throws ClassCastException here.
        rvRecentMings.setListener(lifecycleActivity as RecentMingsListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2)

    }

    private fun init() {

        // The container is handed to the wrapper as its parent, and the wrapper's rootView is then
        // added to that same container.
        rvRecentMings = RecentMingsRecyclerView(
            LayoutInflater.from(requireContext()),
            requireView().findViewById(R.id.containerRecentMings)
        )
        requireView().findViewById<FrameLayout>(R.id.containerRecentMings)
            .addView(rvRecentMings.rootView)

        // Only id, converted with toInt, and name reach each UserProfiles. The sample image is
        // dropped, and every other profile field keeps its constructor default.
        rvRecentMings.replaceItems(getSampleData().map { UserProfiles(id = it.id.toInt(), user_name = it.name) })
    }

    private fun animateBottomSheetArrows(slideOffset: Float) {

    }

    /**
     * Returns four hardcoded entries with ids 1 to 4; two of them share the ic_gradient_4
     * drawable.
     */
    private fun getSampleData(): List<SampleData> {
        val data = mutableListOf<SampleData>()

        val colors = context?.resources?.getIntArray(R.array.BgGradients)
        val color = colors!![Random().nextInt(colors.size)]


        data.add(
            SampleData(
                id = 1,
                name = "Alex Sample",
                image = R.drawable.ic_gradient_1
            )
        )

        data.add(
            SampleData(
                id = 2,
                name = "John Cena",
                image = R.drawable.ic_gradient_4
            )
        )

        data.add(
            SampleData(
                id = 3,
                name = "Jordan Example",
                image = R.drawable.ic_gradient_3
            )
        )

        data.add(
            SampleData(
                id = 4,
                name = "Winter soldier",
                image = R.drawable.ic_gradient_4
            )
        )

        return data
    }
}
