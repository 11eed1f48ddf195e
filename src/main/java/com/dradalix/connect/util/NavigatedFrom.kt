/*
 * Names the screen a navigation started from: profile or add-profile.
 */
package com.dradalix.connect.util

enum class NavigatedFrom {
    PROFILE,
    ADD_PROFILE
}
