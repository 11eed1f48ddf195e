/*
 * Writes a user profile into the device contacts provider as a local contact, then finds and
 * refreshes that contact later. addContactBook inserts one raw contact with a name, company,
 * phone, note, postal, email and website row. A field the profile lacks gets an empty value. The
 * contact is tagged with a note ending in the profile id. getRawContactIdByName finds the contact
 * again by display name plus that exact note text, and its result, a contact id or -1, decides in
 * updateContactPhoneByName whether updateContact runs. Location links are JSON text that
 * locationStringToJson turns into a LocationValue on both the insert and update paths.
 */
package com.dradalix.connect.util

import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.content.OperationApplicationException
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.provider.ContactsContract
import com.google.gson.Gson
import com.dradalix.connect.data.model.request.SocialConnection
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation.LocationValue
import java.nio.charset.Charset

/**
 * Holds no state. Every method works only through the ContentResolver reached from the Context or
 * Activity it is given.
 */
object ContactsRetriever {

    /**
     * Returns true only when applyBatch completes. locationStringToJson runs before the try, so a
     * malformed location link throws out of this method instead of producing false.
     */
    fun addContactBook(activity: Activity ,userProfile: UserProfiles): Boolean {

        // Index 0 of this list must stay the raw contact insert, because every later row uses
        // back-reference 0 to take that insert's new id. Putting another operation first would
        // attach the rows to the wrong result.
        val op = ArrayList<ContentProviderOperation>()

        // A null account type and name create a device-local raw contact that is not tied to any
        // sync account.
        op.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        // Splits the name at the first space. "Ann Lee Smith" gives given name "Ann" and family
        // name "Lee Smith". A name with no space, such as "Ann", makes both substringBefore and
        // substringAfter return the whole string, so both parts become "Ann".
        op.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                    0
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                    userProfile.user_name.substringBefore(" ")
                )
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, userProfile.user_name.substringAfter(" "))
                .build()
        )
        // Only the first link whose social_type is exactly "Company" is used; the match is
        // case-sensitive, and later duplicates are ignored.
        val companyLink=userProfile.social_links.firstOrNull { it.social_type== "Company"  }

        if (companyLink!=null){
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference( ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, companyLink.value)
                    .build()
            )

        }else{
            // Writes an empty company row when there is no link. updateContact only issues updates
            // and never inserts, so these placeholder rows are what a later update for a field
            // missing at creation can match.
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference( ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, "")
                    .build()
            )

        }



        // As with the company, only the first "Phone" link counts.
        val contactNumber=userProfile.social_links.firstOrNull { it.social_type== "Phone"  }
        if (contactNumber!=null) {
            // The phone is stored as TYPE_HOME. updateContact filters phone rows on TYPE_HOME, so
            // the two type codes must stay in step.
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contactNumber.value)
                    .withValue(
                        ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_HOME
                    )
                    .build()
            )
        }else{
            // Placeholder phone row with the same TYPE_HOME code, so updateContact can still find
            // it.
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference( ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "")
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
                    .build()
            )
        }

        // Compares the string form of profile_id. A profile_id of 17 gives "17". A profile_id of 0
        // gives "0", so the code falls back to id; an id of 42 gives "42".
        val profileId: String = if (userProfile.profile_id.toString() != "0") {
            userProfile.profile_id.toString()
        } else{
            userProfile.id.toString()
        }

        // This note must match, character for character, the text getRawContactIdByName builds
        // from its userId, including the single space before the id. Changing the wording here
        // alone stops the contact from being found again.
        op.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    0
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Note.NOTE,
                    "Do not delete this note. This note allows Dradalix to update your contacts. $profileId"
                )
                .build()
        )

        // Only the first "Location" link is used.
        val contactLocation=userProfile.social_links.firstOrNull { it.social_type== "Location"  }
        if (contactLocation!=null) {
            // The link value is JSON text. Its address, city and country are copied into the
            // postal row below.
            val linkValue=locationStringToJson(contactLocation.value.toString())
            // Email.RAW_CONTACT_ID is the same raw_contact_id column as Data.RAW_CONTACT_ID, so
            // this postal row still belongs to the new raw contact.
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                        0
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                        linkValue.address
                    )
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,linkValue.city)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, linkValue.country)
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                        ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME
                    )
                    .build()
            )

        }else{
            // Empty postal placeholder with TYPE_HOME, the type updateContact filters on for
            // locations.
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, "")
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY,"")
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,"")
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME)
                    .build()
            )

        }

        // Only the first "Email" link is used.
        val contactEmail=userProfile.social_links.firstOrNull { it.social_type== "Email"  }
        if (contactEmail!=null) {
            // The email is stored in data1 with TYPE_WORK, which is the pair updateContact later
            // selects.
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                        0
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA1,contactEmail.value)
                    .withValue(
                        ContactsContract.CommonDataKinds.Email.TYPE,
                        ContactsContract.CommonDataKinds.Email.TYPE_WORK
                    )
                    .build()
            )
        }else{
            // Empty email placeholder keeping TYPE_WORK, so a later update can match it.
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference( ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA1,"")
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                    .build()
            )
        }

        // Website.DATA1 and Data.DATA1 are the same data1 column. The second withValue replaces
        // the first with the same full value, so "a.com@x" is stored whole, and a
        // null value stays null.
        val contactWeb=userProfile.social_links.firstOrNull { it.social_type== "Website"  }
        // The website row is tagged TYPE_WORK; updateContact selects websites by that type.
        if (contactWeb!=null) {
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.Data.DATA1, contactWeb.value)
                    .withValue(
                        ContactsContract.CommonDataKinds.Website.DATA1,
                        contactWeb.value
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Website.TYPE,
                        ContactsContract.CommonDataKinds.Website.TYPE_WORK
                    )
                    .build()
            )
        }else{
            // Empty website placeholder for later updates.
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.Data.DATA1,"")
                    .withValue(ContactsContract.CommonDataKinds.Website.DATA1,"")
                    .withValue(ContactsContract.CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.Website.TYPE_WORK)
                    .build()
            )

        }

        try {
            // Exceptions from the batch are printed and not rethrown. The method returns true on
            // success and false on failure.
            val results = activity.contentResolver.applyBatch(ContactsContract.AUTHORITY, op)
            DebugLog.d("Contacts = $results")
            DebugLog.d("Contact Saved")
            return true
        } catch (e: Exception) {
            e.printStackTrace()

        }
        // Reached only after the batch threw.
        return false
    }

    /**
     * Returns the _ID of the last row PhoneLookup yields, so when several contacts match the
     * number, the last one wins. Returns null for a null or empty number, a null cursor, or no
     * match.
     */
    fun contactIdByPhoneNumber(ctx: Context, phoneNumber: String?): String? {
        var contactId: String? = null
        if (phoneNumber != null && phoneNumber.length > 0) {
            // Uri.encode escapes characters such as + or # so that the whole number stays one path
            // segment of the filter URI.
            val uri: Uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber))
            val projection = arrayOf(ContactsContract.Contacts._ID)
            val cursor: Cursor? =  ctx.getContentResolver().query(
                uri, projection, null, null, null)
            if (cursor != null) {
                // Each row overwrites contactId, which is why the last matching row is the one
                // returned.
                while (cursor.moveToNext()) {
                    contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                }
                cursor.close()
            }
        }
        return contactId
    }

    /**
     * Despite the name, returns the contact_id (the aggregate contact) of the first raw contact
     * whose name and note both match, or -1 when none does. For example, "Ann", "Lee" and "42"
     * select display name "Ann Lee" and then look for the note ending in "contacts. 42".
     */
    fun getRawContactIdByName(givenName: String, familyName: String, userId: String,context:Context): Long {

        val data: Uri = ContactsContract.RawContacts.CONTENT_URI

        // Phone._ID and Phone.CONTACT_ID are the generic _id and contact_id column names. Against
        // RawContacts, _id is the raw contact id; both are read back below through the Data
        // constants.
        val projection =
            arrayOf(ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.RawContacts.SOURCE_ID)
        val selection: String = ContactsContract.Contacts.DISPLAY_NAME + " = ?"
        // Given and family name are joined with one space and matched exactly, so a contact whose
        // display name differs from this string is not found.
        val selectionArgs = arrayOf("$givenName $familyName")

        val cr: ContentResolver = context.contentResolver
        var cur: Cursor? = null
            cur = cr.query(data, projection, selection, selectionArgs, null)
            // An empty or null cursor skips the loop and ends at -1.
            if (cur != null && cur.count > 0) {
                cur.moveToFirst()
                for (i in 0 until cur!!.count) {
                    println("Hello")
                    // contactId is what gets returned. Rid, the raw contact id, is only used to
                    // find that raw contact's note.
                    val contactId: Long = cur!!.getLong(cur!!.getColumnIndex(ContactsContract.Data.CONTACT_ID))
                    val Rid: Long = cur!!.getLong(cur!!.getColumnIndex(ContactsContract.Data._ID))

                    //Search Note
                    var noteString: String? = ""
                    // Reads only the first note row of this raw contact; other note rows are
                    // ignored.
                    val projection = arrayOf(ContactsContract.CommonDataKinds.Note.NOTE)
                    val noteWhere = (ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " +
                            ContactsContract.Data.MIMETYPE + " = ?")
                    val noteWhereParams = arrayOf(Rid.toString(), ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                    // A null cursor here throws from the !! below, and nothing in this method
                    // catches it.
                    val c: Cursor? = context.contentResolver.query(
                         ContactsContract.Data.CONTENT_URI , projection, noteWhere, noteWhereParams, null)
                    // When the raw contact has no note, noteString stays "", which never equals
                    // the expected text, so the row is passed over.
                    if (c!!.count > 0) {
                        if (c!!.moveToFirst()) {
                            if (c.getString(0) != null) {
                                noteString = c.getString(0)
                            }
                        } else {
                            if (c.getString(0) != null) {
                                noteString = c.getString(i)
                            }
                        }
                    }
                    c.close()
                    DebugLog.d("Note is: $noteString")

                    var noteAvailable: String? = ""
                    // Must stay identical to the note text addContactBook writes, with userId in
                    // the place of its profileId.
                    noteAvailable =
                        "Do not delete this note. This note allows Dradalix to update your contacts. " + userId
                    // On the first match, the outer cursor is closed before returning. Otherwise
                    // the loop moves on to the next row.
                    if (noteString == noteAvailable) {
                        DebugLog.d("Note Matched of : $noteString")

                        cur.close()
                        return contactId
                    }

                    // The loop runs exactly count times, so this move is what walks through the
                    // rows.
                    cur.moveToNext()

                }
            }

        cur?.close()

        // -1 is the not-found value that updateContactPhoneByName tests against.
        return -1
    }




    /**
     * rawId is passed on as updateContact's contactId. Null connections become "", which
     * updateContact treats as leaving that field unchanged. The method returns 1 whenever an
     * update was attempted; because updateContact swallows its own failures, 1 does not mean any
     * row changed. It returns 0 for -1 or lower.
     */
    fun updateContactPhoneByName(context: Context, activity: Activity, rawId: Long,phone: SocialConnection?, email: SocialConnection?,website:SocialConnection?,location: SocialConnection?,companyName: SocialConnection?): Int {

        val cr: ContentResolver = context.contentResolver
        var phoneNumber = ""
        var mail = ""
        var web = ""
        var loc = ""
        var compName = ""


        // The -1 from getRawContactIdByName fails this test, while 0 passes it.
        if(rawId > -1 ){
            DebugLog.d("CONTACT FOUND")

            phoneNumber = phone?.value?:""
            mail = email?.value?:""
            web = website?.value?:""
            loc = location?.value?:""
            compName = companyName?.value?:""
            // updateContact applies its batch through the activity's resolver.
            updateContact(rawId.toString(), phoneNumber,mail,web,loc,compName,activity)

            return 1

        }

        return 0
    }


    /**
     * Builds one update per non-empty argument, selecting Data rows by contact id, MIME type and,
     * for everything except company, a type code. Every matching row across the aggregate
     * contact's raw contacts is rewritten. Null or empty arguments add nothing, so this method
     * cannot clear a field. Although it is declared to throw, any exception is caught inside and
     * the method simply returns.
     */
    @Throws(RemoteException::class, OperationApplicationException::class)
    fun updateContact(contactId: String, newNumber: String?,newEmail: String?,newWebsite: String?,locationUrl: String?,company: String?,act:Activity) {

        // Each of these is assigned at most once, inside its own branch.
        val contentProODPhone: ContentProviderOperation
        val contentProODEmail: ContentProviderOperation
        val contentProODWeb: ContentProviderOperation
        val contentProODLocation: ContentProviderOperation
        val contentProODCompany: ContentProviderOperation



        try{

            val operations: ArrayList<ContentProviderOperation> = ArrayList()
            if (newNumber.isNullOrEmpty().not()){
                // The MIME literal equals Phone.CONTENT_ITEM_TYPE. The TYPE_HOME filter matches
                // the row addContactBook writes and leaves phone rows of other types untouched.
                contentProODPhone = ContentProviderOperation
                    .newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=? AND " +
                                ContactsContract.Data.MIMETYPE + "='vnd.android.cursor.item/phone_v2'" + " AND " +
                                ContactsContract.CommonDataKinds.Phone.TYPE + "=?",
                        arrayOf(contactId, ContactsContract.CommonDataKinds.Phone.TYPE_HOME.toString())
                    )
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, newNumber)
                    .build()
                operations.add(contentProODPhone)
            }
            if (newEmail.isNullOrEmpty().not()){
                // Phone.TYPE is the same data2 column as Email.TYPE, so this filter compares
                // against TYPE_WORK. Email.DATA is data1, where addContactBook stored the address.
                contentProODEmail = ContentProviderOperation
                    .newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(
                        ContactsContract.Data.CONTACT_ID + "=? AND " +
                                ContactsContract.Data.MIMETYPE + "='vnd.android.cursor.item/email_v2'" + " AND " +
                                ContactsContract.CommonDataKinds.Phone.TYPE + "=?",
                        arrayOf(contactId, ContactsContract.CommonDataKinds.Email.TYPE_WORK.toString())
                    )
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, newEmail)
                    .build()
                operations.add(contentProODEmail)
            }
            if (newWebsite.isNullOrEmpty().not()){
                // Matches the TYPE_WORK website row and rewrites its data1 value.
                contentProODWeb = ContentProviderOperation
                    .newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(
                        ContactsContract.Data.CONTACT_ID + "=? AND " +
                                ContactsContract.Data.MIMETYPE + "='vnd.android.cursor.item/website'" + " AND " +
                                ContactsContract.CommonDataKinds.Phone.TYPE + "=?",
                        arrayOf(contactId, ContactsContract.CommonDataKinds.Website.TYPE_WORK.toString())
                    )
                    .withValue(ContactsContract.CommonDataKinds.Website.DATA1, newWebsite)
                    .build()
                operations.add(contentProODWeb)
            }
            if (company.isNullOrEmpty().not()){
                // Has no type filter, because addContactBook writes no type on the organization
                // row.
                contentProODCompany = ContentProviderOperation
                    .newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(
                        ContactsContract.Data.CONTACT_ID + "=? AND " +
                                ContactsContract.Data.MIMETYPE + "='vnd.android.cursor.item/organization'",
                        arrayOf(contactId)
                    )
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, company)
                    .build()
                operations.add(contentProODCompany)
            }
            if (locationUrl.isNullOrEmpty().not()){
                // The JSON is parsed before the operation is built. A malformed value throws into
                // the catch, so the whole batch, including the operations already added, is
                // dropped because applyBatch is never reached.
                val linkValue=locationStringToJson(locationUrl.toString())
                DebugLog.d("locationUrl $locationUrl")
                contentProODLocation = ContentProviderOperation
                    .newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(
                        ContactsContract.Data.CONTACT_ID + "=? AND " +
                                ContactsContract.Data.MIMETYPE + "='vnd.android.cursor.item/postal-address_v2'" + " AND " +
                                ContactsContract.CommonDataKinds.Phone.TYPE + "=?",
                        arrayOf(contactId, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME.toString()
                        )
                    )
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.DATA1, linkValue.address)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, linkValue.city)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, linkValue.country)
                    .build()
                operations.add(contentProODLocation)

            }
            // Skips the provider call when every argument was null or empty.
            if (!operations.isEmpty()) {
                val results =
                    act.contentResolver
                        .applyBatch(ContactsContract.AUTHORITY, operations)
                DebugLog.d("ContactUpdated = $results")
            }


        }catch (e:Exception){


        }




    }


    /**
     * Returns true when PhoneLookup yields at least one row. A null cursor makes cur!! throw,
     * which is caught, and the method returns false. The finally block closes any cursor that was
     * opened.
     */
    private fun contactExists(context: Context, number: String): Boolean {
        // number is the phone number
        val lookupUri: Uri =
            Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number)
            )
        val mPhoneNumberProjection = arrayOf(
            ContactsContract.PhoneLookup._ID,
            ContactsContract.PhoneLookup.NUMBER,
            ContactsContract.PhoneLookup.DISPLAY_NAME
        )
        val cur: Cursor? = context.contentResolver.query(
            lookupUri, mPhoneNumberProjection, null, null, null
        )
        try {
            if (cur!!.moveToFirst()) {
                return true
            }
        } catch (e: Exception) {

        } finally {
            cur?.close()
        }
        return false
    }

    /**
     * Encoding to UTF-8 and decoding back leaves ordinary text unchanged. Gson then maps the JSON
     * object's fields onto LocationValue and throws on malformed JSON. A new Gson is created on
     * each call.
     */
    fun locationStringToJson(locationString: String): LocationValue {
        val gson = Gson()
        return gson.fromJson(String(locationString.toByteArray(Charset.forName("UTF-8")), Charsets.UTF_8), LocationValue::class.java)
    }

}
