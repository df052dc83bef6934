/*
 * Reads and writes ListContactResponse, whose JSON object carries a contact list under results,
 * with each element decoded by the contact adapter from Moshi. The list itself may not be null. An
 * explicit null fails, while a missing key leaves bit 0 of the mask set, so the default-arguments
 * constructor supplies an empty list.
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
 * JsonAdapter for [ListContactResponse].
 */
internal class ListContactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListContactResponse>() {
  public override fun fromJson(reader: JsonReader): ListContactResponse {
    var users: List<ContactResponse>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for results throws a JsonDataException naming both users and
          // results instead of falling back to the empty default.
          users = listOfContactResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
              "results", reader)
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
    // Bit 0 is cleared only after a non-null list is stored, so users!! cannot fail here.
    return if (mask0 == 0xfffffffe.toInt()) {
      ListContactResponse(
          users!!
      )
    } else {
      // The constructor is looked up once and cached in the volatile field; a race on the first
      // call only repeats the lookup.
      val localConstructor = this.constructorRef ?:
          ListContactResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          users,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value_`: ListContactResponse?) {
    // A null value is refused; wrapping the adapter with nullSafe() allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfContactResponseAdapter.toJson(writer, value_.users)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ListContactResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val listOfContactResponseAdapter: JsonAdapter<List<ContactResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactResponse::class.java),
      emptySet(), "users")

  @Volatile
  private var constructorRef: Constructor<ListContactResponse>? = null
}
