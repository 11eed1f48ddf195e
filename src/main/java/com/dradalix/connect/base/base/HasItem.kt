/*
 * Lets a holder fetch the item at a given position.
 */
package com.dradalix.connect.base.base

interface HasItem<E> {
    fun getItem(index: Int): E
}
