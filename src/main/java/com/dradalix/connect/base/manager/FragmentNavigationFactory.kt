package com.dradalix.connect.base.manager

import com.dradalix.connect.base.base.BaseFragment
import javax.inject.Inject

class FragmentNavigationFactory @Inject constructor(private val fragmentHandler: FragmentHandler) {

    /**
     * A new instance of tClass, to be shown by the returned performer.
     */
    fun <T : BaseFragment> make(tClass: Class<T>): FragmentActionPerformer<T> =
        FragmentActionPerformer(fragmentHandler, tClass.newInstance())
}
