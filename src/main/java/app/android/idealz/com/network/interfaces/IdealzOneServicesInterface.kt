/*
 * Declares the Retrofit contract the app uses to reach a shop API under /dw/shop, plus a few
 * standalone endpoints for OTP, notifications, view counts, password reset, picture upload and
 * device or traffic messages. Retrofit builds the implementation from these annotations, putting
 * each argument into a path segment, query parameter, header or body, and each method returns a
 * request that does not run until the caller executes or subscribes to it. The interface keeps no
 * state, so customer, wish list, basket and order ids travel as path values the caller must
 * already hold. Several methods share one path and differ only in the parameters they send.
 */
package app.android.idealz.com.network.interfaces

import app.android.idealz.com.models.idealz_one.IdealzOneGetCampaignByIdsResponse
import app.android.idealz.com.network.models.request.AddToWishListParams
import app.android.idealz.com.network.models.request.BookAppointmentParams
import app.android.idealz.com.network.models.request.RegisterDeviceParams
import app.android.idealz.com.network.models.request.UpdatePasswordParams
import app.android.idealz.com.network.models.response.DrawsAPIResponse
import app.android.idealz.com.network.models.response.GeneralAPIResponse
import app.android.idealz.com.network.models.response.GetFAQAPIResponse
import app.android.idealz.com.network.models.response.GetNotificationsAPIResponse
import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse
import app.android.idealz.com.network.models.response.GetTermsAndConditionsAPIResponse
import app.android.idealz.com.network.models.response.GetUserAgreementResponse
import app.android.idealz.com.network.models.response.HeroBannerVideosAPIResponse
import app.android.idealz.com.network.models.response.ProfileExistsAPIResponse
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.network.models.response.UploadProfilePicAPIResponse
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.network.models_idealz_one.request.IdealzOnePlaceOrderParams
import app.android.idealz.com.network.models_idealz_one.request.IdealzOneRegisterUserParams
import app.android.idealz.com.network.models_idealz_one.request.IdealzOneRegisterViewWebsiteParams
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneAddToWishListAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneCouponsAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneCreateBasketAddCampaignAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneCreateOrderAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneCreateWishListAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneDashBoardAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneOpenOrderAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneSignInAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneUserProfileAPIResponse
import app.android.idealz.com.network.models_idealz_one.response.IdealzOneWishListAPIResponse

import com.google.gson.JsonObject

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths starting with a slash replace any path on the Retrofit base URL. Paths without one, such
 * as sendOtp or brand-traffic/messages, are resolved relative to it.
 */
interface IdealzOneServicesInterface {

    /**
     * The order must already exist on the server, because its id is a path segment. The map is
     * sent as the JSON patch body.
     */
    @PATCH("/dw/shop/v20_4/orders/{order_id}")
    fun openOrder(
        @Path("order_id") orderID: String,
        @Body idealzOpenOrderParams: HashMap<String, String>
    ): Call<IdealzOneOpenOrderAPIResponse>


    /**
     * Returns a raw JsonObject, so any reading of the result is left to the caller.
     */
    @POST("/dw/shop/v20_4/orders/{order_id}/payment_instruments")
    fun placeOrder(
        @Path("order_id") orderID: String,
        @Body idealzOnePlaceOrderParams: IdealzOnePlaceOrderParams
    ): Call<JsonObject>


    /**
     * Same endpoint as addToWishList, but the body is a JSON array. This lets one request add
     * several items, and the list's entries are declared nullable.
     */
    @POST("/dw/shop/v20_4/customers/{customer_id}/product_lists/{product_list_id}/items")
    fun addToWishListMultiple(
        @Path("customer_id") customerId: String,
        @Path("product_list_id") wishListId: String,
        @Body idealzAddToWishListParams: ArrayList<AddToWishListParams?>,
        @Query("locale") locale: String

    ): Call<JsonObject>


    /**
     * The customer id and list id must name an existing list, for example one found through
     * getWishList or made by createWishList.
     */
    @POST("/dw/shop/v20_4/customers/{customer_id}/product_lists/{product_list_id}/items")
    fun addToWishList(
        @Path("customer_id") customerId: String,
        @Path("product_list_id") wishListId: String,
        @Body idealzAddToWishListParams: AddToWishListParams,
        @Query("locale") locale: String
    ): Call<IdealzOneAddToWishListAPIResponse>

    /**
     * The map goes out as form-encoded fields rather than JSON, because of FormUrlEncoded.
     */
    @FormUrlEncoded
    @POST("sendOtp")
    fun sendOTP(
        @FieldMap sendOTPParams: HashMap<String, String>
    ): Call<SendOTPResponse>

    /**
     * The four content getters below differ only in the content path they fetch and the response
     * type they parse into. Each is localized by the locale query.
     */
    @GET("/dw/shop/v20_4/content/user-agreement")
    fun getUserAgreement(
        @Query("locale") locale: String
    ): Call<GetUserAgreementResponse>

    @GET("/dw/shop/v20_4/content/privacy-policy")
    fun getPrivacyPolicy(
        @Query("locale") locale: String
    ): Call<GetPrivacyPolicyResponse>

    @GET("/dw/shop/v20_4/content/campaign-draw-term-conditions")
    fun getDrawTermsAndConditions(
        @Query("locale") locale: String
    ): Call<GetTermsAndConditionsAPIResponse>

    @GET("/dw/shop/v20_4/content/faqs-mobile")
    fun getFaqs(
        @Query("locale") locale: String
    ): Call<GetFAQAPIResponse>

    /**
     * The item id must be the id of an entry already in that list. No body is sent.
     */
    @DELETE("/dw/shop/v20_4/customers/{customer_id}/product_lists/{product_list_id}/items/{item_id}")
    fun removeFromWishList(
        @Path("customer_id") customerId: String,
        @Path("product_list_id") wishListId: String,
        @Path("item_id") itemId: String
    ): Call<JsonObject>


    /**
     * Sends the password params as the JSON body of a PUT to the customer's password resource.
     */
    @PUT("/dw/shop/v20_4/customers/{customer_id}/password")
    fun updatePassword(
        @Path("customer_id") customerId: String,
        @Body updatePasswordParams: UpdatePasswordParams
    ): Call<JsonObject>

    /**
     * Reads the customer's orders, filtered by the status query, and parses them as a coupons
     * response.
     */
    @GET("/dw/shop/v20_4/customers/{customer_id}/orders")
    fun getUserTickets(
        @Path("customer_id") customerId: String,
        @Query("status") status: String,
        @Query("locale") locale: String

    ): Call<IdealzOneCouponsAPIResponse>

    /**
     * Returns the customer's product lists. Their ids feed the wish list add and remove calls.
     */
    @GET("/dw/shop/v20_4/customers/{customer_id}/product_lists")
    fun getWishList(
        @Path("customer_id") customerId: String,
        @Query("locale") locale: String
    ): Call<IdealzOneWishListAPIResponse>


    /**
     * Creates a product list for the customer from the key-value pairs in the map.
     */
    @POST("/dw/shop/v20_4/customers/{customer_id}/product_lists")
    fun createWishList(
        @Path("customer_id") customerId: String,
        @Body createWishListParams: HashMap<String, String>
    ): Call<IdealzOneCreateWishListAPIResponse>


    /**
     * Unlike the shop calls, the language is passed as a lang query and not locale.
     */
    @GET("/getNotificationsForOne")
    fun getNotifications(
        @Query("lang") notificationParams: String
    ): Call<GetNotificationsAPIResponse>


    //IdealzOne
    @GET("/dw/shop/v20_4/product_search")
    fun getDashboardProducts(
        @Query("count") count: Int,
        @Query("expand") expand: String,
        @Query("currency") currency: String,
        @Query("locale") locale: String,
        @Query("refine_1") refine_1: String,
        @Query("refine_3") refine_3: String,
        @Query("start") start: Int
    ): Observable<IdealzOneDashBoardAPIResponse>


    /**
     * Hits the same product_search endpoint as the dashboard calls but sends no currency query.
     * The Observable variant above needs an RxJava call adapter registered on the Retrofit
     * instance.
     */
    @GET("/dw/shop/v20_4/product_search")
    fun getWinners(
        @Query("count") count: Int,
        @Query("expand") expand: String,
        @Query("locale") locale: String,
        @Query("refine_1") refine_1: String,
        @Query("refine_3") refine_3: String,
        @Query("start") start: Int
    ): Call<IdealzOneDashBoardAPIResponse>

    /**
     * Identical query set to the Observable variant, but returns a Call for callers that enqueue
     * or execute directly.
     */
    @GET("/dw/shop/v20_4/product_search")
    fun getDashboardProduct(
        @Query("count") count: Int,
        @Query("expand") expand: String,
        @Query("currency") currency: String,
        @Query("locale") locale: String,
        @Query("refine_1") refine_1: String,
        @Query("refine_3") refine_3: String,
        @Query("start") start: Int
    ): Call<IdealzOneDashBoardAPIResponse>

    /**
     * There is no start parameter, so the request carries no start query and the offset is left to
     * the server's default.
     */
    @GET("/dw/shop/v20_4/product_search")
    fun getSoldOutProducts(
        @Query("count") count: Int,
        @Query("expand") expand: String,
        @Query("locale") locale: String,
        @Query("refine_1") refine_1: String,
        @Query("refine_3") refine_3: String
    ): Call<IdealzOneDashBoardAPIResponse>


    /**
     * The value type is Any, so nested or non-string fields can be sent. updateLanguage and
     * sendOTPForUpdateProfile patch the same customer resource with different bodies.
     */
    @PATCH("/dw/shop/v20_4/customers/{customer_id}")
    fun updateProfile(
        @Path("customer_id") customerId: String,
        @Body updateProfileParams: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * Patches the same customer resource as updateProfile, but the body allows only string values.
     */
    @PATCH("/dw/shop/v20_4/customers/{customer_id}")
    fun updateLanguage(
        @Path("customer_id") customerId: String,
        @Body updateLanguageParams: HashMap<String, String>
    ): Call<JsonObject>


    /**
     * Passes both locale and c_currencycode as queries, so the profile comes back for that
     * language and currency.
     */
    @GET("/dw/shop/v20_4/customers/{customer_id}")
    fun getUserProfile(
        @Path("customer_id") customerId: String,
        @Query("locale") locale: String,
        @Query("c_currencycode") currencyCode: String
    ): Call<IdealzOneUserProfileAPIResponse>


    /**
     * The body is declared before the path value. Retrofit matches them by annotation, so the
     * order does not matter. This relative path resolves against the base URL's path.
     */
    @PATCH("dw/shop/v20_4/customers/{customer_id}")
    fun sendOTPForUpdateProfile(
        @Body sendOTPParams: HashMap<String, String>,
        @Path("customer_id") customerId: String
    ): Call<VerifyPhoneAPIResponse>

    /**
     * The caller supplies the full Authorization header value. The drawID argument is sent under
     * the query name contentID.
     */
    @POST("/updateViewCount")
    fun addVideoViewCount(
        @Header("Authorization") header: String,
        @Query("contentID") drawID: String
    ): Call<JsonObject>

    /**
     * Returns the raw ResponseBody. With OkHttp, the caller must close a raw body once it has
     * finished with it.
     */
    @POST("brand-traffic/messages")
    fun registerViewWebsite(
        @Header("Authorization") header: String,
        @Body idealzOneRegisterViewWebsiteParams: IdealzOneRegisterViewWebsiteParams
    ): Call<ResponseBody>

    /**
     * Like registerViewWebsite, it posts to a relative messages path with a caller-built
     * Authorization token and gets a raw body back.
     */
    @POST("one-device-events/messages")
    fun registerDevice(
        @Header("Authorization") token: String,
        @Body idealzOneRegisterDeviceParams: RegisterDeviceParams
    ): Call<ResponseBody>


    /**
     * The email goes in the query string, not the body. The auth header value is passed in whole
     * by the caller.
     */
    @GET("/password-reset-email")
    fun resetPassword(
        @Header("Authorization") basicKey: String,
        @Query("loginEmail") email: String
    ): Call<GeneralAPIResponse>


    /**
     * Deletes the basket by id. The raw JsonObject result is not parsed here.
     */
    @DELETE("/dw/shop/v20_4/baskets/{basket_id}")
    fun deleteBasket(
        @Path("basket_id") basket_id: String
    ): Call<JsonObject>


    /**
     * The path is fixed and the call takes no parameters, so every call requests the same settings
     * object.
     */
    @GET("/dw/shop/v20_4/custom_objects/ocapi-app-settings/idealz-ae")
    fun getUpdatedAppContent(): Call<JsonObject>


    /**
     * Patches the customer resource through v20_8, while the other customer patches here use
     * v20_4.
     */
    @PATCH("/dw/shop/v20_8/customers/{customer_id}")
    fun bookAppointment(
        @Path("customer_id") customerId: String,
        @Body idealzUpdateProfileParams: BookAppointmentParams
    ): Call<JsonObject>


    /**
     * A null part is left out of the multipart body by Retrofit. The customer number travels as a
     * query, not as a part.
     */
    @Multipart
    @POST("/upload-picture")
    fun uploadProfilePic(
        @Header("Authorization") token: String,
        @Part file: MultipartBody.Part?, @Query("customerNo") customerNo: String
    ): Call<UploadProfilePicAPIResponse>


    /**
     * The parameter named local is sent as the locale query.
     */
    @POST("/dw/shop/v20_4/orders")
    fun createOrder(
        @Body createOrderParams: HashMap<String, String>,
        @Query("source") source: String,
        @Query("locale") local: String
    ): Call<IdealzOneCreateOrderAPIResponse>


    /**
     * customers/auth is shared with registerGuestUser and profileExists. This variant sends only
     * an auth header and a map body.
     */
    @POST("/dw/shop/v20_4/customers/auth")
    fun signInUser(
        @Header("Authorization") basicKey: String,
        @Body userSignInParams: HashMap<String, String>
    ): Call<IdealzOneSignInAPIResponse>

    /**
     * A POST with no body: the product id and locale travel only in the query string.
     */
    @POST("/dw/shop/v20_4/baskets")
    fun createBasketAndAddCampaign(
        @Query("productID") productID: String,
        @Query("locale") locale: String
    ): Call<IdealzOneCreateBasketAddCampaignAPIResponse>


    /**
     * Returns the same response type as signInUser, so callers can handle registration and sign-in
     * results the same way.
     */
    @POST("/dw/shop/v20_4/customers")
    fun registerUser(
        @Header("Authorization") basicKey: String,
        @Body userRegisterationParams: IdealzOneRegisterUserParams
    ): Call<IdealzOneSignInAPIResponse>


    /**
     * Adds a client_id query and a locale query to the shared auth path, and returns an unparsed
     * JsonObject.
     */
    @POST("/dw/shop/v20_4/customers/auth")
    fun registerGuestUser(
        @Header("Authorization") authToken: String,
        @Query("client_id") clientID: String,
        @Body registerGuestUserParams: HashMap<String, String>,
        @Query("locale") locale: String
    ): Call<JsonObject>


    /**
     * Sends no Authorization header. The login method and email travel as queries next to the map
     * body.
     */
    @POST("/dw/shop/v20_4/customers/auth")
    fun profileExists(
        @Query("c_method") loginMethod: String,
        @Query("c_email") email: String,
        @Body profileExistsParams: HashMap<String, String>
    ): Call<ProfileExistsAPIResponse>

    /**
     * The getDraws and getHeroBannerVideos searches share content_search. Only getDraws sends
     * currency, and each parses its own response type.
     */
    @GET("/dw/shop/v20_4/content_search")
    fun getDraws(
        @Query("refine") refine: String,
        @Query("sort") sort: String,
        @Query("currency") currency: String,
        @Query("locale") locale: String

    ): Call<DrawsAPIResponse>


    /**
     * Sends the same refine, sort and locale queries as getDraws, but no currency, and parses the
     * result as hero banner videos.
     */
    @GET("/dw/shop/v20_4/content_search")
    fun getHeroBannerVideos(
        @Query("refine") refine: String,
        @Query("sort") sort: String,
        @Query("locale") locale: String

    ): Call<HeroBannerVideosAPIResponse>


    /**
     * All campaign ids go in one path value, which Retrofit URL-encodes, so the caller must join
     * them into a single string first.
     */
    @GET("/dw/shop/v20_4/products/{campaign_ids}")
    fun getCampaignsByIds(
        @Path("campaign_ids") campaign_ids: String,
        @Query("c_currencycode") currency: String,
        @Query("locale") locale: String
    ): Call<IdealzOneGetCampaignByIdsResponse>


}
