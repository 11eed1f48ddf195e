/*
 * Shows one design studio's shop screen. The studio passed in the arguments bundle supplies a
 * background image and the id used to fetch its design categories, which fill a title list hosted
 * in a frame container. bindData reads the argument, loads the image, builds the list, wires the
 * back button and requests the categories. The view model's LiveData, observed from onCreate,
 * hands each reply to designStudioCategoriesSuccessResponse. Tapping a design opens a details
 * screen for result 20, and an OK result shows its optional message and reloads the categories.
 */
package com.dradalix.connect.ui.home.designstudio.designstudioshopview

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.DesignIdRequest
import com.dradalix.connect.data.model.request.UpdateNotificationDotRequest
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.data.model.response.DesignStudioCategoriesResponse
import com.dradalix.connect.data.model.response.DesignStudioResponse.DesignStudio
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.designstudio.DesignStudioViewModel
import com.dradalix.connect.ui.home.designstudio.designstudiodetails.DesignStudioDetailsFragment
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.ShopDesignsListener
import com.dradalix.connect.ui.home.designstudio.designstudioshopview.shopdesignadapters.shopdesigntitle.ShopDesignTitleRecyclerView
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.makeStatusBarTransparent

class DesignStudioShopViewFragment : BaseFragment(), ShopDesignsListener {
    private lateinit var viewModel: DesignStudioViewModel
    private lateinit var rvShopDesigns: ShopDesignTitleRecyclerView
    /**
     * Stays null until bindData reads the arguments, and callDesignStudiosCategoriesAPI
     * dereferences it with !!, so the fragment has to be created with a bundle from createBundle.
     */
    private var designStudioItem: DesignStudio? = null

    companion object {
        const val BUNDLE_ITEM: String = "BUNDLE_ITEM"
        /**
         * The key and the Serializable DesignStudio stored here must match the key and the cast
         * used in bindData.
         */
        fun createBundle(item: DesignStudio): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_ITEM, item)
            return bundle
        }
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_design_studio_shop_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered in onCreate, which runs before bindData can use requireView, so
        // they exist before the first categories request is sent.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DesignStudioViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {
        makeStatusBarTransparent(requireActivity(), true)
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)

        arguments?.let {
            // The cast is non-null, so a bundle without this key throws here rather than leaving
            // designStudioItem null.
            designStudioItem = it.getSerializable(BUNDLE_ITEM) as DesignStudio
        }

        setUpData()

        // The list's root view is inflated against containerShopDesigns and then added to that
        // same container below.
        rvShopDesigns = ShopDesignTitleRecyclerView(
            LayoutInflater.from(requireContext()),
            requireView().findViewById(R.id.containerShopDesigns)
        )
        rvShopDesigns.setListener(this)
        val frameLayout = requireView().findViewById<FrameLayout>(R.id.containerShopDesigns)
        frameLayout.addView(rvShopDesigns.rootView)
        setUpViewListener()
        callDesignStudiosCategoriesAPI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 20 matches the code passed to forResult in onShopDesignClick. Any other request code, or
        // a cancelled result, leaves the list as it is.
        if (requestCode == 20 && resultCode == RESULT_OK) {
            if (!data?.getStringExtra("msg").isNullOrEmpty())
                navigator!!.showSuccessAlertMessage(data?.getStringExtra("msg"))

            callDesignStudiosCategoriesAPI()
        }
    }

    private fun observeLiveData() {
        viewModel.getDesignStudioCategoriesLiveData.observe(
            this,
            { response: ResponseBody<DesignStudioCategoriesResponse> ->
                designStudioCategoriesSuccessResponse(
                    response
                )
            }
        )
        viewModel.updateNotificationDotLiveData.observe(
            this,
            { item: ResponseBody<Any> ->
                DebugLog.d(
                    item.message.toString()
                )
            }
        )
    }

    private fun designStudioCategoriesSuccessResponse(response: ResponseBody<DesignStudioCategoriesResponse>) {
        hideLoader()
        // A responseCode of 1 means success. If data is null on success, only the loader is hidden
        // and the current list stays. Any other code clears the list and shows the server message.
        if (response.responseCode == 1) {
            val data = response.data
            if (data != null) {
                rvShopDesigns.replaceItems(data.designs)
                // This check runs on every successful load, so a studio with isUpdate 1 sends the
                // dot update again after each reload, including the reload after returning from
                // details.
                if (designStudioItem?.isUpdate == 1) {
                    callUpdateNotificationDotAPI()
                }
            }
        } else {
            rvShopDesigns.clear()
            navigator!!.showErrorAlertMessage(response.message)
        }
    }

    private fun callDesignStudiosCategoriesAPI() {
        // The loader is hidden only in designStudioCategoriesSuccessResponse, so each call here
        // relies on that observer firing.
        showLoader()
        viewModel.getDesignStudiosCategories(DesignIdRequest(designStudioItem!!.id.toString()))
    }

    private fun callUpdateNotificationDotAPI() {
        viewModel.updateNotificationDot(
            UpdateNotificationDotRequest(
                "DESIGNSTUDIO",
                designStudioItem?.id.toString()
            )
        )
    }

    private fun setUpData() {
        if (designStudioItem != null) {
            // A pink spinner serves as Glide's placeholder while the vertical image loads.
            val circularProgressDrawable = CircularProgressDrawable(requireContext())
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPink
                )
            )
            circularProgressDrawable.start()

            // The !! on vertical_image throws if the studio has no image, even though
            // designStudioItem itself was checked.
            Glide.with(requireContext())
                .load(designStudioItem!!.vertical_image!!)
                .placeholder(circularProgressDrawable)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        // If the fragment's view is already gone when the image arrives, the safe
                        // calls drop the result. Otherwise the image becomes the root layout's
                        // background.
                        view?.findViewById<CoordinatorLayout>(R.id.cl_root_content)
                            ?.background = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    private fun setUpViewListener() {
        // The base toolbar is hidden in bindData, so this layout's own toolbar provides the back
        // action through the navigator.
        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationOnClickListener {
            navigator!!.goBack(
            )
        }
    }
    /*
     Design Studio Shop Design click Listener
     */
    override fun onShopDesignClick(item: DesignDetails, imageViewTheme: AppCompatImageView) {
        // The details screen runs in IsolatedActivity with request code 20, so that
        // onActivityResult can show its message and refresh the categories.
        val bundle = DesignStudioDetailsFragment.createBundle(item)
        navigator!!.loadActivity(
            IsolatedActivity::class.java,
            DesignStudioDetailsFragment::class.java
        )
            .addBundle(bundle)
            .forResult(20)
            .start()
    }
}
