/*
 * Tests the start-up consent flow of ScarabActivity under Robolectric against the shared
 * ConsentManager instance. The tests expect a start to mark consent as required, ask for the
 * notification permission and show a dialog that cannot be cancelled, and its buttons to set
 * consentGiven. A later start is expected to apply that choice again, and ConsentSetupCoroutine is
 * expected to rethrow a failed result before it touches any flag.
 */
package com.obvovel.murderinal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScarabActivityTest {
    private final ConsentManager consent = ConsentManager.getInstance();

    private static AlertDialog startAndGetDialog() {
        Robolectric.setupActivity(ScarabActivity.class);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling the main looper runs the work the click posted, so the asserts read the flags only
     * after the choice is applied.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startRequiresConsentAsksForPermissionAndShowsTheDialog() {
        // Both flags are set to the opposite of what the start should leave, so the asserts below
        // show that the start wrote them.
        consent.setConsentRequired(false);
        consent.setConsentGiven(true);
        ScarabActivity activity = Robolectric.setupActivity(ScarabActivity.class);
        assertTrue(consent.consentRequired);
        assertFalse(consent.consentGiven);
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Allow app collect Android Advertising ID", shadowOf(dialog).getMessage());
        assertEquals("Deny", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        assertEquals("Allow", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void choiceIsAppliedAndTheNextStartAppliesItAgain() {
        click(startAndGetDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(consent.consentGiven);
        // Clearing the flag by hand shows that the next start puts Allow back from the saved
        // choice rather than keeping the current value.
        consent.setConsentGiven(false);
        AlertDialog dialog = startAndGetDialog();
        assertTrue(consent.consentGiven);
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(consent.consentGiven);
        // The same check for Deny: true is set here, and the start is expected to return it to
        // false.
        consent.setConsentGiven(true);
        startAndGetDialog();
        assertFalse(consent.consentGiven);
    }

    @Test
    public void failedResultIsThrownBeforeConsentChanges() {
        ScarabActivity activity = Robolectric.setupActivity(ScarabActivity.class);
        // Cleared after the activity's own start has set it, so only invokeSuspend could turn it
        // true again.
        consent.setConsentRequired(false);
        ConsentSetupCoroutine setup = new ConsentSetupCoroutine(activity, true, null);
        // The exception is passed in as the coroutine's result, and invokeSuspend must rethrow it.
        assertThrows(IllegalStateException.class, () -> setup.invokeSuspend(new IllegalStateException("failed")));
        assertFalse(consent.consentRequired);
        assertFalse(consent.consentGiven);
    }
}
