/*
 * Runtime-visible class annotation listing the message tags a class answers to; BeanFactory reads
 * it by reflection to route tags to beans.
 */
package com.jalvivia.turnover.openapi.mq.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MessageTag {

	public String[] value();

	public String[] desc() default {"",""};

}
