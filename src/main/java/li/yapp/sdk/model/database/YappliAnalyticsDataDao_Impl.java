/*
 * Persists analytics records (id, JSON payload, timestamp string) in the YappliAnalyticsData table
 * through Room. insert replaces rows by id, getData reads rows in ascending id order up to a
 * limit, and delete and deleteDataBefore remove rows either by id or by timestamp. The constructor
 * builds an insertion adapter, a deletion adapter keyed on id and one reusable timestamp-delete
 * statement, all bound to the given database. Each method hands a Callable to
 * CoroutinesRoom.execute. Writes run inside a transaction that commits only if the statement
 * completes, and the read releases its cursor and pooled query in a finally block.
 */
package li.yapp.sdk.model.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

public final class YappliAnalyticsDataDao_Impl implements YappliAnalyticsDataDao {
    private final RoomDatabase __db;
    /**
     * Deletes by primary key only, so a caller needs nothing but a correct id on the entity passed
     * to delete.
     */
    private final EntityDeletionOrUpdateAdapter<YappliAnalyticsData> __deletionAdapterOfYappliAnalyticsData;
    private final EntityInsertionAdapter<YappliAnalyticsData> __insertionAdapterOfYappliAnalyticsData;
    /**
     * Compiled once and shared: deleteDataBefore acquires it, binds the cutoff and releases it
     * after the transaction ends.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteDataBefore;

    public YappliAnalyticsDataDao_Impl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfYappliAnalyticsData = new EntityInsertionAdapter<YappliAnalyticsData>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, YappliAnalyticsData yappliAnalyticsData) {
                // parameter index first, then value
                supportSQLiteStatement.bindLong(1, yappliAnalyticsData.getId());
                // A null data_json or timestamp is bound as SQL NULL so the row stores NULL for
                // that column.
                if (yappliAnalyticsData.getDataJson() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, yappliAnalyticsData.getDataJson());
                }
                if (yappliAnalyticsData.getTimestamp() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, yappliAnalyticsData.getTimestamp());
                }
            }

            @Override // androidx.room.EntityInsertionAdapter, androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif maps an id of 0 to NULL so the table assigns a new key, e.g. id 0 adds a
                // row while id 12 replaces any existing row with id 12 because of OR REPLACE.
                return "INSERT OR REPLACE INTO `YappliAnalyticsData` (`id`,`data_json`,`timestamp`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.__deletionAdapterOfYappliAnalyticsData = new EntityDeletionOrUpdateAdapter<YappliAnalyticsData>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, YappliAnalyticsData yappliAnalyticsData) {
                // Only the id is bound; the payload and timestamp of the entity are ignored when
                // deleting.
                supportSQLiteStatement.bindLong(1, yappliAnalyticsData.getId());
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter, androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `YappliAnalyticsData` WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteDataBefore = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Rows whose timestamp is NULL are never removed, because comparing NULL with < is
                // never true.
                return "DELETE FROM YappliAnalyticsData WHERE timestamp < ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // li.yapp.sdk.model.database.YappliAnalyticsDataDao
    public Object delete(final YappliAnalyticsData yappliAnalyticsData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                YappliAnalyticsDataDao_Impl.this.__db.beginTransaction();
                try {
                    YappliAnalyticsDataDao_Impl.this.__deletionAdapterOfYappliAnalyticsData.handle(yappliAnalyticsData);
                    YappliAnalyticsDataDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    YappliAnalyticsDataDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.model.database.YappliAnalyticsDataDao
    public Object deleteDataBefore(final String baseDate, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = YappliAnalyticsDataDao_Impl.this.__preparedStmtOfDeleteDataBefore.acquire();
                String date = baseDate;
                // A null cutoff binds NULL, making timestamp < NULL false for every row, so
                // nothing is deleted.
                if (date == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, date);
                }
                // Binding happens before the transaction opens; the delete commits only when
                // setTransactionSuccessful is reached.
                YappliAnalyticsDataDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    YappliAnalyticsDataDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    YappliAnalyticsDataDao_Impl.this.__db.endTransaction();
                    // Releasing after endTransaction returns the shared statement for reuse even
                    // when the delete threw.
                    YappliAnalyticsDataDao_Impl.this.__preparedStmtOfDeleteDataBefore.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.model.database.YappliAnalyticsDataDao
    public Object getData(int limit, Continuation<? super List<YappliAnalyticsData>> continuation) {
        // Ascending id order returns the lowest ids first, so with 120 rows and a limit of 50 the
        // rows with the 50 smallest ids come back.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM YappliAnalyticsData ORDER BY id ASC LIMIT ?", 1);
        // SQLite treats a negative LIMIT as no limit and a limit of 0 as an empty result.
        acquire.bindLong(1, limit);
        // The CancellationSignal ties the running query to the caller's coroutine, so cancelling
        // the coroutine cancels the query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<YappliAnalyticsData>>() {
            @Override // java.util.concurrent.Callable
            public List<YappliAnalyticsData> call() throws Exception {
                Cursor query = DBUtil.query(YappliAnalyticsDataDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column lookups by name throw if the table lacks a column, so schema drift
                    // fails here instead of misreading data.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int dataJsonIndex = CursorUtil.getColumnIndexOrThrow(query, "data_json");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                    ArrayList<YappliAnalyticsData> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // The id is read as a long, matching the long-valued constructor argument
                        // of YappliAnalyticsData.
                        long id = query.getLong(idIndex);
                        String timestamp = null;
                        String dataJson = query.isNull(dataJsonIndex) ? null : query.getString(dataJsonIndex);
                        if (!query.isNull(timestampIndex)) {
                            timestamp = query.getString(timestampIndex);
                        }
                        arrayList.add(new YappliAnalyticsData(id, dataJson, timestamp));
                    }
                    return arrayList;
                } finally {
                    // The cursor and the pooled query are freed in finally even when mapping a row
                    // throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // li.yapp.sdk.model.database.YappliAnalyticsDataDao
    public Object insert(final YappliAnalyticsData yappliAnalyticsData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                YappliAnalyticsDataDao_Impl.this.__db.beginTransaction();
                try {
                    YappliAnalyticsDataDao_Impl.this.__insertionAdapterOfYappliAnalyticsData.insert(yappliAnalyticsData);
                    YappliAnalyticsDataDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    YappliAnalyticsDataDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
