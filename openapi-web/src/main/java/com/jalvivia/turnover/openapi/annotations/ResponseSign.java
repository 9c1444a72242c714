/*
 * Runtime-retained marker that ResponseSignAop matches on methods, so that the ApiResponse such a
 * method returns can be given an RSA signature before it leaves.
 */
package com.jalvivia.turnover.openapi.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Response签名切面编程</br>
 *
 */

@Inherited
@Target({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ResponseSign {
	
    String description() default "";
}
