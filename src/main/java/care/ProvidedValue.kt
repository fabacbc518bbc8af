package care

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Customer care on the consumer API.
 */
interface ProvidedValue {
    @POST("v1/customer-care/messages")
    suspend fun sendMessage(@Body request: Map<String, String>): Result<Unit>
}
