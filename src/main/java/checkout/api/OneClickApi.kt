/*
 * Retrofit service for the user's shipping addresses. It can search near a coordinate, list the
 * addresses, create one, patch one by id, and check whether a saved location is served for an
 * invoice. Each call is a suspend function whose result is wrapped in Result.
 */
package checkout.api

import com.calvator.oneclicksdk.payment.network.model.request.LocationRequest
import com.calvator.oneclicksdk.payment.network.model.request.UpdateLocationRequest
import com.calvator.oneclicksdk.payment.network.model.response.Location
import com.calvator.oneclicksdk.payment.network.model.response.ServiceabilityResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Shipping addresses of the signed-in user, on the checkout host.
 */
interface OneClickApi {

    /**
     * The language query parameter takes its value from the argument named country. Retrofit
     * leaves a null query or country out of the URL.
     */
    @GET("cpay/one-checkout/v1/users/locations/search")
    suspend fun searchLocations(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("query") query: String?,
        @Query("language") country: String?
    ): Result<List<Location>>

    @GET("cpay/one-checkout/v1/users/locations")
    suspend fun getLocations(): Result<List<Location>>

    /**
     * POSTs a LocationRequest to the same path that getLocations reads, and returns the resulting
     * Location.
     */
    @POST("cpay/one-checkout/v1/users/locations")
    suspend fun fetchLocation(@Body request: LocationRequest?): Result<Location>

    @PATCH("cpay/one-checkout/v1/users/locations/{locationId}")
    suspend fun updateLocation(
        @Path("locationId") locationId: Long,
        @Body request: UpdateLocationRequest?
    ): Result<Unit>

    /**
     * invoiceId fills a path segment and locationId a query parameter, e.g. invoice abc and
     * location 5 give .../invoices/abc/serviceability?locationId=5; Retrofit rejects a null path
     * value.
     */
    @GET("cpay/one-checkout/v1/users/invoices/{invoiceId}/serviceability")
    suspend fun checkServiceability(
        @Path("invoiceId") invoiceId: String?,
        @Query("locationId") locationId: Long
    ): Result<ServiceabilityResponse>
}
