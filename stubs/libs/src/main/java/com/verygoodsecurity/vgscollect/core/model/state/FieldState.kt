// Stand-in for VGS Collect's field states (com.verygoodsecurity:vgscollect).
package com.verygoodsecurity.vgscollect.core.model.state

sealed class FieldState(
    val fieldName: String,
    val isValid: Boolean,
    val isEmpty: Boolean,
    val hasFocus: Boolean
) {
    class CardNumberState(
        fieldName: String,
        isValid: Boolean,
        isEmpty: Boolean,
        hasFocus: Boolean,
        val bin: String?,
        val last: String?,
        val cardBrand: String?
    ) : FieldState(fieldName, isValid, isEmpty, hasFocus)

    class CardExpirationDateState(fieldName: String, isValid: Boolean, isEmpty: Boolean, hasFocus: Boolean) :
        FieldState(fieldName, isValid, isEmpty, hasFocus)

    class CVCState(fieldName: String, isValid: Boolean, isEmpty: Boolean, hasFocus: Boolean) :
        FieldState(fieldName, isValid, isEmpty, hasFocus)
}
