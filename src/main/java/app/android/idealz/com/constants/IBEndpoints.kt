package app.android.idealz.com.constants

/**
 * Most paths carry the "s/idealzbasics/" site prefix and the v22_4 shop version. Several do not:
 * SEND_OTP_FOR_UPDATE_PROFILE and GET_FAQ_ENDPOINT use v20_4 with no prefix, and the privacy
 * policy and user agreement paths use v22_4 with no prefix. FORGOT_PASSWORD, UPLOAD_PROFILE_PIC
 * and GET_SHIPPING_COUNTRIES start with a slash, so under standard URL resolution they replace the
 * base URL's path. The cart, wishlist and banner groups reuse paths: BANNERS_ENDPOINT and
 * BOTTOM_BANNERS_ENDPOINT are the same content_search path, and so are GET_CART and GET_BASKETS.
 */
object IBEndpoints {

    // check if user is registered or not
    const val PROFILE_EXISTS_ENDPOINT = "s/idealzbasics/dw/shop/v22_4/customers/auth"

    // sign in
    const val SIGN_IN_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/auth"

    // register new customer
    const val REGISTER_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers"

    // send OTP
    const val SEND_OTP_ENDPOINT =
        "s/idealzbasics/sendOtp"

    // send OTP when updating the profile
    const val SEND_OTP_FOR_UPDATE_PROFILE =
        "dw/shop/v20_4/customers/{customer_id}"

    // forgot password endpoint
    const val FORGOT_PASSWORD_ENDPOINT =
        "/password-reset-email"

    // guest login
    const val GUEST_REGISTER_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/auth"

    // Order Creation
    const val CREATE_ORDER_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/orders"

    // Save new addresses POST
    const val SAVE_NEW_ADDRESS =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/addresses"

    // Get saved addresses
    const val GET_SAVED_ADDRESSES =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/addresses"

    // process payment endpoint
    const val PROCESS_PAYMENT_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/orders/{order_no}/payment_instruments"

    // Update "users/customer" profile in commerce cloud
    const val UPDATE_PROFILE_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}"

    // Get customer profile
    const val USER_PROFILE_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}"

    // Upload profile picture
    const val UPLOAD_PROFILE_PIC_ENDPOINT =
        "/upload-picture"

    // Assign customer to basket
    const val PUT_CUSTOMER_IN_BASKET_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/customer"

    // Get FAQs
    const val GET_FAQ_ENDPOINT =
        "dw/shop/v20_4/content/faqs-mobile"

    // submit feedback endpoint
    const val SUBMIT_FEEDBACK_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/orders/{order_id}"

    // update user currency
    const val UPDATE_CURRENCY_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}"

    // Use i-points on basket
    const val USE_I_POINTS_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}"

    // Validate basket endpoint
    const val VALIDATE_BASKET_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}"

    // Get user shipping countries
    const val GET_SHIPPING_COUNTRIES =
        "/getShippingCountries"

    // Get privacy policy
    const val GET_PRIVACY_POLICY_ENDPOINT =
        "dw/shop/v22_4/content/privacy-policy"

    // Get user agreement
    const val GET_USER_AGREEMENT_ENDPOINT =
        "dw/shop/v22_4/content/user-agreement"

    // Apply coupon on basket
    const val APPLY_COUPON_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/coupons"

    // Remove coupon from basket
    const val DELETE_COUPON_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/coupons/{coupon_item_id}"

    // get shipping method endpoint
    const val GET_SHIPPING_METHODS =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/shipments/me/shipping_methods"

    // select shipping method endpoint
    const val SET_SHIPPING_METHOD =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/shipments/me"

    // Get saved cards
    const val GET_SAVED_CARDS_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/payment_instruments"

    // Remove card from list of a users' saved cards
    const val REMOVE_CARD_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/payment_instruments/{card_id}"

    // UPDATE saved address
    const val UPDATE_SAVED_ADDRESS =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/addresses/{address_id}"

    // current visible brand stores
    const val GET_STORES =
        "s/idealzbasics/dw/shop/v22_4/stores"

    // *****************  WISHLIST  *******************

    // Get wishlists
    const val GET_PRODUCT_LISTS_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/product_lists"

    // add to wishlist endpoint
    const val ADD_TO_WISH_LIST_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/product_lists/{product_list_id}/items"

    // Change wish list endpoint
    const val CHANGE_WISH_LIST_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/product_lists/{product_list_id}/items/{item_id}"

    // Create wish list
    const val CREATE_WISHLIST_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/product_lists"

    // GET specific wishlist endpoint
    const val GET_WISH_LIST_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/product_lists"

    // *****************  CART  *******************

    // Create basket
    const val CREATE_BASKET_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/baskets"

    // Add to cart endpoint
    const val ADD_TO_CART_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/items"

    // Delete item from cart endpoint
    const val DELETE_CART_ITEM_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/items/{item_id}"

    // GET basket
    const val GET_CART_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/baskets"

    // GET listing of baskets for current logged in customer
    const val GET_BASKETS_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/customers/{customer_id}/baskets"

    // Change product's size
    const val CHANGE_CART_ITEMS_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/items/{item_id}"

    // *****************  BOTTOM BANNERS  *******************

    // Get all bottom banners
    const val BOTTOM_BANNERS_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/content_search"

    // set billing address
    const val SET_BILLING_ADDRESS =
        "s/idealzbasics/dw/shop/v22_4/baskets/{basket_id}/billing_address"

    // *****************  SLIDER BANNERS  *******************

    // Get all banners
    const val BANNERS_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/content_search"

    // *****************  CATEGORIES  *******************

    // Get all categories in a tree structure
    const val CATEGORIES_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/categories/root"

    // ****************** PRODUCTS ***********************

    // Get products
    const val PRODUCTS_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/product_search"

    // Get product details
    const val PRODUCT_DETAILS_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/products/{product_id}"

    // Get product inventory
    const val PRODUCT_AVAILABILITY =
        "s/idealzbasics/dw/shop/v22_4/products/{product_id}/availability"

    // Get product's sibling variants
    const val PRODUCT_DETAILS_MASTER_ENDPOINT =
        "s/idealzbasics/dw/shop/v22_4/products/{product_id}/variations"

}
