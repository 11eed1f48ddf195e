/*
 * Shows the entries of one MyDesignResponse.Designs group in a list and keeps track of the single
 * item marked as selected. The group arrives serialized in the fragment arguments. bindData reads
 * it, builds a DesignsRecyclerView inside designsContainer, fills the list, and wires up the
 * toolbar and save button. Tapping a row either moves the selection flag to that item or opens a
 * details screen with a shared-image transition. An ApplyDesignEvent from the event bus moves the
 * selection to the applied design, matched by id.
 */
package com.dradalix.connect.ui.home.mydesigns.designlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.util.Pair
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.response.DesignDetails
import com.dradalix.connect.data.model.response.MyDesignResponse
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.eventbus.EventBusSubscriber
import com.dradalix.connect.eventbus.event.ApplyDesignEvent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.mydesigns.designdetails.DesignDetailsFragment
import com.dradalix.connect.ui.home.mydesigns.designlist.designs.DesignListener
import com.dradalix.connect.ui.home.mydesigns.designlist.designs.DesignsRecyclerView
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_design_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DesignListFragment : BaseFragment(), DesignListener {

    private lateinit var rvDesigns: DesignsRecyclerView
    /**
     * Null until bindData reads the arguments; while it is null, setData leaves the title and list
     * untouched.
     */
    private var designs: MyDesignResponse.Designs? = null
    /**
     * Holds the item currently flagged isSelectedDesign = 1, so a new selection only has to clear
     * that one item.
     */
    private var selectedItem: DesignDetails? = null
    private var designId: String? = null

    @Inject
    lateinit var eventBusSubscriber: EventBusSubscriber

    companion object {
        const val BUNDLE_ITEM = "BUNDLE_ITEM"
        /**
         * Read back in bindData under the same key and cast to MyDesignResponse.Designs.
         */
        fun createBundle(design: MyDesignResponse.Designs) = Bundle().apply {
            putSerializable(BUNDLE_ITEM, design)
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_design_list
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroy, so ApplyDesignEvent can reach this fragment
        // from here until the fragment is destroyed.
        eventBusSubscriber.register(this)
    }

    override fun bindData() {
        setStatusBarColor(requireActivity(), R.color.colorWhite, true)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)

        arguments?.let {
            // Expects the value stored by createBundle.
            designs = it.getSerializable(BUNDLE_ITEM) as MyDesignResponse.Designs
        }

        val layoutInflater = LayoutInflater.from(requireContext())
        // The list view has to exist before setData, which fills it through replaceItems.
        rvDesigns = DesignsRecyclerView(layoutInflater, parent = designsContainer)
        rvDesigns.setListener(this)
        designsContainer.addView(rvDesigns.rootView)

        setData()
        setUpToolbar()
        setUpViewListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusSubscriber.unregister(this)
    }

    private fun setUpToolbar() {
        btnSave.visibility = View.VISIBLE
        toolbarMain.setNavigationOnClickListener { navigator.goBack() }
    }

    private fun setData() {
        designs?.let {
            textViewTitle.text = it.type
            rvDesigns.replaceItems(it.subtypeList)
            // Takes the first item already flagged in the loaded data as the starting selection,
            // or null if none is flagged.
            selectedItem = rvDesigns.items.find { design -> design.isSelectedDesign == 1 }
        }
    }

    private fun setUpViewListener() {
        btnSave.setSafeOnClickListener { navigator.goBack() }
    }

    /**
     * Only the previously tracked item is cleared, so at most one item has isSelectedDesign = 1.
     * Tapping the same item again clears it and then sets it, so it stays selected.
     */
    override fun onDesignSelectionClick(item: DesignDetails) {
        //Unselect Old Selected
        selectedItem?.let {
            it.isSelectedDesign = 0
            rvDesigns.updateItem(it)
        }
        //Set New Selected
        item.isSelectedDesign = 1
        rvDesigns.updateItem(item)
        selectedItem = item
    }

    override fun onDesignDetailsClick(item: DesignDetails, imageViewTheme: AppCompatImageView) {
        // Links the tapped image to the transition name ivDesign and passes the item to the
        // details screen through its bundle.
        navigator.loadActivity(IsolatedActivity::class.java, DesignDetailsFragment::class.java)
            .addSharedElements(listOf(Pair(imageViewTheme, "ivDesign")))
            .addBundle(DesignDetailsFragment.createBundle(item)).start()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onApplyDesignSuccess(event: ApplyDesignEvent) {
        designId = event.designId
        // A null or empty id skips the reselection, leaving the current flags as they are; only
        // the log below runs.
        if (designId.isNullOrEmpty().not()) {
            // Clears isSelectedDesign on every item and refreshes each row.
            for (design in rvDesigns.items) {
                if (design.isSelectedDesign == 1) {
                    design.isSelectedDesign = 0
                }
                // Every row is refreshed, whether or not its flag changed.
                rvDesigns.updateItem(design)
            }
            // For example, designId "42" is parsed to 42L and compared with each item id; an id
            // that is not a number, or one that matches no item, throws here.
            val design = rvDesigns.items.find { it.id == designId!!.toLong() }!!
            design.apply {
                isSelectedDesign = 1
                rvDesigns.updateItem(this)
            }
            // Keeps selectedItem in step, so a later tap clears this item rather than the old one.
            selectedItem = design
        }
        DebugLog.d("DesignId DesignList $designId")
    }
}
