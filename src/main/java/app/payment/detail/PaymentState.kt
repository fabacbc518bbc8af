/*
 * Defines the states a payment screen can be in: three stateless objects for initial, loading and
 * idle, and three classes that carry the outcome of a success, a failure or an OTP step. Each
 * class writes its own toString, equals and hashCode over all its constructor fields. Two
 * instances with equal fields therefore compare equal, as data classes would.
 */
package app.payment.detail

import com.calvator.oneclicksdk.payment.network.model.response.CardTransaction
import com.calvator.oneclicksdk.payment.network.model.response.PurchaseError
import com.calvator.oneclicksdk.payment.network.model.response.Total

sealed class PaymentState {
    object InitialState : PaymentState()

    object LoadingState : PaymentState()

    object IdleState : PaymentState()

    class SuccessState(
        val total: Total,
        val transactionId: Any?,
        val consentId: String?,
    ) : PaymentState() {

        override fun toString(): String {
            return "PaymentStateSuccess(total=$total, transactionId=$transactionId, consentId=$consentId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuccessState) return false

            if (total != other.total) return false
            if (transactionId != other.transactionId) return false
            if (consentId != other.consentId) return false

            return true
        }

        /**
         * The optional fields add 0 when null, so a success with both null hashes to 961 *
         * total.hashCode() (31 applied twice).
         */
        override fun hashCode(): Int {
            var result = total.hashCode()
            result = 31 * result + (transactionId?.hashCode() ?: 0)
            result = 31 * result + (consentId?.hashCode() ?: 0)
            return result
        }
    }

    class FailureState(
        val error: PurchaseError,
        val transactionId: String? = null,
        val retryable: Boolean = false,
    ) : PaymentState() {

        override fun toString(): String {
            return "PaymentStateFailure(error=$error, transactionId=$transactionId, isRetryable=$retryable)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FailureState) return false

            if (error != other.error) return false
            if (transactionId != other.transactionId) return false
            if (retryable != other.retryable) return false

            return true
        }

        override fun hashCode(): Int {
            var result = error.hashCode()
            result = 31 * result + (transactionId?.hashCode() ?: 0)
            // retryable adds 1 when true and 0 when false, so two failures that differ only in it
            // hash exactly one apart.
            result = 31 * result + (if (retryable) 1 else 0)
            return result
        }
    }

    class OtpState(
        val transactionId: String,
        val request: CardTransaction,
        val invoiceId: String
    ) : PaymentState() {

        override fun toString(): String {
            return "PaymentStateOTP(transactionId=$transactionId, request=$request, invoiceId=$invoiceId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtpState) return false

            if (transactionId != other.transactionId) return false
            if (request != other.request) return false
            if (invoiceId != other.invoiceId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = transactionId.hashCode()
            result = 31 * result + request.hashCode()
            result = 31 * result + invoiceId.hashCode()
            return result
        }
    }
}
