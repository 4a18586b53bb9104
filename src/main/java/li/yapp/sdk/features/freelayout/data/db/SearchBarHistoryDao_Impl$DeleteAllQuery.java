/*
 * Reusable statement that empties the SearchBarHistory table; the DAO acquires it, runs it inside
 * a transaction and releases it.
 */
package li.yapp.sdk.features.freelayout.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SearchBarHistoryDao_Impl$DeleteAllQuery extends SharedSQLiteStatement {
  public SearchBarHistoryDao_Impl$DeleteAllQuery(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM SearchBarHistory";
  }
}
