/*
 * Robolectric tests for BaseDatabase that use a minimal subclass over a real SQLite file with one
 * note table. The query executor only puts runnables into a list, so the tests count the queued
 * refresh tasks and run them by hand. One test checks that queries are refused on the main thread
 * and while a suspending transaction id is set. The other checks that a transaction commits only
 * when it is ended, and that refreshes are queued one at a time.
 */
package com.obvovel.murderinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class BaseDatabaseTest {
    static final class NotesDatabase extends BaseDatabase {
        @Override
        public InvalidationTracker createInvalidationTracker() {
            return new InvalidationTracker(this);
        }

        @Override
        public DatabaseOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
            return new DatabaseOpenHelper(configuration);
        }
    }

    private final List<Runnable> queued = new ArrayList<>();
    private final NotesDatabase database = new NotesDatabase();
    private final DatabaseQuery countNotes = new DatabaseQuery("SELECT count(*) FROM note WHERE text = ?", new String[]{"milk"});

    @Before
    public void setUp() {
        // Tasks given to the executor are only collected in queued and never run on their own.
        database.init(new DatabaseConfiguration(RuntimeEnvironment.getApplication(), "notes.db", queued::add));
        ((FrameworkDatabase) database.openHelper.getWritableDatabase()).delegate.execSQL("CREATE TABLE note (text TEXT)");
    }

    private int count(DatabaseQuery query) {
        try (Cursor cursor = database.query(query)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * True ends the transaction through BaseDatabase.endTransaction and false leaves it open; a
     * refresh is requested either way.
     */
    private void insertInTransaction(boolean markSuccessful) {
        database.beginTransaction();
        ((FrameworkDatabase) database.openHelper.getWritableDatabase()).delegate.execSQL("INSERT INTO note VALUES ('milk')");
        if (markSuccessful) {
            database.endTransaction();
        }
        database.refreshInvalidationTracker();
    }

    @Test
    public void queriesRunOffTheMainThreadAndOutsideLeftoverSuspendingTransactions() throws Exception {
        database.allowMainThreadQueries = true;
        insertInTransaction(true);
        database.allowMainThreadQueries = false;
        // The count runs on a worker thread, where the main-thread check does not apply.
        assertEquals(1, (int) Executors.newSingleThreadExecutor().submit(() -> count(countNotes)).get());
        // The same query on the test's main thread now throws.
        assertThrows(IllegalStateException.class, () -> database.query(countNotes));
        database.allowMainThreadQueries = true;
        assertEquals(1, count(countNotes));
        // With a suspending transaction id set, the query throws even though main-thread queries
        // are allowed.
        database.suspendingTransactionId.set(7);
        assertThrows(IllegalStateException.class, () -> database.query(countNotes));
    }

    @Test
    public void transactionsCommitOnlyWhenMarkedAndQueueOneRefreshAtATime() {
        database.allowMainThreadQueries = true;
        insertInTransaction(false);
        // The insert left in an open transaction is not counted.
        assertEquals(0, count(countNotes));
        insertInTransaction(true);
        assertEquals(1, count(countNotes));
        // Refresh was requested twice, yet only one runnable has been queued.
        assertEquals(1, queued.size());
        // Running it clears pendingRefresh, so the next refresh queues a second runnable.
        queued.get(0).run();
        insertInTransaction(true);
        assertEquals(2, queued.size());
    }
}
