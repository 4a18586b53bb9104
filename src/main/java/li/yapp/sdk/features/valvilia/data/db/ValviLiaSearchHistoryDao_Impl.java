package li.yapp.sdk.features.valvilia.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.r_2;
import androidx.compose.ui.platform.f2_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import ii.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import m6.f_2;

import mi.d;

/**
 * Room DAO over the ValviLiaSearchHistory table. Every method hands its work to CoroutinesRoom
 * and returns the suspend result through the continuation argument.
 */
public final class ValviLiaSearchHistoryDao_Impl implements ValviLiaSearchHistoryDao {
    public final RoomDatabase __db;
    public final DeleteAdapter __deleteAdapter;
    public final InsertAdapter __insertAdapter;

    public ValviLiaSearchHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new InsertAdapter(__db);
        this.__deleteAdapter = new DeleteAdapter(__db);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(d<? super o_2> continuation) {
        // Writes run inside an explicit transaction. endTransaction sits in finally, so an
        // exception rolls the delete back, because setTransactionSuccessful is never reached.
        return CoroutinesRoom.h(this.__db, new Callable<o_2>() {
            @Override // java.util.concurrent.Callable
            public o_2 call() throws Exception {
                f_2 stmt = ValviLiaSearchHistoryDao_Impl.this.__deleteAdapter.acquire();
                ValviLiaSearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    stmt.H();
                    ValviLiaSearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return o_2.a;
                } finally {
                    ValviLiaSearchHistoryDao_Impl.this.__db.endTransaction();
                    // The shared statement is released only after the transaction has ended. This
                    // lets the adapter reuse the same compiled statement on the next call.
                    ValviLiaSearchHistoryDao_Impl.this.__deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object findHistoryWithKeyword(String str, d<? super List<ValviLiaSearchHistory>> continuation) {
        // LIMIT 1 means the returned list holds zero or one rows. An empty list means the keyword
        // is not stored.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.c(1, "SELECT * FROM ValviLiaSearchHistory WHERE keyword = ? LIMIT 1");
        // A null keyword is bound as SQL NULL. The comparison "keyword = NULL" is never true, so a
        // null argument always returns an empty list.
        if (str == null) {
            statement.D0(1);
        } else {
            statement.h(1, str);
        }
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.g(this.__db, _cancellationSignal, new Callable<List<ValviLiaSearchHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<ValviLiaSearchHistory> call() throws Exception {
                Cursor _cursor = f2_2.I(ValviLiaSearchHistoryDao_Impl.this.__db, statement, false);
                try {
                    int _cursorIndexOfId = r_2.A(_cursor, "id");
                    int _cursorIndexOfKeyword = r_2.A(_cursor, "keyword");
                    // Both query methods build each row the same way: id and updated_at are read
                    // as longs, and keyword becomes null when the column is SQL NULL.
                    int _cursorIndexOfUpdatedAt = r_2.A(_cursor, "updated_at");
                    // getCount only sizes the list up front. The loop below still collects every
                    // row the cursor returns.
                    List<ValviLiaSearchHistory> result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        ValviLiaSearchHistory _item = new ValviLiaSearchHistory(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword), _cursor.getLong(_cursorIndexOfUpdatedAt));
                        result.add(_item);
                    }
                    return result;
                } finally {
                    _cursor.close();
                    // Releasing the query in finally returns it to Room's pool even when reading
                    // the cursor fails.
                    statement.d();
                }
            }
        }, continuation);
    }

    @Override
    public Object findLatestHistoriesOf(int i, d<? super List<ValviLiaSearchHistory>> continuation) {
        // Newest first by updated_at. With i = 5 and 8 stored rows, the five most recent come
        // back. A limit of 0 returns an empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.c(1, "SELECT * FROM ValviLiaSearchHistory ORDER BY updated_at DESC LIMIT ?");
        statement.S(i, 1);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.g(this.__db, _cancellationSignal, new Callable<List<ValviLiaSearchHistory>>() {
            @Override // java.util.concurrent.Callable
            public List<ValviLiaSearchHistory> call() throws Exception {
                Cursor _cursor = f2_2.I(ValviLiaSearchHistoryDao_Impl.this.__db, statement, false);
                try {
                    int _cursorIndexOfId = r_2.A(_cursor, "id");
                    int _cursorIndexOfKeyword = r_2.A(_cursor, "keyword");
                    int _cursorIndexOfUpdatedAt = r_2.A(_cursor, "updated_at");
                    List<ValviLiaSearchHistory> result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        ValviLiaSearchHistory _item = new ValviLiaSearchHistory(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword), _cursor.getLong(_cursorIndexOfUpdatedAt));
                        result.add(_item);
                    }
                    return result;
                } finally {
                    _cursor.close();
                    statement.d();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOrUpdateHistory(final ValviLiaSearchHistory valviLiaSearchHistory, d<? super o_2> continuation) {
        return CoroutinesRoom.h(this.__db, new Callable<o_2>() {
            @Override // java.util.concurrent.Callable
            public o_2 call() throws Exception {
                // The insert goes through INSERT OR REPLACE, so the transaction holds one
                // statement. A conflicting row is replaced instead of raising an error.
                ValviLiaSearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    ValviLiaSearchHistoryDao_Impl.this.__insertAdapter.insert(valviLiaSearchHistory);
                    ValviLiaSearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return o_2.a;
                } finally {
                    ValviLiaSearchHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
