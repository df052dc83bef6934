/*
 * Reads the device's contacts into MappedContact values. getContacts first queries ids and names
 * sorted by primary display name, then optionally reads all emails and phone numbers grouped by
 * contact id, and joins them by id.
 */
package im.vector.app.core.contacts

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import javax.inject.Inject

data class MappedEmail(val email: String)

data class MappedMsisdn(val phoneNumber: String)

data class MappedContact(
        val id: Long,
        val displayName: String?,
        val emails: List<MappedEmail> = emptyList(),
        val msisdns: List<MappedMsisdn> = emptyList()
)

/** The phone's contacts, read through the ContentResolver. */
class ContactsDataSource @Inject constructor(private val context: Context) {

    fun getContacts(withEmails: Boolean, withMsisdn: Boolean): List<MappedContact> {
        val contentResolver = context.contentResolver
        // linkedMapOf keeps the query's sort order in the returned list.
        val names = linkedMapOf<Long, String?>()
        // The query can return null, which gives no contacts; use closes the cursor.
        contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY),
                null, null, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns follow the projection: 0 is _ID and 1 is the name, which can be null.
                names[cursor.getLong(0)] = cursor.getString(1)
            }
        }
        val emails = if (withEmails) {
            readData(ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.ADDRESS)
        } else {
            // An empty map gives every contact an empty email list.
            emptyMap()
        }
        val msisdns = if (withMsisdn) {
            readData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER)
        } else {
            emptyMap()
        }
        // Rows whose contact id is not in names are dropped. For example, contact 7 with two email
        // rows gets two MappedEmail values, and a contact with no rows gets empty lists.
        return names.map { (id, name) ->
            MappedContact(
                    id = id,
                    displayName = name,
                    emails = emails[id].orEmpty().map { MappedEmail(it) },
                    msisdns = msisdns[id].orEmpty().map { MappedMsisdn(it) }
            )
        }
    }

    /** The values of [column] by contact id. */
    private fun readData(uri: Uri, contactIdColumn: String, column: String): Map<Long, List<String>> {
        val values = mutableMapOf<Long, MutableList<String>>()
        context.contentResolver.query(uri, arrayOf(contactIdColumn, column), null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Null or blank values are skipped; duplicate values are kept.
                val value = cursor.getString(1)?.takeIf { it.isNotBlank() } ?: continue
                // getOrPut creates a contact's list on its first value.
                values.getOrPut(cursor.getLong(0)) { mutableListOf() } += value
            }
        }
        return values
    }
}
