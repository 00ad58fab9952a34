package com.jalvibex.passenger.dagger2.component;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application-wide component that the activity component depends on.
 */
@Singleton
@Component
public interface AppComponent {
}
