/*
 * Plain JUnit tests for small callback objects, log level lookup and assorted value types. Each
 * callback under test hands its stored arguments to a listener passed in as an untyped Object, so
 * a listener of the wrong type shows up as ClassCastException.
 */
package com.obvovel.murderinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListenersAndValuesTest {
    @Test
    public void listenersReceiveWhatTheirCallbacksCarry() {
        List<Object> seen = new ArrayList<>();
        ModelItem item = new ModelItem() {
        };
        ModelListener modelListener = (removed, tag) -> seen.addAll(Arrays.asList(removed, tag));
        // invoke calls onModelRemoved with the stored item and tag, then returns the shared
        // UnitValue.
        assertSame(UnitValue.INSTANCE, new ModelRemovedCallback(item, "tag").invoke((Object) modelListener));
        NotificationPermissionCallback permissionCallback = seen::add;
        // The stored flag, true, reaches onNotificationPermissionChanged.
        new NotificationPermissionListener(true).invoke((Object) permissionCallback);
        IndexedValueReceiver receiver = (index, value) -> seen.addAll(Arrays.asList(index, value));
        // With a last argument of 0 the target is treated as a ReceiverWrapper and unwrapped; 3
        // delivers to the receiver directly, which is why a bare receiver with 0 fails below.
        new DeferredDispatch(new ReceiverWrapper(receiver), 1, "wrapped", 0).run();
        new DeferredDispatch(receiver, 2, "direct", 3).run();
        // The order in seen shows that each callback ran once, synchronously, in the order of the
        // calls.
        assertEquals(Arrays.asList(item, "tag", true, 1, "wrapped", 2, "direct"), seen);
        assertThrows(ClassCastException.class, () -> new ModelRemovedCallback(item, "tag").invoke("not a listener"));
        assertThrows(ClassCastException.class, () -> new DeferredDispatch(receiver, 1, "bare", 0).run());
    }

    @Test
    public void logLevelsFollowTheirNumbers() {
        LogLevel[] levels = {LogLevel.NONE, LogLevel.FATAL, LogLevel.ERROR, LogLevel.WARN, LogLevel.INFO, LogLevel.DEBUG, LogLevel.VERBOSE};
        for (int i = 0; i < levels.length; i++) {
            // Each number gives the level at that position, from NONE at 0 to VERBOSE at 6.
            assertSame(levels[i], LogLevel.fromInt(i));
        }
    }

    @Test
    public void smallBehaviours() throws Exception {
        int[] switchMap = AuthProviderSwitchMap.CASE_BY_ORDINAL;
        // The map is indexed by ordinal: FACEBOOK maps to 1 and EMAIL is left at 0.
        assertEquals(1, switchMap[AuthProvider.FACEBOOK.ordinal()]);
        assertEquals(0, switchMap[AuthProvider.EMAIL.ordinal()]);

        long before = System.currentTimeMillis();
        long now = CurrentTimeMillisFunction.INSTANCE.invoke();
        // Two clock reads around the call show that it returns the current wall-clock time.
        assertTrue(before <= now && now <= System.currentTimeMillis());

        BooleanHolder holder = new BooleanHolder();
        // toString is the flag's value as text.
        assertEquals("false", holder.toString());
        holder.enabled = true;
        assertEquals("true", holder.toString());
        // The wrapper's text puts a fixed prefix around the wrapped waiter's own toString.
        assertEquals("WaiterEB(waiter)", new WaiterWrapper(new Waiter() {
            @Override
            public String toString() {
                return "waiter";
            }
        }).toString());

        WaiterNode[] made = new WaiterNode[1];
        Thread waiting = new Thread(() -> made[0] = new WaiterNode());
        waiting.start();
        waiting.join();
        // A WaiterNode records the thread that built it as its owner; the SHARED node has none.
        assertSame(waiting, made[0].owner);
        assertNull(WaiterNode.SHARED.owner);

        // Both constructor arguments are checked for null.
        assertThrows(NullPointerException.class, () -> new InfluenceRoute(null, Channel.NOTIFICATION));
        assertThrows(NullPointerException.class, () -> new InfluenceRoute("influence-1", null));
    }
}
