package com.tordedor.qq.meishi.conn.vo.base;

/**
 * HTTP状态码接口。
 * 
 * <p>
 * 继承本类，可以获取HTTP响应码。
 * </p>
 * 
 */
public interface IHttpStatusCode {

	/**
	 * 设置HTTP响应码
	 * 
	 * @param httpStatusCode
	 *            HTTP响应码
	 */
	public void setHttpStatusCode(int httpStatusCode);

	/**
	 * 获取HTTP响应码
	 * 
	 * @return 返回HTTP响应码
	 */
	public int getHttpStatusCode();

}
