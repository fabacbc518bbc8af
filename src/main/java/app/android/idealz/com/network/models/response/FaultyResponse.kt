/*
 * Models an error response as a fault with message, type and nested arguments, all defaulting to
 * empty values.
 */
package app.android.idealz.com.network.models.response

class FaultyResponse {

    val fault : Fault = Fault()

    data class Fault (

        val arguments: Arguments = Arguments(),
        val message : String = "",
        val type : String = ""
    )

    /**
     * Extra fault details, reached through Fault.arguments.
     */
    data class Arguments (

        val message : String = "",
        val statusMessage: String = "",
        val credentialType: String = ""
    )
}
