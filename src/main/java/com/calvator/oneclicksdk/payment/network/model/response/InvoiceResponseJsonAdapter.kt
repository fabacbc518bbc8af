/*
 * Converts InvoiceResponse to and from JSON with Moshi. fromJson matches each key against options
 * by position, sends its value to the adapter for that field's type and keeps it in a local
 * variable. The response is built only after the whole object has been read. The four non-null
 * fields fail both on a JSON null and on a missing key, while the others stay null when absent.
 * toJson writes all ten keys in the order of options.
 */
package com.calvator.oneclicksdk.payment.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InvoiceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceResponse>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering or
   * inserting names changes which field a key fills; selectName gives -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdAt",
      "id", "merchantInvoiceTtl", "merchantLogo", "merchantName", "merchant",
      "oneClickCheckoutConfiguration", "status", "total", "error")

  /**
   * Serves the non-null String fields; fromJson turns any null this returns into an unexpectedNull
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  /**
   * The same String adapter, typed as nullable so optional fields can hold a JSON null.
   */
  private val optionalStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "merchantInvoiceTtl")

  /**
   * Built as a parameterized type so the element type String is known when reading the list.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "oneClickCheckoutConfiguration")

  private val totalAdapter: JsonAdapter<Total> = moshi.adapter(Total::class.java,
      emptySet(), "total")

  /**
   * Typed as nullable because an invoice's error may be absent or null.
   */
  private val purchaseErrorAdapter: JsonAdapter<PurchaseError?> =
      moshi.adapter(PurchaseError::class.java, emptySet(), "error")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InvoiceResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): InvoiceResponse {
    // Every local starts as null, so after the loop a null required field means its key never
    // appeared. For optional fields an absent key and an explicit null give the same result.
    var createdAt: String? = null
    var id: String? = null
    var merchantInvoiceTtl: String? = null
    var merchantLogo: String? = null
    var merchantName: String? = null
    var merchant: String? = null
    var oneClickCheckoutConfiguration: List<String>? = null
    var status: String? = null
    var total: Total? = null
    var error: PurchaseError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null for a required key throws at once, before the rest of the object is read.
        0 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> merchantInvoiceTtl = optionalStringAdapter.fromJson(reader)
        3 -> merchantLogo = optionalStringAdapter.fromJson(reader)
        4 -> merchantName = optionalStringAdapter.fromJson(reader)
        5 -> merchant = optionalStringAdapter.fromJson(reader)
        6 -> oneClickCheckoutConfiguration = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("oneClickCheckoutConfiguration",
            "oneClickCheckoutConfiguration", reader)
        7 -> status = optionalStringAdapter.fromJson(reader)
        8 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        9 -> error = purchaseErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value to be read as the next name; skipValue
          // also consumes a nested object or array whole.
          reader.skipValue()
        }
      }
    }
    // endObject runs only after hasNext reports no more names, so it consumes the closing brace of
    // this object.
    reader.endObject()
    // Required fields are checked in parameter order, so only the first missing one is reported.
    // For example, JSON with only id and total throws missingProperty for createdAt.
    @Suppress("USELESS_CAST")
    return InvoiceResponse(
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        merchantInvoiceTtl = merchantInvoiceTtl,
        merchantLogo = merchantLogo,
        merchantName = merchantName,
        merchant = merchant,
        oneClickCheckoutConfiguration = oneClickCheckoutConfiguration ?: throw
            Util.missingProperty("oneClickCheckoutConfiguration", "oneClickCheckoutConfiguration",
            reader),
        status = status,
        total = total ?: throw Util.missingProperty("total", "total", reader),
        error = error
    )
  }

  /**
   * Null input is rejected, so callers that need to write null must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: InvoiceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, and optional fields are handed to their adapters even
    // when they are null.
    writer.beginObject()
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("merchantInvoiceTtl")
    optionalStringAdapter.toJson(writer, value_.merchantInvoiceTtl)
    writer.name("merchantLogo")
    optionalStringAdapter.toJson(writer, value_.merchantLogo)
    writer.name("merchantName")
    optionalStringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant")
    optionalStringAdapter.toJson(writer, value_.merchant)
    writer.name("oneClickCheckoutConfiguration")
    listOfStringAdapter.toJson(writer, value_.oneClickCheckoutConfiguration)
    writer.name("status")
    optionalStringAdapter.toJson(writer, value_.status)
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.name("error")
    purchaseErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
