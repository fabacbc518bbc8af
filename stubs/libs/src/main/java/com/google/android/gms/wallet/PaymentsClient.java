// Stand-in for Google Pay's PaymentsClient (com.google.android.gms:play-services-wallet, served by no registry
// here). Loading payment data always needs the payment sheet, so the task fails with RESOLUTION_REQUIRED;
// AutoResolveHelper.resolveTask then opens the stand-in's sheet, which has no Google account or card behind it
// and comes back cancelled.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    PaymentsClient() {
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED,
                "The payment sheet must be shown")));
    }
}
