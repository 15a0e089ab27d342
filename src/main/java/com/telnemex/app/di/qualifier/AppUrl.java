/*
 * Runtime-retained qualifier annotation that lets the injector distinguish bindings of the same
 * type.
 */
package com.telnemex.app.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AppUrl {
}
