// The Google Pay payment sheet of this stand-in (play-services-wallet is served by no registry here). No Google
// account or card stands behind it, so it closes at once: cancelled, or RESULT_ERROR with the status it was
// given by AutoResolveHelper. It never returns payment data or a token. It must be declared in the app's manifest.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public class PaymentSheetActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Status status = AutoResolveHelper.getStatusFromIntent(getIntent());
        if (status != null) {
            setResult(AutoResolveHelper.RESULT_ERROR, new Intent().putExtra(AutoResolveHelper.EXTRA_STATUS, status));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
