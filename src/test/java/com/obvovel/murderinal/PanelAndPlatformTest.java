/*
 * Robolectric tests for KeyInterceptingFrameLayout and for small wrappers around platform calls.
 * The frame gets a KeyEventHandler that consumes only Back and records which item is hidden when a
 * touch lands outside the frame. The platform test compares each helper's answer with what the
 * framework itself reports.
 */
package com.obvovel.murderinal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.icu.text.DecimalFormatSymbols;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PanelAndPlatformTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void panelFrameSeesKeysFirstClosesOnOutsideTouchAndLoadsBackgrounds() {
        List<Object> hidden = new ArrayList<>();
        KeyEventHandler handler = new KeyEventHandler() {
            @Override
            public boolean handleKeyEvent(KeyEvent event) {
                return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
            }

            @Override
            public Object getItem(int index) {
                return "item " + index;
            }

            @Override
            public void hide(Object item, boolean closeAll) {
                hidden.addAll(Arrays.asList(item, closeAll));
            }
        };
        Activity activity = Robolectric.setupActivity(Activity.class);
        // ThemedContext gives the frame a device-default theme over the activity.
        KeyInterceptingFrameLayout frame = new KeyInterceptingFrameLayout(handler, new ThemedContext(activity, android.R.style.Theme_DeviceDefault));
        List<Integer> dispatched = new ArrayList<>();
        // The listener records which key codes get past the handler to the frame's own dispatch.
        frame.setOnKeyListener((view, keyCode, event) -> dispatched.add(keyCode));
        frame.setFocusable(true);
        activity.setContentView(frame);
        frame.layout(0, 0, 100, 100);
        frame.requestFocus();
        // Back is consumed by the handler, so the listener never sees it.
        assertTrue(frame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // A is not handled, yet dispatch still reports true because the listener returns the true
        // from add.
        assertTrue(frame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_A), dispatched);

        // A DOWN at x 104, just past the 100-pixel right edge, and a MOVE farther out are both let
        // through without hiding anything.
        assertFalse(frame.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 104, 50, 0)));
        assertFalse(frame.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 50, 0)));
        assertTrue(hidden.isEmpty());
        // A DOWN at x -6, left of the frame, is intercepted and hides item 0 with closeAll set to
        // true.
        assertTrue(frame.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -6, 50, 0)));
        assertEquals(Arrays.asList("item 0", true), hidden);

        frame.setBackgroundResource(android.R.drawable.ic_delete);
        // The shadow records the resource id the background drawable was created from.
        assertEquals(android.R.drawable.ic_delete, shadowOf(frame.getBackground()).getCreatedFromResId());
    }

    @Test
    public void platformHelpersAnswerAsThePlatform() {
        // The app context uses credential-protected storage; the derived context is
        // device-protected.
        assertFalse(StorageContextUtils.isDeviceProtected(context));
        assertTrue(StorageContextUtils.isDeviceProtected(StorageContextUtils.getDeviceProtectedContext(context)));
        assertEquals(context.getDataDir(), StorageContextUtils.getDataDirectory(context));

        assertArrayEquals(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"},
                TextCompat.getDigitStrings(DecimalFormatSymbols.getInstance(Locale.US)));
        TextView view = new TextView(context);
        TextCompat.setBaselineTopHeight(view, 40);
        // The helper sets the first-baseline-to-top height, which the view then reports.
        assertEquals(40, view.getFirstBaselineToTopHeight());
        assertNotNull(TextCompat.getMetricsParams(view));

        Activity activity = Robolectric.setupActivity(Activity.class);
        // A null search event still gives true for a plain activity.
        assertTrue(WindowCallbacks.dispatchSearchRequested(activity, null));
    }
}
