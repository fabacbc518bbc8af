/*
 * Sends a care message to the API as a one-entry map under the key "message".
 */
package factory

import care.ProvidedValue

class CustomerCareRepository(private val api: ProvidedValue) {
    suspend fun sendMessage(message: String): Result<Unit> = api.sendMessage(mapOf("message" to message))
}
