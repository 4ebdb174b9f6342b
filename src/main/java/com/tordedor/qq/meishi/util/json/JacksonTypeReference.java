package com.tordedor.qq.meishi.util.json;

import org.codehaus.jackson.type.TypeReference;

/**
 * Jackson类型参考。
 * 
 */
public abstract class JacksonTypeReference<T> extends TypeReference<T> {
}
