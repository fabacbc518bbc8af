/*
 * Lists request paths, most of them in a slash-prefixed /dw/shop/v20_4 form, unlike the main
 * endpoint set whose shop paths have no leading slash. A few have no leading slash, and a few
 * point at message or function paths outside the shop prefix. Braced segments are parameters that
 * must be filled in before use.
 */
package app.android.idealz.com.constants

object IdealzOneEndpoints {
    /**
     * PROFILE_EXISTS_ENDPOINT, GUEST_REGISTER_ENDPOINT and SIGN_IN_ENDPOINT share one string.
     */
    const val PROFILE_EXISTS_ENDPOINT = "/dw/shop/v20_4/customers/auth"
    const val PRODUCTS_ENDPOINT = "/dw/shop/v20_4/product_search"
    const val CREATE_BASKET_AND_ADD_CAMPAIGN = "/dw/shop/v20_4/baskets"
    const val NOTIFICATIONS_ENDPOINT = "/getNotificationsForOne"
    /**
     * Has no leading slash, unlike NOTIFICATIONS_ENDPOINT and most paths in this object.
     */
    const val SEND_OTP_ENDPOINT = "sendOtp"
    const val GUEST_REGISTER_ENDPOINT = "/dw/shop/v20_4/customers/auth"
    const val REGISTER_ENDPOINT = "/dw/shop/v20_4/customers"
    const val SEND_OTP_FOR_UPDATE_PROFILE = "dw/shop/v20_4/customers/{customer_id}"
    /**
     * Uses the v20_8 shop version, while every other versioned path here uses v20_4.
     */
    const val BOOK_APPOINTMENT_ENDPOINT = "/dw/shop/v20_8/customers/{customer_id}"
    const val TICKETS_ENDPOINT = "/dw/shop/v20_4/customers/{customer_id}/orders"
    const val OPEN_ORDER_ENDPOINT = "/dw/shop/v20_4/orders/{order_id}"
    /**
     * Names its parameter {order_id}, where the main endpoint set names the matching payment path
     * parameter {order_no}.
     */
    const val PLACE_ORDER_ENDPOINT = "/dw/shop/v20_4/orders/{order_id}/payment_instruments"
    const val SIGN_IN_ENDPOINT = "/dw/shop/v20_4/customers/auth"
    const val UPDATE_PASSWORD_ENDPOINT = "/dw/shop/v20_4/customers/{customer_id}/password"
    const val FORGOT_PASSWORD_ENDPOINT = "/password-reset-email"
    const val UPDATE_PROFILE_ENDPOINT = "/dw/shop/v20_4/customers/{customer_id}"
    const val UPLOAD_PROFILE_PIC_ENDPOINT = "/upload-picture"
    const val USER_PROFILE_ENDPOINT = "/dw/shop/v20_4/customers/{customer_id}"
    /**
     * This and VIEW_WEBSITE_ANALYTICS_ENDPOINT are message paths without the dw/ prefix or a
     * leading slash.
     */
    const val REGISTER_DEVICE = "one-device-events/messages"
    const val VIEW_WEBSITE_ANALYTICS_ENDPOINT = "brand-traffic/messages"
    /**
     * Extends the path of CREATE_BASKET_AND_ADD_CAMPAIGN with a {basket_id} segment.
     */
    const val DELETE_BASKET = "/dw/shop/v20_4/baskets/{basket_id}"
    const val ADD_TO_WISH_LIST_ENDPOINT =
        "/dw/shop/v20_4/customers/{customer_id}/product_lists/{product_list_id}/items"

    const val CHANGE_WISH_LIST_ENDPOINT =
        "/dw/shop/v20_4/customers/{customer_id}/product_lists/{product_list_id}/items/{item_id}"

    /**
     * CREATE_WISHLIST_ENDPOINT and GET_WISH_LIST_ENDPOINT share this customer product lists path.
     */
    const val CREATE_WISHLIST_ENDPOINT =
        "/dw/shop/v20_4/customers/{customer_id}/product_lists"

    // app settings
    const val APP_CONTENT_ENDPOINT = "/dw/shop/v20_4/custom_objects/ocapi-app-settings/idealz-ae"

    // all content
    const val CONTENT_SEARCH_ENDPOINT = "/dw/shop/v20_4/content_search"

    // hero banner
    const val HERO_BANNER_VIDEOS_ENDPOINT = "/dw/shop/v20_4/content_search"

    // Update playback data
    const val UPDATE_VIDEO_VIEWS_ENDPOINT = "/updateViewCount"

    // FAQ
    const val GET_FAQ_ENDPOINT = "/dw/shop/v20_4/content/faqs-mobile"

    // get wish list
    const val GET_WISH_LIST_ENDPOINT =
        "/dw/shop/v20_4/customers/{customer_id}/product_lists"

    // get privacy policy
    const val GET_PRIVACY_POLICY_ENDPOINT = "/dw/shop/v20_4/content/privacy-policy"

    // get user agreement
    const val GET_USER_AGREEMENT_ENDPOINT = "/dw/shop/v20_4/content/user-agreement"

    // Campaigns
    const val GET_CAMPAIGNS_BY_IDS = "/dw/shop/v20_4/products/{campaign_ids}"

    // Campaign's rules
    const val GET_DRAW_TERMS_AND_CONDITIONS_ENDPOINT =
        "/dw/shop/v20_4/content/campaign-draw-term-conditions"

    // Orders endpoints
    const val CREATE_ORDER_ENDPOINT = "/dw/shop/v20_4/orders"

}
