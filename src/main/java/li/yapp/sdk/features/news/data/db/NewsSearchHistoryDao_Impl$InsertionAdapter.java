/*
 * Writes a NewsSearchHistory entity for NewsSearchHistoryDao_Impl.insert. bind copies the id and
 * four string fields into the insert statement's five placeholders in column order, binding SQL
 * NULL for any string that is null.
 */
package li.yapp.sdk.features.news.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewsSearchHistoryDao_Impl$InsertionAdapter extends EntityInsertionAdapter {
   public NewsSearchHistoryDao_Impl$InsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      NewsSearchHistory entity = (NewsSearchHistory) item;
      int index = 1;

      // Because the query wraps this placeholder in nullif(?, 0), an entity with id 0 sends NULL
      // for the id column. Any other id is passed through unchanged.
      statement.bindLong(index, entity.getId());
      index = 2;
      if (entity.getUrl() == null) {
         statement.bindNull(index);
      } else {
         statement.bindString(index, entity.getUrl());
      }

      index = 3;
      if (entity.getTitle() == null) {
         statement.bindNull(index);
      } else {
         statement.bindString(index, entity.getTitle());
      }

      index = 4;
      if (entity.getImageURL() == null) {
         statement.bindNull(index);
      } else {
         statement.bindString(index, entity.getImageURL());
      }

      index = 5;
      if (entity.getLink() == null) {
         statement.bindNull(index);
      } else {
         statement.bindString(index, entity.getLink());
      }

   }

   @Override
   public final String createQuery() {
      // With OR ABORT, an id that already exists fails the statement instead of replacing the
      // stored row.
      return "INSERT OR ABORT INTO `NewsSearchHistory` (`id`,`url`,`title`,`image_url`,`link`) VALUES (nullif(?, 0),?,?,?,?)";
   }
}
