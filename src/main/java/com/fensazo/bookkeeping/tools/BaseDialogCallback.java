/*
 * Contract for showing a dialog, with a cancel flag and a cancel listener, and for dismissing it.
 */
package com.fensazo.bookkeeping.tools;

import android.content.DialogInterface;

public interface BaseDialogCallback {
    void showBaseDialog(boolean loadingCancel, DialogInterface.OnCancelListener onCancelListener);
    void dismissBaseDialog();
}
