/*
 * Lets the user pick an account type, one standard design from a horizontal list and an optional
 * picture, then hands all three to the link editor. onCreate gets the ProfileViewModel and
 * subscribes to its standard-designs LiveData. bindData shows the loader and starts the request,
 * and standardDesignsSuccessResponse hides the loader, refills designList and builds the list. The
 * tap handler keeps selectedDesign and each design's isSelected flag in step. The Next handler
 * reads selectedDesign, the radio group and selectedImagePath to build the request.
 */
package com.dradalix.connect.ui.home.fragments

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.base.base.OnRecycleItemClick
import com.dradalix.connect.data.model.request.CreateProfileRequest
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.data.model.response.StandardDesignsResponse
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusPoster
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.ui.home.adapters.HomeProfileBuilderThemeAdapter
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsFragment
import com.dradalix.connect.util.image.ImagePickerHelper
import com.dradalix.connect.util.loadCircle
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor

import java.io.File

import javax.inject.Inject

/**
 * First step of a new profile: private or business, a standard design and an optional picture.
 * Next carries them in a CreateProfileRequest to the link editor, which leads on to the bio or
 * job title and the create-profile call.
 */
class HomeProfileBuilderFragment : BaseFragment(), ImagePickerHelper.ImagePickerResult {

    @Inject
    lateinit var eventBusPoster: EventBusPoster

    @Inject
    lateinit var eventBusSubscriber: EventBusSubscriber

    /**
     * Set in onCreate. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var viewModel: ProfileViewModel

    /**
     * The carousel adapter holds this same list, so it is refilled in place.
     */
    private val designList = ArrayList<DesignDetails>()
    /**
     * Stays null until designs arrive, and also when the server returns none; Next then shows a
     * validation message.
     */
    private var selectedDesign: DesignDetails? = null
    /**
     * Null until the picker returns a path. It is passed on unchanged in the request.
     */
    private var selectedImagePath: String? = null

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.home_profile_builder_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        // Registered in onCreate with the fragment as owner, so there is one observer per fragment
        // instance even if the view is built again.
        observeLiveData()
    }

    override fun bindData() {
        setStatusBarColor(requireActivity(), R.color.colorWhite, true)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        setUpToolbar()
        bindUserData()
        setUpViewListener()
        // Runs last, after the views and listeners are ready for the response.
        callStandardDesignsAPI()
    }

    private fun observeLiveData() {
        viewModel.getStandardDesignsLiveData.observe(this, ::standardDesignsSuccessResponse)
    }

    /**
     * A responseCode of 1 counts as success. Any other code shows the server's message. A success
     * with no data hides the loader and changes nothing.
     */
    private fun standardDesignsSuccessResponse(response: ResponseBody<StandardDesignsResponse>) {
        hideLoader()
        if (response.responseCode == 1) {
            response.data?.let {
                // Cleared and refilled rather than replaced, so any adapter holding this list sees
                // the new designs.
                designList.clear()
                designList.addAll(it.designs)
                // The design the server marks as selected starts checked, else the first one.
                selectedDesign = designList.firstOrNull { design -> design.isSelectedDesign == 1 }
                    ?: designList.firstOrNull()
                // The flag is what the adapter shows as checked; selectedDesign is what Next
                // sends.
                selectedDesign?.isSelected = true
                setUpDesignList()
            }
        } else {
            navigator.showErrorAlertMessage(response.message)
        }
    }

    /**
     * The loader shown here is hidden in standardDesignsSuccessResponse, on success and on error
     * alike.
     */
    private fun callStandardDesignsAPI() {
        showLoader()
        viewModel.getStandardDesigns()
    }

    private fun setUpToolbar() {
        requireView().findViewById<AppCompatTextView>(R.id.textViewTitle).text =
            getString(R.string.title_create_profile)
        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationIcon(R.drawable.ic_back)
        requireView().findViewById<Toolbar>(R.id.toolbarMain).setNavigationOnClickListener {
            navigator.goBack()
        }
    }

    /**
     * The new profile starts with the account's name, city and account type.
     */
    private fun bindUserData() {
        val userDetail = session.user?.responseData?.userDetail ?: return
        requireView().findViewById<AppCompatTextView>(R.id.textViewUserName).text =
            "${userDetail.firstName} ${userDetail.lastName}"
        requireView().findViewById<AppCompatTextView>(R.id.textViewUserLocation).text = userDetail.city
        requireView().findViewById<AppCompatImageView>(R.id.imageViewUserProfile)
            .loadCircle(userDetail.profileImage)
        // Only accountType 2 starts on business. Any other value, such as 1 or 0, starts on
        // private.
        requireView().findViewById<RadioGroup>(R.id.radioGroupPrivateBusiness).check(
            if (userDetail.accountType == 2) R.id.radioButtonBusiness else R.id.radioButtonPrivate
        )
    }

    /**
     * The carousel repeats without end, so it is only set up once designs exist.
     */
    private fun setUpDesignList() {
        if (designList.isEmpty()) return
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycleViewTheme)
        // Each successful response builds a new layout manager and adapter for the list.
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = HomeProfileBuilderThemeAdapter(designList, object : OnRecycleItemClick<DesignDetails> {
            override fun onClick(item: DesignDetails, view: View, anchor: View?, position: Int?) {
                // Single choice: every flag is cleared, the tapped design is set, and a full
                // refresh redraws all items.
                designList.forEach { it.isSelected = false }
                item.isSelected = true
                selectedDesign = item
                recyclerView.adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun setUpViewListener() {
        requireView().findViewById<View>(R.id.ivCamera).setSafeOnClickListener {
            // The picker is shown as a child dialog; its result comes back through onResult.
            ImagePickerHelper().apply { setImagePickerResult(this@HomeProfileBuilderFragment) }
                .show(childFragmentManager, ImagePickerHelper::class.java.simpleName)
        }
        requireView().findViewById<View>(R.id.buttonTryNow).setSafeOnClickListener {
            // A local copy, so the null check below can smart-cast it.
            val design = selectedDesign
            if (design == null) {
                navigator.showErrorAlertMessage(getString(R.string.validation_select_design))
            } else {
                // The checked radio button becomes "2" for business or "1" for private. The same
                // string goes into the request and into the bundle.
                val accountType =
                    if (requireView().findViewById<RadioGroup>(R.id.radioGroupPrivateBusiness).checkedRadioButtonId == R.id.radioButtonBusiness) "2" else "1"
                // The request starts with the chosen design's id and no links.
                val request = CreateProfileRequest(
                    designId = design.id.toString(),
                    accountType = accountType,
                    socialConnection = arrayListOf()
                )
                // Not a constructor parameter, so it is set separately.
                request.selectedImagePath = selectedImagePath
                // The link editor gets both the account type and the request built here.
                navigator.load(LinkDetailsFragment::class.java)
                    .setBundle(LinkDetailsFragment.createBundle(accountType, request))
                    .replace(true)
            }
        }
    }

    /**
     * A null path clears any earlier pick but leaves the last picture on screen.
     */
    override fun onResult(imagePath: String?) {
        selectedImagePath = imagePath
        imagePath?.let {
            requireView().findViewById<AppCompatImageView>(R.id.imageViewUserProfile).loadCircle(it)
        }
    }

    /**
     * Only image results are used here; video results are ignored.
     */
    override fun onVideoResult(imagePath: String?, file: File) {
    }
}
