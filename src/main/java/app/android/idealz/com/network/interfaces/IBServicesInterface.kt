/*
 * Declares the storefront's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation and turns each annotated method into a request, taking the path, query, headers
 * and body from the arguments. Most paths are relative and use the "s/idealzbasics/dw/shop/v22_4"
 * prefix. Some use the shorter "dw/shop" prefix, and three start with "/", so they resolve against
 * the host root. Many methods share a path and differ only in body type or query, so the method
 * chosen fixes the payload shape. Each returned Call runs once, through execute() or enqueue(),
 * and clone() is needed to retry.
 */
package app.android.idealz.com.network.interfaces

import app.android.idealz.com.network.models.request.IPointsPaymentParams
import app.android.idealz.com.network.models.request.UpdatePasswordParams
import app.android.idealz.com.network.models.response.AddToWishListAPIResponse
import app.android.idealz.com.network.models.response.GeneralAPIResponse
import app.android.idealz.com.network.models.response.GetFAQAPIResponse
import app.android.idealz.com.network.models.response.GetPrivacyPolicyResponse
import app.android.idealz.com.network.models.response.GetShippingCountriesAPIResponse
import app.android.idealz.com.network.models.response.GetUserAgreementResponse
import app.android.idealz.com.network.models.response.UploadProfilePicAPIResponse
import app.android.idealz.com.network.models.response.UserProfileAPIResponse
import app.android.idealz.com.network.models.response.VerifyPhoneAPIResponse
import app.android.idealz.com.network.models_idealz_basic.BasketsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.CreateBasketAPIResponse
import app.android.idealz.com.network.models_idealz_basic.CreateWishListAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetBottomBannersAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetCartAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetCategoriesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetFeaturedAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetProductAvailabilityAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetProductDetailsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetProductsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetSavedAddressesAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetShippingMethodsAPResponse
import app.android.idealz.com.network.models_idealz_basic.GetStoresAPIResponse
import app.android.idealz.com.network.models_idealz_basic.GetWishListsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.OrderPaymentAPIResponse
import app.android.idealz.com.network.models_idealz_basic.ProfileExistsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SavedCardsAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SendOTPResponse
import app.android.idealz.com.network.models_idealz_basic.SetShippingAPIResponse
import app.android.idealz.com.network.models_idealz_basic.SignInAPIResponse
import app.android.idealz.com.network.models_idealz_basic.ValidateCartAPIResponse
import app.android.idealz.com.network.models_idealz_basic.WishListAPIResponse
import app.android.idealz.com.network.models_idealz_basic.requests.AddToCartParams
import app.android.idealz.com.network.models_idealz_basic.requests.BillingAddressParams
import app.android.idealz.com.network.models_idealz_basic.requests.CardPaymentParams
import app.android.idealz.com.network.models_idealz_basic.requests.GooglePayPaymentParams
import app.android.idealz.com.network.models_idealz_basic.requests.PutCustomerInBasketParams
import app.android.idealz.com.network.models_idealz_basic.requests.RegisterUserParams
import app.android.idealz.com.network.models_idealz_basic.requests.SaveNewAddressParams
import app.android.idealz.com.network.models_idealz_basic.requests.SavedCardPaymentParams
import app.android.idealz.com.network.models_idealz_basic.requests.ShippingMethodParams
import app.android.idealz.com.network.models_idealz_basic.requests.StandardShippingMethodParams

import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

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
import retrofit2.http.QueryMap

/**
 * Calling a method here only builds a request. Nothing is sent until the returned Call is executed
 * or enqueued.
 */
interface IBServicesInterface {
    /**
     * With no leading slash, this path resolves relative to the base URL, like most paths here,
     * but without the "s/idealzbasics" segment used by the product and basket calls.
     */
    @GET("dw/shop/v20_4/content/faqs-mobile")
    fun getFaqs(@Query("locale") locale: String): Call<GetFAQAPIResponse>

    @GET("dw/shop/v22_4/content/privacy-policy")
    fun getPrivacyPolicy(@Query("locale") locale: String): Call<GetPrivacyPolicyResponse>

    @GET("dw/shop/v22_4/content/user-agreement")
    fun getUserAgreement(@Query("locale") locale: String): Call<GetUserAgreementResponse>

    /**
     * The leading slash makes Retrofit drop the base URL's own path segments and request this path
     * at the host root. The profile picture upload and the password reset email do the same.
     */
    @GET("/getShippingCountries")
    fun getShippingCountries(): Call<GetShippingCountriesAPIResponse>

    /**
     * Takes exactly one refinement, sent as refine_1, plus fixed paging and currency parameters.
     */
    @GET("s/idealzbasics/dw/shop/v22_4/product_search")
    fun getProducts(
        @Query("count") count: Int,
        @Query("expand") expand: String,
        @Query("currency") currency: String,
        @Query("refine_1") filters: String,
        @Query("start") start: Int,
        @Query("locale") locale: String
    ): Call<GetProductsAPIResponse>

    /**
     * Same endpoint as getProducts. The QueryMap adds each map entry as its own query parameter,
     * so any number of refine keys can be sent. A null key or value makes Retrofit throw when the
     * request is built, and a key that repeats a fixed parameter is sent twice.
     */
    @GET("s/idealzbasics/dw/shop/v22_4/product_search")
    fun getSortedFilteredProducts(
        @Query("count") count: Int,
        @Query("expand") expand: String,
        @Query("currency") currency: String,
        @Query("start") start: Int,
        @QueryMap queries: HashMap<String, String>,
        @Query("locale") locale: String
    ): Call<GetProductsAPIResponse>

    @Multipart
    @POST("/upload-picture")
    fun uploadProfilePic(@Header("Authorization") authKey: String, @Part file: MultipartBody.Part, @Part("customerNo") customerNo: RequestBody): Call<UploadProfilePicAPIResponse>

    /**
     * Same path as getBaskets; the two differ only in the response type the body is parsed into.
     */
    @GET("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/baskets")
    fun getCart(@Path("customer_id") customerId: String): Call<GetCartAPIResponse>

    /**
     * Same path as getProductLists, but adds expand, locale and c_currencycode query parameters
     * and parses into WishListAPIResponse.
     */
    @GET("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/product_lists")
    fun getWishList(@Path("customer_id") customerId: String,
                    @Query("expand") expand: String,
                    @Query("locale") locale: String,
                    @Query("c_currencycode") currencyCode: String): Call<WishListAPIResponse>

    /**
     * Form-encoded POST: each map entry becomes one URL-encoded name=value field of the body, and
     * a null key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("s/idealzbasics/sendOtp")
    fun sendOTP(@FieldMap sendOTPParams: HashMap<String, String>): Call<SendOTPResponse>

    @GET("/password-reset-email")
    fun resetPassword(@Header("Authorization") authKey: String, @Query("loginEmail") email: String): Call<GeneralAPIResponse>

    /**
     * signInUser, registerGuestUser and profileExists all POST to customers/auth. They differ only
     * in the headers, query parameters and body each one sends.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/customers/auth")
    fun signInUser(@Header("Authorization") authKey: String, @Body signInParams: HashMap<String, String>): Call<SignInAPIResponse>

    /**
     * Returns a raw Gson JsonObject instead of a typed model, so callers read fields by name.
     * client_id and locale go in the query string.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/customers/auth")
    fun registerGuestUser(@Header("Authorization") authKey: String,
                          @Query("client_id") clientId: String,
                          @Body guestRegisterParam: HashMap<String, String>,
                          @Query("locale") locale: String): Call<JsonObject>

    /**
     * Posts to the customers collection, not customers/auth, with a typed body. The reply is
     * parsed into the same SignInAPIResponse as signInUser.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/customers")
    fun registerUser(@Header("Authorization") authKey: String, @Body registerUserParams: RegisterUserParams): Call<SignInAPIResponse>

    /**
     * Unlike the other two customers/auth calls, this one sends no Authorization header. The
     * method and email travel as the c_method and c_email query parameters.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/customers/auth")
    fun profileExists(@Query("c_method") method: String,
                      @Query("c_email") email: String,
                      @Body param: HashMap<String, String>): Call<ProfileExistsAPIResponse>

    @POST("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/product_lists")
    fun createWishList(@Path("customer_id") customerId: String, @Body createWishListParams: HashMap<String, String>): Call<CreateWishListAPIResponse>

    @GET("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/product_lists")
    fun getProductLists(@Path("customer_id") customerId: String): Call<GetWishListsAPIResponse>

    /**
     * Both path segments come from arguments. Retrofit URL-encodes path values, so an id
     * containing "/" becomes %2F rather than a new segment.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/product_lists/{product_list_id}/items")
    fun addToWishList(@Path("customer_id") customerId: String,
                      @Path("product_list_id") wishListId: String,
                      @Body addToWishListParams: HashMap<String, String>,
                      @Query("locale") locale: String): Call<AddToWishListAPIResponse>

    @DELETE("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/product_lists/{product_list_id}/items/{item_id}")
    fun removeFromWishList(@Path("customer_id") customerId: String,
                           @Path("product_list_id") productListId: String,
                           @Path("item_id") itemId: String): Call<JsonObject>

    @GET("s/idealzbasics/dw/shop/v22_4/products/{product_id}/variations")
    fun getProductVariations(@Path("product_id") productId: String,
                             @Query("locale") locale: String): Call<GetProductDetailsAPIResponse>

    /**
     * The body is a list, so several items can be added in one request. The reply uses the same
     * ValidateCartAPIResponse as the other basket changes.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/items")
    fun addToCart(@Path("basket_id") basketId: String,
                  @Body addToCartParams: ArrayList<AddToCartParams>): Call<ValidateCartAPIResponse>

    /**
     * This is a PATCH on one basket item with a map of Double values, so it changes the item in
     * place. Removing the item outright is the DELETE on the same path in deleteFromCart.
     */
    @PATCH("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/items/{item_id}")
    fun removeFromCart(@Path("basket_id") basketId: String,
                       @Path("item_id") itemId: String,
                       @Query("product_id") productID: String,
                       @Body changeCartParams: HashMap<String, Double>,
                       @Query("locale") locale: String): Call<ValidateCartAPIResponse>

    /**
     * Same item path as removeFromCart, but a DELETE with no body; product_id and locale still
     * travel as query parameters.
     */
    @DELETE("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/items/{item_id}")
    fun deleteFromCart(@Path("basket_id") basketId: String,
                       @Path("item_id") itemId: String,
                       @Query("product_id") productID: String,
                       @Query("locale") locale: String): Call<ValidateCartAPIResponse>

    @GET("s/idealzbasics/dw/shop/v22_4/categories/root")
    fun getCategories(@Query("levels") levels: Int,
                      @Query("locale") locale: String): Call<GetCategoriesAPIResponse>

    /**
     * getFeaturedProducts and getBottomBanners query the same content_search endpoint. Only the
     * first sends a locale, and they parse into different response types.
     */
    @GET("s/idealzbasics/dw/shop/v22_4/content_search")
    fun getFeaturedProducts(@Query("refine") refine: String,
                            @Query("sort") sort: String,
                            @Query("locale") lang: String): Call<GetFeaturedAPIResponse>

    @GET("s/idealzbasics/dw/shop/v22_4/content_search")
    fun getBottomBanners(@Query("sort") sort: String,
                         @Query("refine") refine: String): Call<GetBottomBannersAPIResponse>

    /**
     * validateBasket, updateCurrency and useCredits all PATCH the whole basket with a string map.
     * They differ only in the map the caller fills and in the response type.
     */
    @PATCH("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}")
    fun validateBasket(@Path("basket_id") basketId: String,
                       @Body validateParam: HashMap<String, String>,
                       @Query("locale") locale: String): Call<ValidateCartAPIResponse>

    @POST("s/idealzbasics/dw/shop/v22_4/baskets")
    fun createBasket(@Body currencyParam: HashMap<String, String>): Call<CreateBasketAPIResponse>

    @PATCH("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}")
    fun updateCurrency(@Path("basket_id") basketId: String,
                       @Body currency: HashMap<String, String>): Call<JsonObject>

    @GET("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}")
    fun getUserProfile(@Path("customer_id") customerId: String,
                       @Query("locale") locale: String,
                       @Query("c_currencycode") currencyCode: String): Call<UserProfileAPIResponse>

    /**
     * The map values are typed Any, so the converter serializes each one by its runtime type.
     * updateLanguage PATCHes the same customer path with a String-only map.
     */
    @PATCH("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}")
    fun updateProfile(@Path("customer_id") customerId: String,
                      @Body userProfileParamsNoPhone: HashMap<String, Any>): Call<JsonObject>

    @GET("s/idealzbasics/dw/shop/v22_4/stores")
    fun getStores(@Query("country_code") countryCode: String,
                  @Query("postal_code") postalCode: String,
                  @Query("locale") locale: String): Call<GetStoresAPIResponse>

    /**
     * Retrofit sends Boolean query values through toString, so isNew becomes "true" or "false".
     * all_images in getProductDetails works the same way.
     */
    @GET("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/payment_instruments")
    fun getSavedCards(@Path("customer_id") customerId: String, @Query("isNew") isNew: Boolean, @Query("c_currencycode") currencyCode: String): Call<SavedCardsAPIResponse>

    /**
     * The four processPayment methods POST to the same order path and differ only in body type, so
     * the method chosen decides which payment payload is serialized.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/orders/{order_no}/payment_instruments")
    fun processPayment(@Path("order_no") orderNo: String, @Body cardPaymentParams: CardPaymentParams): Call<OrderPaymentAPIResponse>

    @POST("s/idealzbasics/dw/shop/v22_4/orders/{order_no}/payment_instruments")
    fun processPaymentIPoints(@Path("order_no") orderNo: String, @Body iPointsPaymentParams: IPointsPaymentParams): Call<OrderPaymentAPIResponse>

    @POST("s/idealzbasics/dw/shop/v22_4/orders/{order_no}/payment_instruments")
    fun processPaymentSavedCard(@Path("order_no") orderNo: String, @Body savedCardPaymentParams: SavedCardPaymentParams): Call<OrderPaymentAPIResponse>

    @POST("s/idealzbasics/dw/shop/v22_4/orders/{order_no}/payment_instruments")
    fun processPaymentGooglePay(@Path("order_no") orderNo: String, @Body googlePayPaymentParams: GooglePayPaymentParams?): Call<OrderPaymentAPIResponse>

    /**
     * Takes a string-map body plus a source query parameter and, like the payment calls, parses
     * into OrderPaymentAPIResponse.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/orders")
    fun createOrder(@Body createOrderParams: HashMap<String, String>, @Query("source") source: String): Call<OrderPaymentAPIResponse>

    @PATCH("s/idealzbasics/dw/shop/v22_4/orders/{order_id}")
    fun submitFeedback(@Path("order_id") orderId: String, @Body params: HashMap<String, Any>, @Query("locale") locale: String): Call<OrderPaymentAPIResponse>

    @GET("s/idealzbasics/dw/shop/v22_4/products/{product_id}")
    fun getProductDetails(@Path("product_id") productId: String,
                          @Query("expand") expand: String,
                          @Query("currency") currency: String,
                          @Query("all_images") allImages: Boolean,
                          @Query("locale") locale: String): Call<GetProductDetailsAPIResponse>

    @GET("s/idealzbasics/dw/shop/v22_4/products/{product_id}/availability")
    fun checkProductAvailability(@Path("product_id") productID: String): Call<GetProductAvailabilityAPIResponse>

    /**
     * PUT sends the full billing address as a typed body, while the basket calls above PATCH with
     * partial maps.
     */
    @PUT("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/billing_address")
    fun setBillingAddress(@Path("basket_id") basketId: String, @Body billingAddressParams: BillingAddressParams): Call<SetShippingAPIResponse>

    @GET("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/baskets")
    fun getBaskets(@Path("customer_id") customerID: String): Call<BasketsAPIResponse>

    /**
     * Coupons are added by a POST to the basket's coupons collection and removed by a DELETE on
     * coupons/{coupon_item_id}.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/coupons")
    fun applyPromoCode(@Path("basket_id") basketId: String,
                       @Body promoCodeParams: HashMap<String, String>,
                       @Query("locale") locale: String): Call<ValidateCartAPIResponse>

    @DELETE("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/coupons/{coupon_item_id}")
    fun removeCoupon(@Path("basket_id") basketId: String, @Path("coupon_item_id") couponCodeId: String): Call<ValidateCartAPIResponse>

    /**
     * Sent as a POST. The caller supplies the x-dw-http-method-override value, and it is sent
     * unchanged; such headers ask the server to handle the POST as the named method.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/customer")
    fun putCustomerInBasket(@Header("x-dw-http-method-override") headerOverride: String,
                            @Path("basket_id") basketId: String,
                            @Body putCustomerInBasketParams: PutCustomerInBasketParams): Call<JsonObject>

    @GET("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/addresses")
    fun getSavedAddresses(@Path("customer_id") customerId: String): Call<GetSavedAddressesAPIResponse>

    /**
     * saveNewAddress POSTs a new address, and updateSavedAddress PATCHes an existing one by
     * address_id using the same SaveNewAddressParams type.
     */
    @POST("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/addresses")
    fun saveNewAddress(@Path("customer_id") customerId: String, @Body saveNewAddressParams: SaveNewAddressParams): Call<JsonObject>

    @PATCH("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/addresses/{address_id}")
    fun updateSavedAddress(@Path("customer_id") customerId: String, @Path("address_id") addressId: String, @Body saveNewAddressParams: SaveNewAddressParams): Call<JsonObject>

    @DELETE("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/payment_instruments/{card_id}")
    fun removeCard(@Path("customer_id") customerId: String, @Path("card_id") cardId: String): Call<JsonObject>

    @PUT("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/password")
    fun updatePassword(@Path("customer_id") customerID: String, @Body params: UpdatePasswordParams): Call<JsonObject>

    @PATCH("s/idealzbasics/dw/shop/v22_4/customers/{customer_id}")
    fun updateLanguage(@Path("customer_id") customerId: String, @Body params: HashMap<String, String>): Call<JsonObject>

    @PATCH("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}")
    fun useCredits(@Path("basket_id") basketId: String, @Body useIPointsParams: HashMap<String, String>): Call<ValidateCartAPIResponse>

    /**
     * The "me" path segment is literal, not a parameter. setShippingMethod and
     * setShippingMethodStandard PATCH that same shipment, each with its own body type.
     */
    @GET("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/shipments/me/shipping_methods")
    fun getShippingMethods(@Path("basket_id") basketId: String): Call<GetShippingMethodsAPResponse>

    @PATCH("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/shipments/me")
    fun setShippingMethod(@Path("basket_id") basketId: String, @Body shippingMethodParams: ShippingMethodParams): Call<SetShippingAPIResponse>

    @PATCH("s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/shipments/me")
    fun setShippingMethodStandard(@Path("basket_id") basketId: String, @Body standardShippingMethodParams: StandardShippingMethodParams): Call<SetShippingAPIResponse>

    /**
     * Uses the shorter dw/shop/v20_4 prefix for the customer resource that updateProfile PATCHes
     * under the longer prefix. Listing the body before the path argument is allowed, because
     * Retrofit binds each argument by its annotation, not by its position.
     */
    @PATCH("dw/shop/v20_4/customers/{customer_id}")
    fun sendOTPForUpdateProfile(@Body sendOTPParams: HashMap<String, String>, @Path("customer_id") customerId: String): Call<VerifyPhoneAPIResponse>
}
