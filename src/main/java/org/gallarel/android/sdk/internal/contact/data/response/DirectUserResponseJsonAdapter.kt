/*
 * Reads and writes DirectUserResponse, whose JSON object holds one optional contact under result.
 * The contact adapter supplied by Moshi decodes that value. Reading skips any other key and clears
 * bit 0 of a mask when result appears. If result never appears, a cached reflective constructor
 * applies the null default.
 */
package org.gallarel.android.sdk.internal.contact.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [DirectUserResponse].
 */
internal class DirectUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DirectUserResponse>() {
  public override fun fromJson(reader: JsonReader): DirectUserResponse {
    var user: ContactResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableContactResponseAdapter.fromJson(reader)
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
    // A mask of 0xfffffffe means result was read, even if its value was null, so the plain
    // constructor takes it as given.
    return if (mask0 == 0xfffffffe.toInt()) {
      DirectUserResponse(
          user
      )
    } else {
      // The constructor is looked up once and kept in the volatile field, so concurrent first
      // calls only repeat the lookup.
      val localConstructor = this.constructorRef ?:
          DirectUserResponse::class.java.getDeclaredConstructor(ContactResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          user,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value_`: DirectUserResponse?) {
    // Null is refused; wrapping the adapter with nullSafe() allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableContactResponseAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("DirectUserResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * The last argument names the property in Moshi's error messages.
   */
  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(), "user")

  @Volatile
  private var constructorRef: Constructor<DirectUserResponse>? = null
}
