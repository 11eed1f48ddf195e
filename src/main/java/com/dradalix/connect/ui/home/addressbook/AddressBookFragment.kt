/*
 * Shows a paged, filterable address book and keeps it in step with the results a view model
 * publishes. onCreate attaches observers for network, bookmark and local-database results.
 * bindData then builds the list wrapper, wires load-more paging, the network monitor and the view
 * listeners, and requests the first page. The page, hasMore and selectedFilterType fields are
 * shared by the request builder and the response handlers, so each request uses whatever page and
 * filter the last scroll, refresh or filter choice left. A bookmark toggle flips the flag on the
 * item first and flips it back if the call fails. When the monitor has not reported a connection,
 * a filter change is applied in memory to addressBookList instead of refetching.
 */
package com.dradalix.connect.ui.home.addressbook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.request.AddressBookRequest
import com.dradalix.connect.data.model.request.SetBookmarksRequest
import com.dradalix.connect.data.model.response.AddressBookResponse
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.addressbook.filter.FilterBottomSheet
import com.dradalix.connect.ui.home.contactprofile.ContactProfileFragment
import com.dradalix.connect.util.ConnectionType
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.NetworkMonitorUtil
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import com.throdle.exception.AuthenticationException

import java.net.ConnectException
import java.net.SocketException

class AddressBookFragment : BaseFragment(), AddressBookListener,
    SwipeRefreshLayout.OnChildScrollUpCallback {

    /* view model */
    private lateinit var viewModel: AddressBookViewModel

    /* Address book module*/
    private lateinit var rvAddressBook: AddressBookRecyclerView

    /**
     * The contact whose bookmark is being toggled. onBookmarkClick sets it, and the bookmark
     * request and both bookmark handlers read it.
     */
    private var selectedItem: UserProfiles? = null
    /**
     * Page sent with the next request. Load-more sets it from the scroll listener, and
     * callAddressBookAPI resets it to 1 when isClearPage is true. When it is 1, a response
     * replaces the rows instead of appending to them.
     */
    private var page = 1
    /**
     * Copied from the last successful response. Load-more sends a request only when this is 1, so
     * any other value stops paging.
     */
    private var hasMore = 0

    /**
     * Last successful response. The delete observer stores it locally, so a fetch must have
     * succeeded before a delete result arrives.
     */
    private lateinit var addressBookResponse: AddressBookResponse

    /* filter */
    private var selectedFilterType: String = "4"
    /**
     * Counts from the last response, passed to FilterBottomSheet. favouriteCount is also adjusted
     * locally after a successful bookmark call.
     */
    private var allCount: Int = 0
    private var favouriteCount: Int = 0
    private var businessCount: Int = 0
    private var privateCount: Int = 0

    /**
     * Set to true in bindData.
     */
    var isFragLoaded: Boolean = false

    /**
     * Built in bindData, registered in onResume and unregistered in onStop, so its callbacks
     * arrive only between those two calls.
     */
    lateinit var networkMonitor: NetworkMonitorUtil
    /**
     * Copy of the rows currently in the list, refreshed by setAddressBookData. setFilteredList
     * filters this copy, so rows hidden by one filter come back when another filter is chosen.
     */
    private val addressBookList = arrayListOf<UserProfiles>()
    /**
     * Written only inside the monitor callback on the UI thread.
     */
    var isInternetAvailable: Boolean? = null

    override fun createLayout(): Int = R.layout.fragment_address_book

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the fragment, which lets observeLiveData attach observers
        // before any view exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddressBookViewModel::class.java)
        observeLiveData()
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        isFragLoaded = true
        networkMonitor = NetworkMonitorUtil(requireContext())
        // The wrapper inflates against the container, but its rootView is added to that container
        // by hand on the next lines.
        rvAddressBook = AddressBookRecyclerView(LayoutInflater.from(requireContext()), requireView().findViewById(R.id.containerAddressBook))
        rvAddressBook.setListener(this)
        requireView().findViewById<FrameLayout>(R.id.containerAddressBook)
            .addView(rvAddressBook.rootView)
        // The page is stored even when hasMore is not 1, so the next request that does not clear
        // the page asks for that page.
        rvAddressBook.onLoadMore(object : BaseRecyclerViewScrollListener.Listener {
            override fun onLoadMore(currentPage: Int, totalItemCount: Int, recyclerView: RecyclerView) {
                page = currentPage
                if (hasMore == 1) {
                    callAddressBookAPI(false, false)
                }
            }
        })
        // The result is posted to the UI thread, and it is dropped when lifecycleActivity is null.
        // Every available connection type sets true; the Wifi and Cellular branches differ only in
        // the log line.
        networkMonitor.result = { isAvailable, type ->
            lifecycleActivity?.runOnUiThread {
                when (isAvailable) {
                    true -> {
                        when (type) {
                            ConnectionType.Wifi -> {
                                isInternetAvailable = true
                                Log.d("NETWORK_MONITOR_STATUS", "Wifi Connection")
                            }
                            ConnectionType.Cellular -> {
                                isInternetAvailable = true
                                Log.d("NETWORK_MONITOR_STATUS", "Cellular Connection")
                            }
                            else -> isInternetAvailable = true
                        }
                    }
                    false -> {
                        isInternetAvailable = false
                        Log.i("NETWORK_MONITOR_STATUS", "No Connection")
                    }
                }
            }
        }
        setUpViewListener()
        // First fetch, with the loader, for the current page, which is 1 on a first load.
        callAddressBookAPI(true)
    }

    override fun onResume() {
        super.onResume()
        networkMonitor.register()
    }

    override fun onStop() {
        super.onStop()
        networkMonitor.unregister()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any RESULT_OK return refetches from page 1 and refreshes
        // the recent list. A non-blank "msg" extra also shows the swipe spinner while this
        // happens.
        if (resultCode == Activity.RESULT_OK) {
            if (!data?.getStringExtra("msg").isNullOrBlank())
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                    true
            callAddressBookAPI(false, true)
            (lifecycleActivity as HomeActivity).callRecentMingsAPI(true)
        }
    }

    private fun observeLiveData() {
        // Observers are tied to the fragment's lifecycle, not the view's, and they send network
        // results to the handlers below.
        viewModel.getAddressBookLiveData.observe(this, ::addressBookSuccessResponse, ::addressBookFailureResponse)
        viewModel.setBookmarksLiveData.observe(this, ::setBookmarksSuccessResponse, ::setBookmarksFailureResponse)
        /* Address Book Local DataBase*/
        viewModel.insertAddressBookLiveData.observe(this,
            { isInserted ->
                if (isInserted) DebugLog.d("Room Data Added Successfully") else DebugLog.d(
                    "Room Error in adding data"
                )
            })
        viewModel.updateAddressBookLiveData.observe(this,
            { isUpdated ->
                if (isUpdated) DebugLog.d("Room Data Updated Successfully") else DebugLog.d(
                    "Room Error in Updating data"
                )
            })
        // Both outcomes store the last response again, so the local copy is written whether or not
        // the delete succeeded.
        viewModel.deleteAddressBookLiveData.observe(this,
            { isDeleted ->
                if (isDeleted) {
                    DebugLog.d("Room Data Deleted Successfully");
                    viewModel.storeAddressBookInLocal(addressBookResponse)
                } else {
                    DebugLog.d("Room Error in deleting data")
                    viewModel.storeAddressBookInLocal(addressBookResponse)
                }
            })
        // A cached response fills the rows and counts. A null response falls back to a network
        // fetch with the loader.
        viewModel.getLocallyStoredAddressBookLiveData.observe(this,
            { response ->
                if (response != null) {
                    setAddressBookData(response)
                    DebugLog.d("Room Local Data $response")
                } else {
                    callAddressBookAPI(true)
                    DebugLog.d("Room Error in Fetching data")
                }
            })
    }

    /**
     * When responseCode is 1 and data is present, it saves hasMore, replaces the rows for page 1
     * and appends them for later pages. It then updates the counts without replacing rows again.
     * For example, a page-2 reply of 10 rows after 10 shown leaves 20 rows, and the label reads
     * 20.
     */
    private fun addressBookSuccessResponse(response: ResponseBody<AddressBookResponse>): Unit {
        hideLoader()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        if (response.responseCode == 1) {
            response.data?.let {
                hasMore = it.hasMore!!
                addressBookResponse = it
                if (page == 1)
                    rvAddressBook.replaceItems(it.addressBooks)
                else
                    rvAddressBook.appendItems(it.addressBooks)
                setAddressBookData(it, false)
            }
        } else {
            hideLoader()
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            rvAddressBook.clear()
            requireView().findViewById<AppCompatTextView>(R.id.txtTotalContacts).text =
                getString(
                    R.string.contacts,
                    rvAddressBook.items.size.toString(),
                    getFilterName()
                )
            rvAddressBook.showMessage(response.message!!)
        }
    }

    /**
     * Connection, socket and authentication errors go to the base onError and leave the rows as
     * they are. Any other error clears the list and shows the error text. Both paths return false.
     */
    private fun addressBookFailureResponse(throwable: Throwable): Boolean {
        hideLoader()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        return when (throwable) {
            is ConnectException, is SocketException, is AuthenticationException -> {
                onError(throwable)
                false
            }
            else -> {
                rvAddressBook.clear()
                rvAddressBook.showMessage(throwable.message.orEmpty())
                requireView().findViewById<AppCompatTextView>(R.id.txtTotalContacts).text =
                    getString(
                        R.string.contacts,
                        rvAddressBook.items.size.toString(),
                        getFilterName()
                    )
                false
            }

        }
    }

    /**
     * On code 1, favouriteCount goes up when the item is now a favourite or the count is 0, and
     * down otherwise; for example, unfavouriting with a count of 3 leaves 2. The row is then
     * redrawn and the recent list refreshed. Any other code undoes the flip and shows the message.
     */
    private fun setBookmarksSuccessResponse(response: ResponseBody<Any?>) {
        hideLoader()
        if (response.responseCode == 1) {
            if (selectedItem!!.is_favourite == 1 || favouriteCount == 0) {
                favouriteCount += 1
            } else {
                favouriteCount -= 1
            }
            rvAddressBook.updateItem(selectedItem!!)
            (lifecycleActivity as HomeActivity).callRecentMingsAPI(true)
        } else {
            revertBookmark()
            navigator.showErrorAlertMessage(response.message)
        }
    }

    /**
     * Any thrown error undoes the local flip. This handler returns true, while the address book
     * failure handler returns false.
     */
    private fun setBookmarksFailureResponse(throwable: Throwable): Boolean {
        revertBookmark()
        return true
    }

    /**
     * Flips is_favourite back: 1 becomes 0 and any other value becomes 1. Does nothing when no
     * item is selected.
     */
    private fun revertBookmark() {
        selectedItem?.let {
            it.is_favourite = if (it.is_favourite == 1) 0 else 1
            rvAddressBook.updateItem(it)
        }
    }

    /**
     * The page size is always "10", and filter "4" leaves the filter field unset. For example,
     * isClearPage true with filter "3" sends page "1", size "10" and filter "3".
     */
    fun callAddressBookAPI(showLoader: Boolean, isClearPage: Boolean = false) {
        if (isClearPage) page = 1
        val addressBookRequest = AddressBookRequest(page.toString(), "10")
        if (selectedFilterType != "4") {
            addressBookRequest.filter = selectedFilterType
        }
        if (showLoader) showLoader()
        viewModel.getAddressBook(addressBookRequest)
    }

    /**
     * Sends the already flipped value, so the request carries the new bookmark state. selectedItem
     * must be set first.
     */
    private fun callSetBookmarksAPI() {
        val setBookmarksRequest = SetBookmarksRequest(
            selectedItem!!.id.toString(),
            selectedItem!!.is_favourite.toString()
        )
        showLoader()
        viewModel.setBookmarks(setBookmarksRequest)
    }

    /**
     * The success handler passes set=false because it has already replaced or appended the rows.
     * The label counts the rows shown, not allCount.
     */
    private fun setAddressBookData(data: AddressBookResponse, set: Boolean = true) {

        // All four counts must be present in the response.
        allCount = data.addressBooksCount!!
        favouriteCount = data.favouriteCount!!
        businessCount = data.businessCount!!
        privateCount = data.privateCount!!
        if (set) rvAddressBook.replaceItems(data.addressBooks)
        addressBookList.clear()
        addressBookList.addAll(rvAddressBook.items)
        requireView().findViewById<AppCompatTextView>(R.id.txtTotalContacts).text =
            getString(R.string.contacts, rvAddressBook.items.size.toString(), getFilterName())
    }

    private fun setUpViewListener() {
        // Clears the rows first, so the page-1 reply replaces an empty list. Also refreshes the
        // recent list on HomeActivity.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            rvAddressBook.clear()
            callAddressBookAPI(false, true)
            (lifecycleActivity as HomeActivity).callRecentMingsAPI(true)
        }

        requireView().findViewById<View>(R.id.ivFilter).setSafeOnClickListener {
            // The sheet starts from the current filter and the counts from the last response.
            val bottomSheet = FilterBottomSheet(
                selectedFilterType,
                allCount,
                favouriteCount,
                businessCount,
                privateCount
            )
            bottomSheet.setListener(object :
                FilterBottomSheet.ApplyFilterListener {
                override fun onApplyFilter(filterType: String) {
                    selectedFilterType = filterType
                    // isInternetAvailable stays null until the network monitor reports once, so
                    // an unknown state filters the loaded rows offline.
                    if (isInternetAvailable == true) {
                        // Online, the chosen filter is sent with a fresh page-1 request and the
                        // swipe spinner stays on until the reply.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                            true
                        callAddressBookAPI(false, true)
                    } else {
                        setFilteredList()
                    }

                }
            })
            bottomSheet.show(
                childFragmentManager,
                "FilterBottomSheet"
            )
        }
        requireView().findViewById<View>(R.id.edtSearch).setSafeOnClickListener {
            (lifecycleActivity as HomeActivity).loadSearchAddressBook()
        }
    }

    /**
     * Filters the saved rows: "3" keeps is_favourite 1, "1" keeps account_type 1, "2" keeps
     * account_type 2, and any other code keeps all. An empty result calls showMessage instead of
     * replacing the rows. For example, 10 saved rows with 3 favourites under "3" show 3 rows, and
     * the label reads 3.
     */
    internal fun setFilteredList() {

        if (selectedFilterType == "3") {
            val filteredList = addressBookList.filter {
                it.is_favourite == 1
            }
            if (filteredList.isNotEmpty()) {
                rvAddressBook.replaceItems(filteredList)
            } else
                rvAddressBook.showMessage("No contact found")
        } else if (selectedFilterType == "1") {
            val filteredList = addressBookList.filter {
                it.account_type == 1
            }
            if (filteredList.isNotEmpty()) {
                rvAddressBook.replaceItems(filteredList)
            } else
                rvAddressBook.showMessage("No contact found")
        } else if (selectedFilterType == "2") {
            val filteredList = addressBookList.filter {
                it.account_type == 2
            }
            if (filteredList.isNotEmpty()) {
                rvAddressBook.replaceItems(filteredList)
            } else
                rvAddressBook.showMessage("No contact found")
        } else {
            if (addressBookList.isNotEmpty()) {
                rvAddressBook.replaceItems(addressBookList)
            } else
                rvAddressBook.showMessage("No contact found")
        }
        requireView().findViewById<AppCompatTextView>(R.id.txtTotalContacts).text =
            getString(R.string.contacts, rvAddressBook.items.size.toString(), getFilterName())

    }

    /**
     * Opens the profile in IsolatedActivity for a result with request code 10. A RESULT_OK return
     * refetches in onActivityResult.
     */
    override fun onAddressBookClick(item: UserProfiles) {
        navigator
            .loadActivity(IsolatedActivity::class.java, ContactProfileFragment::class.java)
            .addBundle(ContactProfileFragment.createBundle(item))
            .forResult(10)
            .start()
    }

    /**
     * Flips the flag on the list item itself before the call, so revertBookmark can undo it on
     * that same object.
     */
    override fun onBookmarkClick(item: UserProfiles) {
        selectedItem = item
        if (item.is_favourite == 0) selectedItem!!.is_favourite = 1
        else
            selectedItem!!.is_favourite = 0
        callSetBookmarksAPI()
    }

    /**
     * Maps filter codes to labels. An unknown code gives an empty string.
     */
    private fun getFilterName(): String {
        return when (selectedFilterType) {
            "4" ->
                getString(R.string.filter_label_all)
            "1" ->
                getString(R.string.label_private)
            "2" ->
                getString(R.string.label_business)
            "3" ->
                getString(R.string.filter_label_fav)
            else -> ""
        }
    }

    /**
     * The swipe refresh may start only when the container cannot scroll further up; -1 asks about
     * the upward direction. Returns false once the view is gone.
     */
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        view?.findViewById<FrameLayout>(R.id.containerAddressBook)?.let {
            return it.canScrollVertically(-1)
        }
        return false
    }

}
