/*
 * Returns null for any argument, including null, and ignores the input.
 */
package payment.ui.screens

internal object NullResultLambda : (Any?) -> Any? {
    override fun invoke(it: Any?) = null
}
