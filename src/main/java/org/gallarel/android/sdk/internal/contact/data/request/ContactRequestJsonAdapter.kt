/*
 * Converts a ContactRequest to and from a JSON object with the keys "name", "email" and "phone",
 * using one nullable String adapter from the supplied Moshi for all three. Reading starts every
 * field at null and fills each one by key, in any order. It skips unknown keys and builds the
 * request after the closing brace, so a key that is missing or null stays null. Writing emits all
 * three keys every time and rejects a null request.
 */
package org.gallarel.android.sdk.internal.contact.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * JsonAdapter for [ContactRequest]
 */
class ContactRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ContactRequest>() {
    /**
     * The order of keys here fixes the index that selectName returns: "name" is 0, "email" is 1
     * and "phone" is 2, which match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "phone")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ContactRequest {
        var name: String? = null
        var email: String? = null
        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. For example, {"email":"a","x":1} yields
            // ContactRequest(null, "a", null), with "x" skipped.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ContactRequest(name, email, phone)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, request: ContactRequest?) {
        if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, request.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, request.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, request.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${ContactRequest::class.java.simpleName})"
}
