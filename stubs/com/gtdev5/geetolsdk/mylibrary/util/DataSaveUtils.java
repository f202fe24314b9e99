// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: keeps the update info (UpdateBean) as JSON
// in SpUtils, so it outlives the process.
package com.gtdev5.geetolsdk.mylibrary.util;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;

public class DataSaveUtils {
    private static final String KEY = "app_update_data";
    private static final DataSaveUtils INSTANCE = new DataSaveUtils();
    private final Gson gson = new Gson();

    public static DataSaveUtils getInstance() {
        return INSTANCE;
    }

    /** The last saved update info; an empty one (no VIP, no switches) before the first save. */
    public UpdateBean getUpdate() {
        String json = SpUtils.getInstance().getString(KEY);
        if (!Utils.isEmpty(json)) {
            try {
                UpdateBean bean = gson.fromJson(json, UpdateBean.class);
                if (bean != null) {
                    return bean;
                }
            } catch (RuntimeException ignored) {
            }
        }
        return new UpdateBean();
    }

    public void saveAppData(UpdateBean updateBean) {
        SpUtils.getInstance().putString(KEY, updateBean == null ? "" : gson.toJson(updateBean));
    }
}
