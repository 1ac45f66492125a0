/*
 * Checks MainActivity under Robolectric, where setup ends in the NullPointerException thrown by
 * Nocomplite, so the list adapter is tested on its own.
 */
package com.calraLor.fortnewapp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Under the app's own id the package check is in force: onCreate stops in Nocomplite. */
    @Test
    public void startStopsInThePackageCheck() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(MainActivity.class).setup());
        // The top stack frame names the method that threw, showing the exception came from the
        // package check and not from later setup.
        assertEquals("Nocomplite", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void listHasARowForEachClip() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        assertThrows(NullPointerException.class, controller::setup);
        // get() still returns the activity that setup created before throwing, and CustAdapter, as
        // an inner class, needs it for IMAG, Name and the inflater.
        MainActivity.CustAdapter adapter = controller.get().new CustAdapter();

        assertEquals(29, adapter.getCount());
        assertRow(adapter.getView(0, null, null), R.drawable.best_mates, "best mates");
        // Rows 0 and 28 are the first and last, so IMAG and Name are checked to stay paired at
        // both ends.
        assertRow(adapter.getView(28, null, null), R.drawable.zombie, "zombie");
    }

    private static void assertRow(View row, int picture, String name) {
        ImageView image = row.findViewById(R.id.imageView);
        // getCreatedFromResId reports which drawable resource the image was set from.
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(name, ((TextView) row.findViewById(R.id.textView)).getText().toString());
    }
}
