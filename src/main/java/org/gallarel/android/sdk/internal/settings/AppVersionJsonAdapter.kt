/*
 * Converts AppVersion to and from a JSON object keyed type, minimum_version and current_version.
 * fromJson reads the keys in any order into nullable locals, skips unknown keys, and builds the
 * object only after the whole object is consumed. A JSON null for a known key throws. An absent
 * key also throws. toJson writes the three keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppVersionJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersion>() {

    /**
     * selectName returns the position in this list, so the branches 0, 1 and 2 in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "minimum_version", "current_version")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * This one Float adapter reads and writes both version fields.
     */
    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.java, emptySet(), "minimumVersion")

    override fun toString(): String = "GeneratedJsonAdapter(AppVersion)"

    override fun fromJson(reader: JsonReader): AppVersion {
        var type: String? = null
        var minimumVersion: Float? = null
        var currentVersion: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated, the later value overwrites the earlier one. Names not in
            // options give -1.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> minimumVersion = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumVersion", "minimum_version", reader)
                2 -> currentVersion = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentVersion", "current_version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are caught only here, after endObject, and the error names both the
        // property and the JSON key.
        return AppVersion(type = type ?: throw Util.missingProperty("type", "type", reader),
                minimumVersion = minimumVersion ?: throw Util.missingProperty("minimumVersion", "minimum_version", reader),
                currentVersion = currentVersion ?: throw Util.missingProperty("currentVersion", "current_version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppVersion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("minimum_version")
        floatAdapter.toJson(writer, value.minimumVersion)
        writer.name("current_version")
        floatAdapter.toJson(writer, value.currentVersion)
        writer.endObject()
    }
}
