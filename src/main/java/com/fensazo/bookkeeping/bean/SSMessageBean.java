/*
 * Wraps one int status, set in the constructor and read through getStatus.
 */
package com.fensazo.bookkeeping.bean;

/**
 * Description 传递支付，授权状态
 */

public class SSMessageBean {
    public int status;

    public SSMessageBean(int status){
        this.status = status;
    }

    public int getStatus(){
        return status;
    }
}
