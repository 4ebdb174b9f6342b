package com.tordedor.qq.meishi.service;

import com.tordedor.qq.meishi.exception.QQMeishiReadRespStreamException;
import com.tordedor.qq.meishi.exception.QQMeishiReqDataDigestException;
import com.tordedor.qq.meishi.exception.QQMeishiRespDataParseException;
import com.tordedor.qq.meishi.exception.QQMeishiServerLinkNotFoundException;
import com.tordedor.qq.meishi.exception.QQMeishiServerRespException;
import com.tordedor.qq.meishi.exception.QQMeishiServerUnreachableException;
import com.tordedor.qq.meishi.vo.QQMeishiConvertQQMiReqVO;
import com.tordedor.qq.meishi.vo.QQMeishiConvertQQMiRespVO;
import com.tordedor.qq.meishi.vo.common.QQMeishiResp;

/**
 * QQ美食的专用服务
 */
public interface QQMeishiService {

	/**
	 * 货币互转。
	 * 
	 * @param convertQQMiReq
	 *            互转请求，其类对象详见{@link QQMeishiConvertQQMiReqVO}。
	 * @return 返回{@link QQMeishiResp}<i>&lt;</i>
	 *         {@link QQMeishiConvertQQMiRespVO} <i>&gt;</i>类对象。
	 * @throws QQMeishiServerUnreachableException
	 *             服务器无法连通时将抛出本异常
	 * @throws QQMeishiServerLinkNotFoundException
	 *             服务器无法应答时（服务器应答404时）将抛出本异常
	 * @throws QQMeishiServerRespException
	 *             服务器应答其他异常HTTP错误时将抛出本异常
	 * @throws QQMeishiReadRespStreamException
	 *             读取服务器响应时出现异常，将抛出本异常
	 * @throws QQMeishiRespDataParseException
	 *             解析请求应答时出现异常，将抛出本异常
	 * @throws QQMeishiReqDataDigestException
	 *             计算请求摘要时出现异常，将抛出本异常
	 */
	public QQMeishiResp<QQMeishiConvertQQMiRespVO> convertQQMi(
			final QQMeishiConvertQQMiReqVO convertQQMiReq)
			throws QQMeishiServerUnreachableException,
			QQMeishiServerLinkNotFoundException, QQMeishiServerRespException,
			QQMeishiRespDataParseException, QQMeishiReadRespStreamException,
			QQMeishiReqDataDigestException;
}
