/*
 * Deletes one NewsSearchHistory row matched by its id. NewsSearchHistoryDao_Impl.delete passes the
 * entity to handle, which binds only the id as the single parameter, so the entity's other fields
 * play no part.
 */
package li.yapp.sdk.features.news.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewsSearchHistoryDao_Impl$DeletionAdapter extends EntityDeletionOrUpdateAdapter {
   public NewsSearchHistoryDao_Impl$DeletionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      statement.bindLong(1, ((NewsSearchHistory) item).getId());
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `NewsSearchHistory` WHERE `id` = ?";
   }
}
