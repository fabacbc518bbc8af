package app.android.idealz.com.helpers.spring

/**
 * The view property a SpringyAnimator drives.
 */
enum class SpringAnimationType {
    TRANSLATEX,
    TRANSLATEY,
    ROTATEX,
    ROTATEY,
    SCALEXY,
    SCALEX,
    SCALEY,
    ALPHA,
    ROTATION
}
