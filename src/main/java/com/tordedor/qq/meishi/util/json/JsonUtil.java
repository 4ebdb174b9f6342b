package com.tordedor.qq.meishi.util.json;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JSON 工具类，解析JSON。
 * 
 */
public final class JsonUtil {

	static Logger log = LoggerFactory.getLogger(JsonUtil.class);
	
	/** 
	 * 解析JSON
	 * 
	 * @param jsonString
	 *            JSON字符串
	 * @param typeReference
	 *            目标类型
	 * @return 解析得到的对象
	 * @throws Exception
	 *             解析失败时抛出
	 */
	public static <T> T parseObject(final String jsonString, final TypeReference<T> typeReference)
		throws Exception {

		// Each call builds its own mapper, so enabling single quotes here leaves formatObject
		// unaffected; input like {'a':1} is accepted.
		ObjectMapper mapper = new ObjectMapper();
		// 配置是否支持单引号，默认JSON只支持双引号
		mapper.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
		// 解析
		return mapper.readValue(jsonString, typeReference);
	}

	/** 
	 * 格式化对象成JSON<p>
	 * 把对象内容解析成JSON格式
	 * 
	 * @param obj
	 *            要格式化的对象
	 * @return JSON字符串
	 * @throws Exception
	 *             格式化失败时抛出
	 */
	public static String formatObject(final Object obj) throws Exception {
		// Default mapper, so output always uses double quotes.
		return new ObjectMapper().writeValueAsString(obj);
	}
}
