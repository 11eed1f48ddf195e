/*
 * Toolbar controls a host activity offers its fragments. BaseFragment keeps the host as toolbar
 * only when it implements this. setToolbarTitle takes a CharSequence or an Int.
 */
package com.dradalix.connect.base.base

import androidx.appcompat.widget.Toolbar

interface HasToolbar {
    fun setToolbar(toolbar: Toolbar)

    fun setToolbarColor(color: Int)

    fun setToolbarTitle(title: CharSequence)

    fun setToolbarTitle(text: Int)

    fun showToolbar(visible: Boolean)

    fun showBackButton(isShow: Boolean)

    fun showSaveButton(isShow: Boolean)

    fun setSaveButtonText(text: Int)

    fun setToolbarElevation(isVisible: Boolean)

    fun setNavigationIcon(icon: Int)


}
