/*
 * Reads up to 200 of the newest rows of the notifications table and builds a map from each stored
 * entry's own id to its row id, as a string. It runs as a coroutine body: invoke builds a fresh
 * copy through create and runs invokeSuspend. That method opens the notification log database from
 * the data source's application, walks the cursor, and closes both the cursor and the database on
 * every exit path. Rows whose entry JSON is null or empty, or whose parsed entry has no id, are
 * left out.
 */
package app.notification.history;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.database.YLNotificationLog;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.model.gson.YLCommonEntry;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@Instrumented
@DebugMetadata(c = "li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource$getAllLocalNotificationHistory$2", f = "YLNotificationLocalDataSource.kt", l = {}, m = "invokeSuspend")
public final class LocalNotificationHistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the application used to open the notification log, and is passed unchanged to each
    // copy made by create.
    public final YLNotificationLocalDataSource source;

    public LocalNotificationHistoryLoader(final YLNotificationLocalDataSource source, final Continuation<? super LocalNotificationHistoryLoader> continuation) {
        super(2, (Continuation)continuation);
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new LocalNotificationHistoryLoader(this.source, (Continuation<? super LocalNotificationHistoryLoader>)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invokeSuspend never suspends, so the whole read finishes within this one call.
        final LocalNotificationHistoryLoader localNotificationHistoryLoader = (LocalNotificationHistoryLoader) (Object) this.create((CoroutineScope) o, (Continuation<?>) o2);
        return localNotificationHistoryLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the value resumed with is a failure, before any database work.
        ResultKt.throwOnFailure(o);
        final String tag = YLNotificationLocalDataSource.TAG;
        // LinkedHashMap keeps insertion order, so keys come out in descending row id order, as the
        // query returns them.
        final Map map = new LinkedHashMap<Object, String>();
        final SQLiteDatabase readableDatabase = new YLNotificationLog(this.source.application).getReadableDatabase();
        if (readableDatabase != null) {
            Throwable databaseError = null;
            try {
                // Ordering by id desc with limit 200 keeps the newest 200 rows; older rows are
                // never read.
                final Cursor query = SQLiteInstrumentation.query(readableDatabase, "notifications", new String[] { "id", "entry" }, (String)null, (String[])null, (String)null, (String)null, "id desc", "200");
                if (query != null) {
                    Throwable cursorError = null;
                    try {
                        if (query.moveToFirst()) {
                            do {
                                final int int1 = query.getInt(query.getColumnIndex("id"));
                                final String entryJson = query.getString(query.getColumnIndex("entry"));
                                if (entryJson != null && entryJson.length() != 0) {
                                    final Gson gson = YLGsonUtil.gson();
                                    final YLCommonEntry ylCommonEntry = (YLNotificationJSON.Entry) (!(gson instanceof Gson)
                                            ? gson.fromJson(entryJson, YLNotificationJSON.Entry.class)
                                            : GsonInstrumentation.fromJson(gson, entryJson, YLNotificationJSON.Entry.class));
                                    final CharSequence charSequence = ylCommonEntry.id;
                                    if (charSequence != null && charSequence.length() != 0) {
                                        // A repeated entry id keeps its first position but takes
                                        // the later, smaller row id: rows 7 and then 3 both
                                        // holding entry id a leave a mapped to 3.
                                        map.put(ylCommonEntry.id, String.valueOf(int1));
                                    }
                                }
                            } while (query.moveToNext());
                        }
                    }
                    catch (final Throwable t) {
                        cursorError = t;
                        throw t;
                    }
                    finally {
                        // closes the cursor, keeping a pending error as the primary one
                        CloseableKt.closeFinally(query, cursorError);
                    }
                }
            }
            catch (final Throwable t) {
                databaseError = t;
                throw t;
            }
            finally {
                // The database is closed after the cursor and before the map is returned, so
                // callers receive plain data with nothing left open.
                CloseableKt.closeFinally(readableDatabase, databaseError);
            }
        }
        return map;
    }
}
