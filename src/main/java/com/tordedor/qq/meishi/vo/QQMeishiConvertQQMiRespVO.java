/*
 * Reply object for the conversion call, which the JSON parser fills from the posid and consume
 * fields; toString shows both.
 */
package com.tordedor.qq.meishi.vo;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.tordedor.qq.meishi.vo.base.IQQMeishiRespBase;

/**
 * QQ米兑换的应答实体。
 */
public class QQMeishiConvertQQMiRespVO implements IQQMeishiRespBase {

	private static final long serialVersionUID = 2650961724781390457L;

	/** POS机编号 */
	private String posid;
	/** 消费金额 */
	private double consume;

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("posid", this.posid)
				.append("consume", this.consume).toString();
	}

	public String getPosid() {
		return posid;
	}

	public void setPosid(String posid) {
		this.posid = posid;
	}

	/**
	 * The conversion test expects this to echo the request's value, e.g. 12.5.
	 */
	public double getConsume() {
		return consume;
	}

	public void setConsume(double consume) {
		this.consume = consume;
	}
}
