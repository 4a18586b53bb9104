/*
 * Defines the Room database for five history and analytics tables: it creates, drops, validates
 * and clears their schema, and hands out one lazily built DAO per table. Room calls
 * createOpenHelper to get a helper whose delegate creates the tables on first open, validates them
 * on later opens, and records the open database for invalidation tracking. Most SQL statements
 * pick a route at run time: SQLiteInstrumentation when the handle is a platform SQLiteDatabase,
 * plain execSQL otherwise. The DAO accessors share this instance as their monitor, so each DAO is
 * built at most once even under concurrent first calls.
 */
package li.yapp.sdk.core.data.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao_Impl;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao_Impl;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao_Impl;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao_Impl;

/**
 * Concrete database for RoomDatabaseConfiguration. It supplies the open helper, the invalidation
 * tracker, table clearing, converter and migration metadata, and the DAO getters for the five
 * tables listed in createAllTables.
 */
@Instrumented
public final class RoomDatabaseConfiguration_Impl extends RoomDatabaseConfiguration {
    /**
     * Cached DAO, null until valviLiaSearchHistoryDao() first runs. It is volatile so a thread
     * that reads it outside the synchronized block sees a fully built instance, which the
     * double-checked locking in the getter depends on.
     */
    public volatile ValviLiaSearchHistoryDao_Impl _valviLiaSearchHistoryDao;
    /**
     * Cached DAO for BarcodeReaderHistory, filled lazily by barcodeReaderHistoryDao() under the
     * same volatile, double-checked pattern.
     */
    public volatile BarcodeReaderHistoryDao_Impl _barcodeReaderHistoryDao;
    /**
     * Cached DAO for YappliAnalyticsData, filled lazily by yappliAnalyticsDataDao().
     */
    public volatile YappliAnalyticsDataDao_Impl _yappliAnalyticsDataDao;
    /**
     * Cached DAO for NewsSearchHistory, filled lazily by newsSearchHistoryDao().
     */
    public volatile NewsSearchHistoryDao_Impl _newsSearchHistoryDao;
    /**
     * Cached DAO for SearchBarHistory, filled lazily by searchBarHistoryDao().
     */
    public volatile SearchBarHistoryDao_Impl _searchBarHistoryDao;

    /**
     * Builds the SQLite open helper Room uses for every connection. The delegate below holds the
     * create, drop, open and validate steps, and the factory from the configuration turns the
     * wrapped callback into the real helper.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version. The first string after the delegate must
        // equal the identity hash that createAllTables writes into room_master_table, because
        // RoomOpenHelper compares the stored value against it when opening an existing file.
        // Change one without the other and opening fails the identity check.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates every table and index of the schema.
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // The cast goes through Object because SQLiteDatabase is a final class that does
                // not implement SupportSQLiteDatabase. A direct instanceof between the two types
                // would not compile.
                if ((Object) db instanceof SQLiteDatabase) {
                    // Every statement is routed through SQLiteInstrumentation only when the handle
                    // is a real SQLiteDatabase, and through db.execSQL otherwise. This keeps New Relic's
                    // SQL tracing without requiring every helper factory to hand out a platform
                    // database. The same two-branch pattern repeats for each statement below.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `ValviLiaSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `updated_at` INTEGER NOT NULL)");
                } else {
                    // Fallback for helper factories whose database is not a platform
                    // SQLiteDatabase. The statement is identical to the instrumented branch, so
                    // both paths build the same schema.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `ValviLiaSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `updated_at` INTEGER NOT NULL)");
                }
                // Indices are created only after their table exists. IF NOT EXISTS makes rerunning
                // createAllTables on an existing file a no-op rather than an error.
                if ((Object) db instanceof SQLiteDatabase) {
                    // Composite index on keyword then updated_at. It must match the first Index
                    // entry added in onValidateSchema in name, column order and ASC order.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_ValviLiaSearchHistory_keyword_updated_at` ON `ValviLiaSearchHistory` (`keyword`, `updated_at`)");
                } else {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ValviLiaSearchHistory_keyword_updated_at` ON `ValviLiaSearchHistory` (`keyword`, `updated_at`)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    // Single-column index on keyword, alongside the composite one. Validation
                    // expects all three ValviLiaSearchHistory indices, so dropping one here breaks
                    // onValidateSchema.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_ValviLiaSearchHistory_keyword` ON `ValviLiaSearchHistory` (`keyword`)");
                } else {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ValviLiaSearchHistory_keyword` ON `ValviLiaSearchHistory` (`keyword`)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_ValviLiaSearchHistory_updated_at` ON `ValviLiaSearchHistory` (`updated_at`)");
                } else {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ValviLiaSearchHistory_updated_at` ON `ValviLiaSearchHistory` (`updated_at`)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    // Both text columns are NOT NULL, which lines up with the true notNull flags
                    // for completion and result in onValidateSchema.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `BarcodeReaderHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completion` TEXT NOT NULL, `result` TEXT NOT NULL)");
                } else {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `BarcodeReaderHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completion` TEXT NOT NULL, `result` TEXT NOT NULL)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    // Three-column index on id, completion and result. It is one of the four
                    // indices that the validation set for BarcodeReaderHistory expects by exact
                    // name.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_id_completion_result` ON `BarcodeReaderHistory` (`id`, `completion`, `result`)");
                } else {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_id_completion_result` ON `BarcodeReaderHistory` (`id`, `completion`, `result`)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_id` ON `BarcodeReaderHistory` (`id`)");
                } else {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_id` ON `BarcodeReaderHistory` (`id`)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_completion` ON `BarcodeReaderHistory` (`completion`)");
                } else {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_completion` ON `BarcodeReaderHistory` (`completion`)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_result` ON `BarcodeReaderHistory` (`result`)");
                } else {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_BarcodeReaderHistory_result` ON `BarcodeReaderHistory` (`result`)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    // Only link has no NOT NULL constraint. This is why its validation Column is
                    // built with notNull false while the other four columns use true.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `NewsSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `link` TEXT)");
                } else {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `NewsSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `link` TEXT)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    // No indices are declared for SearchBarHistory, and its validation index set
                    // is empty to match.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `SearchBarHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
                } else {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `SearchBarHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `keyword` TEXT NOT NULL)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    // timestamp is stored as TEXT, not INTEGER. The validation Column for it also
                    // says TEXT, and the two must stay in step.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `YappliAnalyticsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_json` TEXT NOT NULL, `timestamp` TEXT NOT NULL)");
                } else {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `YappliAnalyticsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_json` TEXT NOT NULL, `timestamp` TEXT NOT NULL)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    // Metadata table that holds the schema identity hash. RoomOpenHelper reads it
                    // on later opens to decide whether the file matches this schema.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    // The fixed id 42 plus INSERT OR REPLACE keeps at most one row in
                    // room_master_table. Rerunning this statement overwrites the stored hash
                    // instead of adding a second row.
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c57f19d378d8ba3bb6c238771ede5af')");
                } else {
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c57f19d378d8ba3bb6c238771ede5af')");
                }
            }

            // Drops every table of the schema.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Drops the five data tables in creation order. room_master_table is left alone,
                // and each table's indices go with the table itself.
                if ((Object) db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `ValviLiaSearchHistory`");
                } else {
                    db.execSQL("DROP TABLE IF EXISTS `ValviLiaSearchHistory`");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `BarcodeReaderHistory`");
                } else {
                    db.execSQL("DROP TABLE IF EXISTS `BarcodeReaderHistory`");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `NewsSearchHistory`");
                } else {
                    db.execSQL("DROP TABLE IF EXISTS `NewsSearchHistory`");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `SearchBarHistory`");
                } else {
                    db.execSQL("DROP TABLE IF EXISTS `SearchBarHistory`");
                }
                if ((Object) db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `YappliAnalyticsData`");
                } else {
                    db.execSQL("DROP TABLE IF EXISTS `YappliAnalyticsData`");
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // mCallbacks may be null when no callbacks were registered, so the loop is
                // guarded. Each callback's onCreate runs in list order after the tables exist.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Keeps the opened database, starts invalidation tracking and notifies the callbacks.
            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The open handle is stored first, so that invalidation tracking and the onOpen
                // callbacks that follow run against a database this instance already holds.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // No work is needed after migrating, since this schema has no FTS tables whose sync
            // triggers would need restoring.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // Runs before a migration.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // This runs before migration steps so that migrations start without the FTS sync
                // triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected schema of every table with the one found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // The map capacity equals the column count, 3. The map keys are the column names
                // that TableInfo compares.
                final HashMap<String, TableInfo.Column> _columnsValviLiaSearchHistory = new HashMap<String, TableInfo.Column>(3);
                // In Column the third argument marks NOT NULL and the fourth the primary key
                // position. These must mirror the CREATE TABLE statements exactly, or validation fails
                // on every open.
                _columnsValviLiaSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // keyword is NOT NULL (true) and not part of the primary key (0), matching
                // `keyword` TEXT NOT NULL in createAllTables.
                _columnsValviLiaSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
                // updated_at is declared INTEGER in both places. A change to its SQL type must be
                // made here and in the CREATE statement together.
                _columnsValviLiaSearchHistory.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                // The table has no foreign keys, so the expected set is empty and the stored table
                // must declare none either.
                final HashSet _foreignKeysValviLiaSearchHistory = new HashSet(0);
                // Index order is irrelevant because this is a set. Each entry's name, uniqueness
                // flag (false here), columns and sort orders must all match the CREATE INDEX
                // statements.
                final HashSet<TableInfo.Index> _indicesValviLiaSearchHistory = new HashSet<TableInfo.Index>(3);
                _indicesValviLiaSearchHistory.add(new TableInfo.Index("index_ValviLiaSearchHistory_keyword_updated_at", false, Arrays.asList("keyword", "updated_at"), Arrays.asList("ASC", "ASC")));
                _indicesValviLiaSearchHistory.add(new TableInfo.Index("index_ValviLiaSearchHistory_keyword", false, Arrays.asList("keyword"), Arrays.asList("ASC")));
                _indicesValviLiaSearchHistory.add(new TableInfo.Index("index_ValviLiaSearchHistory_updated_at", false, Arrays.asList("updated_at"), Arrays.asList("ASC")));
                final TableInfo _infoValviLiaSearchHistory = new TableInfo("ValviLiaSearchHistory", _columnsValviLiaSearchHistory, _foreignKeysValviLiaSearchHistory, _indicesValviLiaSearchHistory);
                // TableInfo.read reads the table's real columns, foreign keys and indices from the
                // open database, giving the value compared below.
                final TableInfo _existingValviLiaSearchHistory = TableInfo.read(db, "ValviLiaSearchHistory");
                // The method returns on the first table that differs, so tables listed after a
                // mismatch are never checked. The message shows both expected and found
                // descriptions to help locate the difference.
                if (!_infoValviLiaSearchHistory.equals(_existingValviLiaSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "ValviLiaSearchHistory(li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory).\n"
                            + " Expected:\n" + _infoValviLiaSearchHistory + "\n"
                            + " Found:\n" + _existingValviLiaSearchHistory);
                }
                // Same check for BarcodeReaderHistory. It runs only if ValviLiaSearchHistory
                // matched.
                final HashMap<String, TableInfo.Column> _columnsBarcodeReaderHistory = new HashMap<String, TableInfo.Column>(3);
                _columnsBarcodeReaderHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBarcodeReaderHistory.put("completion", new TableInfo.Column("completion", "TEXT", true, 0, null, 1));
                _columnsBarcodeReaderHistory.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysBarcodeReaderHistory = new HashSet(0);
                // Capacity 4 matches the four CREATE INDEX statements issued for
                // BarcodeReaderHistory.
                final HashSet<TableInfo.Index> _indicesBarcodeReaderHistory = new HashSet<TableInfo.Index>(4);
                _indicesBarcodeReaderHistory.add(new TableInfo.Index("index_BarcodeReaderHistory_id_completion_result", false, Arrays.asList("id", "completion", "result"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesBarcodeReaderHistory.add(new TableInfo.Index("index_BarcodeReaderHistory_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesBarcodeReaderHistory.add(new TableInfo.Index("index_BarcodeReaderHistory_completion", false, Arrays.asList("completion"), Arrays.asList("ASC")));
                _indicesBarcodeReaderHistory.add(new TableInfo.Index("index_BarcodeReaderHistory_result", false, Arrays.asList("result"), Arrays.asList("ASC")));
                final TableInfo _infoBarcodeReaderHistory = new TableInfo("BarcodeReaderHistory", _columnsBarcodeReaderHistory, _foreignKeysBarcodeReaderHistory, _indicesBarcodeReaderHistory);
                final TableInfo _existingBarcodeReaderHistory = TableInfo.read(db, "BarcodeReaderHistory");
                if (!_infoBarcodeReaderHistory.equals(_existingBarcodeReaderHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "BarcodeReaderHistory(li.yapp.sdk.model.database.YLBarcodeReaderHistory).\n"
                            + " Expected:\n" + _infoBarcodeReaderHistory + "\n"
                            + " Found:\n" + _existingBarcodeReaderHistory);
                }
                // Capacity 5 covers id, url, title, image_url and link.
                final HashMap<String, TableInfo.Column> _columnsNewsSearchHistory = new HashMap<String, TableInfo.Column>(5);
                _columnsNewsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNewsSearchHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsNewsSearchHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNewsSearchHistory.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                // notNull false here mirrors `link` TEXT with no NOT NULL. Marking it true would
                // make validation fail against a table built by createAllTables.
                _columnsNewsSearchHistory.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysNewsSearchHistory = new HashSet(0);
                // The expected index set is empty, matching the absence of CREATE INDEX statements
                // for NewsSearchHistory.
                final HashSet<TableInfo.Index> _indicesNewsSearchHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNewsSearchHistory = new TableInfo("NewsSearchHistory", _columnsNewsSearchHistory, _foreignKeysNewsSearchHistory, _indicesNewsSearchHistory);
                final TableInfo _existingNewsSearchHistory = TableInfo.read(db, "NewsSearchHistory");
                if (!_infoNewsSearchHistory.equals(_existingNewsSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "NewsSearchHistory(li.yapp.sdk.features.news.data.db.NewsSearchHistory).\n"
                            + " Expected:\n" + _infoNewsSearchHistory + "\n"
                            + " Found:\n" + _existingNewsSearchHistory);
                }
                // SearchBarHistory has three columns, all NOT NULL, with id as primary key
                // position 1.
                final HashMap<String, TableInfo.Column> _columnsSearchBarHistory = new HashMap<String, TableInfo.Column>(3);
                _columnsSearchBarHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSearchBarHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsSearchBarHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysSearchBarHistory = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSearchBarHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchBarHistory = new TableInfo("SearchBarHistory", _columnsSearchBarHistory, _foreignKeysSearchBarHistory, _indicesSearchBarHistory);
                final TableInfo _existingSearchBarHistory = TableInfo.read(db, "SearchBarHistory");
                if (!_infoSearchBarHistory.equals(_existingSearchBarHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchBarHistory(li.yapp.sdk.features.freelayout.data.db.SearchBarHistory).\n"
                            + " Expected:\n" + _infoSearchBarHistory + "\n"
                            + " Found:\n" + _existingSearchBarHistory);
                }
                // YappliAnalyticsData is the last table checked. Both data_json and timestamp are
                // TEXT NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsYappliAnalyticsData = new HashMap<String, TableInfo.Column>(3);
                _columnsYappliAnalyticsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsYappliAnalyticsData.put("data_json", new TableInfo.Column("data_json", "TEXT", true, 0, null, 1));
                _columnsYappliAnalyticsData.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysYappliAnalyticsData = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesYappliAnalyticsData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoYappliAnalyticsData = new TableInfo("YappliAnalyticsData", _columnsYappliAnalyticsData, _foreignKeysYappliAnalyticsData, _indicesYappliAnalyticsData);
                final TableInfo _existingYappliAnalyticsData = TableInfo.read(db, "YappliAnalyticsData");
                if (!_infoYappliAnalyticsData.equals(_existingYappliAnalyticsData)) {
                    return new RoomOpenHelper.ValidationResult(false, "YappliAnalyticsData(li.yapp.sdk.model.database.YappliAnalyticsData).\n"
                            + " Expected:\n" + _infoYappliAnalyticsData + "\n"
                            + " Found:\n" + _existingYappliAnalyticsData);
                }
                // Reached only when all five tables equal their expected descriptions. A null
                // message accompanies the success result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7c57f19d378d8ba3bb6c238771ede5af", "52b53685bfd4a22fed4b6812ba074adf");
        // The false flags passed to Configuration here is the value the helper factory receives with the name
        // and callback. A null name from the configuration is passed through unchanged.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
        // The factory from the configuration decides which helper implementation is built, and so
        // whether later handles take the SQLiteInstrumentation branch or plain execSQL.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table has an FTS shadow table and no views are declared.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the five tables whose changes the tracker observes. A new table must be added
        // here, or queries observing it are not notified of writes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ValviLiaSearchHistory","BarcodeReaderHistory","NewsSearchHistory","SearchBarHistory","YappliAnalyticsData");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since deleting every row and vacuuming can block.
        super.assertNotMainThread();
        // A writable handle is needed because every statement below deletes or rewrites data.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction, so they are committed together or rolled
            // back together.
            super.beginTransaction();
            if ((Object) _db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `ValviLiaSearchHistory`");
            } else {
                _db.execSQL("DELETE FROM `ValviLiaSearchHistory`");
            }
            if ((Object) _db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `BarcodeReaderHistory`");
            } else {
                _db.execSQL("DELETE FROM `BarcodeReaderHistory`");
            }
            if ((Object) _db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `NewsSearchHistory`");
            } else {
                _db.execSQL("DELETE FROM `NewsSearchHistory`");
            }
            if ((Object) _db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `SearchBarHistory`");
            } else {
                _db.execSQL("DELETE FROM `SearchBarHistory`");
            }
            if ((Object) _db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `YappliAnalyticsData`");
            } else {
                _db.execSQL("DELETE FROM `YappliAnalyticsData`");
            }
            // Marks the transaction for commit. If any delete throws first, this line is skipped
            // and endTransaction rolls the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not a delete threw, so the transaction is always ended before the
            // checkpoint and vacuum.
            super.endTransaction();
            // A full WAL checkpoint writes the deletions back into the main database file. The
            // returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when this call was nested in
            // an outer transaction that is still open after endTransaction.
            if (!_db.inTransaction()) {
                if ((Object) _db instanceof SQLiteDatabase) {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
                } else {
                    _db.execSQL("VACUUM");
                }
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports needing, so
        // Room can check that every listed converter was supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ValviLiaSearchHistoryDao.class, ValviLiaSearchHistoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BarcodeReaderHistoryDao.class, BarcodeReaderHistoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(YappliAnalyticsDataDao.class, YappliAnalyticsDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NewsSearchHistoryDao.class, NewsSearchHistoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SearchBarHistoryDao.class, SearchBarHistoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so the set is returned empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are defined, so an empty list is returned whatever specs are passed
        // in.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    /**
     * Double-checked locking: the unsynchronized read serves every call after the first. The
     * second check inside the block stops two racing threads from each building a DAO.
     */
    @Override
    public ValviLiaSearchHistoryDao valviLiaSearchHistoryDao() {
        if (_valviLiaSearchHistoryDao != null) {
            return _valviLiaSearchHistoryDao;
        } else {
            synchronized(this) {
                if(_valviLiaSearchHistoryDao == null) {
                    _valviLiaSearchHistoryDao = new ValviLiaSearchHistoryDao_Impl(this);
                }
                return _valviLiaSearchHistoryDao;
            }
        }
    }

    /**
     * Same lazy, locked creation as the other getters. All five getters lock on this instance, so
     * a first call to one briefly blocks first calls to the others.
     */
    @Override
    public BarcodeReaderHistoryDao barcodeReaderHistoryDao() {
        if (_barcodeReaderHistoryDao != null) {
            return _barcodeReaderHistoryDao;
        } else {
            synchronized(this) {
                if(_barcodeReaderHistoryDao == null) {
                    _barcodeReaderHistoryDao = new BarcodeReaderHistoryDao_Impl(this);
                }
                return _barcodeReaderHistoryDao;
            }
        }
    }

    /**
     * Returns the cached NewsSearchHistory DAO, building it under the lock only when the field is
     * still null.
     */
    @Override
    public NewsSearchHistoryDao newsSearchHistoryDao() {
        if (_newsSearchHistoryDao != null) {
            return _newsSearchHistoryDao;
        } else {
            synchronized(this) {
                if(_newsSearchHistoryDao == null) {
                    _newsSearchHistoryDao = new NewsSearchHistoryDao_Impl(this);
                }
                return _newsSearchHistoryDao;
            }
        }
    }

    /**
     * Returns the cached SearchBarHistory DAO, building it under the lock only when the field is
     * still null.
     */
    @Override
    public SearchBarHistoryDao searchBarHistoryDao() {
        if (_searchBarHistoryDao != null) {
            return _searchBarHistoryDao;
        } else {
            synchronized(this) {
                if(_searchBarHistoryDao == null) {
                    _searchBarHistoryDao = new SearchBarHistoryDao_Impl(this);
                }
                return _searchBarHistoryDao;
            }
        }
    }

    /**
     * Returns the cached YappliAnalyticsData DAO. Every DAO is constructed with this database
     * instance, through which it reaches the open helper.
     */
    @Override
    public YappliAnalyticsDataDao yappliAnalyticsDataDao() {
        if (_yappliAnalyticsDataDao != null) {
            return _yappliAnalyticsDataDao;
        } else {
            synchronized(this) {
                if(_yappliAnalyticsDataDao == null) {
                    _yappliAnalyticsDataDao = new YappliAnalyticsDataDao_Impl(this);
                }
                return _yappliAnalyticsDataDao;
            }
        }
    }
}
