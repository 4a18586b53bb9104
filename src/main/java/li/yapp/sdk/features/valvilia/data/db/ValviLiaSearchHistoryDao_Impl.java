/*
 * The two writes run inside a database transaction and use the adapter statements built in the
 * constructor. The two reads each acquire a pooled RoomSQLiteQuery, bind it, map the cursor rows
 * to ValviLiaSearchHistory objects and release it afterwards. The keyword lookup yields at most
 * one row, and the latest-history read yields rows newest first, up to a count the caller gives.
 */
package li.yapp.sdk.features.valvilia.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Room DAO over the ValviLiaSearchHistory table. Every method hands its work to CoroutinesRoom
 * and returns the suspend result through the continuation argument.
 */
public final class ValviLiaSearchHistoryDao_Impl implements ValviLiaSearchHistoryDao {
    public final RoomDatabase __db;
    /**
     * Cached DELETE statement; deleteAll must hand it back through release once its transaction
     * has ended.
     */
    public final DeleteAdapter __deleteAdapter;
    public final InsertAdapter __insertAdapter;

    public ValviLiaSearchHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new InsertAdapter(__db);
        this.__deleteAdapter = new DeleteAdapter(__db);
    }

    /**
     * No type converters are required, because every column is read as a plain long or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag marks the callable as transactional, so Room runs it on its transaction
        // executor, and the continuation resumes with Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins, so the finally block
                // always has a statement to release, even when the update throws.
                SupportSQLiteStatement stmt = ValviLiaSearchHistoryDao_Impl.this.__deleteAdapter.acquire();
                ValviLiaSearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    ValviLiaSearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If setTransactionSuccessful was never reached, ending the transaction rolls
                    // the delete back; the statement is released only after that.
                    ValviLiaSearchHistoryDao_Impl.this.__db.endTransaction();
                    ValviLiaSearchHistoryDao_Impl.this.__deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object findHistoryWithKeyword(String str, Continuation<? super List<ValviLiaSearchHistory>> continuation) {
        // LIMIT 1 caps the result, so callers get a list of one entry, or an empty list when no
        // row has the keyword.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ValviLiaSearchHistory WHERE keyword = ? LIMIT 1", 1);
        // A null keyword binds NULL, and keyword = NULL is never true in SQL, so that lookup
        // always returns an empty list.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // CoroutinesRoom receives the signal, so cancelling the calling coroutine can cancel the
        // running read.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<ValviLiaSearchHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<ValviLiaSearchHistory> call() throws Exception {
                Cursor _cursor = DBUtil.query(ValviLiaSearchHistoryDao_Impl.this.__db, statement, false, null);
                try {
                    // Each column index is looked up once by name; a missing column throws rather
                    // than reading the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    List<ValviLiaSearchHistory> result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A NULL keyword becomes a Java null, while id and updated_at are read
                        // directly as longs.
                        ValviLiaSearchHistory _item = new ValviLiaSearchHistory(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword), _cursor.getLong(_cursorIndexOfUpdatedAt));
                        result.add(_item);
                    }
                    return result;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws;
                    // after release the query may serve another call, so it is not touched again.
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findLatestHistoriesOf(int i, Continuation<? super List<ValviLiaSearchHistory>> continuation) {
        // Rows come newest first by updated_at: i = 3 gives the three most recently updated
        // entries, i = 0 gives an empty list, and in SQLite a negative i lifts the limit.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ValviLiaSearchHistory ORDER BY updated_at DESC LIMIT ?", 1);
        statement.bindLong(1, i);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<ValviLiaSearchHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<ValviLiaSearchHistory> call() throws Exception {
                Cursor _cursor = DBUtil.query(ValviLiaSearchHistoryDao_Impl.this.__db, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    List<ValviLiaSearchHistory> result = new ArrayList<>(_cursor.getCount());
                    // Rows are added in cursor order, so the list keeps the descending updated_at
                    // order.
                    while (_cursor.moveToNext()) {
                        ValviLiaSearchHistory _item = new ValviLiaSearchHistory(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword), _cursor.getLong(_cursorIndexOfUpdatedAt));
                        result.add(_item);
                    }
                    return result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOrUpdateHistory(final ValviLiaSearchHistory valviLiaSearchHistory, Continuation<? super Unit> continuation) {
        // Inside insert the adapter acquires, binds and releases its own pooled statement, so this
        // method manages only the transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The single insert is wrapped in a transaction, so a failed bind or write is
                // rolled back in the finally block rather than committed.
                ValviLiaSearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    ValviLiaSearchHistoryDao_Impl.this.__insertAdapter.insert(valviLiaSearchHistory);
                    ValviLiaSearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ValviLiaSearchHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
