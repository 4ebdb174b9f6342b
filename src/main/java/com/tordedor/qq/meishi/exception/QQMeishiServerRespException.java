/*
 * Checked exception for replies of 400 or more other than 404.
 */
package com.tordedor.qq.meishi.exception;

/** 服务器应答其他HTTP错误时抛出的异常。 */
public class QQMeishiServerRespException extends Exception {

	public QQMeishiServerRespException(String message, Throwable cause) {
		super(message, cause);
	}
}
