/*
 * Checked exception for failures while writing a request or reading its reply.
 */
package com.tordedor.qq.meishi.exception;

/** 读取服务器响应失败时抛出的异常。 */
public class QQMeishiReadRespStreamException extends Exception {

	public QQMeishiReadRespStreamException(String message, Throwable cause) {
		super(message, cause);
	}
}
