package payment.config;

import com.calvator.oneclicksdk.payment.network.model.response.PurchaseError;

/**
 * Every instance wraps a new PurchaseError; only the cause text varies.
 */
public final class PurchaseFailureException extends PurchaseErrorState {
    public PurchaseFailureException(String cause) {
        super(new PurchaseError(), cause, false, 4);
    }
}
