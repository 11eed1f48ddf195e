package com.dradalix.connect.base.manager

import com.dradalix.connect.base.base.BaseActivity
import com.dradalix.connect.base.base.BaseFragment

/**
 * Screen navigation as seen by fragments and dialogs. BaseActivity implements it; finish() is the
 * activity's own.
 */
interface Navigator {

    fun <T : BaseFragment> load(tClass: Class<T>): FragmentActionPerformer<T>

    fun loadActivity(aClass: Class<out BaseActivity>): ActivityBuilder

    fun <T : BaseFragment> loadActivity(aClass: Class<out BaseActivity>, pageTClass: Class<T>): ActivityBuilder

    fun goBack()

    fun finish()

    fun showErrorAlertMessage(message: String?)

    fun showSuccessAlertMessage(message: String?)
}
