/*
 * Converts a ListContactRequest to and from a JSON object with one required "contacts" array.
 * Elements go through the List<ContactRequest> adapter that Moshi resolves for that parameterized
 * type, so each element is read and written as a ContactRequest by Moshi's adapter for it. Reading
 * skips unknown keys and fails if "contacts" is missing or null. Writing emits only "contacts" and
 * rejects a null request.
 */
package org.gallarel.android.sdk.internal.contact.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * JsonAdapter for [ListContactRequest]
 */
class ListContactRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ListContactRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contacts")

    /**
     * Types.newParameterizedType builds the full List<ContactRequest> type, because
     * List::class.java alone would lose the element type Moshi needs to pick an adapter.
     */
    private val listOfContactRequestAdapter: JsonAdapter<List<ContactRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContactRequest::class.java), emptySet(), "contacts")

    override fun fromJson(reader: JsonReader): ListContactRequest {
        var contacts: List<ContactRequest>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"contacts":[]} gives a ListContactRequest with an empty list, while
                // {"contacts":null} throws here.
                0 -> contacts = listOfContactRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contacts", "contacts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (contacts == null) {
            throw Util.missingProperty("contacts", "contacts", reader)
        }

        return ListContactRequest(contacts)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, request: ListContactRequest?) {
        if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contacts")
        listOfContactRequestAdapter.toJson(writer, request.contacts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${ListContactRequest::class.java.simpleName})"
}
