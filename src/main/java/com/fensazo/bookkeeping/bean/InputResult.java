/*
 * Four outcomes a digit-password check can report; the enum carries no logic of its own.
 */
package com.fensazo.bookkeeping.bean;

/**
 * 数字密码输入的结果
 */
public enum InputResult {
    CONTINUE, ERROR, ONCE, SUCCESS
}
