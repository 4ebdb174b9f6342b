/*
 * Checked exception wrapping any failure while serializing a request or digesting it.
 */
package com.tordedor.qq.meishi.exception;

/** 计算请求摘要失败时抛出的异常。 */
public class QQMeishiReqDataDigestException extends Exception {

	public QQMeishiReqDataDigestException(String message, Throwable cause) {
		super(message, cause);
	}
}
