/*
 * Base fragment for lists that holds a lateinit adapter of type A.
 */
package com.dradalix.connect.base.base

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewFragment<A : RecyclerView.Adapter<*>> : BaseFragment() {

    protected lateinit var adapter: A
    private var textViewMessage: TextView? = null
    private var isAdapterInitialized = false


    fun setAdapterInitialized(isAdapterInitialized: Boolean) {
        this.isAdapterInitialized = isAdapterInitialized
    }

    fun isAdapterInitialized(): Boolean {
        // Reading an unassigned lateinit adapter throws UninitializedPropertyAccessException, so a
        // failed toString means the adapter is not yet set.
        return try {
            this.adapter.toString()
            true
        } catch (e: Exception) {
            false
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }
}
