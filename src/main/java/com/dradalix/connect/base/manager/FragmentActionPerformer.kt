package com.dradalix.connect.base.manager

import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import com.dradalix.connect.base.base.BaseFragment

/**
 * Shows one fragment: setBundle sets its arguments, add or replace puts it on screen. The Boolean
 * tells whether the transaction goes on the back stack.
 */
class FragmentActionPerformer<T : BaseFragment>(
    private val fragmentHandler: FragmentHandler,
    private val fragment: T
) {

    private var sharedElements: List<Pair<out View?, String>> = emptyList()

    fun setBundle(bundle: Bundle): FragmentActionPerformer<T> {
        fragment.arguments = bundle
        return this
    }

    /**
     * Views shared with the new fragment by transition name.
     */
    fun addSharedElements(sharedElements: List<Pair<out View?, String>>): FragmentActionPerformer<T> {
        this.sharedElements = sharedElements
        return this
    }

    fun add(addToBackStack: Boolean) {
        fragmentHandler.openFragment(fragment, FragmentHandler.Option.ADD, addToBackStack, sharedElements)
    }

    fun replace(addToBackStack: Boolean) {
        fragmentHandler.openFragment(fragment, FragmentHandler.Option.REPLACE, addToBackStack, sharedElements)
    }
}
