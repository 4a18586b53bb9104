/*
 * Implements the NewsSearchHistory DAO on Room. The constructor builds one insertion adapter, one
 * deletion adapter and two shared delete statements, all over the same RoomDatabase. Each method
 * hands a Callable and the Continuation to CoroutinesRoom.execute. Write methods run inside a
 * transaction that commits only if setTransactionSuccessful is reached. Read methods bind their
 * arguments first, then map each cursor row to a NewsSearchHistory and release the query in a
 * finally block.
 */
package li.yapp.sdk.features.news.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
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

public final class NewsSearchHistoryDao_Impl implements NewsSearchHistoryDao {
  /**
   * The single database that every adapter and statement below is built on.
   */
  public final RoomDatabase __db;

  public final NewsSearchHistoryDao_Impl$InsertionAdapter __insertionAdapterOfNewsSearchHistory;

  public final NewsSearchHistoryDao_Impl$DeletionAdapter __deletionAdapterOfNewsSearchHistory;

  /**
   * Room compiles each shared statement on first use and reuses it afterwards, so every use must
   * pair acquire with release.
   */
  public final NewsSearchHistoryDao_Impl$DeleteOldestQuery __preparedStmtOfDeleteOldest;

  public final NewsSearchHistoryDao_Impl$DeleteAllQuery __preparedStmtOfDeleteAll;

  public NewsSearchHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsSearchHistory = new NewsSearchHistoryDao_Impl$InsertionAdapter(__db);
    this.__deletionAdapterOfNewsSearchHistory = new NewsSearchHistoryDao_Impl$DeletionAdapter(__db);
    this.__preparedStmtOfDeleteOldest = new NewsSearchHistoryDao_Impl$DeleteOldestQuery(__db);
    this.__preparedStmtOfDeleteAll = new NewsSearchHistoryDao_Impl$DeleteAllQuery(__db);
  }

  @Override
  public Object insert(final NewsSearchHistory data, final Continuation<? super Unit> $completion) {
    // The true flag runs the Callable inside a transaction. The returned Object is either Unit or
    // the coroutine suspension marker, and $completion is resumed once the Callable finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, for example on a duplicate id under INSERT OR ABORT,
          // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
          // insert back.
          __insertionAdapterOfNewsSearchHistory.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NewsSearchHistory data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id and runs the delete by key. An id that matches no row
          // removes nothing and is not treated as an error.
          __deletionAdapterOfNewsSearchHistory.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldest(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteOldest;
        // The statement is acquired before the transaction begins and released after
        // endTransaction, in the finally block, so it is freed for the next caller even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _preparedStmt.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteAll;
        // Same order as deleteOldest: acquire, begin the transaction, execute, end the
        // transaction, then release.
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _preparedStmt.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllByUrl(final String url,
      final Continuation<? super List<NewsSearchHistory>> $completion) {
    // Rows come back in descending id order, so the row with the highest id is first.
    final String _sql = "SELECT * FROM NewsSearchHistory WHERE url = ? ORDER BY id DESC";
    // acquire returns a Room query object sized for one argument. It is released in the finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url is bound as SQL NULL. In SQL, url = NULL is never true, so that case returns an
    // empty list.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // Cancelling the calling coroutine triggers this signal, so a running query can be stopped.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewsSearchHistory>>() {
      @Override
      public List<NewsSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop. A column missing from
          // the result throws instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          // The list is presized to the row count. A query with no matches yields an empty list,
          // never null.
          final List<NewsSearchHistory> _result = new ArrayList<NewsSearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsSearchHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUrl;
            // Each string column is checked for NULL first, so a nullable field comes back as Java
            // null.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            // The argument order must match the NewsSearchHistory constructor: id, url, title,
            // image URL, link.
            _item = new NewsSearchHistory(_tmpId,_tmpUrl,_tmpTitle,_tmpImageURL,_tmpLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released whether mapping finishes or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllByUrlAndTitle(final String url, final String title,
      final Continuation<? super List<NewsSearchHistory>> $completion) {
    // There is no ORDER BY here, unlike getAllByUrl, so rows come back in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM NewsSearchHistory WHERE url = ? AND title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // The title takes the second placeholder. A null url or title makes the match fail, because =
    // is never true against NULL.
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewsSearchHistory>>() {
      @Override
      public List<NewsSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final List<NewsSearchHistory> _result = new ArrayList<NewsSearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsSearchHistory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item = new NewsSearchHistory(_tmpId,_tmpUrl,_tmpTitle,_tmpImageURL,_tmpLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecordCount(final Continuation<? super Integer> $completion) {
    // Count(*) without GROUP BY always returns one row, holding 0 for an empty table.
    final String _sql = "SELECT Count(*) FROM NewsSearchHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // The fallback to 0 covers only a cursor with no rows. For an empty table the single row
          // already holds 0.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The rows are read here as plain ints and Strings, so Room needs no type converters for this
   * DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
