/*
 * Stores and reads barcode-reader history rows (id, completion, result) in the
 * BarcodeReaderHistory table through Room. The constructor builds one insertion adapter and two
 * reusable delete statements, all bound to the given database. Each suspend-style method wraps its
 * work in a Callable that CoroutinesRoom.execute runs before resuming the given Continuation with
 * the result. Writes pass true so Room runs them on its transaction executor, and each opens an
 * explicit transaction that is rolled back unless setTransactionSuccessful is reached. Reads
 * acquire a pooled RoomSQLiteQuery, map each cursor row to a YLBarcodeReaderHistory, and release
 * both the cursor and the query in a finally block.
 */
package li.yapp.sdk.model.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class BarcodeReaderHistoryDao_Impl implements BarcodeReaderHistoryDao {
    private final RoomDatabase __db;
    /**
     * Built once and reused for every save; bind() fills the three placeholders of the insert
     * statement from one entity.
     */
    private final EntityInsertionAdapter<YLBarcodeReaderHistory> __insertionAdapterOfYLBarcodeReaderHistory;
    /**
     * Compiled once and shared between calls: each use must acquire() the statement and release()
     * it afterwards so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BarcodeReaderHistoryDao_Impl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfYLBarcodeReaderHistory = new EntityInsertionAdapter<YLBarcodeReaderHistory>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, YLBarcodeReaderHistory history) {
                // parameter index first, then value
                supportSQLiteStatement.bindLong(1, history.getId());
                // A null completion or result is bound as SQL NULL, so the row stores NULL rather
                // than failing on a null string.
                if (history.getCompletion() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, history.getCompletion());
                }
                if (history.getResult() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, history.getResult());
                }
            }

            @Override // androidx.room.EntityInsertionAdapter, androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif turns an id of 0 into NULL so the table assigns the key, e.g. id 0
                // becomes NULL while id 7 is stored as 7; OR ABORT makes a duplicate id throw a
                // constraint error instead of overwriting the existing row.
                return "INSERT OR ABORT INTO `BarcodeReaderHistory` (`id`,`completion`,`result`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM BarcodeReaderHistory";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM BarcodeReaderHistory WHERE id = ?";
            }
        };
    }

    /**
     * No type converters are needed because every column maps directly to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object delete(final int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = BarcodeReaderHistoryDao_Impl.this.__preparedStmtOfDelete.acquire();
                acquire.bindLong(1, id);
                // endTransaction in the finally block commits only if setTransactionSuccessful
                // ran, so an exception from the delete rolls the change back.
                BarcodeReaderHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    BarcodeReaderHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BarcodeReaderHistoryDao_Impl.this.__db.endTransaction();
                    // Releasing after the transaction ends hands the shared statement back for the
                    // next delete, even when the delete threw.
                    BarcodeReaderHistoryDao_Impl.this.__preparedStmtOfDelete.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement has no WHERE clause, so every history row is removed; on an empty
                // table it simply changes nothing.
                SupportSQLiteStatement acquire = BarcodeReaderHistoryDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                BarcodeReaderHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    BarcodeReaderHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BarcodeReaderHistoryDao_Impl.this.__db.endTransaction();
                    BarcodeReaderHistoryDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object get(String completion, Continuation<? super List<YLBarcodeReaderHistory>> continuation) {
        // Returns only rows whose completion equals the argument, highest id first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BarcodeReaderHistory WHERE completion = ? ORDER BY id DESC", 1);
        // Binding NULL makes the condition completion = NULL, which SQL never treats as true, so a
        // null argument yields an empty list rather than the rows with a NULL completion.
        if (completion == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, completion);
        }
        // The CancellationSignal lets cancelling the calling coroutine also cancel a query that is
        // still running.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<YLBarcodeReaderHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<YLBarcodeReaderHistory> call() throws Exception {
                Cursor query = DBUtil.query(BarcodeReaderHistoryDao_Impl.this.__db, acquire, false, null);
                try {
                    // Looking up columns by name throws if a column is missing, so a schema
                    // mismatch fails here instead of reading the wrong column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int completionIndex = CursorUtil.getColumnIndexOrThrow(query, "completion");
                    int resultIndex = CursorUtil.getColumnIndexOrThrow(query, "result");
                    // Presizing to the row count avoids regrowing the list while the cursor is
                    // walked.
                    ArrayList<YLBarcodeReaderHistory> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        String rowResult = null;
                        // NULL columns are read back as null, mirroring how bind() stored null
                        // strings.
                        String rowCompletion = query.isNull(completionIndex) ? null : query.getString(completionIndex);
                        if (!query.isNull(resultIndex)) {
                            rowResult = query.getString(resultIndex);
                        }
                        arrayList.add(new YLBarcodeReaderHistory(id, rowCompletion, rowResult));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the pooled query in finally frees both even
                    // when the row mapping throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object getAll(Continuation<? super List<YLBarcodeReaderHistory>> continuation) {
        // Without ORDER BY the rows come back in whatever order SQLite reads them, unlike get(),
        // which sorts by id.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BarcodeReaderHistory", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<YLBarcodeReaderHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<YLBarcodeReaderHistory> call() throws Exception {
                Cursor query = DBUtil.query(BarcodeReaderHistoryDao_Impl.this.__db, acquire, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int completionIndex = CursorUtil.getColumnIndexOrThrow(query, "completion");
                    int resultIndex = CursorUtil.getColumnIndexOrThrow(query, "result");
                    ArrayList<YLBarcodeReaderHistory> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        String rowResult = null;
                        String rowCompletion = query.isNull(completionIndex) ? null : query.getString(completionIndex);
                        if (!query.isNull(resultIndex)) {
                            rowResult = query.getString(resultIndex);
                        }
                        arrayList.add(new YLBarcodeReaderHistory(id, rowCompletion, rowResult));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.model.database.BarcodeReaderHistoryDao
    public Object save(final YLBarcodeReaderHistory history, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                BarcodeReaderHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    BarcodeReaderHistoryDao_Impl.this.__insertionAdapterOfYLBarcodeReaderHistory.insert(history);
                    BarcodeReaderHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BarcodeReaderHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
