/*
 * Declares the address book storage operations as RxJava types: the read delivers one
 * AddressBookResponse through a Single, and each insert, update or delete reports only completion
 * or an error through a Completable.
 */
package com.dradalix.connect.data.local.dao

import com.dradalix.connect.data.model.response.AddressBookResponse
import com.dradalix.connect.data.model.response.UserProfiles
import io.reactivex.Completable
import io.reactivex.Single

interface AddressBookDao {

    fun getAddressBook(): Single<AddressBookResponse>

    fun insertAddressBook(item: AddressBookResponse): Completable

    fun updateAddressBook(item: List<UserProfiles>, favouriteCount: Int): Completable

    fun deleteAddressBook(): Completable
}
