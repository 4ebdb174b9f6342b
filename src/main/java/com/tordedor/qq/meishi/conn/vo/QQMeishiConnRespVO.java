/*
 * Holds one unparsed HTTP reply as the connection layer fills it: status code, header map and body
 * text. The setters store the given references directly, and toString prints all three, including
 * the full body.
 */
package com.tordedor.qq.meishi.conn.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.tordedor.qq.meishi.conn.vo.base.IHttpStatusCode;
import com.tordedor.qq.meishi.conn.vo.base.IRawContent;

/**
 * 请求服务器的结果（不带解析）：HTTP响应码、响应头、响应体。
 */
public class QQMeishiConnRespVO implements Serializable, IHttpStatusCode, IRawContent {

	private static final long serialVersionUID = 7205389125564218734L;

	/** HTTP响应码 */
	private int httpStatusCode;
	/** HTTP响应头 */
	private Map<String, List<String>> headers;
	/** HTTP响应体 */
	private String rawContent;

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("httpStatusCode", this.httpStatusCode)
				.append("headers", this.headers)
				.append("rawContent", this.rawContent).toString();
	}

	/**
	 * Stays 0 until set, so a result built by hand without a status reads as 0.
	 */
	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	public void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}

	/**
	 * Returns the same map the setter received, as HttpURLConnection.getHeaderFields gave it.
	 */
	public Map<String, List<String>> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, List<String>> headers) {
		this.headers = headers;
	}

	public String getRawContent() {
		return rawContent;
	}

	public void setRawContent(String rawContent) {
		this.rawContent = rawContent;
	}
}
