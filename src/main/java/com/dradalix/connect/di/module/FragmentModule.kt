/*
 * Puts the fragment given to the constructor into the graph as BaseFragment.
 */
package com.dradalix.connect.di.module

import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.di.PerFragment
import dagger.Module
import dagger.Provides

/**
 * Each instance is made with one fragment, so each fragment needs its own module.
 */
@Module
class FragmentModule(private val baseFragment: BaseFragment) {

    @Provides
    @PerFragment
    internal fun provideBaseFragment(): BaseFragment = baseFragment
}
