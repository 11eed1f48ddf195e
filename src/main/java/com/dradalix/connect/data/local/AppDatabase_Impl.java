/*
 * Creates, checks and opens the SQLite file behind AppDatabase. The delegate given to
 * RoomOpenHelper builds the address_book table, compares the live table with the expected columns,
 * and on open stores the database and starts the invalidation tracker. clearAllTables empties the
 * table off the main thread, and addressBookDAO lazily builds one DAO per database instance.
 */
package com.dradalix.connect.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dradalix.connect.data.local.dao.AddressBookDao;
import com.dradalix.connect.data.local.dao.AddressBookDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, schema version 1, with the single address_book table that
 * AddressBookDao_Impl reads and writes. Room.databaseBuilder finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile, so a DAO built by one thread is seen fully built by the others in the double-checked
  // addressBookDAO.
  private volatile AddressBookDao _addressBookDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is the schema version; an existing file at another version goes through
    // migration, or through dropAllTables and createAllTables when the builder allows destructive
    // migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the primary key but may hold NULL; address_books is the only NOT NULL column and
        // is stored as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `address_book` (`id` INTEGER, `addressBooksCount` INTEGER, `businessCount` INTEGER, `favouriteCount` INTEGER, `hasMore` INTEGER, `privateCount` INTEGER, `address_books` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same hash string is passed to RoomOpenHelper below; on open, Room compares it with
        // this stored row to detect a changed schema whose version number was not raised.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d12e435fd1710bc00570c9866fa8c81')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `address_book`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker starts and before user callbacks run,
        // so code reached from those callbacks can use the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // In each Column, the third argument is notNull and the fourth is the position in the
        // primary key, where 0 means not part of it; so id is at position 1 and only address_books
        // is not null.
        final HashMap<String, TableInfo.Column> _columnsAddressBook = new HashMap<String, TableInfo.Column>(7);
        _columnsAddressBook.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("addressBooksCount", new TableInfo.Column("addressBooksCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("businessCount", new TableInfo.Column("businessCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("favouriteCount", new TableInfo.Column("favouriteCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("hasMore", new TableInfo.Column("hasMore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("privateCount", new TableInfo.Column("privateCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("address_books", new TableInfo.Column("address_books", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressBook = new TableInfo("address_book", _columnsAddressBook, _foreignKeysAddressBook, _indicesAddressBook);
        final TableInfo _existingAddressBook = TableInfo.read(db, "address_book");
        // Any difference in columns, types, nullability, keys or indices fails validation, and
        // Room refuses to open with this message naming the expected and the found table.
        if (!_infoAddressBook.equals(_existingAddressBook)) {
          return new RoomOpenHelper.ValidationResult(false, "address_book(com.dradalix.connect.data.model.response.AddressBookResponse).\n"
                  + " Expected:\n" + _infoAddressBook + "\n"
                  + " Found:\n" + _existingAddressBook);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3d12e435fd1710bc00570c9866fa8c81", "3d12e435fd1710bc00570c9866fa8c81");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so both maps are empty and only address_book is
    // tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "address_book");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so that a failure rolls it back; setTransactionSuccessful
      // is reached only when execSQL did not throw.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `address_book`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages back to the main
      // file, and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so the check
      // skips it while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters the DAO needs are listed under its class so Room can check that each one was
    // supplied to the builder.
    _typeConvertersMap.put(AddressBookDao.class, AddressBookDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Both collections are empty because schema version 1 has no auto-migrations or specs for
    // them.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AddressBookDao addressBookDAO() {
    // The fast path skips the lock once the DAO exists; the second null check inside synchronized
    // stops two threads that both saw null from building two DAOs.
    if (_addressBookDao != null) {
      return _addressBookDao;
    } else {
      synchronized(this) {
        if(_addressBookDao == null) {
          _addressBookDao = new AddressBookDao_Impl(this);
        }
        return _addressBookDao;
      }
    }
  }
}
