/*
 * Shows a single web page whose address and title arrive as fragment arguments. Callers build
 * those arguments with createBundle. bindData reads them back, hides the shared toolbar and its
 * back button, sets the title and loads the address.
 */
package com.dradalix.connect.ui.common.webview

import android.os.Bundle
import com.dradalix.connect.di.component.FragmentComponent

class FragmentWebview : BaseWebViewFragment() {

    private var url: String? = null
    /**
     * Default title that bindData always replaces with the bundled one.
     */
    private var title = "sitehost.example"

    companion object {
        private const val BUNDLE_URL = "BUNDLE_URL"
        private const val BUNDLE_TITLE = "BUNDLE_TITLE"

        fun createBundle(
            url: String,
            title: String,
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_URL, url)
            bundle.putString(BUNDLE_TITLE, title)
            return bundle
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) = fragmentComponent.inject(this)

    override fun bindData() {
        super.bindData()
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)

        url = arguments?.getString(BUNDLE_URL)
        // Both keys must be present in the arguments, because a missing title or address makes the
        // assertions here or below throw.
        title =  (arguments?.getString(BUNDLE_TITLE)!!)
        setScreenTitle(title)
        loadUrl(url!!)
    }
}
