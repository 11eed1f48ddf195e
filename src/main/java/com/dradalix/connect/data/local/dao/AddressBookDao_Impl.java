/*
 * Implements AddressBookDao with Room over the address_book table. The counts are stored as
 * integer columns, and the profile list is stored as JSON text through ListTypeConverters. Writes
 * are wrapped in Completables and the read in a Single, so no SQL runs until something subscribes,
 * and each write runs in its own transaction. The reader maps only the first row and turns an
 * empty table into an error.
 */
package com.dradalix.connect.data.local.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradalix.connect.data.local.ListTypeConverters;
import com.dradalix.connect.data.model.response.AddressBookResponse;
import com.dradalix.connect.data.model.response.UserProfiles;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AddressBookDao_Impl implements AddressBookDao {
  private final RoomDatabase __db;

  /**
   * Binds an AddressBookResponse to the seven placeholders of the insert; the bind positions must
   * follow the column order in the query text.
   */
  private final EntityInsertionAdapter<AddressBookResponse> __insertionAdapterOfAddressBookResponse;

  /**
   * The update and delete statements are compiled once and shared. Each acquire() is paired with a
   * release() in a finally block so the statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddressBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddressBook;

  public AddressBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressBookResponse = new EntityInsertionAdapter<AddressBookResponse>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a key constraint replaces it
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `address_book` (`id`,`addressBooksCount`,`businessCount`,`favouriteCount`,`hasMore`,`privateCount`,`address_books`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressBookResponse value) {
        // Each nullable field is bound as SQL NULL when null; otherwise its value is widened to a
        // long, which is also how the Integer hasMore is stored.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAddressBooksCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAddressBooksCount());
        }
        if (value.getBusinessCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBusinessCount());
        }
        if (value.getFavouriteCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFavouriteCount());
        }
        if (value.getHasMore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHasMore());
        }
        if (value.getPrivateCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPrivateCount());
        }
        final String _tmp;
        // The profile list goes through the shared Gson converter, so column 7 holds one JSON
        // string rather than one row per profile.
        _tmp = ListTypeConverters.userProfilesListToString(value.getAddressBooks());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateAddressBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the new favourite count and profile list are written to
        // every row of address_book, whatever its id.
        final String _query = "UPDATE address_book SET favouriteCount=?, address_books=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAddressBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address_book";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAddressBook(final AddressBookResponse item) {
    // Runs only when the Completable is subscribed to, on the caller's scheduler; the transaction
    // makes the insert all or nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddressBookResponse.insert(item);
          // If an exception skips this line, endTransaction in finally rolls the insert back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAddressBook(final List<UserProfiles> item, final int favouriteCount) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire() can hand back the same compiled statement each time, so both placeholders are
        // bound again before every run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddressBook.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, favouriteCount);
        _argIndex = 2;
        final String _tmp;
        _tmp = ListTypeConverters.userProfilesListToString(item);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even on failure, so the next update can reuse the
          // statement.
          __preparedStmtOfUpdateAddressBook.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAddressBook() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Deletes every row; it follows the same acquire, transaction and release pattern as the
        // update, with nothing to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddressBook.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAddressBook.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<AddressBookResponse> getAddressBook() {
    final String _sql = "SELECT * FROM address_book";
    // Zero arguments, because the query has no placeholders. The pooled statement is released only
    // in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<AddressBookResponse>() {
      @Override
      public AddressBookResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so a missing column throws here instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressBooksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "addressBooksCount");
          final int _cursorIndexOfBusinessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCount");
          final int _cursorIndexOfFavouriteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteCount");
          final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
          final int _cursorIndexOfPrivateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "privateCount");
          final int _cursorIndexOfAddressBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "address_books");
          final AddressBookResponse _result;
          // Only the first row is mapped and any further rows are ignored, so with several rows
          // the result depends on the order SQLite returns them in.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            // isNull is checked first, because getLong and getInt would turn NULL into a number
            // and lose the difference between no value and zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Integer _tmpAddressBooksCount;
            if (_cursor.isNull(_cursorIndexOfAddressBooksCount)) {
              _tmpAddressBooksCount = null;
            } else {
              _tmpAddressBooksCount = _cursor.getInt(_cursorIndexOfAddressBooksCount);
            }
            final Integer _tmpBusinessCount;
            if (_cursor.isNull(_cursorIndexOfBusinessCount)) {
              _tmpBusinessCount = null;
            } else {
              _tmpBusinessCount = _cursor.getInt(_cursorIndexOfBusinessCount);
            }
            final Integer _tmpFavouriteCount;
            if (_cursor.isNull(_cursorIndexOfFavouriteCount)) {
              _tmpFavouriteCount = null;
            } else {
              _tmpFavouriteCount = _cursor.getInt(_cursorIndexOfFavouriteCount);
            }
            final Integer _tmpHasMore;
            if (_cursor.isNull(_cursorIndexOfHasMore)) {
              _tmpHasMore = null;
            } else {
              _tmpHasMore = _cursor.getInt(_cursorIndexOfHasMore);
            }
            final Integer _tmpPrivateCount;
            if (_cursor.isNull(_cursorIndexOfPrivateCount)) {
              _tmpPrivateCount = null;
            } else {
              _tmpPrivateCount = _cursor.getInt(_cursorIndexOfPrivateCount);
            }
            final List<UserProfiles> _tmpAddressBooks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAddressBooks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAddressBooks);
            }
            // A NULL column becomes an empty list, while the stored text "null" becomes a null
            // list.
            _tmpAddressBooks = ListTypeConverters.stringToUserProfilesList(_tmp);
            _result = new AddressBookResponse(_tmpId,_tmpAddressBooksCount,_tmpBusinessCount,_tmpFavouriteCount,_tmpHasMore,_tmpPrivateCount,_tmpAddressBooks);
          } else {
            _result = null;
          }
          if (_result == null) {
            // An empty table is reported to the subscriber as an error, because RxJava does not
            // let a Single emit null.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a column lookup or the mapping
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room's pool only when this callable object is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter classes; the static ListTypeConverters methods above are called directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
