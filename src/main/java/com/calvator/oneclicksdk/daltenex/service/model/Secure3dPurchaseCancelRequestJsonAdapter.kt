/*
 * Moshi adapter that reads and writes a Secure3dPurchaseCancelRequest as a JSON object with one
 * string field, reason. fromJson accepts keys in any order, skips unknown keys, and throws when
 * reason is null or absent. toJson writes the single field and rejects a null value.
 */
package com.calvator.oneclicksdk.daltenex.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Secure3dPurchaseCancelRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Secure3dPurchaseCancelRequest>() {
    /**
     * Index 0 of these options is reason; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reason")

    override fun fromJson(reader: JsonReader): Secure3dPurchaseCancelRequest {
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If reason appears more than once, the last value wins, and an explicit null
                // throws at once.
                0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
                        "reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} leaves reason null, so missingProperty throws here.
        return Secure3dPurchaseCancelRequest(
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Secure3dPurchaseCancelRequest?) {
        // A null request can be written only through an adapter wrapped with nullSafe().
        if (value== null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("Secure3dPurchaseCancelRequest").append(')')
    }
}
