package com.dradalix.connect.base.manager

import android.view.View
import androidx.core.util.Pair
import com.dradalix.connect.base.base.BaseFragment

/**
 * Puts fragments into the activity's placeholder.
 */
interface FragmentHandler {

    /**
     * Adds the fragment over the current one, or replaces it; with addToBackStack, back returns
     * to the previous fragment. Each shared element is matched by its transition name.
     */
    fun openFragment(
        fragment: BaseFragment,
        option: Option,
        addToBackStack: Boolean,
        sharedElements: List<Pair<out View?, String>>
    )

    enum class Option {
        ADD, REPLACE
    }
}
