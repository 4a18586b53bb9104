/*
 * Deletes one SearchBarHistory row by primary key, binding the entity's id to the single
 * placeholder of the DELETE statement.
 */
package li.yapp.sdk.features.freelayout.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SearchBarHistoryDao_Impl$DeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public SearchBarHistoryDao_Impl$DeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    // Only id is bound, so url and keyword play no part in matching.
    statement.bindLong(1, ((SearchBarHistory) entity).getId());
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `SearchBarHistory` WHERE `id` = ?";
  }
}
