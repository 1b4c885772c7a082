/*
 * Robolectric tests for LibraryVersionProvider, whose constructor argument chooses what getVersion
 * reports, along with its registrar, task and list behaviour. Variant 1 reports a form factor from
 * system features and variant 2 reports the installer package name. Each variant tested here falls
 * back to an empty string when its source is missing.
 */
package com.obvovel.murderinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachVariantReportsItsVersion() {
        assertEquals("21", new LibraryVersionProvider(0).getVersion(context));
        // A context with no ApplicationInfo makes variant 0 return an empty string instead of
        // failing.
        assertEquals("", new LibraryVersionProvider(0).getVersion(new ContextWrapper(context) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return null;
            }
        }));

        LibraryVersionProvider formFactor = new LibraryVersionProvider(1);
        assertEquals("", formFactor.getVersion(context));
        // Features are never cleared between these calls, so the answers show precedence:
        // television over watch over embedded.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_EMBEDDED, true);
        assertEquals("embedded", formFactor.getVersion(context));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WATCH, true);
        assertEquals("watch", formFactor.getVersion(context));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEVISION, true);
        assertEquals("tv", formFactor.getVersion(context));

        assertEquals("", new LibraryVersionProvider(2).getVersion(context));
        // Sets the installer of this app's own package, which variant 2 then reports.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.example.store");
        assertEquals("com.example.store", new LibraryVersionProvider(2).getVersion(context));
    }

    @Test
    public void registrarTaskAndListsWork() {
        List<Component<?>> components = new ArrayList<>();
        ComponentRegistrar registrar = () -> components;
        LibraryVersionProvider provider = new LibraryVersionProvider(0);
        // components hands back the very list the registrar returns, not a copy.
        assertSame(components, provider.components(registrar));

        PendingTask task = provider.toResult(new ContinuationInput() {
        });
        assertTrue(task.isDone());
        // getNow returns its fallback only while the task is unfinished, so null proves the task
        // completed with a null value.
        assertNull(task.getNow("not yet"));
        // An input that is not a ContinuationInput fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> provider.toResult("other"));

        provider.verifyLists(new HashMap());
        // verifyLists leaves its finished list in ListSink.taken, and it must equal this exact
        // sequence.
        assertEquals(List.of(5, 9, 6, 10, 6, 10, 4, 8, 3, 7, 5, 9, 8, 12, 5, 9, 5, 9), ListSink.taken);
    }
}
