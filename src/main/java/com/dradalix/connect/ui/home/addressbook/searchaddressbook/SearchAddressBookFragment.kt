/*
 * Provides a search screen over the address book with type filter chips, a recent-search list
 * shown while the query is empty, and paged results. Each keystroke passes through a debounced Rx
 * subscription into callAddressBookAPI, which builds a request from page, selectedSearchType and
 * the trimmed text. Results come back from AddressBookViewModel through the live data observers
 * registered in onCreate. bindData must create the three lists before setUpViewListener and
 * callRecentSearchAPI run, because the handlers write to those lists. The fields page, hasMore,
 * selectedItem and selectedHistoryItem carry state from click handlers and requests to the
 * matching response handlers.
 */
package com.dradalix.connect.ui.home.addressbook.searchaddressbook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alphastack.superadapter.scrolllistener.BaseRecyclerViewScrollListener
import com.jakewharton.rxbinding3.widget.textChanges
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.core.AppExecutors
import com.dradalix.connect.data.SampleData
import com.dradalix.connect.data.model.request.AddressBookRequest
import com.dradalix.connect.data.model.request.RemoveSearchHistoryRequest
import com.dradalix.connect.data.model.request.SetBookmarksRequest
import com.dradalix.connect.data.model.response.RecentSearchResponse
import com.dradalix.connect.data.model.response.AddressBookResponse
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.pojo.ResponseBody
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.addressbook.AddressBookListener
import com.dradalix.connect.ui.home.addressbook.AddressBookRecyclerView
import com.dradalix.connect.ui.home.addressbook.AddressBookViewModel
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.recentsearch.RecentSearchListener
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.recentsearch.RecentSearchRecyclerView
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.searchtype.SearchTypeListener
import com.dradalix.connect.ui.home.addressbook.searchaddressbook.searchtype.SearchTypeRecyclerView
import com.dradalix.connect.ui.home.contactprofile.ContactProfileFragment
import com.dradalix.connect.util.customSnackBarSuccess
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_search_address_book.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the listener for its own filter, result and recent-search lists, so row clicks come back
 * into this class.
 */
class SearchAddressBookFragment : BaseFragment(), SearchTypeListener,
    AddressBookListener, RecentSearchListener {
    private lateinit var viewModel: AddressBookViewModel
    private lateinit var rvAddressBook: AddressBookRecyclerView
    private lateinit var rvSearchType: SearchTypeRecyclerView
    private lateinit var rvRecentSearch: RecentSearchRecyclerView

    private var selectedSearchType: SampleData? = null
    /**
     * Starts as "4", matching the key of the "All" entry that getSearchType marks as selected.
     */
    private var searchType = "4"
    /**
     * One-based page number for the next request. It is reset to 1 on every new query, filter
     * change or result refresh.
     */
    private var page = 1
    /**
     * Copied from each successful response; 1 lets onLoadMore request the next page.
     */
    private var hasMore = 0
    /**
     * Row whose bookmark flag was flipped before the request, kept so the response can update or
     * revert it.
     */
    private var selectedItem: UserProfiles? = null
    private var selectedHistoryItem: RecentSearchResponse.SearchHistory? = null
    /**
     * Held so the text-change subscription can be disposed with the view.
     */
    private var searchDisposable: Disposable? = null

    @Inject
    lateinit var appExecutors: AppExecutors

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddressBookViewModel::class.java)
        observeLiveData()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_search_address_book
    }

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        initSearchTypeRV()
        initRecentSearchRV()
        initAddressBookRV()
        setUpViewListener()
        callRecentSearchAPI()
    }

    override fun onDestroyView() {
        // Disposing here stops a pending debounced emission from touching views that no longer
        // exist.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        edtSearch.requestFocus()
        // The delay gives the focused field time to attach before the keyboard is requested.
        Handler().postDelayed({ showKeyBoard() }, 300)
    }

    private fun getSearchType(): List<SampleData> {
        val list = ArrayList<SampleData>()
        // Keys are sent as the request filter: "4" (All, selected first), "3", "1" and "2".
        list.add(SampleData(1, getString(R.string.filter_label_all), "4", isSelected = true))
        list.add(SampleData(2, getString(R.string.filter_label_fav), "3"))
        list.add(SampleData(3, getString(R.string.label_private), "1"))
        list.add(SampleData(4, getString(R.string.label_business), "2"))
        return list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result refreshes the list, including the profile screen opened with
        // request code 10. An optional "msg" extra is shown first.
        if (resultCode == Activity.RESULT_OK) {
            val message = data?.getStringExtra("msg")
            if (message != null && message.isNotBlank())
                edtSearch.rootView.customSnackBarSuccess(
                    data?.getStringExtra("msg")!!
                )
            // Clearing the list before reloading page 1 means the appended results replace the old
            // ones.
            page = 1
            rvAddressBook.clear()
            callAddressBookAPI(true)
            (getLifecycleActivity() as HomeActivity).callRecentMingsAPI(true)
        }
    }

    /**
     * Called to setup observers for live data
     */
    private fun observeLiveData() {
        // Each observer is bound to the fragment's lifecycle, and the second callback handles
        // thrown errors.
        viewModel.getAddressBookLiveData.observe(
            this,
            this::addressBookSuccessResponse,
            this::addressBookFailureResponse
        )
        viewModel.setBookmarksLiveData.observe(
            this,
            this::setBookmarksSuccessResponse
        )
        viewModel.getRecentSearchLiveData.observe(
            this,
            this::getRecentSearchSuccessResponse,
            this::getRecentSearchFailureResponse
        )
        viewModel.removeSearchHistoryLiveData.observe(
            this,
            this::removeSearchHistorySuccessResponse
        )
    }

    private fun addressBookSuccessResponse(response: ResponseBody<AddressBookResponse?>) {
        hideLoader()
        when (response.responseCode) {
            1 -> {
                val responseData = response.data
                responseData?.let {
                    txtResultsFound.visibility = View.VISIBLE
                    containerSearch.visibility = View.VISIBLE
                    containerSearchType.visibility = View.VISIBLE
                    layoutNoData.visibility = View.GONE
                    // The count is the size of this response only. For example, with a page size
                    // of 10, a second page of 10 rows shows "10 results".
                    txtResultsFound.text = "${it.addressBooks!!.size} results"

                    ivClearSearch.visibility = View.VISIBLE
                    hasMore = it.hasMore!!
                    // Page 0 replaces the list. Any other page appends, so a fresh search depends
                    // on the list being cleared before the call.
                    if (page == 0) {
                        rvAddressBook.clear()
                        rvAddressBook.replaceItems(it.addressBooks!!)
                    } else
                        rvAddressBook.appendItems(it.addressBooks!!)

                }
            }
            // no results for the current search
            2 -> {
                containerSearch.visibility = View.GONE
                containerSearchType.visibility = View.VISIBLE
                layoutNoData.visibility = View.VISIBLE
                txtResultsFound.visibility = View.VISIBLE
                txtResultsFound.text = "0 results"
                txtNoData.text =
                    getString(R.string.label_no_data_msg, edtSearch.text.toString().trim())
            }
            else -> {
                navigator.showErrorAlertMessage(response.message)
            }
        }
    }

    /**
     * Shows the same empty state as response code 2, so a network error looks like a search with
     * no matches.
     */
    private fun addressBookFailureResponse(error: Throwable): Boolean {
        hideLoader()
        containerSearch.visibility = View.GONE
        containerSearchType.visibility = View.VISIBLE
        layoutNoData.visibility = View.VISIBLE
        txtResultsFound.visibility = View.VISIBLE
        txtResultsFound.text = "0 results"
        txtNoData.text = getString(R.string.label_no_data_msg, edtSearch.text.toString().trim())
        return false
    }

    private fun setBookmarksSuccessResponse(response: ResponseBody<Any?>) {
        hideLoader()
        when (response.responseCode) {
            1 -> {
                // On success the row is redrawn with the flag that onBookmarkClick already
                // flipped.
                rvAddressBook.updateItem(selectedItem!!)
            }
            else -> {
                // Reverts the optimistic flip. For example, 0 became 1 before the request, so a
                // failure sets it back to 0.
                selectedItem?.let { it.is_favourite = if (it.is_favourite == 0) 1 else 0 }
                navigator.showErrorAlertMessage(response.message)
            }
        }
    }

    private fun getRecentSearchSuccessResponse(response: ResponseBody<RecentSearchResponse?>) {
        hideLoader()
        when (response.responseCode) {
            1 -> {
                val responseData = response.data
                // Shows the panel even when the list is empty, as long as code 1 returns data.
                responseData?.let {
                    containerRecentSearch.visibility = View.VISIBLE
                    rvRecentSearch.replaceItems(it.searchHistory!!)
                }
            }
            else -> {
                containerRecentSearch.visibility = View.GONE
            }
        }
    }

    private fun getRecentSearchFailureResponse(error: Throwable): Boolean {
        hideLoader()
        containerRecentSearch.visibility = View.GONE
        return false
    }

    private fun removeSearchHistorySuccessResponse(response: ResponseBody<Any?>) {
        hideLoader()
        when (response.responseCode) {
            1 -> {
                // Removes the row at once, then refetches so the list matches the server.
                rvRecentSearch.removeItem(selectedHistoryItem!!)
                callRecentSearchAPI()
            }
            else -> {
                navigator.showErrorAlertMessage(response.message)
            }
        }
    }

    private fun callAddressBookAPI(isShowLoader: Boolean) {
        // Page and page size are sent as strings with 10 rows per page. selectedSearchType must
        // already be set by initSearchTypeRV.
        val request = AddressBookRequest("$page", "10")
        // key "4" means all types, so no filter is sent
        if (selectedSearchType!!.key != "4")
            request.filter = selectedSearchType!!.key

        request.search = edtSearch.text.toString().trim()
        if (isShowLoader)
            // Paging and typing pass false, so only explicit reloads show the loader.
            showLoader()
        viewModel.getAddressBook(request)
    }

    private fun callSetBookmarksAPI() {
        // is_favourite already holds the toggled value set in onBookmarkClick.
        val request = SetBookmarksRequest("${selectedItem!!.id}", "${selectedItem!!.is_favourite}")
        showLoader()
        viewModel.setBookmarks(request)
    }

    private fun callRecentSearchAPI() {
        // Runs without showLoader, although the response handlers still call hideLoader.
        viewModel.getRecentSearch()
    }

    private fun callRemoveHistoryAPI() {
        val request = RemoveSearchHistoryRequest("${selectedHistoryItem?.id}")
        showLoader()
        viewModel.removeSearchHistory(request)
    }

    private fun initSearchTypeRV() {
        rvSearchType = SearchTypeRecyclerView(
            LayoutInflater.from(requireContext()),
            containerSearchType
        )
        containerSearchType.addView(rvSearchType.rootView)
        rvSearchType.setListener(this)
        rvSearchType.replaceItems(getSearchType())
        // Starts with the first item, "All", so the first search sends no filter.
        selectedSearchType = rvSearchType.items[0]
    }

    private fun initRecentSearchRV() {
        rvRecentSearch = RecentSearchRecyclerView(
            LayoutInflater.from(requireContext()),
            containerRecentSearch
        )
        rvRecentSearch.setListener(this)
        containerRecentSearch.addView(rvRecentSearch.rootView)
    }

    private fun initAddressBookRV() {
        rvAddressBook = AddressBookRecyclerView(
            LayoutInflater.from(requireContext()),
            containerSearch
        )
        rvAddressBook.setListener(this)
        containerSearch.addView(rvAddressBook.rootView)
        // The scroll listener supplies the page number. More rows are fetched only while the last
        // response reported hasMore == 1, and no loader is shown.
        rvAddressBook.onLoadMore(object : BaseRecyclerViewScrollListener.Listener {
            override fun onLoadMore(
                currentPage: Int,
                totalItemCount: Int,
                recyclerView: RecyclerView
            ) {
                page = currentPage
                if (hasMore == 1)
                    callAddressBookAPI(false)
            }
        })
    }

    private fun setUpViewListener() {
        // Disposing any earlier subscription keeps repeated bindData calls from stacking search
        // streams.
        searchDisposable?.dispose()
        // textChanges emits the current text on subscribe, and debounce waits 500 ms after the
        // last change. Typing "ann" quickly therefore sends one request for "ann". debounce emits
        // off the main thread, so observeOn moves the result back before views are touched.
        searchDisposable = edtSearch.textChanges()
            .map(CharSequence::toString)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.from(appExecutors.mainThread()))
            .subscribe({
                // A text of only spaces counts as empty and shows the recent-search panel instead
                // of searching.
                if (it.trim().isNotEmpty()) {
                    rvAddressBook.clear()
                    containerRecentSearch.visibility = View.GONE
                    page = 1
                    callAddressBookAPI(false)
                } else {
                    containerRecentSearch.visibility = View.VISIBLE
                    layoutNoData.visibility = View.GONE
                    containerSearchType.visibility = View.GONE
                    containerSearch.visibility = View.GONE
                    txtResultsFound.visibility = View.GONE
                }
            }, {

            }, {

            })
        txtCancel.setSafeOnClickListener {
            (getLifecycleActivity() as HomeActivity).loadAddressBook()
        }
        ivClearSearch.setSafeOnClickListener {
            // Clearing the text feeds the empty branch of the subscription, which hides the
            // results and shows recent searches.
            edtSearch.setText("")
            layoutNoData.visibility = View.GONE
        }
    }

    override fun onSearchTypeClick(item: SampleData) {
        // The request reads selectedSearchType.key rather than this field.
        searchType = item.key
        // Clears the previous chip before toggling the clicked one. Clicking the selected chip
        // again sets it false, then toggles it back to true, so it stays selected.
        selectedSearchType?.let {
            it.isSelected = false
            rvSearchType.updateItem(it)
        }
        item.isSelected = !item.isSelected
        rvSearchType.updateItem(item)
        selectedSearchType = item
        // A filter change restarts from page 1 with the current search text.
        page = 1
        rvAddressBook.clear()
        callAddressBookAPI(false)
    }

    override fun onAddressBookClick(item: UserProfiles) {
        // Request code 10 causes onActivityResult to refresh the results when the profile returns
        // OK.
        navigator.loadActivity(IsolatedActivity::class.java, ContactProfileFragment::class.java)
            .addBundle(ContactProfileFragment.createBundle(item))
            .forResult(10).start()
    }

    override fun onBookmarkClick(item: UserProfiles) {
        selectedItem = item

        // The flag is flipped before the request. The response either keeps the new value or
        // reverts it.
        if (item.is_favourite == 0) {
            selectedItem!!.is_favourite = 1
        } else {
            selectedItem!!.is_favourite = 0
        }

        callSetBookmarksAPI()
    }

    override fun onRemoveRecentSearchClick(item: RecentSearchResponse.SearchHistory) {
        // Stored so the success handler knows which row to remove.
        selectedHistoryItem = item
        callRemoveHistoryAPI()
    }

    override fun onRecentSearchClick(item: RecentSearchResponse.SearchHistory) {
        // Setting the text triggers the debounced search, and the cursor is moved to the end.
        edtSearch.setText(item.searchText)
        edtSearch.setSelection(edtSearch.text!!.length)
    }
}
