/*
 * Runtime-retained field annotation whose single attribute gives a free-text description of a
 * command type, readable through reflection.
 */
package com.solmeno.shcp.libs.cmd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * 命令类型注释 使用在字段上面即可
 * 
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface DType {

	public String descript() default "";
}
