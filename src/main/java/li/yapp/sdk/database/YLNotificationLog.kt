/*
 * SQLite helper for a single notifications table holding an autoincrement id and the text columns
 * entry_id, entry and updated_at. onCreate assembles the create statement, and onUpgrade drops the
 * table and calls onCreate again. Both send their SQL through SQLiteInstrumentation.execSQL, the
 * New Relic instrumented wrapper.
 */
package li.yapp.sdk.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
class YLNotificationLog(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        val sb = StringBuilder()
        sb.append("create table ")
        sb.append(TABLE)
        sb.append("(")
        sb.append("id integer primary key autoincrement,")
        sb.append("entry_id text,")
        sb.append("entry text,")
        sb.append("updated_at text")
        sb.append(");")
        val sql = sb.toString()

        SQLiteInstrumentation.execSQL(db, sql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Dropping and recreating means any version upgrade discards every stored row rather than
        // migrating it.
        SQLiteInstrumentation.execSQL(db, "drop table $TABLE")
        onCreate(db)
    }

    companion object {
        const val DB_NAME = "notification_log.sqlite"
        /**
         * Raising this number makes SQLiteOpenHelper run onUpgrade on existing databases.
         */
        const val DB_VERSION = 2
        const val TABLE = "notifications"
    }
}
