/*
 * Converts PurchaseRequest to and from JSON with Moshi. toJson writes the five properties in a
 * fixed order through per-type delegate adapters. fromJson reads fields in any order, rejects
 * explicit nulls for non-nullable properties and tracks in a bit mask which defaulted properties
 * were present. When all three defaulted properties appear it calls the primary constructor
 * directly; otherwise it uses a constructor found by reflection that takes the mask and fills in
 * declared defaults, and caches that constructor for later calls.
 */
package com.calvator.oneclicksdk.payment.network.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class PurchaseRequestJsonAdapter(moshi: Moshi): JsonAdapter<PurchaseRequest>(){

    /**
     * The order of names fixes the indices that selectName returns, and the when branches in
     * fromJson rely on them; unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("invoiceId",
            "locationId", "userEmail", "allowRetry", "paymentInstrument")

    private val invoiceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "invoiceId")

    /**
     * Shared by locationId and userEmail, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "locationId")

    private val allowRetryAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "allowRetry")

    private val paymentInstrumentAdapter: JsonAdapter<PaymentInstrumentRequest> =
            moshi.adapter(PaymentInstrumentRequest::class.java, emptySet(), "paymentInstrument")

    @Volatile
    private var constructorRef: Constructor<PurchaseRequest>? = null

    /**
     * The capacity of 37 equals the length of the text produced.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PurchaseRequest").append(')')
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PurchaseRequest?) {

        // A null request is rejected instead of being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("invoiceId")
        invoiceIdAdapter.toJson(writer, value_.invoiceId)
        writer.name("locationId")
        nullableStringAdapter.toJson(writer, value_.locationId)
        writer.name("userEmail")
        nullableStringAdapter.toJson(writer, value_.userEmail)
        writer.name("allowRetry")
        allowRetryAdapter.toJson(writer, value_.allowRetry)
        writer.name("paymentInstrument")
        paymentInstrumentAdapter.toJson(writer, value_.paymentInstrument)
        writer.endObject()

    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PurchaseRequest  {

        var invoiceId: String? = null
        var locationId: String? = null
        var userEmail: String? = null
        var allowRetry: Boolean? = false
        var paymentInstrument: PaymentInstrumentRequest? = null

        // One bit per parameter with a default value; cleared once that value was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    invoiceId = invoiceIdAdapter.fromJson(reader)
                    // An explicit JSON null for invoiceId fails here at once, while an absent key
                    // is only reported after the whole object has been read.
                    if (invoiceId == null) {
                        throw Util.unexpectedNull("invoiceId", "invoiceId",
                                reader)
                    }
                }
                1 -> {
                    locationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    userEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    allowRetry = allowRetryAdapter.fromJson(reader)
                    if (allowRetry == null) {
                        throw Util.unexpectedNull("allowRetry", "allowRetry",
                                reader)
                    }
                    // A present allowRetry clears bit 3; when it is absent, the initial false is
                    // never used, because the mask tells the constructor to apply the declared
                    // default true.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    paymentInstrument = paymentInstrumentAdapter.fromJson(reader)
                    if (paymentInstrument == null) {
                        throw Util.unexpectedNull("paymentInstrument", "paymentInstrument",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 has only bits 1 to 3 cleared, so this path is taken only when locationId,
        // userEmail and allowRetry were all read. For example, a body without allowRetry leaves
        // mask0 at 0xfffffff9 and goes to the else branch.
        if (mask0 == 0xfffffff1.toInt()) {
            return PurchaseRequest(
                    invoiceId = invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader),
                    paymentInstrument = paymentInstrument ?: throw Util.missingProperty("paymentInstrument", "paymentInstrument", reader),
                    locationId = locationId,
                    userEmail = userEmail,
                    allowRetry = allowRetry!!
            )
        } else {
            // The parameter list is the five properties plus an int mask and a marker argument; a
            // set bit for a defaulted property makes this constructor use that property's declared
            // default.
            val localConstructor: Constructor<PurchaseRequest>? = this.constructorRef ?:
            PurchaseRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    PaymentInstrumentRequest::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required properties still throw missingProperty when absent, and the final null
            // fills the marker slot.
            return localConstructor!!.newInstance(
                    invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader),
                    locationId,
                    userEmail,
                    allowRetry,
                    paymentInstrument ?: throw Util.missingProperty("paymentInstrument", "paymentInstrument", reader),
                    mask0,
                    null
            )
        }
    }
}
