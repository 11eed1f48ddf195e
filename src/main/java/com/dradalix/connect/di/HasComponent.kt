package com.dradalix.connect.di

/**
 * Marker interface that indicates its implementations provides a component instance of type C.
 */
interface HasComponent<out C> {
  /**
   * The out variance lets a HasComponent of a specific component be used where a wider type is
   * expected, without a cast.
   */
  val component: C
}
