/*
 * Room database base class that hands out the address book data access object.
 */
package com.dradalix.connect.data.local

import androidx.room.RoomDatabase
import com.dradalix.connect.data.local.dao.AddressBookDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun addressBookDAO(): AddressBookDao
}
