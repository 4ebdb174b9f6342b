/*
 * Wraps one parsed reply object whose type is bounded by IQQMeishiRespBase; the service sets the
 * content only after parsing succeeds.
 */
package com.tordedor.qq.meishi.vo.common;

import java.io.Serializable;

import com.tordedor.qq.meishi.vo.base.IQQMeishiRespBase;

/**
 * QQ美食服务器的应答，内容属性为解析得到的应答对象。
 */
public class QQMeishiResp<T extends IQQMeishiRespBase> implements Serializable {

	private static final long serialVersionUID = -4412876093157732519L;

	/** 应答内容 */
	private T content;

	public T getContent() {
		return content;
	}

	public void setContent(T content) {
		this.content = content;
	}
}
