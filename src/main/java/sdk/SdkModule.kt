package sdk

/**
 * What the 3-D Secure services need to know of the user.
 */
interface SdkModule {
    /** Service area sent with a 3-D Secure purchase. */
    val serviceAreaId: Int
        get() = 1
}
