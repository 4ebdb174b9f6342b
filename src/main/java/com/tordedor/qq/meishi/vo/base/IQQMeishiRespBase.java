package com.tordedor.qq.meishi.vo.base;

import java.io.Serializable;

/**
 * 标志QQ美食服务器的应答对象（即内容属性）
 */
public interface IQQMeishiRespBase extends Serializable {

}
