/*
 * Runtime-readable marker for fields, pairing a string mark with a descriptive string; both are
 * optional.
 */
package com.obredex.contanst;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MCmd {
	String mark() default "";
	String descript() default "";
}
