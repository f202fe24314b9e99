// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: the OK / exit listener of the app's tip dialogs.
package com.gtdev5.geetolsdk.mylibrary.widget;

public interface OnDialogClickListener {
    void OnDialogOK();

    void OnDialogExit();
}
