/*
 * Two layout directions, vertical and horizontal, declared for the timeline.
 */
package com.dradalix.connect.ui.home.challengesoverview.timeline

enum class Orientation {
    VERTICAL,
    HORIZONTAL
}
