/*
 * Converts LoginData to and from a JSON object with snake_case keys, using Moshi's streaming
 * reader and writer. Reading matches each key to an index in a fixed name table, hands string and
 * Identifier values to adapters taken from the Moshi instance, and skips keys it does not know.
 * Once the object closes, all four fields must have been seen. Writing always emits all four keys
 * in one fixed order.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LoginDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoginData>() {
    /**
     * The order of these names matters, because selectName returns the position in this list and
     * the branches in fromJson are keyed on those positions.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("authorization_code",
                    "identifier",
                    "initial_device_display_name",
                    "type")

    /**
     * One String adapter serves three fields: authorization code, display name and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(),
            "authorizationCode")

    private val identifierAdapter: JsonAdapter<Identifier> = moshi.adapter(Identifier::class.java,
            emptySet(),
            "identifier")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "LoginData" + ")"
    }

    override fun fromJson(reader: JsonReader): LoginData {
        reader.beginObject()
        var authorizationCode: String? = null
        var identifier: Identifier? = null
        var initialDeviceDisplayName: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
    // An explicit JSON null for a known key throws at once instead of leaving the field unset.
    0 -> authorizationCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizationCode", "authorization_code", reader)
    1 -> identifier = this.identifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
    "identifier", reader)
    2 -> initialDeviceDisplayName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialDeviceDisplayName", "initial_device_display_name", reader)
    3 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
    "type", reader)
    -1 -> {
    // Unknown name, skip it.
    reader.skipName()
    reader.skipValue()
    }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. The checks run in argument order, so
        // an object holding only "type" fails on authorizationCode first.
        return LoginData(
                authorizationCode = authorizationCode ?: throw Util.missingProperty("authorizationCode", "authorization_code", reader),
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                initialDeviceDisplayName = initialDeviceDisplayName ?: throw Util.missingProperty("initialDeviceDisplayName", "initial_device_display_name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginData?) {
        // A null value is rejected here, so nullable values need the nullSafe wrapper that the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorization_code")
        this.stringAdapter.toJson(writer, value_.authorizationCode)
        writer.name("identifier")
        this.identifierAdapter.toJson(writer, value_.identifier)
        writer.name("initial_device_display_name")
        this.stringAdapter.toJson(writer, value_.initialDeviceDisplayName)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
