/*
 * Checked exception wrapping any failure to parse a reply body.
 */
package com.tordedor.qq.meishi.exception;

/** 解析应答失败时抛出的异常。 */
public class QQMeishiRespDataParseException extends Exception {

	public QQMeishiRespDataParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
