/*
 * Reusable statement that deletes the single row with the smallest id; on an empty table the
 * subquery matches nothing, so nothing is deleted.
 */
package li.yapp.sdk.features.freelayout.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SearchBarHistoryDao_Impl$DeleteOldestQuery extends SharedSQLiteStatement {
  public SearchBarHistoryDao_Impl$DeleteOldestQuery(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM SearchBarHistory WHERE id IN (SELECT id FROM SearchBarHistory ORDER BY id ASC LIMIT 1)";
  }
}
