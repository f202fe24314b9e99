/*
 * Wraps one int result code, set in the constructor and read via getResult.
 */
package com.fensazo.bookkeeping.bean;

public class MessageWXZF {
    /**
     * 微信支付结果码
     */
    public int result;

    public MessageWXZF(int result){
        this.result = result;
    }

    public int getResult(){
        return result;
    }
}
