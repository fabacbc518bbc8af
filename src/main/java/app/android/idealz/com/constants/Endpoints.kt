/*
 * Collects the relative request paths for the main storefront API as string constants. Most paths
 * sit under the dw/shop/v20_4 prefix. A few are bare function names such as /sendOtp, and one
 * targets a separate data API. Braced segments like {customer_id} or {basket_id} are named
 * parameters that must be filled in before the path names a real resource. Many constants share an
 * identical string, so the string alone does not tell which operation is meant.
 */
package app.android.idealz.com.constants

@Suppress("SpellCheckingInspection")
object Endpoints {
    /**
     * Starts with a slash, unlike the dw/ paths, and carries no API version.
     */
    const val SEND_OTP_ENDPOINT = "/sendOtp"
    /**
     * GUEST_REGISTER_ENDPOINT, SIGN_IN_ENDPOINT and PROFILE_EXISTS_ENDPOINT hold the same string.
     * They are separate constants, so editing one leaves the other two unchanged.
     */
    const val GUEST_REGISTER_ENDPOINT = "dw/shop/v20_4/customers/auth"
    const val REGISTER_ENDPOINT = "dw/shop/v20_4/customers"
    const val SIGN_IN_ENDPOINT = "dw/shop/v20_4/customers/auth"
    const val PROFILE_EXISTS_ENDPOINT = "dw/shop/v20_4/customers/auth"
    /**
     * Same path as PRODUCTS_ENDPOINT.
     */
    const val GET_PRODUCTS_ENDPOINT = "dw/shop/v20_4/product_search"
    const val PRODUCTS_ENDPOINT = "dw/shop/v20_4/product_search"
    const val NOTIFICATIONS_ENDPOINT = "/getNotifications"
    const val GET_POLL_RESULTS_ENDPOINT = "/getPollResult"
    /**
     * Its parameter is named {order_no}, while the other order paths here use {order_id}.
     */
    const val PROCESS_PAYMENT_ENDPOINT = "dw/shop/v20_4/orders/{order_no}/payment_instruments"

    /**
     * Same customer resource path as USER_PROFILE_ENDPOINT, SEND_OTP_FOR_UPDATE_PROFILE and
     * TOP_UP_WALLET.
     */
    const val UPDATE_PROFILE_ENDPOINT = "dw/shop/v20_4/customers/{customer_id}"

    const val USER_PROFILE_ENDPOINT = "dw/shop/v20_4/customers/{customer_id}"

    const val CREATE_ORDER_ENDPOINT = "dw/shop/v20_4/orders"

    const val PUT_CUSTOMER_IN_BASKET_ENDPOINT = "dw/shop/v20_4/baskets/{basket_id}/customer"

    /**
     * Same order resource path as RESTORE_ORDER and SUBMIT_FEEDBACK_ENDPOINT.
     */
    const val GENERATE_TICKETS_ENDPOINT = "dw/shop/v20_4/orders/{order_id}"

    const val TICKETS_ENDPOINT = "dw/shop/v20_4/customers/{customer_id}/orders"

    const val SAVE_NEW_ADDRESS = "dw/shop/v20_4/customers/{customer_id}/addresses"

    const val GET_SAVED_ADDRESSES = "dw/shop/v20_4/customers/{customer_id}/addresses"

    const val GET_WISH_LIST_ENDPOINT = "dw/shop/v20_4/customers/{customer_id}/product_lists"

    const val CREATE_WISHLIST_ENDPOINT = "dw/shop/v20_4/customers/{customer_id}/product_lists"

    const val ADD_TO_WISH_LIST_ENDPOINT = "dw/shop/v20_4/customers/{customer_id}/product_lists/{product_list_id}/items"

    const val CHANGE_WISH_LIST_ENDPOINT =
        "dw/shop/v20_4/customers/{customer_id}/product_lists/{product_list_id}/items/{item_id}"

    /**
     * POLLS_ENDPOINT, STORIES_ENDPOINT, CONTENT_SEARCH_ENDPOINT and HERO_BANNER_VIDEOS_ENDPOINT
     * all point at the one content search path.
     */
    const val POLLS_ENDPOINT = "dw/shop/v20_4/content_search"

    const val STORIES_ENDPOINT = "dw/shop/v20_4/content_search"

    const val OFFERS_ENDPOINT = "/getoffersData"

    const val UPDATE_SAVED_ADDRESS = "dw/shop/v20_4/customers/{customer_id}/addresses/{address_id}"

    const val REMOVE_CARD_ENDPOINT = "dw/shop/v20_4/customers/{customer_id}/payment_instruments/{card_id}"

    const val GET_SAVED_CARDS_ENDPOINT = "dw/shop/v20_4/customers/{customer_id}/payment_instruments"

    /**
     * Uses a different API family and version from the shop paths. It has a fixed site segment and
     * a {time_stamp} parameter in the last position.
     */
    const val PUT_POLL_ENDPOINT = "s/Sites-Site/dw/data/v21_6/sites/Idealz-ae/custom_objects/pollsResults/{time_stamp}"

    const val CONTENT_SEARCH_ENDPOINT =
        "dw/shop/v20_4/content_search"

    const val RESTORE_ORDER = "dw/shop/v20_4/orders/{order_id}"

    const val GET_SHIPPING_METHODS =
        "dw/shop/v20_4/baskets/{basket_id}/shipments/me/shipping_methods"

    const val SET_SHIPPING_METHOD =
        "dw/shop/v20_4/baskets/{basket_id}/shipments/me"

    /**
     * UPDATE_SIZES_ENDPOINT, VALIDATE_BASKET_ENDPOINT, DONATION_PREF_ENDPOINT,
     * USE_I_POINTS_ENDPOINT and UPDATE_CURRENCY_ENDPOINT all name the same basket resource.
     */
    const val UPDATE_SIZES_ENDPOINT =
        "dw/shop/v20_4/baskets/{basket_id}"

    const val VALIDATE_BASKET_ENDPOINT =
        "dw/shop/v20_4/baskets/{basket_id}"

    const val CREATE_BASKET_ENDPOINT =
        "dw/shop/v20_4/baskets"
    const val ADD_TO_CART_ENDPOINT =
        "dw/shop/v20_4/baskets/{basket_id}/items"
    /**
     * Same customer baskets path as GET_BASKETS_ENDPOINT.
     */
    const val GET_CART_ENDPOINT =
        "dw/shop/v20_4/customers/{customer_id}/baskets"
    const val GET_BASKETS_ENDPOINT =
        "dw/shop/v20_4/customers/{customer_id}/baskets"
    /**
     * DELETE_CART_ITEM_ENDPOINT and CHANGE_CART_ITEMS_ENDPOINT share this basket item path.
     */
    const val DELETE_CART_ITEM_ENDPOINT =
        "dw/shop/v20_4/baskets/{basket_id}/items/{item_id}"
    const val CHANGE_CART_ITEMS_ENDPOINT =
        "dw/shop/v20_4/baskets/{basket_id}/items/{item_id}"

    const val APPLY_COUPON_ENDPOINT =
        "dw/shop/v20_4/baskets/{basket_id}/coupons"

    const val DELETE_COUPON_ENDPOINT =
        "dw/shop/v20_4/baskets/{basket_id}/coupons/{coupon_item_id}"

    const val DONATION_PREF_ENDPOINT =
        "dw/shop/v20_4/baskets/{basket_id}"

    const val WALLET_CONFIG =
        "/walletConfig"

    const val WALLET_PAYMENT_METHODS =
        "dw/shop/v20_4/baskets/{basket_id}/payment_methods"

    const val GET_EXCHANGE_RATES_ENDPOINT =
        "/getexchangeratedata"

    const val USE_I_POINTS_ENDPOINT =
        "dw/shop/v20_4/baskets/{basket_id}"

    const val UPLOAD_PROFILE_PIC_ENDPOINT =
        "/upload-picture"

    const val UPDATE_PASSWORD_ENDPOINT =
        "dw/shop/v20_4/customers/{customer_id}/password"

    const val FORGOT_PASSWORD_ENDPOINT =
        "/password-reset-email"

    const val GET_FAQ_ENDPOINT =
        "dw/shop/v20_4/content/faqs-mobile"

    const val GET_PRIVACY_POLICY_ENDPOINT =
        "dw/shop/v20_4/content/privacy-policy"

    const val GET_USER_AGREEMENT_ENDPOINT =
        "dw/shop/v20_4/content/user-agreement"

    /**
     * Takes {campaign_ids} in the same slot where GET_CAMPAIGN_DETAILS_ENDPOINT takes a single
     * {campaign_id}.
     */
    const val GET_CAMPAIGNS_BY_IDS =
        "dw/shop/v20_4/products/{campaign_ids}"

    const val GET_DRAW_TERMS_AND_CONDITIONS_ENDPOINT =
        "dw/shop/v20_4/content/campaign-draw-term-conditions"

    const val GET_CAMPAIGN_DETAILS_ENDPOINT =
        "dw/shop/v20_4/products/{campaign_id}"

    const val SUBMIT_FEEDBACK_ENDPOINT =
        "dw/shop/v20_4/orders/{order_id}"

    const val UPDATE_CURRENCY_ENDPOINT =
        "dw/shop/v20_4/baskets/{basket_id}"

    const val CURRENCIES_ENDPOINT =
        "dw/shop/v20_4/site"

    const val APP_CONTENT_ENDPOINT =
        "dw/shop/v20_4/custom_objects/ocapi-app-settings/idealz-ae"

    const val HERO_BANNER_VIDEOS_ENDPOINT =
        "dw/shop/v20_4/content_search"

    const val SEND_OTP_FOR_UPDATE_PROFILE =
        "dw/shop/v20_4/customers/{customer_id}"

    /**
     * Points at an OAuth2 token path instead of a shop resource.
     */
    const val SIGN_IN_DW_ENDPOINT =
        "dw/oauth2/access_token"

    const val TOP_UP_WALLET =
        "dw/shop/v20_4/customers/{customer_id}"

    const val GET_SHIPPING_COUNTRIES = "/getShippingCountries"

    const val REGISTER_DEVICE = "device-tokens/messages"

    /**
     * Ends in a fixed object key rather than a parameter.
     */
    const val GET_PLATFORM_SOURCES = "dw/shop/v20_4/custom_objects/platformSource/1"

    /**
     * Begins with a {lang} parameter, so the language segment comes first in the relative path.
     */
    const val CURRENT_LIVE_DRAW_ENDPOINT = "{lang}/fetchLiveVideo"

    const val UPDATE_VIDEO_VIEWS_ENDPOINT = "/updateViewCount"

}
