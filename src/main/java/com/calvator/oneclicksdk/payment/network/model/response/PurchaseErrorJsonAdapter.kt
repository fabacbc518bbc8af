/*
 * Reads and writes PurchaseError as JSON with Moshi. fromJson records which keys appeared by
 * clearing one bit per field in a mask. When all four keys were seen, it calls the normal
 * constructor. Otherwise it calls a reflective constructor that takes the mask, so Kotlin fills
 * each absent field with its default. That constructor is looked up once and then cached in
 * constructorRef.
 */
package com.calvator.oneclicksdk.payment.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PurchaseErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "message", "screenTitle", "screenRecommendation")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val screenRecommendationAdapter: JsonAdapter<ScreenRecommendation?> =
      moshi.adapter(ScreenRecommendation::class.java, emptySet(), "screenRecommendation")

  /**
   * Volatile makes a constructor found on one thread visible to others, and two threads racing
   * here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PurchaseError>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PurchaseError").append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseError {
    var code: String? = null
    var message: String? = null
    var screenTitle: String? = null
    var screenRecommendation: ScreenRecommendation? = null
    // The mask starts as -1 with every bit set. Bits 0 to 3 stand for code, message, screenTitle
    // and screenRecommendation, and a set bit means the key was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          // For example, JSON holding only code and message gives -1 and ~1 and ~2, which is
          // 0xfffffffc. Bits 2 and 3 are still set, so screenTitle and screenRecommendation take
          // their defaults.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          screenTitle = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          screenRecommendation = screenRecommendationAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared, so every field was read and no defaults are
    // needed.
    if (mask == 0xfffffff0.toInt()) {
      return PurchaseError(
          code = code,
          message = message,
          screenTitle = screenTitle,
          screenRecommendation = screenRecommendation
      )
    }
    // The constructor with defaults takes the four fields, then an Int mask, then a parameter of
    // Util's marker type.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PurchaseError> = this.constructorRef ?:
        PurchaseError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, ScreenRecommendation::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask selects which arguments are replaced by defaults, and null is passed for the marker
    // parameter.
    return localConstructor.newInstance(code, message, screenTitle, screenRecommendation, mask,
        null)
  }

  /**
   * Null input throws; otherwise all four keys are written, including those whose value is null.
   */
  override fun toJson(writer: JsonWriter, value_: PurchaseError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("screenTitle")
    stringAdapter.toJson(writer, value_.screenTitle)
    writer.name("screenRecommendation")
    screenRecommendationAdapter.toJson(writer, value_.screenRecommendation)
    writer.endObject()
  }
}
