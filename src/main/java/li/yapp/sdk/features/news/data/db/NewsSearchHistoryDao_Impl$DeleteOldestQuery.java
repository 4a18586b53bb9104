/*
 * Holds the reusable Room statement that removes a single NewsSearchHistory row.
 * NewsSearchHistoryDao_Impl.deleteOldest runs it. On an empty table the subquery finds no id and
 * nothing is deleted.
 */
package li.yapp.sdk.features.news.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NewsSearchHistoryDao_Impl$DeleteOldestQuery extends SharedSQLiteStatement {
   public NewsSearchHistoryDao_Impl$DeleteOldestQuery(RoomDatabase database) {
      super(database);
   }

   // Removes the row with the smallest id
   @Override
   public final String createQuery() {
      return "DELETE FROM NewsSearchHistory WHERE id IN (SELECT id FROM NewsSearchHistory ORDER BY id ASC LIMIT 1)";
   }
}
