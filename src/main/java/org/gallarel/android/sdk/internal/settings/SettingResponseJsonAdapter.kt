/*
 * Moshi adapter for SettingResponse that reads and writes its one "results" field and skips any
 * other keys. While parsing, bit 0 of mask0 records whether results appeared. If it did, the
 * primary constructor is used. Otherwise the synthetic default-argument constructor is fetched by
 * reflection and cached, which lets the Kotlin default of an empty list apply.
 */
package org.gallarel.android.sdk.internal.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SettingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SettingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val listOfAppVersionAdapter: JsonAdapter<List<AppVersion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppVersion::class.java),
      emptySet(), "appVersion")

  @Volatile
  private var constructorRef: Constructor<SettingResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SettingResponse)"

  override fun fromJson(reader: JsonReader): SettingResponse {
    var appVersion: List<AppVersion>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for results throws rather than falling back to the empty list.
          appVersion = listOfAppVersionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("appVersion", "results", reader)
          // This clears bit 0, so reading results turns -1 into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return SettingResponse(appVersion!!)
    } else {
      val localConstructorRef = this.constructorRef
      val constructor: Constructor<SettingResponse> =
          localConstructorRef ?: SettingResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // appVersion is still null here and mask0 is -1, so the set bit 0 makes the constructor use
      // the default.
      return constructor.newInstance(appVersion, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SettingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfAppVersionAdapter.toJson(writer, value.appVersion)
    writer.endObject()
  }
}
