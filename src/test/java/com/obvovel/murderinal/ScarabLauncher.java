package com.obvovel.murderinal;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric, its host here: launches ScarabActivity and prints what the
 * screen shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ScarabLauncher {
    @Test
    public void start() {
        ScarabActivity activity = Robolectric.setupActivity(ScarabActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("Dialog: " + shadowOf(dialog).getMessage());
        System.out.println("Buttons: " + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText()
                + ", " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        System.out.println("Cancelable: " + shadowOf(dialog).isCancelable());
        System.out.println("Permission requested: "
                + String.join(", ", shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }
}
