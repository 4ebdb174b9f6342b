/*
 * Sends one HTTP request through java.net.HttpURLConnection and returns the status, headers and
 * body text, mapping each failure stage to its own checked exception. An IOException while opening
 * the connection gives the unreachable exception. An IOException while writing the body or reading
 * the reply gives the read exception. After the connection is released, a 404 and then any other
 * status of 400 or more are thrown. Callers therefore receive a result only for statuses below
 * 400.
 */
package com.tordedor.qq.meishi.conn.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.tordedor.qq.meishi.conn.QQMeishiConnect;
import com.tordedor.qq.meishi.conn.vo.QQMeishiConnRespVO;
import com.tordedor.qq.meishi.exception.QQMeishiReadRespStreamException;
import com.tordedor.qq.meishi.exception.QQMeishiServerLinkNotFoundException;
import com.tordedor.qq.meishi.exception.QQMeishiServerRespException;
import com.tordedor.qq.meishi.exception.QQMeishiServerUnreachableException;

/**
 * 基于HttpURLConnection的QQ美食联络层。
 */
public class QQMeishiConnectImpl implements QQMeishiConnect {

	public QQMeishiConnRespVO requestServer(String serverBasePath,
			String requestPath, HttpMethod method, ContentFormat contentFormat,
			Map<String, String> requestHeaders, final String requestBody)
			throws QQMeishiServerUnreachableException,
			QQMeishiServerLinkNotFoundException, QQMeishiServerRespException,
			QQMeishiReadRespStreamException {
		String url = serverBasePath + requestPath;
		HttpURLConnection conn;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod(method.name());
			// Form gets the URL-encoded type and every other format gets JSON, both with a UTF-8
			// charset suffix.
			conn.setRequestProperty("Content-Type", (contentFormat == ContentFormat.Form
					? "application/x-www-form-urlencoded" : "application/json") + ";charset=UTF-8");
			if (requestHeaders != null) {
				// Caller headers are set after Content-Type, so a "Content-Type" entry in the map
				// replaces the one above.
				requestHeaders.forEach(conn::setRequestProperty);
			}
			// Only POST writes a body, so requestBody is read only for POST and may be null for
			// other methods.
			conn.setDoOutput(method == HttpMethod.POST);
			conn.connect();
		} catch (IOException e) {
			throw new QQMeishiServerUnreachableException("无法连通服务器：" + url, e);
		}
		QQMeishiConnRespVO resp = new QQMeishiConnRespVO();
		try {
			if (method == HttpMethod.POST) {
				try (OutputStream out = conn.getOutputStream()) {
					out.write(requestBody.getBytes(StandardCharsets.UTF_8));
				}
			}
			resp.setHttpStatusCode(conn.getResponseCode());
			resp.setHeaders(conn.getHeaderFields());
			// For 400 and above the text comes from the error stream, which can be null; the raw
			// content is then the empty string.
			InputStream in = resp.getHttpStatusCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			resp.setRawContent(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new QQMeishiReadRespStreamException("读取服务器响应失败：" + url, e);
		} finally {
			// Status checks below use the already filled result, so they still work after the
			// disconnect.
			conn.disconnect();
		}
		// 404 is tested before the general 400 check so it gets its own exception, whose message
		// carries the URL rather than the body.
		if (resp.getHttpStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
			throw new QQMeishiServerLinkNotFoundException("服务器应答404：" + url, null);
		}
		if (resp.getHttpStatusCode() >= 400) {
			throw new QQMeishiServerRespException("服务器应答" + resp.getHttpStatusCode() + "：" + resp.getRawContent(), null);
		}
		return resp;
	}
}
