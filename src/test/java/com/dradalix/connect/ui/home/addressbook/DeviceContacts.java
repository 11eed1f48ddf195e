package com.dradalix.connect.ui.home.addressbook;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's contacts: Robolectric has no contacts provider, so the tests register this one under
 * ContactsContract.AUTHORITY. It keeps raw contacts and their data rows in SQLite; a raw contact is
 * its own contact, and its display name is the given and family name of its name row.
 */
public class DeviceContacts extends ContentProvider {
    private SQLiteDatabase db;

    /** Registers a new, empty contacts provider and returns it. */
    static DeviceContacts install() {
        return Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, sourceid TEXT,"
                + " account_type TEXT, account_name TEXT)");
        StringBuilder columns = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            columns.append(", data").append(i).append(" TEXT");
        }
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                + " mimetype TEXT" + columns + ")");
        db.execSQL("CREATE VIEW raw_contacts_view AS SELECT r.*, r._id AS contact_id,"
                + " (SELECT n.data2 || ' ' || n.data3 FROM data n WHERE n.raw_contact_id = r._id AND n.mimetype = '"
                + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "') AS display_name"
                + " FROM raw_contacts r");
        db.execSQL("CREATE VIEW data_view AS SELECT d.*, d.raw_contact_id AS contact_id FROM data d");
        return true;
    }

    private static boolean raw(Uri uri) {
        return uri.getPath().startsWith("/raw_contacts");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insertOrThrow(raw(uri) ? "raw_contacts" : "data", null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(raw(uri) ? "raw_contacts_view" : "data_view", projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("data", values, "_id IN (SELECT _id FROM data_view WHERE " + selection + ")", selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The values of the data rows of this kind (MIME type) in the given column, oldest first. */
    List<String> values(String mimeType, String column) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db.query("data", new String[] {column}, "mimetype = ?", new String[] {mimeType},
                null, null, "_id")) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
