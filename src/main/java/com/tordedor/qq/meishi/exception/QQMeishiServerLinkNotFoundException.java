/*
 * Checked exception for a 404 reply, raised with a null cause.
 */
package com.tordedor.qq.meishi.exception;

/** 服务器应答404时抛出的异常。 */
public class QQMeishiServerLinkNotFoundException extends Exception {

	public QQMeishiServerLinkNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
