package com.tordedor.qq.meishi.conn;

import com.tordedor.qq.meishi.conn.vo.QQMeishiConnRespVO;
import com.tordedor.qq.meishi.exception.QQMeishiReadRespStreamException;
import com.tordedor.qq.meishi.exception.QQMeishiServerLinkNotFoundException;
import com.tordedor.qq.meishi.exception.QQMeishiServerRespException;
import com.tordedor.qq.meishi.exception.QQMeishiServerUnreachableException;

import java.util.Map;

/**
 * QQ美食联络层接口。
 * 
 * 
 */
public interface QQMeishiConnect {

	/**
	 * Request method; for GET no body is sent and callers pass null as requestBody, while POST
	 * requires the body.
	 */
	public static enum HttpMethod {
		GET, POST
	};

	/**
	 * Encoding of the request body: Form for form fields, Json for a JSON string. The
	 * implementation maps a 404 to QQMeishiServerLinkNotFoundException and other HTTP errors to
	 * QQMeishiServerRespException.
	 */
	public static enum ContentFormat {
		Form, Json
	};

	/**
	 * 请求服务器。
	 * 
	 * <p>
	 * 根据传入的服务器根路径，
	 * 请求路径（示例：/query/data.json），请求方式（GET/POST），POST请求时可能需要的请求体，
	 * 将请求发送到服务器。
	 * </p>
	 * 
	 * <p>
	 * 该方法会根据服务器响应的HTTP状态码来判断请求是否成功，并返回对应的请求结果。
	 * </p>
	 * 
	 * @param serverBasePath
	 *            服务器根路径
	 * @param requestPath
	 *            请求路径
	 * @param method
	 *            请求方式（GET/POST）
	 * @param contentFormat
	 *            请求体格式（Form/Json）
	 * @param requestHeaders
	 *            HTTP请求头
	 * @param requestBody
	 *            POST请求时必须的请求体，GET请求时不需要，传null
	 * @return 返回对象为请求服务器之后返回的结果，不带解析，主要包含：<br>
	 * 
	 *         <pre>
	 * 1)HTTP响应状态码；
	 * 2)HTTP响应头，前提是服务器返回了；
	 * 3)HTTP响应体，前提是服务器返回了；
	 * </pre>
	 * 
	 *         详见{@link QQMeishiConnRespVO}。
	 * @throws QQMeishiServerUnreachableException
	 *             服务器无法连通时将抛出本异常
	 * @throws QQMeishiServerLinkNotFoundException
	 *             服务器无法应答时（即服务器响应404时）将抛出本异常
	 * @throws QQMeishiServerRespException
	 *             服务器应答其他异常HTTP错误或事务错误时将抛出本异常 ，事务错误指的是，响应体中没有正常数据而是错误信息，
	 *             没有成功解析。
	 * @throws QQMeishiReadRespStreamException
	 *             读取服务器响应时出现异常，将抛出本异常
	 */
	public QQMeishiConnRespVO requestServer(String serverBasePath,
			String requestPath, HttpMethod method, ContentFormat contentFormat,
			Map<String, String> requestHeaders, final String requestBody)
			throws QQMeishiServerUnreachableException,
			QQMeishiServerLinkNotFoundException, QQMeishiServerRespException,
			QQMeishiReadRespStreamException;

}
