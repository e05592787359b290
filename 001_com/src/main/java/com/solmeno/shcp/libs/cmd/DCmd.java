package com.solmeno.shcp.libs.cmd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * 指令注释 使用再指令变量上面即可 如@DCmd(cmdNo = 0x1100, descript = "指令描述", data =
 * "Data域注释") public static final Cmd GET_DATA=new Cmd(0x1100);
 * 
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface DCmd {
	/**
	 * Retained at runtime, so the command number and descriptions can be read from annotated
	 * fields by reflection.
	 */
	public int cmdNo() default 0;

	public String descript() default "";

	public String data() default "";
}
