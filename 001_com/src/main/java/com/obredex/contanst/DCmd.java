/*
 * Runtime-readable marker for fields, pairing an int value with a descriptive string; both are
 * optional.
 */
package com.obredex.contanst;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DCmd {
	int value() default 0;
	String descript() default "";
}
