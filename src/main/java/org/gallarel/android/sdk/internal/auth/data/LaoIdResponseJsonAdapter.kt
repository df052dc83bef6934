/*
 * Converts LaoIdResponse to and from a JSON object with one nullable access_token field. Unlike
 * the Identifier adapter, it never fails because a value is null or missing.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class LaoIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LaoIdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  override fun fromJson(reader: JsonReader): LaoIdResponse {
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent key both leave accessToken null, and a repeated key keeps its
        // last value.
        0 -> accessToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are skipped whole, so {"access_token":"a","x":1} gives accessToken "a".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LaoIdResponse(
        accessToken = accessToken
    )
  }

  override fun toJson(writer: JsonWriter, value: LaoIdResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    // The access_token name is written first, and the value, null included, is passed to the
    // nullable string adapter.
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LaoIdResponse").append(')')
    }
}
