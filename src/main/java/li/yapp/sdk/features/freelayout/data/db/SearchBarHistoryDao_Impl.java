/*
 * Room-backed access to the SearchBarHistory table, exposed as suspending calls that take a
 * Continuation. Each write runs through CoroutinesRoom.execute in its own transaction, using one
 * of four helper objects built once in the constructor on the same database. Each read acquires a
 * RoomSQLiteQuery, binds any arguments before execution, runs without a transaction under a
 * CancellationSignal and maps cursor rows into SearchBarHistory objects. Cursors and pooled
 * statements are released in finally blocks, so a failing query still returns them.
 */
package li.yapp.sdk.features.freelayout.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class SearchBarHistoryDao_Impl implements SearchBarHistoryDao {
  /**
   * Shared by every helper and call, so all statements and transactions run against this one
   * database.
   */
  public final RoomDatabase __db;

  public final SearchBarHistoryDao_Impl$InsertAdapter __insertionAdapterOfSearchBarHistory;

  public final SearchBarHistoryDao_Impl$DeleteAdapter __deletionAdapterOfSearchBarHistory;

  public final SearchBarHistoryDao_Impl$DeleteOldestQuery __preparedStmtOfDeleteOldest;

  public final SearchBarHistoryDao_Impl$DeleteAllQuery __preparedStmtOfDeleteAll;

  /**
   * Helpers are built eagerly so the statements they prepare are reused across calls.
   */
  public SearchBarHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchBarHistory = new SearchBarHistoryDao_Impl$InsertAdapter(__db);
    this.__deletionAdapterOfSearchBarHistory = new SearchBarHistoryDao_Impl$DeleteAdapter(__db);
    this.__preparedStmtOfDeleteOldest = new SearchBarHistoryDao_Impl$DeleteOldestQuery(__db);
    this.__preparedStmtOfDeleteAll = new SearchBarHistoryDao_Impl$DeleteAllQuery(__db);
  }

  @Override
  public Object insert(final SearchBarHistory history, final Continuation<? super Unit> continuation) {
    // The true argument marks a transaction call; if the adapter insert throws, for example on a
    // duplicate id under OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    return CoroutinesRoom.execute(__db, true, (java.util.concurrent.Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfSearchBarHistory.insert(history);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object delete(final SearchBarHistory history, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, (java.util.concurrent.Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // handle deletes the row whose id matches; an entity whose id is in no row changes nothing
        // and raises no error.
        __deletionAdapterOfSearchBarHistory.handle(history);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object deleteOldest(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, (java.util.concurrent.Callable<Unit>) () -> {
      // Acquired before the transaction and released only after endTransaction in the finally
      // block, so the shared statement is given back even when the update throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldest.acquire();
      __db.beginTransaction();
      try {
        // Removes at most one row; on an empty table this changes nothing and the transaction
        // still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteOldest.release(_stmt);
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, (java.util.concurrent.Callable<Unit>) () -> {
      // Same acquire, transaction and release order as deleteOldest, but the statement clears
      // every row.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    }, continuation);
  }

  @Override
  public Object getRecordCount(final Continuation<? super Integer> continuation) {
    // Count(*) always returns one row, so the else branch giving 0 only guards against a cursor
    // with no rows.
    final String _sql = "SELECT Count(*) FROM SearchBarHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction; the CancellationSignal lets the running query stop if the
    // calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _cursor.close();
        // Returns the query object to Room's pool, so it must not be touched after this.
        _statement.release();
      }
    }, continuation);
  }

  @Override
  public Object getAllByUrl(final String url,
      final Continuation<? super List<SearchBarHistory>> continuation) {
    // Rows come newest-first by descending id; a null url binds NULL, and since url = NULL is
    // never true in SQL, a null url yields an empty list.
    final String _sql = "SELECT * FROM SearchBarHistory WHERE url = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once per query, and a missing column throws
        // rather than reading the wrong field.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
        // Sized from the cursor's row count so the list does not regrow while filling.
        final List<SearchBarHistory> _result = new ArrayList<SearchBarHistory>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SearchBarHistory _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUrl;
          // url and keyword are nullable columns, so NULL is checked before reading a string.
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpKeyword;
          if (_cursor.isNull(_cursorIndexOfKeyword)) {
            _tmpKeyword = null;
          } else {
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
          }
          // Constructor arguments follow the column order id, url, keyword.
          _item = new SearchBarHistory(_tmpId,_tmpUrl,_tmpKeyword);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  @Override
  public Object getAllByUrlAndKeyword(final String url, final String keyword,
      final Continuation<? super List<SearchBarHistory>> continuation) {
    // Exact match on both columns with no ORDER BY, so row order is unspecified; as in
    // getAllByUrl, a null for either argument makes the list empty.
    final String _sql = "SELECT * FROM SearchBarHistory WHERE url = ? AND keyword = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    if (keyword == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, keyword);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
        final List<SearchBarHistory> _result = new ArrayList<SearchBarHistory>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SearchBarHistory _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpKeyword;
          if (_cursor.isNull(_cursorIndexOfKeyword)) {
            _tmpKeyword = null;
          } else {
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
          }
          _item = new SearchBarHistory(_tmpId,_tmpUrl,_tmpKeyword);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * Returns an empty list: the columns read and written here are plain ints and strings, which
   * need no converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
