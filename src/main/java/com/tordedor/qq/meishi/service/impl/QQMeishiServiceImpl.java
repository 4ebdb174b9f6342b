/*
 * Performs the currency conversion call. It serializes the request to JSON, puts an MD5 hex digest
 * of body plus merchant key in a header, and POSTs the JSON through the injected connection layer.
 * The reply body is then parsed into a response object. Connection-layer exceptions pass through
 * unchanged, while serialization or digest failures and parse failures are each wrapped in their
 * own exception. All state is three final fields set once in the constructor.
 */
package com.tordedor.qq.meishi.service.impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HexFormat;
import java.util.Map;

import com.tordedor.qq.meishi.conn.QQMeishiConnect;
import com.tordedor.qq.meishi.conn.QQMeishiConnect.ContentFormat;
import com.tordedor.qq.meishi.conn.QQMeishiConnect.HttpMethod;
import com.tordedor.qq.meishi.exception.QQMeishiReadRespStreamException;
import com.tordedor.qq.meishi.exception.QQMeishiReqDataDigestException;
import com.tordedor.qq.meishi.exception.QQMeishiRespDataParseException;
import com.tordedor.qq.meishi.exception.QQMeishiServerLinkNotFoundException;
import com.tordedor.qq.meishi.exception.QQMeishiServerRespException;
import com.tordedor.qq.meishi.exception.QQMeishiServerUnreachableException;
import com.tordedor.qq.meishi.service.QQMeishiService;
import com.tordedor.qq.meishi.util.json.JacksonTypeReference;
import com.tordedor.qq.meishi.util.json.JsonUtil;
import com.tordedor.qq.meishi.vo.QQMeishiConvertQQMiReqVO;
import com.tordedor.qq.meishi.vo.QQMeishiConvertQQMiRespVO;
import com.tordedor.qq.meishi.vo.common.QQMeishiResp;

/**
 * QQ美食专用服务的实现，经联络层请求服务器。
 */
public class QQMeishiServiceImpl implements QQMeishiService {

	/** 货币互转的请求路径 */
	public static final String CONVERT_QQMI_PATH = "/qqmi/convert.json";
	/** 请求摘要（MD5(请求体+商户密钥)）的请求头 */
	public static final String DIGEST_HEADER = "X-QQMeishi-Digest";

	private final QQMeishiConnect connect;
	private final String serverBasePath;
	/**
	 * Merchant secret used only inside the digest; it is never sent itself.
	 */
	private final String key;

	/** 以联络层、服务器根路径、商户密钥创建 */
	public QQMeishiServiceImpl(QQMeishiConnect connect, String serverBasePath, String key) {
		this.connect = connect;
		this.serverBasePath = serverBasePath;
		this.key = key;
	}

	public QQMeishiResp<QQMeishiConvertQQMiRespVO> convertQQMi(
			final QQMeishiConvertQQMiReqVO convertQQMiReq)
			throws QQMeishiServerUnreachableException,
			QQMeishiServerLinkNotFoundException, QQMeishiServerRespException,
			QQMeishiRespDataParseException, QQMeishiReadRespStreamException,
			QQMeishiReqDataDigestException {
		String body;
		Map<String, String> headers;
		try {
			// The same string is both digested and sent, so any change to the body after this line
			// would make the server's digest check fail.
			body = JsonUtil.formatObject(convertQQMiReq);
			// The key is appended after the body, e.g. body "{...}" with key "key" hashes the
			// UTF-8 bytes of "{...}key".
			byte[] md5 = MessageDigest.getInstance("MD5").digest((body + key).getBytes(StandardCharsets.UTF_8));
			// HexFormat.of() writes lowercase hex, so the 16-byte MD5 becomes a 32-character
			// lowercase string.
			headers = Collections.singletonMap(DIGEST_HEADER, HexFormat.of().formatHex(md5));
		} catch (Exception e) {
			throw new QQMeishiReqDataDigestException("计算请求摘要失败", e);
		}
		// Replies of 400 or more never reach parsing, because requestServer throws for them first.
		String respBody = connect.requestServer(serverBasePath, CONVERT_QQMI_PATH,
				HttpMethod.POST, ContentFormat.Json, headers, body).getRawContent();
		QQMeishiResp<QQMeishiConvertQQMiRespVO> resp = new QQMeishiResp<>();
		try {
			resp.setContent(JsonUtil.parseObject(respBody, new JacksonTypeReference<QQMeishiConvertQQMiRespVO>() {
			}));
		} catch (Exception e) {
			// The message includes the whole reply body, so unexpected server text shows up in the
			// exception.
			throw new QQMeishiRespDataParseException("解析应答失败：" + respBody, e);
		}
		return resp;
	}
}
