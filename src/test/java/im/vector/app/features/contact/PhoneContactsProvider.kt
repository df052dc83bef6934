/*
 * Answers contact queries from the shared companion list `contacts`: the uri path picks one field
 * of each triple, and the result holds rows of a 1-based id and that field, while the write
 * methods change nothing.
 */
package im.vector.app.features.contact

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/** The phone's contacts provider: contacts, their phone numbers and their emails. */
class PhoneContactsProvider : ContentProvider() {
    /**
     * Shared by every instance and kept between tests until reassigned.
     */
    companion object {
        /** Name, phone number, email of each contact. */
        var contacts: List<Triple<String, String?, String?>> = emptyList()
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection)
        // The path is checked only inside the loop, so with an empty list even an unknown uri
        // returns an empty cursor.
        contacts.forEachIndexed { index, (name, phone, email) ->
            val value = when (uri.path) {
                "/contacts" -> name
                "/data/phones" -> phone
                "/data/emails" -> email
                else -> throw IllegalArgumentException("Unknown uri $uri")
            }
            // Ids follow list position even past skipped nulls: phones of [(Ann, null, x), (Bob,
            // "555", y)] give the single row (2, "555").
            if (value != null) cursor.addRow(arrayOf<Any>(index.toLong() + 1, value))
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
