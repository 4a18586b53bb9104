/*
 * Supplies Room with one reusable, argument-free SQL statement that removes every row from the
 * ValviLiaSearchHistory table; callers acquire it, run it and release it.
 */
package li.yapp.sdk.features.valvilia.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAdapter extends SharedSQLiteStatement {
    public DeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM ValviLiaSearchHistory";
    }
}
