package com.dradalix.connect.base.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

import com.dradalix.connect.di.Injector
import com.dradalix.connect.di.component.ApplicationComponent

/**
 * Dialog fragment injected from the application component, so it does not need an activity
 * component from its host.
 */
abstract class BaseFullScreenDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection happens in onCreate, before onCreateView and bindData can use injected fields.
        injectDependencies(Injector.applicationComponent)


    }

    /** The system calls this to get the DialogFragment's layout, regardless of whether it's being displayed as a
     * dialog or an embedded fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout to use as dialog or embedded fragment
        return inflater.inflate(getLayout(), container, false)
    }

    /**
     * Makes the view's parent transparent, so only the inflated layout is visible, then binds
     * data.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        bindData()
    }

    protected abstract fun bindData()

    protected abstract fun injectDependencies(applicationComponent: ApplicationComponent)

    @LayoutRes
    protected abstract fun getLayout(): Int
}
