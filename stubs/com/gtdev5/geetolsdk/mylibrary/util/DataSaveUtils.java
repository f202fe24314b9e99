// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: keeps the update info.
package com.gtdev5.geetolsdk.mylibrary.util;

import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;

public class DataSaveUtils {
    private static final DataSaveUtils INSTANCE = new DataSaveUtils();
    private UpdateBean update;

    public static DataSaveUtils getInstance() {
        return INSTANCE;
    }

    public UpdateBean getUpdate() {
        return update;
    }

    public void saveAppData(UpdateBean updateBean) {
        update = updateBean;
    }
}
