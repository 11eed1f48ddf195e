/*
 * Supplies the per-activity navigation and fragment services, each created once per activity
 * component from objects already in the graph.
 */
package com.dradalix.connect.di.module

import androidx.fragment.app.FragmentManager
import com.dradalix.connect.base.base.BaseActivity
import com.dradalix.connect.base.manager.FragmentHandler
import com.dradalix.connect.base.manager.Navigator
import com.dradalix.connect.di.PerActivity
import dagger.Module
import dagger.Provides

/**
 * Activity-level bindings, all derived from the bound BaseActivity.
 */
@Module
class ActivityModule {

    /**
     * Returns the activity itself, so BaseActivity has to implement Navigator for this to compile.
     */
    @Provides
    @PerActivity
    internal fun navigator(activity: BaseActivity): Navigator = activity

    /**
     * This is the AndroidX support manager, a different type from the app's own FragmentManager
     * class used below.
     */
    @Provides
    @PerActivity
    internal fun fragmentManager(baseActivity: BaseActivity): FragmentManager =
        baseActivity.supportFragmentManager

    /**
     * The container id the activity's fragments are placed in.
     */
    @Provides
    @PerActivity
    internal fun placeHolder(baseActivity: BaseActivity): Int = baseActivity.findFragmentPlaceHolder()

    /**
     * Exposes the app's FragmentManager as its FragmentHandler interface; the name is written out
     * in full to avoid the AndroidX import.
     */
    @Provides
    @PerActivity
    internal fun fragmentHandler(fragmentManager: com.dradalix.connect.base.manager.FragmentManager): FragmentHandler =
        fragmentManager
}
