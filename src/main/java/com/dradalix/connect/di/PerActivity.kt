package com.dradalix.connect.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * One instance per ActivityComponent, so per activity.
 */
@Scope
@MustBeDocumented
@Retention(RUNTIME)
annotation class PerActivity
