package payment.config;

import com.calvator.oneclicksdk.payment.network.model.response.PurchaseError;

/**
 * Every instance wraps a new PurchaseError; the cause text is not kept.
 */
public final class PurchaseFailureException extends PurchaseErrorState {
    public PurchaseFailureException(String cause) {
        super(new PurchaseError(), false);
    }
}
