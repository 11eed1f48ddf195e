/*
 * Carries out fragment transactions for FragmentActionPerformer through the FragmentHandler
 * interface, using one androidx FragmentManager and one container id. Each openFragment call
 * builds, fills and commits its own transaction.
 */
package com.dradalix.connect.base.manager

import android.view.View
import androidx.core.util.Pair
import com.dradalix.connect.base.base.BaseFragment
import javax.inject.Inject

/**
 * FragmentHandler over the activity's androidx FragmentManager and its placeholder id.
 */
class FragmentManager @Inject constructor(
    private val fragmentManager: androidx.fragment.app.FragmentManager,
    private val placeHolder: Int
) : FragmentHandler {

    override fun openFragment(
        fragment: BaseFragment,
        option: FragmentHandler.Option,
        addToBackStack: Boolean,
        sharedElements: List<Pair<out View?, String>>
    ) {
        // The simple class name serves as both the fragment tag and the back stack entry name, so
        // two fragments of the same class get the same tag.
        val tag = fragment.javaClass.simpleName
        val transaction = fragmentManager.beginTransaction()
        sharedElements.forEach { transaction.addSharedElement(it.first!!, it.second!!) }
        when (option) {
            FragmentHandler.Option.ADD -> transaction.add(placeHolder, fragment, tag)
            FragmentHandler.Option.REPLACE -> transaction.replace(placeHolder, fragment, tag)
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }
}
