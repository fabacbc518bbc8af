// Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms:play-services-wallet, served by no registry
// here): once the task is done, starts the stand-in's PaymentSheetActivity for the caller's request code, whose
// result reaches the caller's onActivityResult. A task that failed with any status other than RESOLUTION_REQUIRED
// makes the sheet return RESULT_ERROR with that status (read with getStatusFromIntent).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent sheet = new Intent(activity, PaymentSheetActivity.class);
            Exception e = done.getException();
            if (e != null) {
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage());
                if (status.getStatusCode() != CommonStatusCodes.RESOLUTION_REQUIRED) {
                    sheet.putExtra(EXTRA_STATUS, status);
                }
            }
            activity.startActivityForResult(sheet, requestCode);
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
