/*
 * Models an error reply as one fault carrying a message, a type and nested arguments, each
 * defaulting to empty.
 */
package app.android.idealz.com.network.models_idealz_basic

class FaultyResponse {
    val fault = Fault()

    data class Fault(
        val arguments: Arguments = Arguments(),
        val message: String = "",
        val type: String = ""
    )

    data class Arguments(
        val message: String = "",
        val statusMessage: String = "",
        val credentialType: String = ""
    )
}
