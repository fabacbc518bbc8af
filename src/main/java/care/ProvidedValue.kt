package care

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Customer care on the consumer API.
 */
interface ProvidedValue {
    @POST("care/v1/requests")
    suspend fun sendMessage(@Body request: Map<String, String>): Result<Unit>
}
