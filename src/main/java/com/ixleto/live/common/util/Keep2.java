/*
 * Runtime-retained annotation with a single optional fieldName element, readable by reflection.
 */
package com.ixleto.live.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Keep2 {
    String fieldName() default "";
}
