/*
 * Declares the Retrofit HTTP contract the app uses for sign-in, customer profiles, site content,
 * product search, wish lists, baskets, orders and payments; Retrofit builds each request from
 * these annotations. Most methods return a Call, which sends nothing until it is executed or
 * enqueued, while getDashboardProducts returns an RxJava Observable, which sends its request on
 * subscription. Paths without a leading slash are appended to the base URL's path, and paths
 * starting with a slash resolve from the host root. Many methods share one URL and differ only in
 * body type, query or response model. Basket and order methods take IDs returned by earlier calls
 * such as createBasket, getBaskets or createOrder.
 */
package app.android.idealz.com.network.interfaces

import app.android.idealz.com.network.models.request.AddToCartParams
import app.android.idealz.com.network.models.request.AddToWishListParams
import app.android.idealz.com.network.models.request.AdditionalDetailsParams
import app.android.idealz.com.network.models.request.CardPaymentParams
import app.android.idealz.com.network.models.request.ChangeCartParams
import app.android.idealz.com.network.models.request.DonationPrefParams
import app.android.idealz.com.network.models.request.GooglePayPaymentParams
import app.android.idealz.com.network.models.request.IPointsPaymentParams
import app.android.idealz.com.network.models.request.PayPalPaymentParams
import app.android.idealz.com.network.models.request.PutCustomerInBasketParams
import app.android.idealz.com.network.models.request.RegisterDeviceParams
import app.android.idealz.com.network.models.request.RegisterUserParams
import app.android.idealz.com.network.models.request.SaveNewAddressParams
import app.android.idealz.com.network.models.request.SavedCardPaymentParams
import app.android.idealz.com.network.models.request.ShippingMethodParams
import app.android.idealz.com.network.models.request.StandardShippingMethodParams
import app.android.idealz.com.network.models.request.UpdatePasswordParams
import app.android.idealz.com.network.models.request.UpdateSizesParams
import app.android.idealz.com.network.models.response.AddToWishListAPIResponse
import app.android.idealz.com.network.models.response.AuthDWResponse
import app.android.idealz.com.network.models.response.BasketsAPIResponse
import app.android.idealz.com.network.models.response.CreateBasketAPIResponse
import app.android.idealz.com.network.models.response.CreateWishListAPIResponse
import app.android.idealz.com.network.models.response.CurrenciesAPIResponse
import app.android.idealz.com.network.models.response.DashboardProductsAPIResponse
import app.android.idealz.com.network.models.response.DrawsAPIResponse
import app.android.idealz.com.network.models.response.GeneralAPIResponse
import app.android.idealz.com.network.models.response.GetCampaignByIdsResponse
import app.android.idealz.com.network.models.response.GetCampaignDetailsAPIResponse
import app.android.idealz.com.network.models.response.GetCartAPIResponse
import app.android.idealz.com.network.models.response.GetExchangeRatesAPIResponse
import app.android.idealz.com.network.models.response.GetFAQAPIResponse
import app.android.idealz.com.network.models.response.GetNotificationsAPIResponse
import app.android.idealz.com.network.models.response.GetOffersAPIResponse
import app.android.idealz.com.network.models.response.GetPlatformSourcesAPIResponse
import app.android.idealz.com.network.models.response.GetPollResultsAPIResponse
import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse
import app.android.idealz.com.network.models.response.GetProductsAPIResponse
import app.android.idealz.com.network.models.response.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse
import app.android.idealz.com.network.models.response.GetShippingMethodsAPResponse
import app.android.idealz.com.network.models.response.GetTermsAndConditionsAPIResponse
import app.android.idealz.com.network.models.response.GetUserAgreementResponse
import app.android.idealz.com.network.models.response.GetWalletMethodsAPIResponse
import app.android.idealz.com.network.models.response.HeroBannerVideosAPIResponse
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse
import app.android.idealz.com.network.models.response.PollSubmitAPIResponse
import app.android.idealz.com.network.models.response.PollsAPIResponse
import app.android.idealz.com.network.models.response.ProfileExistsAPIResponse
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.network.models.response.SendOTPResponse
import app.android.idealz.com.network.models.response.SignInAPIResponse
import app.android.idealz.com.network.models.response.TicketsAPIResponse
import app.android.idealz.com.network.models.response.UploadProfilePicAPIResponse
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.network.models.response.ValidateCartAPIResponse
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.network.models.response.WalletConfigAPIResponse
import app.android.idealz.com.network.models.response.WalletTopUpApiResponse
import app.android.idealz.com.network.models.response.WishListAPIResponse

import com.google.gson.JsonObject

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Holds no state. Every parameter is a non-null Kotlin type, so Retrofit never drops a query, path
 * or header value. Callers decide what goes into every map body.
 */
interface ServicesInterface {

    /**
     * All request headers, including any credentials, come from the caller's map, and an empty map
     * sends none. The grant_type value is added as a query string, and the reply is parsed into
     * AuthDWResponse.
     */
    @POST("dw/oauth2/access_token")
    fun signInDWUser(
        @HeaderMap headers: HashMap<String, String>,
        @Query("grant_type") grantType: String
    ): Call<AuthDWResponse>

    /**
     * Three methods post to this same customers/auth URL. This one parses the reply into
     * SignInAPIResponse, while the next two differ in their query strings, their headers and how
     * the reply is typed.
     */
    @POST("dw/shop/v20_4/customers/auth")
    fun signInUser(
        @Header("Authorization") auth: String,
        @Body params: HashMap<String, String>
    ): Call<SignInAPIResponse>

    /**
     * The reply stays a raw JsonObject, so callers must read its fields by name. Both client_id
     * and locale are sent as query strings next to the map body.
     */
    @POST("dw/shop/v20_4/customers/auth")
    fun registerGuestUser(
        @Header("Authorization") auth: String,
        @Query("client_id") clientID: String,
        @Body param: HashMap<String, String>,
        @Query("locale") locale: String
    ): Call<JsonObject>

    /**
     * This variant sends no Authorization header at all. The signup method and the email go out as
     * c_method and c_email query strings, which is the only way this request differs from the
     * sign-in form.
     */
    @POST("dw/shop/v20_4/customers/auth")
    fun profileExists(
        @Query("c_method") signupType: String,
        @Query("c_email") email: String,
        @Body param: HashMap<String, String>
    ): Call<ProfileExistsAPIResponse>

    /**
     * The RegisterUserParams body is serialized by the converter configured on the Retrofit
     * instance. The reply uses the same model as signInUser, so both flows can handle the result
     * the same way.
     */
    @POST("dw/shop/v20_4/customers")
    fun registerUser(
        @Header("Authorization") auth: String,
        @Body params: RegisterUserParams
    ): Call<SignInAPIResponse>

    /**
     * The leading slash bypasses the base URL's path. Because of FormUrlEncoded, each map entry is
     * sent as a form field instead of a JSON body.
     */
    @POST("/sendOtp")
    @FormUrlEncoded
    fun sendOTP(@FieldMap params: HashMap<String, String>): Call<SendOTPResponse>

    /**
     * This is one of several PATCH calls on the same customer URL, with others at 248, 291, 297,
     * 303, 309 and 516. They differ only in body type and in the model the reply is parsed into.
     */
    @PATCH("dw/shop/v20_4/customers/{customer_id}")
    fun sendOTPForUpdateProfile(
        @Body params: HashMap<String, String>,
        @Path("customer_id") customerID: String
    ): Call<VerifyPhoneAPIResponse>

    /**
     * This GET goes to the host root because of the leading slash. The email travels as the
     * loginEmail query string, and the caller supplies the Authorization header.
     */
    @GET("/password-reset-email")
    fun resetPassword(
        @Header("Authorization") auth: String,
        @Query("loginEmail") email: String
    ): Call<GeneralAPIResponse>

    /**
     * Only client_id is sent. The reply is read as the list of currencies.
     */
    @GET("dw/shop/v20_4/site")
    fun getCurrencies(
        @Query("client_id") clientID: String
    ): Call<CurrenciesAPIResponse>

    /**
     * Both values are plain query strings. For example, a currency code and a payment method ID
     * end up as currencyCode=...&paymentMethodId=....
     */
    @GET("/walletConfig")
    fun getWalletConfig(
        @Query("currencyCode") currencyCode: String,
        @Query("paymentMethodId") paymentMethodId: String
    ): Call<WalletConfigAPIResponse>

    /**
     * The path is fixed and there are no parameters. The settings come back as an untyped
     * JsonObject that the caller must read by key.
     */
    @GET("dw/shop/v20_4/custom_objects/ocapi-app-settings/idealz-ae")
    fun getUpdatedAppContent(): Call<JsonObject>

    /**
     * The language is inserted as the first relative path segment and URL-encoded. For example,
     * "en" becomes en/fetchLiveVideo after the base path.
     */
    @GET("{lang}/fetchLiveVideo")
    fun getCurrentLiveDraw(@Path("lang") lang: String): Call<DrawsAPIResponse>

    /**
     * The language goes in the query here, unlike getCurrentLiveDraw, where it sits in the path.
     */
    @GET("/getoffersData")
    fun getOffers(@Query("lang") lang: String): Call<GetOffersAPIResponse>

    /**
     * This and the three content getters that follow differ only in the last path segment and the
     * response model. Each passes the locale through as a query string.
     */
    @GET("dw/shop/v20_4/content/faqs-mobile")
    fun getFaqs(@Query("locale") locale: String): Call<GetFAQAPIResponse>

    @GET("dw/shop/v20_4/content/privacy-policy")
    fun getPrivacyPolicy(@Query("locale") locale: String): Call<GetPrivacyPolicyResponse>

    @GET("dw/shop/v20_4/content/user-agreement")
    fun getUserAgreement(@Query("locale") locale: String): Call<GetUserAgreementResponse>

    @GET("dw/shop/v20_4/content/campaign-draw-term-conditions")
    fun getDrawTermsAndConditions(@Query("locale") locale: String): Call<GetTermsAndConditionsAPIResponse>

    /**
     * The host-root path and the lang query follow the same pattern as getOffers.
     */
    @GET("/getNotifications")
    fun getNotifications(@Query("lang") language: String): Call<GetNotificationsAPIResponse>

    /**
     * The reply is a raw ResponseBody, which whoever reads it should close so the connection can
     * be released.
     */
    @POST("device-tokens/messages")
    fun registerDevice(
        @Header("Authorization") auth: String,
        @Body params: RegisterDeviceParams
    ): Call<ResponseBody>

    /**
     * Four methods share product_search. Query strings follow parameter order, so getProducts(12,
     * "x", "en") requests product_search?count=12&refine_3=x&locale=en.
     */
    @GET("dw/shop/v20_4/product_search")
    fun getProducts(
        @Query("count") count: Int,
        @Query("refine_3") category: String,
        @Query("locale") locale: String
    ): Call<GetProductsAPIResponse>

    /**
     * This is the only method returning an Observable. It needs an RxJava call adapter on the
     * Retrofit instance, and each subscription sends a new request.
     */
    @GET("dw/shop/v20_4/product_search")
    fun getDashboardProducts(
        @Query("count") count: Int,
        @Query("expand") expand: String,
        @Query("currency") currency: String,
        @Query("locale") locale: String,
        @Query("refine_1") sorting: String,
        @Query("refine_2") sorting2: String,
        @Query("refine_3") category: String
    ): Observable<DashboardProductsAPIResponse>

    /**
     * This has the same queries as getDashboardProducts plus start. The page number is sent
     * unchanged, so the caller must pass whatever offset the server expects.
     */
    @GET("dw/shop/v20_4/product_search")
    fun getWinners(
        @Query("count") count: Int,
        @Query("expand") expand: String,
        @Query("currency") currency: String,
        @Query("locale") locale: String,
        @Query("refine_1") sorting: String,
        @Query("refine_2") sorting2: String,
        @Query("refine_3") category: String,
        @Query("start") page: Int
    ): Call<DashboardProductsAPIResponse>

    /**
     * This has the same query set as getDashboardProducts but returns a Call, not an Observable.
     */
    @GET("dw/shop/v20_4/product_search")
    fun getSoldOutProducts(
        @Query("count") count: Int,
        @Query("expand") expand: String,
        @Query("currency") currency: String,
        @Query("locale") locale: String,
        @Query("refine_1") sorting: String,
        @Query("refine_2") sorting2: String,
        @Query("refine_3") category: String
    ): Call<DashboardProductsAPIResponse>

    /**
     * Two content_search variants share the response model. This one sends no sort, while
     * getHeroBannerVideos adds one.
     */
    @GET("dw/shop/v20_4/content_search")
    fun getStories(
        @Query("refine") category: String,
        @Query("locale") locale: String
    ): Call<HeroBannerVideosAPIResponse>

    @GET("dw/shop/v20_4/content_search")
    fun getHeroBannerVideos(
        @Query("refine") category: String,
        @Query("sort") sort: String,
        @Query("locale") locale: String
    ): Call<HeroBannerVideosAPIResponse>

    /**
     * The customer ID fills the path, and locale and currency go in the query.
     */
    @GET("dw/shop/v20_4/customers/{customer_id}")
    fun getUserProfile(
        @Path("customer_id") customerID: String,
        @Query("locale") locale: String,
        @Query("c_currencycode") currency: String
    ): Call<UserProfileAPIResponse>

    /**
     * The path points at one fixed record and takes no parameters.
     */
    @GET("dw/shop/v20_4/custom_objects/platformSource/1")
    fun getPlatformSources(): Call<GetPlatformSourcesAPIResponse>

    /**
     * The map body goes to the same customer PATCH URL as the other profile updates, and the reply
     * is parsed as a full profile.
     */
    @PATCH("dw/shop/v20_4/customers/{customer_id}")
    fun updateCustomerSource(
        @Path("customer_id") customerID: String,
        @Body params: HashMap<String, String>
    ): Call<UserProfileAPIResponse>

    /**
     * The status, count and locale queries filter and size the returned orders list.
     */
    @GET("dw/shop/v20_4/customers/{customer_id}/orders")
    fun getUserTickets(
        @Path("customer_id") customerID: String,
        @Query("status") status: String,
        @Query("count") count: Int,
        @Query("locale") locale: String
    ): Call<TicketsAPIResponse>

    /**
     * POST creates an address. updateSavedAddress below sends the same body type with PATCH to an
     * address_id URL to edit an existing one.
     */
    @POST("dw/shop/v20_4/customers/{customer_id}/addresses")
    fun saveNewAddress(
        @Path("customer_id") customerID: String,
        @Body params: SaveNewAddressParams
    ): Call<JsonObject>

    /**
     * Both IDs are URL-encoded into the path. The reply stays raw JSON.
     */
    @PATCH("dw/shop/v20_4/customers/{customer_id}/addresses/{address_id}")
    fun updateSavedAddress(
        @Path("customer_id") customerID: String,
        @Path("address_id") addressID: String,
        @Body params: SaveNewAddressParams
    ): Call<JsonObject>

    /**
     * No query strings are sent; only the customer ID is used.
     */
    @GET("dw/shop/v20_4/customers/{customer_id}/addresses")
    fun getSavedAddresses(@Path("customer_id") customerID: String): Call<GetSavedAddressesAPIResponse>

    /**
     * Retrofit turns the Boolean into the text true or false, for example isNew=true.
     */
    @GET("dw/shop/v20_4/customers/{customer_id}/payment_instruments")
    fun getSavedCards(
        @Path("customer_id") customerID: String,
        @Query("isNew") isNew: Boolean,
        @Query("c_currencycode") currencyCode: String
    ): Call<SavedCardsAPIResponse>

    /**
     * This is the only PUT in the contract. The UpdatePasswordParams body goes to the customer's
     * password resource.
     */
    @PUT("dw/shop/v20_4/customers/{customer_id}/password")
    fun updatePassword(
        @Path("customer_id") customerID: String,
        @Body params: UpdatePasswordParams
    ): Call<JsonObject>

    /**
     * The map values are Booleans, so each setting is serialized as a JSON true or false rather
     * than a string.
     */
    @PATCH("dw/shop/v20_4/customers/{customer_id}")
    fun updateNotificationsSettings(
        @Path("customer_id") customerID: String,
        @Body params: HashMap<String, Boolean>
    ): Call<UserProfileAPIResponse>

    /**
     * This has the same URL as the other customer PATCH calls, but the reply is left as raw JSON.
     */
    @PATCH("dw/shop/v20_4/customers/{customer_id}")
    fun updateLanguage(
        @Path("customer_id") customerID: String,
        @Body params: HashMap<String, String>
    ): Call<JsonObject>

    /**
     * The values are typed Any, so the converter serializes each one by its runtime type. Mixed
     * strings, numbers and booleans can share one body.
     */
    @PATCH("dw/shop/v20_4/customers/{customer_id}")
    fun updateProfile(
        @Path("customer_id") customerID: String,
        @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * This sends a typed AdditionalDetailsParams body where updateProfile sends a loose map.
     */
    @PATCH("dw/shop/v20_4/customers/{customer_id}")
    fun updateProfileAdditionalDetails(
        @Path("customer_id") customerID: String,
        @Body params: AdditionalDetailsParams
    ): Call<JsonObject>

    /**
     * In a multipart POST, the unnamed file part must carry its own name and filename inside
     * MultipartBody.Part. The customer number is sent as a separate part named customerNo.
     */
    @Multipart
    @POST("/upload-picture")
    fun uploadProfilePic(
        @Header("Authorization") auth: String,
        @Part file: MultipartBody.Part,
        @Part("customerNo") customerNo: RequestBody
    ): Call<UploadProfilePicAPIResponse>

    /**
     * Both IDs are path segments, so no body is sent.
     */
    @DELETE("dw/shop/v20_4/customers/{customer_id}/payment_instruments/{card_id}")
    fun removeCard(
        @Path("customer_id") customerID: String,
        @Path("card_id") cardID: String
    ): Call<JsonObject>

    /**
     * The customer's product lists are returned. createWishList supplies a list ID when one is
     * needed, and that ID feeds the item calls below.
     */
    @GET("dw/shop/v20_4/customers/{customer_id}/product_lists")
    fun getWishList(
        @Path("customer_id") customerID: String,
        @Query("locale") locale: String
    ): Call<WishListAPIResponse>

    /**
     * The created list's ID comes back in CreateWishListAPIResponse. It is used as product_list_id
     * in addToWishList and removeFromWishList.
     */
    @POST("dw/shop/v20_4/customers/{customer_id}/product_lists")
    fun createWishList(
        @Path("customer_id") customerID: String,
        @Body params: HashMap<String, String>
    ): Call<CreateWishListAPIResponse>

    /**
     * This adds a single item. addToWishListMultiple posts to the same URL with a list body and
     * gets raw JSON back.
     */
    @POST("dw/shop/v20_4/customers/{customer_id}/product_lists/{product_list_id}/items")
    fun addToWishList(
        @Path("customer_id") customerID: String,
        @Path("product_list_id") wishListID: String,
        @Body params: AddToWishListParams,
        @Query("locale") locale: String
    ): Call<AddToWishListAPIResponse>

    /**
     * The ArrayList is serialized as a JSON array, so several items go out in one request.
     */
    @POST("dw/shop/v20_4/customers/{customer_id}/product_lists/{product_list_id}/items")
    fun addToWishListMultiple(
        @Path("customer_id") customerID: String,
        @Path("product_list_id") wishListID: String,
        @Body params: ArrayList<AddToWishListParams>,
        @Query("locale") locale: String
    ): Call<JsonObject>

    /**
     * The item_id is the list entry's ID, which is not a product ID.
     */
    @DELETE("dw/shop/v20_4/customers/{customer_id}/product_lists/{product_list_id}/items/{item_id}")
    fun removeFromWishList(
        @Path("customer_id") customerID: String,
        @Path("product_list_id") wishListID: String,
        @Path("item_id") itemID: String
    ): Call<JsonObject>

    /**
     * The poll ID is a query string on a host-root path.
     */
    @GET("/getPollResult")
    fun getPollResults(
        @Query("pollID") pollID: String
    ): Call<GetPollResultsAPIResponse>

    /**
     * This has the same content_search shape as getHeroBannerVideos but a different response
     * model.
     */
    @GET("dw/shop/v20_4/content_search")
    fun getPolls(
        @Query("refine") category: String,
        @Query("sort") sorting: String,
        @Query("locale") locale: String
    ): Call<PollsAPIResponse>

    /**
     * Beyond the polls query it adds a currency, so returned draw prices can follow the chosen
     * currency.
     */
    @GET("dw/shop/v20_4/content_search")
    fun getDraws(
        @Query("refine") category: String,
        @Query("sort") sorting: String,
        @Query("currency") currency: String,
        @Query("locale") locale: String
    ): Call<DrawsAPIResponse>

    /**
     * This path uses a different prefix and API version from the shop calls, and the headers come
     * wholly from the caller's map. The timestamp becomes the last path segment, so each
     * submission targets its own record.
     */
    @POST("s/Sites-Site/dw/data/v21_6/sites/Idealz-ae/custom_objects/pollsResults/{time_stamp}")
    fun submitPoll(
        @HeaderMap header: HashMap<String, String>,
        @Body pollResults: HashMap<String, String>,
        @Path("time_stamp") timeStamp: String
    ): Call<PollSubmitAPIResponse>

    /**
     * The whole ID string is placed into one path segment and URL-encoded as given.
     */
    @GET("dw/shop/v20_4/products/{campaign_ids}")
    fun getCampaignsByIds(
        @Path("campaign_ids") campaignIds: String,
        @Query("c_currencycode") currency: String,
        @Query("locale") locale: String
    ): Call<GetCampaignByIdsResponse>

    /**
     * This is the same products URL as getCampaignsByIds with one ID, parsed into a detail model
     * instead.
     */
    @GET("dw/shop/v20_4/products/{campaign_id}")
    fun campaignDetails(
        @Path("campaign_id") campaignId: String,
        @Query("c_currencycode") currency: String,
        @Query("locale") locale: String
    ): Call<GetCampaignDetailsAPIResponse>

    /**
     * getCart and getBaskets hit the same URL. They differ only in the model the reply is parsed
     * into.
     */
    @GET("dw/shop/v20_4/customers/{customer_id}/baskets")
    fun getCart(@Path("customer_id") customerID: String): Call<GetCartAPIResponse>

    /**
     * Callers needing only basket IDs can use this lighter model.
     */
    @GET("dw/shop/v20_4/customers/{customer_id}/baskets")
    fun getBaskets(@Path("customer_id") customerID: String): Call<BasketsAPIResponse>

    /**
     * The order returned here supplies the number that the payment_instruments calls and order
     * PATCH calls use in their paths.
     */
    @POST("dw/shop/v20_4/orders")
    fun createOrder(
        @Body param: HashMap<String, String>,
        @Query("source") orderSource: String,
        @Query("paymentMethodID") paymentMethodID: String
    ): Call<OrderPaymentAPIResponse>

    /**
     * addBundleToCart posts the same list body to the same URL. The only difference is its extra
     * isBundle query string.
     */
    @POST("dw/shop/v20_4/baskets/{basket_id}/items")
    fun addToCart(
        @Path("basket_id") basketID: String,
        @Body param: ArrayList<AddToCartParams>,
        @Query("locale") locale: String
    ): Call<ValidateCartAPIResponse>

    /**
     * The Boolean is sent as isBundle=true or isBundle=false.
     */
    @POST("dw/shop/v20_4/baskets/{basket_id}/items")
    fun addBundleToCart(
        @Path("basket_id") basketID: String,
        @Body param: ArrayList<AddToCartParams>,
        @Query("locale") locale: String,
        @Query("isBundle") isBundle: Boolean
    ): Call<ValidateCartAPIResponse>

    /**
     * The new basket's ID comes back in CreateBasketAPIResponse. Every basket_id path below needs
     * it.
     */
    @POST("dw/shop/v20_4/baskets")
    fun createBasket(@Body param: HashMap<String, String>): Call<CreateBasketAPIResponse>

    /**
     * Several PATCH calls share this basket URL: updateSizes, updateCurrency, validateBasket,
     * setDonationPref and useCredits. Only the body type and reply model tell them apart.
     */
    @PATCH("dw/shop/v20_4/baskets/{basket_id}")
    fun updateSizes(
        @Path("basket_id") basketID: String,
        @Body param: UpdateSizesParams
    ): Call<ValidateCartAPIResponse>

    /**
     * Unlike the other basket PATCH calls, the reply here stays raw JSON.
     */
    @PATCH("dw/shop/v20_4/baskets/{basket_id}")
    fun updateCurrency(
        @Path("basket_id") basketID: String,
        @Body param: HashMap<String, String>
    ): Call<JsonObject>

    /**
     * The coupon code goes in the map body, and the locale is a query string.
     */
    @POST("dw/shop/v20_4/baskets/{basket_id}/coupons")
    fun applyCoupon(
        @Path("basket_id") basketID: String,
        @Body param: HashMap<String, String>,
        @Query("locale") locale: String
    ): Call<ValidateCartAPIResponse>

    /**
     * The coupon_item_id is the coupon entry's ID within the basket.
     */
    @DELETE("dw/shop/v20_4/baskets/{basket_id}/coupons/{coupon_item_id}")
    fun removeCoupon(
        @Path("basket_id") basketID: String,
        @Path("coupon_item_id") couponID: String
    ): Call<ValidateCartAPIResponse>

    /**
     * This sends the same map type as useCredits but adds a locale query string.
     */
    @PATCH("dw/shop/v20_4/baskets/{basket_id}")
    fun validateBasket(
        @Path("basket_id") basketID: String,
        @Body param: HashMap<String, String>,
        @Query("locale") locale: String
    ): Call<ValidateCartAPIResponse>

    /**
     * The donation choice is sent as a typed DonationPrefParams body.
     */
    @PATCH("dw/shop/v20_4/baskets/{basket_id}")
    fun setDonationPref(
        @Path("basket_id") basketID: String,
        @Body param: DonationPrefParams,
        @Query("locale") locale: String
    ): Call<ValidateCartAPIResponse>

    /**
     * This DELETE names the product in a product_id query string. removeFromCart below sends it as
     * c_productId with a PATCH instead.
     */
    @DELETE("dw/shop/v20_4/baskets/{basket_id}/items/{item_id}")
    fun deleteFromCart(
        @Path("basket_id") basketID: String,
        @Path("item_id") itemID: String,
        @Query("product_id") productID: String,
        @Query("locale") locale: String
    ): Call<ValidateCartAPIResponse>

    /**
     * This PATCH changes an existing item using a ChangeCartParams body rather than removing the
     * item outright.
     */
    @PATCH("dw/shop/v20_4/baskets/{basket_id}/items/{item_id}")
    fun removeFromCart(
        @Path("basket_id") basketID: String,
        @Path("item_id") itemID: String,
        @Query("c_productId") productID: String,
        @Body param: ChangeCartParams,
        @Query("locale") locale: String
    ): Call<ValidateCartAPIResponse>

    /**
     * This uses the same basket PATCH URL without a locale query string.
     */
    @PATCH("dw/shop/v20_4/baskets/{basket_id}")
    fun useCredits(
        @Path("basket_id") basketID: String,
        @Body param: HashMap<String, String>
    ): Call<ValidateCartAPIResponse>

    /**
     * The shipment segment is the literal "me". Only the basket ID varies.
     */
    @GET("dw/shop/v20_4/baskets/{basket_id}/shipments/me/shipping_methods")
    fun getShippingMethods(@Path("basket_id") basketID: String): Call<GetShippingMethodsAPResponse>

    @GET("/getShippingCountries")
    fun getShippingCountries(): Call<GetShippingCountriesAPIResponse>

    /**
     * setShippingMethodStandard sends to the same shipment URL. It differs only in its body type.
     */
    @PATCH("dw/shop/v20_4/baskets/{basket_id}/shipments/me")
    fun setShippingMethod(
        @Path("basket_id") basketID: String,
        @Body param: ShippingMethodParams
    ): Call<ValidateCartAPIResponse>

    /**
     * The body is a StandardShippingMethodParams instead of a ShippingMethodParams.
     */
    @PATCH("dw/shop/v20_4/baskets/{basket_id}/shipments/me")
    fun setShippingMethodStandard(
        @Path("basket_id") basketID: String,
        @Body param: StandardShippingMethodParams
    ): Call<ValidateCartAPIResponse>

    /**
     * The top-up goes to the customer PATCH URL with a mixed-type map. The reply is parsed as
     * WalletTopUpApiResponse.
     */
    @PATCH("dw/shop/v20_4/customers/{customer_id}")
    fun topUpWallet(
        @Path("customer_id") customerID: String,
        @Body param: HashMap<String, Any>
    ): Call<WalletTopUpApiResponse>

    /**
     * Three order PATCH calls share this URL: restoreOrder, generateTickets and submitFeedback.
     * Their bodies and locale queries differ.
     */
    @PATCH("dw/shop/v20_4/orders/{order_id}")
    fun restoreOrder(
        @Path("order_id") orderID: String,
        @Body param: HashMap<String, Boolean>
    ): Call<JsonObject>

    /**
     * Six payment methods post to this same URL. Each sends its own body type and reads the reply
     * as OrderPaymentAPIResponse.
     */
    @POST("dw/shop/v20_4/orders/{order_no}/payment_instruments")
    fun processPayment(
        @Path("order_no") orderID: String,
        @Body param: CardPaymentParams
    ): Call<OrderPaymentAPIResponse>

    /**
     * This host-root GET takes no parameters.
     */
    @GET("/getexchangeratedata")
    fun getExchangeRates(): Call<GetExchangeRatesAPIResponse>

    /**
     * The request always travels as POST. The caller's value in the x-dw-http-method-override
     * header asks a server that honours the header to handle it as that method.
     */
    @POST("dw/shop/v20_4/baskets/{basket_id}/customer")
    fun putCustomerInBasket(
        @Header("x-dw-http-method-override") headerOverride: String,
        @Path("basket_id") basketID: String,
        @Body param: PutCustomerInBasketParams
    ): Call<ValidateCartAPIResponse>

    /**
     * The Boolean map body plus a locale is sent to the order PATCH URL. The reply is parsed as a
     * payment result.
     */
    @PATCH("dw/shop/v20_4/orders/{order_id}")
    fun generateTickets(
        @Path("order_id") orderID: String,
        @Body param: HashMap<String, Boolean>,
        @Query("locale") locale: String
    ): Call<OrderPaymentAPIResponse>

    /**
     * The values are typed Any, so feedback fields of different kinds can share one body.
     */
    @PATCH("dw/shop/v20_4/orders/{order_id}")
    fun submitFeedback(
        @Path("order_id") orderID: String,
        @Body param: HashMap<String, Any>,
        @Query("locale") locale: String
    ): Call<OrderPaymentAPIResponse>

    /**
     * The methods offered depend on the basket, so a basket ID is required.
     */
    @GET("dw/shop/v20_4/baskets/{basket_id}/payment_methods")
    fun getWalletMethods(@Path("basket_id") basketID: String): Call<GetWalletMethodsAPIResponse>

    /**
     * The body carries a SavedCardPaymentParams, for paying with a card already stored on the
     * account.
     */
    @POST("dw/shop/v20_4/orders/{order_no}/payment_instruments")
    fun processPaymentSavedCard(
        @Path("order_no") orderID: String,
        @Body param: SavedCardPaymentParams
    ): Call<OrderPaymentAPIResponse>

    /**
     * The body type is PayPalPaymentParams.
     */
    @POST("dw/shop/v20_4/orders/{order_no}/payment_instruments")
    fun processPaymentPayPal(
        @Path("order_no") orderID: String,
        @Body param: PayPalPaymentParams
    ): Call<OrderPaymentAPIResponse>

    /**
     * The body type is IPointsPaymentParams.
     */
    @POST("dw/shop/v20_4/orders/{order_no}/payment_instruments")
    fun processPaymentIPoints(
        @Path("order_no") orderID: String,
        @Body param: IPointsPaymentParams
    ): Call<OrderPaymentAPIResponse>

    /**
     * The body type is GooglePayPaymentParams.
     */
    @POST("dw/shop/v20_4/orders/{order_no}/payment_instruments")
    fun processPaymentGooglePay(
        @Path("order_no") orderID: String,
        @Body param: GooglePayPaymentParams
    ): Call<OrderPaymentAPIResponse>

    /**
     * This sends the same PayPalPaymentParams type as processPaymentPayPal to the same URL. Only
     * the values the caller puts in the body tell the two apart.
     */
    @POST("dw/shop/v20_4/orders/{order_no}/payment_instruments")
    fun processPaymentCalvatorPay(
        @Path("order_no") orderID: String,
        @Body param: PayPalPaymentParams
    ): Call<OrderPaymentAPIResponse>

    /**
     * The content ID is sent as a query string on a host-root POST with no body, and the caller
     * supplies the Authorization header.
     */
    @POST("/updateViewCount")
    fun addVideoViewCount(
        @Header("Authorization") auth: String,
        @Query("contentID") drawID: String
    ): Call<JsonObject>
}
