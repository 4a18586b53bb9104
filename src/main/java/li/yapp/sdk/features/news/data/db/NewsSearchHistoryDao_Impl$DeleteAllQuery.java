/*
 * Holds the reusable Room statement that empties the NewsSearchHistory table.
 * NewsSearchHistoryDao_Impl.deleteAll acquires it, runs it and releases it.
 */
package li.yapp.sdk.features.news.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NewsSearchHistoryDao_Impl$DeleteAllQuery extends SharedSQLiteStatement {
   public NewsSearchHistoryDao_Impl$DeleteAllQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM NewsSearchHistory";
   }
}
