package com.dradalix.connect.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * One instance per fragment or dialog subcomponent.
 */
@Scope
@MustBeDocumented
@Retention(RUNTIME)
annotation class PerFragment
