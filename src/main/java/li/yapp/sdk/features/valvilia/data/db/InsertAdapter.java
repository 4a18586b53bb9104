/*
 * Turns one ValviLiaSearchHistory entity into an insert-or-replace write for Room, binding its id,
 * keyword and update time to the three placeholders in column order.
 */
package li.yapp.sdk.features.valvilia.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityInsertionAdapter<ValviLiaSearchHistory> {
    public InsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif writes a bound id of 0 as NULL rather than 0, and OR REPLACE makes a row that
        // breaks a uniqueness constraint replace the old row instead of failing.
        return "INSERT OR REPLACE INTO `ValviLiaSearchHistory` (`id`,`keyword`,`updated_at`) VALUES (nullif(?, 0),?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, ValviLiaSearchHistory value) {
        stmt.bindLong(1, value.getId());
        // A null keyword takes the explicit bindNull path, so the column holds SQL NULL.
        if (value.getKeyword() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getKeyword());
        }
        stmt.bindLong(3, value.getUpdatedAt());
    }
}
