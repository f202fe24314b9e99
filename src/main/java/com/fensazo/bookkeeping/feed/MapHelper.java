/*
 * Builds the request parameter maps for feedback calls and for account deletion. Each method
 * copies the common parameters from MapUtils.getCurrencyMap into a new HashMap and adds its own
 * keys. Numeric arguments are turned into strings, and a string argument is stored as given, even
 * if it is null.
 */
package com.fensazo.bookkeeping.feed;

import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;

import java.util.HashMap;
import java.util.Map;

public class MapHelper {

    /**
     * 获取某一条数据的详情的map
     * id	反馈ID
     */

    public static Map<String, String> getFeedbackDetail(int id) {
        // The new HashMap holds its own entries, so the puts below leave the common map unchanged.
        Map<String, String> params = new HashMap<String, String>(MapUtils.getCurrencyMap());
        params.put("id", String.valueOf(id));
        return params;
    }

    /**
     * 获取反馈列表的map
     * page	页码
     * limit	每页数量
     */

    public static Map<String, String> getFeedbackList(int page,int limit) {
        Map<String, String> params = new HashMap<String, String>(MapUtils.getCurrencyMap());
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        return params;
    }

    /**
     * title		反馈标题
     * data		反馈内容
     * type		反馈类型
     * img_url		图片url
     */
    public static Map<String, String> addFeedback(String title,String data,String type,String img_url) {
        Map<String, String> params = new HashMap<String, String>(MapUtils.getCurrencyMap());
        params.put("title", title);
        // The content is sent under the key "describe", not "data".
        params.put("describe", data);
        params.put("type", type);
        params.put("img_url", img_url);
        return params;
    }
    /**
     *  service_id☆ 反馈ID
     *  	desc☆ 内容

     * imgs	图片url
     */
    public static Map<String,String> addReply(int service_id,String desc,String imgs){
        Map<String, String> params = new HashMap<String, String>(MapUtils.getCurrencyMap());
        params.put("service_id", String.valueOf(service_id));
        params.put("desc", desc);
        // Image urls go under "img_url", the same key addFeedback uses.
        params.put("img_url", imgs);

        return params;
    }


    //tel☆ 手机号
    //smscode☆ 短信验证码
    //smskey☆ 短信验证key
    public static Map<String,String> loginOut(String tel, String smscode, String smskey){
        Map<String, String> params = new HashMap<String, String>(MapUtils.getCurrencyMap());

        // A key that is also among the common parameters is replaced by the value put here.
        params.put("tel", tel);
        params.put("smscode", smscode);
        params.put("smskey", smskey);

        return params;
    }
}
