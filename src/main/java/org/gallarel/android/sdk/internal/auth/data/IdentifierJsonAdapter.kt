/*
 * Reads and writes an Identifier as a JSON object with two string fields, type and user. Reading
 * rejects a null or absent field and skips unknown keys.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class IdentifierJsonAdapter(moshi: Moshi) : JsonAdapter<Identifier>() {
  /**
   * The order of the names sets what selectName returns: 0 means type and 1 means user.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "user")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): Identifier {
    var type: String? = null
    var user: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for type fails at once instead of being treated as absent.
        0 -> type = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> user = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("user", "user",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name moves the reader to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only after the whole object has been read, and a repeated key
    // overwrites the earlier value.
    return Identifier(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Identifier?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("user")
    stringAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Identifier").append(')')
    }
}
