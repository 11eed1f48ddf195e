/*
 * The view model sends address-book, recent-contact, profile, bookmark, search-history and QR-scan
 * requests to UserRepository, and withLiveData routes each result into its own APILiveData.
 * Screens therefore observe one stream per call. A second group reads and writes a cached address
 * book through the addressBookDAO of AppDatabase, with the work subscribed on the io scheduler.
 * Those calls report their outcome as a Boolean or a response posted to plain MutableLiveData.
 * Nothing here orders the calls, so the caller decides when to delete, insert, update or read the
 * cache.
 */
package com.dradalix.connect.ui.home.addressbook

import androidx.lifecycle.MutableLiveData
import com.dradalix.connect.base.base.APILiveData
import com.dradalix.connect.base.base.BaseViewModel
import com.dradalix.connect.data.local.AppDatabase
import com.dradalix.connect.data.model.request.AddRecentMingsRequest
import com.dradalix.connect.data.model.request.AddressBookRequest
import com.dradalix.connect.data.model.request.CommonPaginationRequest
import com.dradalix.connect.data.model.request.ProfileDetailsRequest
import com.dradalix.connect.data.model.request.RemoveSearchHistoryRequest
import com.dradalix.connect.data.model.request.SetBookmarksRequest
import com.dradalix.connect.data.model.response.AddressBookResponse
import com.dradalix.connect.data.model.response.RecentMingsResponse
import com.dradalix.connect.data.model.response.RecentSearchResponse
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.data.model.response.UserProfilesResponse
import com.dradalix.connect.data.repository.UserRepository
import com.dradalix.connect.util.DebugLog
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddressBookViewModel @Inject constructor(private var userRepository: UserRepository,
                                               private var appDatabase: AppDatabase) : BaseViewModel() {
    /**
     * Because of lazy, each APILiveData is created only on first access of its property, whether
     * by an observer or by withLiveData.
     */
    val addRecentMingsLiveData by lazy { APILiveData<UserProfilesResponse>() }
    val getRecentMingsLiveData by lazy { APILiveData<RecentMingsResponse>() }
    val profileDetailsLiveData by lazy { APILiveData<UserProfilesResponse>() }
    val setBookmarksLiveData by lazy { APILiveData<Any>() }
    val getAddressBookLiveData by lazy { APILiveData<AddressBookResponse>() }
    val getRecentSearchLiveData by lazy { APILiveData<RecentSearchResponse>() }
    val removeSearchHistoryLiveData by lazy { APILiveData<Any>() }
    val getQRScannedResultLiveData by lazy { APILiveData<Any>() }
    // Store response in the local database
    val insertAddressBookLiveData = MutableLiveData<Boolean>()
    val deleteAddressBookLiveData = MutableLiveData<Boolean>()
    val updateAddressBookLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the cached AddressBookResponse, or null when the read fails.
     */
    val getLocallyStoredAddressBookLiveData = MutableLiveData<AddressBookResponse>()

    fun addRecentMing(request: AddRecentMingsRequest){
        // Each call starts a fresh subscription, so calling a method again pushes another result
        // into the same LiveData and to its current observers.
        userRepository.addRecentMing(request).subscribe(withLiveData(addRecentMingsLiveData))
    }

    fun getRecentMings(request: CommonPaginationRequest){
        userRepository.getRecentMings(request).subscribe(withLiveData(getRecentMingsLiveData))
    }

    fun getProfileDetails(request: ProfileDetailsRequest){
        userRepository.profileDetails(request).subscribe(withLiveData(profileDetailsLiveData))
    }

    fun setBookmarks(request: SetBookmarksRequest){
        userRepository.setBookmark(request).subscribe(withLiveData(setBookmarksLiveData))
    }

    fun getAddressBook(request: AddressBookRequest){
        userRepository.getAddressBook(request).subscribe(withLiveData(getAddressBookLiveData))
    }

    fun getRecentSearch(){
        userRepository.getRecentSearch().subscribe(withLiveData(getRecentSearchLiveData))
    }

    fun removeSearchHistory(request: RemoveSearchHistoryRequest) {
        userRepository.removeSearchHistory(request).subscribe(withLiveData(removeSearchHistoryLiveData))
    }

    /**
     * The QR lookup reuses AddRecentMingsRequest as its input, and its result is published untyped
     * as Any.
     */
    fun getScannedQRResult(request: AddRecentMingsRequest){
        userRepository.getScannedQRResult(request).subscribe(withLiveData(getQRScannedResultLiveData))
    }
    /*----------------------------------------------------------------------------------------------------*/

    // Store Address book response in DB
    fun storeAddressBookInLocal(item: AddressBookResponse) {
        // subscribeOn(Schedulers.io()) moves the insert off the calling thread. There is no
        // observeOn, so the callbacks run on that background thread too, which is why postValue is
        // used instead of setValue.
        val disposable: Disposable = appDatabase.addressBookDAO().insertAddressBook(item)
            .subscribeOn(Schedulers.io())
            .subscribe({
                DebugLog.d("DATABASE record Inserted")
                insertAddressBookLiveData.postValue(true)
            }, {
                DebugLog.d("DATABASE Error in insert")
                insertAddressBookLiveData.postValue(false)
            })
        // The disposable is passed to addSubscription like every other database call in this
        // class.
        addSubscription(disposable)
    }

    // Delete Address book in DB
    fun deleteAddressBookInLocal() {
        // deleteAddressBook takes no arguments. Success posts true with no log line, while failure
        // logs and posts false.
        val disposable: Disposable = appDatabase.addressBookDAO().deleteAddressBook()
            .subscribeOn(Schedulers.io())
            .subscribe({
                deleteAddressBookLiveData.postValue(true)
            }, {
                DebugLog.d("DATABASE Error in Delete")
                deleteAddressBookLiveData.postValue(false)
            })
        addSubscription(disposable)
    }

    // Store updated address book in DB
    fun updateStoredAddressBookInLocal(item: List<UserProfiles>, favouriteCount: Int) {
        // favouriteCount is passed to the DAO together with the profile list, and the DAO decides
        // how both are applied to the stored record.
        val disposable: Disposable = appDatabase.addressBookDAO().updateAddressBook(item, favouriteCount)
            .subscribeOn(Schedulers.io())
            .subscribe({
                DebugLog.d("DATABASE Record Updated")
                updateAddressBookLiveData.postValue(true)
            }, {
                DebugLog.d("DATABASE Error in update")
                updateAddressBookLiveData.postValue(false)
            })
        addSubscription(disposable)
    }

    fun getLocallyStoredAddressBook() {
        val disposable: Disposable = appDatabase.addressBookDAO().getAddressBook()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Both branches post the emitted value unchanged, so observers receive null
                // exactly when the DAO emits null.
                if (it != null)
                    getLocallyStoredAddressBookLiveData.postValue(it)
                else
                    getLocallyStoredAddressBookLiveData.postValue(null)
                DebugLog.d("DATABASE Fetch Data = ${it.addressBooks}")
            }, {
                // A failed read also posts null, so from the value alone observers cannot tell an
                // error apart from a null result.
                getLocallyStoredAddressBookLiveData.postValue(null)
                DebugLog.d("DATABASE Fetch Data Error= $it")
            })
        addSubscription(disposable)
    }
}
