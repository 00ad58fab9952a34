/*
 * Checks the generated Dagger ActivityMainComponent in two ways. Building it without an
 * AppComponent must be refused with a message that names the missing dependency. A component built
 * on a live LoginActivity must hand back that same activity, and each inject call must give the
 * screen a new presenter.
 */
package com.jalvibex.passenger;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.jalvibex.passenger.application.MyApplication;
import com.jalvibex.passenger.dagger2.component.ActivityMainComponent;
import com.jalvibex.passenger.dagger2.component.DaggerActivityMainComponent;
import com.jalvibex.passenger.dagger2.module.ActivityMainModule;
import com.jalvibex.passenger.presenter.activity.LoginActivityPresenter;
import com.jalvibex.passenger.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The Dagger activity component. */
@RunWith(RobolectricTestRunner.class)
public class DaggerComponentTest {
    @Test
    public void builderNamesTheMissingAppComponent() {
        try {
            // Only the module is set. Dagger's generated builder checks required component
            // dependencies in build() and throws IllegalStateException when one is missing.
            DaggerActivityMainComponent.builder().activityMainModule(new ActivityMainModule(new Activity())).build();
            // Reached only if build() returned, which would mean the missing AppComponent went
            // unnoticed.
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("AppComponent"));
        }
    }

    @Test
    public void injectGivesEachScreenANewPresenterAndCachesTheActivity() throws Exception {
        // setup() already runs the screen's own injection, which is why the presenter field is
        // filled before inject is called below.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityMainComponent component = DaggerActivityMainComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityMainModule(new ActivityMainModule(login)).build();
        // Two calls give the same instance, so the activity is not recreated on each request.
        assertSame(login, component.getActivity());
        assertSame(login, component.getActivity());

        // mPresenter is declared on LoginActivity's direct superclass; getDeclaredField on
        // LoginActivity itself would throw NoSuchFieldException.
        Field field = login.getClass().getSuperclass().getDeclaredField("mPresenter");
        field.setAccessible(true);
        Object first = field.get(login);
        assertTrue(first instanceof LoginActivityPresenter);
        component.inject(login);
        assertTrue(field.get(login) instanceof LoginActivityPresenter);
        // The second injection replaced the presenter with a new object of the same type instead
        // of reusing the first one.
        assertNotSame(first, field.get(login));
    }
}
