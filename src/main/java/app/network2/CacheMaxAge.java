/*
 * Method annotation kept at runtime so code can read it by reflection; it holds an integer max
 * that is 3 when omitted.
 */
package app.network2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
public @interface CacheMaxAge {

    int max() default 3;
}
