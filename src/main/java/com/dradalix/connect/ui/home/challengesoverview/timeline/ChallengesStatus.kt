/*
 * The two challenge states that select timeline markers and line colours.
 */
package com.dradalix.connect.ui.home.challengesoverview.timeline

enum class ChallengesStatus {
    COMPLETED,
    INACTIVE
}
