/*
 * Converts PurchaseResponse to and from JSON objects with Moshi. The constructor fetches one
 * delegate adapter per field type from the given Moshi instance, and fromJson and toJson hand each
 * property to its delegate. fromJson matches names against options by position and collects values
 * in local variables. It builds the object only after the closing brace, so a required field still
 * missing at that point raises an error. toJson writes all twelve names in a fixed order.
 */
package com.calvator.oneclicksdk.payment.network.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PurchaseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseResponse>() {
  /**
   * The order must match the when branches in fromJson, because selectName returns the index of
   * the matched name here, so reordering would shift every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "cardTransaction",
      "createdAt",
      "holdDurationHours",
      "id",
      "invoiceId",
      "oneClickCheckoutConfiguration",
      "source",
      "status",
      "tags",
      "total",
      "type",
      "error")

  private val nullableCardTransactionAdapter: JsonAdapter<CardTransaction?> =
      moshi.adapter(CardTransaction::class.java, emptySet(), "cardTransaction")

  /**
   * One adapter is shared by every non-null String field; the last argument only names the field
   * for error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * The boxed Integer class is used so that a JSON null can be read and written for
   * holdDurationHours.
   */
  private val nullableInt: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "holdDurationHours")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "oneClickCheckoutConfiguration")

  private val nullableTagsAdapter: JsonAdapter<Tags?> = moshi.adapter(Tags::class.java,
      emptySet(), "tags")

  private val totalAdapter: JsonAdapter<Total> = moshi.adapter(Total::class.java, emptySet(),
      "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullablePurchaseErrorAdapter: JsonAdapter<PurchaseError?> =
      moshi.adapter(PurchaseError::class.java, emptySet(), "error")

  override fun toString(): String = "GeneratedJsonAdapter(PurchaseResponse)"

  override fun fromJson(reader: JsonReader): PurchaseResponse {
    var cardTransaction: CardTransaction? = null
    var createdAt: String? = null
    // This starts at 0 to match the constructor default: an absent key keeps 0, while an explicit
    // JSON null sets null.
    var holdDurationHours: Int? = 0
    var id: String? = null
    var invoiceId: String? = null
    var oneClickCheckoutConfiguration: List<String>? = null
    var source: String? = null
    var status: String? = null
    var tags: Tags? = null
    var total: Total? = null
    var type: String? = null
    var error: PurchaseError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> cardTransaction = nullableCardTransactionAdapter.fromJson(reader)
        // Required fields reject an explicit JSON null here with unexpectedNull, which is a
        // different error from the missingProperty error raised later when the key never appears.
        1 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        2 -> holdDurationHours = nullableInt.fromJson(reader)
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> invoiceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceId",
            "invoiceId", reader)
        5 -> oneClickCheckoutConfiguration = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("oneClickCheckoutConfiguration",
                "oneClickCheckoutConfiguration", reader)
        6 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
                reader)
        7 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
        8 -> tags = nullableTagsAdapter.fromJson(reader)
        9 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                reader)
        10 -> type = nullableStringAdapter.fromJson(reader)
        11 -> error = nullablePurchaseErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This skips the whole value, including nested objects or arrays, so reading resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nullable fields pass through as read, so an absent key and a null value both give null. For
    // example, JSON holding only the seven required keys yields null cardTransaction, tags, type
    // and error, and holdDurationHours 0.
    return PurchaseResponse(
        cardTransaction = cardTransaction,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        holdDurationHours = holdDurationHours,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        invoiceId = invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader),
        oneClickCheckoutConfiguration = oneClickCheckoutConfiguration ?: throw
            Util.missingProperty("oneClickCheckoutConfiguration", "oneClickCheckoutConfiguration",
                reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        tags = tags,
        total = total ?: throw Util.missingProperty("total", "total", reader),
        type = type,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value: PurchaseResponse?) {
    // A null top-level value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, and null nullable fields are passed to their
    // delegates rather than skipped here.
    writer.beginObject()
    writer.name("cardTransaction")
    nullableCardTransactionAdapter.toJson(writer, value.cardTransaction)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("holdDurationHours")
    nullableInt.toJson(writer, value.holdDurationHours)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("invoiceId")
    stringAdapter.toJson(writer, value.invoiceId)
    writer.name("oneClickCheckoutConfiguration")
    listOfStringAdapter.toJson(writer, value.oneClickCheckoutConfiguration)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("tags")
    nullableTagsAdapter.toJson(writer, value.tags)
    writer.name("total")
    totalAdapter.toJson(writer, value.total)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("error")
    nullablePurchaseErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
