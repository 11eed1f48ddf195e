package com.dradalix.connect.di

import android.app.Application
import com.dradalix.connect.di.component.ApplicationComponent
import com.dradalix.connect.di.component.DaggerApplicationComponent

/**
 * An utility class that help us manage and access application component.
 */
object Injector {

  /**
   * Reading before initAppComponent throws UninitializedPropertyAccessException. The internal
   * setter limits writes to this module.
   */
  lateinit var applicationComponent: ApplicationComponent
    internal set

  /**
   * Initialize [ApplicationComponent] builder with the given [Application] to construct
   * an [ApplicationComponent] instance.
   */
  fun initAppComponent(application: Application,apiKey: String) {
    // Calling again replaces the component. Objects injected earlier keep instances from the
    // previous graph.
    applicationComponent = DaggerApplicationComponent.builder()
        .application(application)
        .apiKey(apiKey)
        .build()
  }

}
