/*
 * Writes one SearchBarHistory row by binding its id, url and keyword to the INSERT placeholders in
 * that order, binding SQL NULL when url or keyword is null.
 */
package li.yapp.sdk.features.freelayout.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SearchBarHistoryDao_Impl$InsertAdapter extends EntityInsertionAdapter {
  public SearchBarHistoryDao_Impl$InsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    final SearchBarHistory history = (SearchBarHistory) entity;
    statement.bindLong(1, history.getId());
    if (history.getUrl() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, history.getUrl());
    }
    if (history.getKeyword() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, history.getKeyword());
    }
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so the table assigns the key, while a nonzero id
    // such as 7 is stored as 7; OR ABORT makes a clashing id fail the insert.
    return "INSERT OR ABORT INTO `SearchBarHistory` (`id`,`url`,`keyword`) VALUES (nullif(?, 0),?,?)";
  }
}
