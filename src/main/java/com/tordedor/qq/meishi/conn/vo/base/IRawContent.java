package com.tordedor.qq.meishi.conn.vo.base;

/**
 * 原始内容接口。
 * 
 * <p>
 * 继承本类，可以获取服务器应答时的原始应答正文内容。
 * </p>
 * 
 */
public interface IRawContent {

	/**
	 * 设置原始内容
	 * 
	 * @param rawContent
	 *            原始内容
	 */
	public void setRawContent(String rawContent);

	/**
	 * 获取原始内容
	 * 
	 * @return 返回原始内容
	 */
	public String getRawContent();

}
