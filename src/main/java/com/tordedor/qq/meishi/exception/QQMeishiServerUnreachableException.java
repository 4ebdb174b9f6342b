/*
 * Checked exception wrapping an IOException raised while opening a connection.
 */
package com.tordedor.qq.meishi.exception;

/** 服务器无法连通时抛出的异常。 */
public class QQMeishiServerUnreachableException extends Exception {

	public QQMeishiServerUnreachableException(String message, Throwable cause) {
		super(message, cause);
	}
}
