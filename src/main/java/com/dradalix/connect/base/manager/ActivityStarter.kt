package com.dradalix.connect.base.manager

import com.dradalix.connect.base.base.BaseActivity
import javax.inject.Inject

/**
 * Starts activities from the activity this component was built for.
 */
class ActivityStarter @Inject constructor(private val context: BaseActivity) {

    fun make(aClass: Class<out BaseActivity>): ActivityBuilder = ActivityBuilder(context, aClass)
}
