/*
 * A callback that receives a position number after a scroll.
 */
package com.dradalix.connect.util.image

interface onScrollImage {
    fun onScrolled(position: Int)
}
