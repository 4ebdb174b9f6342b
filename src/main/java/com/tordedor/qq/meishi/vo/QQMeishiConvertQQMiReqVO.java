/*
 * Mutable serializable bean holding a verify code, POS id, consume amount and password, each with
 * its own getter and setter; toString prints all four with the password hidden.
 */
package com.tordedor.qq.meishi.vo;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * QQ米兑换的请求实体。
 */
public class QQMeishiConvertQQMiReqVO implements Serializable{

	private static final long serialVersionUID = -8347534846162331211L;
	
	/** 验证码 */
	private String verifyCode;
	/** POS机编号 */
	private String posid;
	/** 消费金额 */
	private double consume;
	/** 密码 */
	private String password;

	/**
	 * Output uses ToStringBuilder's default style: class name, identity hash, then all four fields
	 * in brackets, the password masked.
	 */
	@Override
	public String toString() {
		// The mask is a literal, so the output shows neither the password's length nor whether it
		// is null.
		return new ToStringBuilder(this)
				.append("verifyCode", this.verifyCode)
				.append("posid", this.posid)
				.append("consume", this.consume)
				.append("password", "***").toString();
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public String getPosid() {
		return posid;
	}

	public void setPosid(String posid) {
		this.posid = posid;
	}

	/**
	 * Being a primitive double, an unset amount reads 0.0, not null, and decimals such as 0.1 are
	 * only approximate.
	 */
	public double getConsume() {
		return consume;
	}

	public void setConsume(double consume) {
		this.consume = consume;
	}

	/**
	 * Returns the unmasked value; only toString hides it.
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	

}
