// Stand-in for the device's MediaStore provider (Robolectric has none): the media files table in an
// in-memory SQLite database, queried with the caller's projection, selection and order.
package localdevice

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, mime_type TEXT, " +
                "media_type INTEGER, _size INTEGER, date_added INTEGER, _display_name TEXT, relative_path TEXT)"
        )
        return true
    }

    /** Adds one file as the device's media scanner would. */
    fun add(path: String, mimeType: String, dateAdded: Long, size: Long = 1024): Uri =
        insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(MediaStore.Files.FileColumns.DATA, path)
            put(MediaStore.Files.FileColumns.MIME_TYPE, mimeType)
            put(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                if (mimeType.startsWith("video")) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            )
            put(MediaStore.Files.FileColumns.SIZE, size)
            put(MediaStore.Files.FileColumns.DATE_ADDED, dateAdded)
        })

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        db.query("files", projection, selection, selectionArgs, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values ?: ContentValues())
        if (!row.containsKey(MediaStore.Files.FileColumns.MEDIA_TYPE)) {
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        }
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    /**
     * Always null in this stub, whereas the device's MediaStore provider reports the item's MIME
     * type.
     */
    override fun getType(uri: Uri): String? = null

    /** A row's content lives in a file of the app's cache, named by the row id. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Content comes from a cache file named by the row id, not from the path in the _data
        // column as on a device.
        val file = File(context!!.cacheDir, "media-${ContentUris.parseId(uri)}")
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        db.delete("files", selection, selectionArgs)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        db.update("files", values, selection, selectionArgs)
}
