/*
 * Converts a DirectContactRequest to and from a JSON object whose single key "user_id" holds the
 * userId property. Reading skips unknown keys and fails unless "user_id" is present with a
 * non-null string value. Writing emits only that key and rejects a null request.
 */
package org.gallarel.android.sdk.internal.contact.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * JsonAdapter for [DirectContactRequest]
 */
class DirectContactRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DirectContactRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): DirectContactRequest {
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for "user_id" fails here at once, with the reader's path in the
                // error, instead of falling through to the missing-property check.
                0 -> userId = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("userId", "user_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is reached only when "user_id" never appeared. For example, {"id":"7"} skips "id"
        // and then throws a missing-property error here.
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader)
        }

        return DirectContactRequest(userId)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, request: DirectContactRequest?) {
        if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, request.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${DirectContactRequest::class.java.simpleName})"
}
