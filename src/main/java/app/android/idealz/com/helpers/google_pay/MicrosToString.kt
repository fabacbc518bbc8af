package app.android.idealz.com.helpers.google_pay

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Turns an amount in micros into the decimal price string Google Pay expects, e.g. 2500000 -> "2.50".
 */
fun microsToString(micros: Long): String =
    BigDecimal(micros).divide(PaymentsUtil.MICROS).setScale(2, RoundingMode.HALF_EVEN).toString()
