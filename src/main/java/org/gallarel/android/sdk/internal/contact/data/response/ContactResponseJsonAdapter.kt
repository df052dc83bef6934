/*
 * Converts between JSON objects and ContactResponse using Moshi. Reading makes one pass over the
 * object, matching keys against a fixed option table and clearing one mask bit per key found;
 * unknown keys are skipped. If all six keys appeared, the plain constructor is called; otherwise a
 * cached, reflectively found default-arguments constructor fills in the absent fields. Writing
 * emits the six keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.contact.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [ContactResponse].
 */
internal class ContactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactResponse>() {
  override fun fromJson(reader: JsonReader): ContactResponse {
    var userId: String? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    var phone: List<String>? = null
    var email: List<String>? = null
    var name: List<String>? = null
    // Starts with every bit set; bit i is cleared when option i is read, so a bit still set marks
    // a field that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        0 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phone = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          email = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          name = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 5 leaves 0xffffffc0, meaning every key was present and no defaults apply.
    return if (mask0 == 0xffffffc0.toInt()) {
      ContactResponse(
          userId,
          displayName,
          avatarUrl,
          phone,
          email,
          name
      )
    } else {
      // The constructor taking six values, the mask and a marker is looked up once and cached;
      // threads racing on the first call only repeat the lookup.
      val localConstructor = this.constructorRef ?:
          ContactResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Set bits pick the arguments replaced by defaults: with only user_id and phone present the
      // mask is 0xfffffff6, so displayName, avatarUrl, email and name become null.
      localConstructor.newInstance(
          userId,
          displayName,
          avatarUrl,
          phone,
          email,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
    // A null value is refused; wrapping with nullSafe() lets the adapter write null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null field appears as an explicit JSON null depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("phone")
    nullableListOfStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableListOfStringAdapter.toJson(writer, value_.email)
    writer.name("name")
    nullableListOfStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ContactResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "display_name",
      "avatar_url", "phone", "email", "name")

  /**
   * This one adapter serves all three string fields, and the last argument names the property in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "phone")

  @Volatile
  private var constructorRef: Constructor<ContactResponse>? = null
}
