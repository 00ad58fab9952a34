/*
 * Dagger scope kept at runtime; ActivityMainModule's Activity binding carries it.
 */
package com.jalvibex.passenger.dagger2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
