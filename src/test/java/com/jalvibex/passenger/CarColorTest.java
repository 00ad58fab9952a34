/*
 * Opens CarColorActivity, clicks one row by view id and checks the result the activity finished
 * with; pick() asserts that the click finished the activity before any result is read.
 */
package com.jalvibex.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jalvibex.passenger.ui.activity.CarColorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a car colour. */
@RunWith(RobolectricTestRunner.class)
public class CarColorTest {
    /**
     * Builds a fresh activity for each pick, so every result below comes from a single click.
     */
    private CarColorActivity pick(int row) {
        CarColorActivity activity = Robolectric.buildActivity(CarColorActivity.class).setup().get();
        TestSupport.click(activity.findViewById(row));
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void aRowReturnsItsColour() {
        CarColorActivity white = pick(R.id.tmp_4);
        assertEquals(Activity.RESULT_OK, shadowOf(white).getResultCode());
        assertEquals("白色", shadowOf(white).getResultIntent().getStringExtra("color"));
        // The tmp_10 row returns the catch-all "other colour" value.
        assertEquals("其他颜色", shadowOf(pick(R.id.tmp_10)).getResultIntent().getStringExtra("color"));
    }

    @Test
    public void backReturnsCanceled() {
        // The back control finishes with RESULT_CANCELED instead of returning a colour.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pick(R.id.ll_back)).getResultCode());
    }
}
