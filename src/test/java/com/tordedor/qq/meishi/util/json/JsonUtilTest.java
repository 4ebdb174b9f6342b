/*
 * Checks that JsonUtil parses single-quoted JSON and formats standard double-quoted JSON, with
 * fields in posid, consume order.
 */
package com.tordedor.qq.meishi.util.json;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.tordedor.qq.meishi.vo.QQMeishiConvertQQMiRespVO;

public class JsonUtilTest {

	@Test
	public void parsesSingleQuotesAndFormatsDoubleQuotes() throws Exception {
		QQMeishiConvertQQMiRespVO vo = JsonUtil.parseObject("{'posid':'P1','consume':2.5}",
				new JacksonTypeReference<QQMeishiConvertQQMiRespVO>() {
				});
		assertEquals("P1", vo.getPosid());
		assertEquals(2.5, vo.getConsume(), 0);
		assertEquals("{\"posid\":\"P1\",\"consume\":2.5}", JsonUtil.formatObject(vo));
	}
}
