/*
 * Loads every row of the notifications table, newest id first, into a map from row id string to
 * the parsed notification entry. The entry JSON is parsed with the shared Gson instance, and its
 * updated date is replaced by the row's updated_at value when that parses to a date. As with the
 * other coroutine bodies here, invoke makes a fresh copy through create and runs invokeSuspend to
 * completion without suspending. The cursor and the database are closed on every exit path.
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

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.core.util.YLISO8601Date;
import li.yapp.sdk.database.YLNotificationLog;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.model.gson.YLCommonEntry;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@Instrumented
@DebugMetadata(c = "li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource$getEntryMap$2", f = "YLNotificationLocalDataSource.kt", l = {}, m = "invokeSuspend")
public final class NotificationEntryMapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final YLNotificationLocalDataSource source;

    public NotificationEntryMapLoader(final YLNotificationLocalDataSource source, final Continuation<? super NotificationEntryMapLoader> continuation) {
        super(2, (Continuation)continuation);
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new NotificationEntryMapLoader(this.source, (Continuation<? super NotificationEntryMapLoader>)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final NotificationEntryMapLoader notificationEntryMapLoader = (NotificationEntryMapLoader) (Object) this.create((CoroutineScope) o, (Continuation<?>) o2);
        return notificationEntryMapLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // Insertion order follows the cursor, so iterating the result gives descending ids.
        final Map map = new LinkedHashMap<Object, YLCommonEntry>();
        final SQLiteDatabase readableDatabase = new YLNotificationLog(this.source.application).getReadableDatabase();
        if (readableDatabase != null) {
            Throwable databaseError = null;
            try {
                // There is no row limit here, unlike the history read, so the whole table is
                // loaded into memory.
                final Cursor query = SQLiteInstrumentation.query(readableDatabase, "notifications", new String[] { "id", "entry", "updated_at" }, (String)null, (String[])null, (String)null, (String)null, "id desc");
                if (query != null) {
                    Throwable cursorError = null;
                    try {
                        if (query.moveToFirst()) {
                            do {
                                // The id column is read as a string so it can serve directly as
                                // the map key.
                                final String string = query.getString(query.getColumnIndex("id"));
                                final String string2 = query.getString(query.getColumnIndex("entry"));
                                final String updatedString = query.getString(query.getColumnIndex("updated_at"));
                                // Both the entry JSON and updated_at must be non-null and
                                // non-empty; a row missing either is skipped entirely.
                                if (string2 != null && string2.length() != 0) {
                                    if (updatedString != null && updatedString.length() != 0) {
                                        final Gson gson = YLGsonUtil.gson();
                                        // The parse goes through the instrumentation wrapper when
                                        // the shared instance is a Gson, and calls fromJson
                                        // directly otherwise.
                                        final YLCommonEntry ylCommonEntry = (YLNotificationJSON.Entry) (!(gson instanceof Gson)
                                                ? gson.fromJson(string2, YLNotificationJSON.Entry.class)
                                                : GsonInstrumentation.fromJson(gson, string2, YLNotificationJSON.Entry.class));
                                        final YLISO8601Date.Companion companion = YLISO8601Date.Companion;
                                        Intrinsics.checkNotNullExpressionValue(updatedString, "updatedString");
                                        final Date date = companion.parse(updatedString).getDate();
                                        // When updated_at does not yield a date, the entry keeps
                                        // whatever updated value came from its JSON.
                                        if (date != null) {
                                            ylCommonEntry.setUpdated(date);
                                        }
                                        // A null id, or an entry that parsed to null, ends in an
                                        // exception, so one such row stops the whole load; the
                                        // cursor and the database are still closed.
                                        Intrinsics.checkNotNullExpressionValue(string, "id");
                                        Intrinsics.checkNotNullExpressionValue(ylCommonEntry, "entry");
                                        map.put(string, ylCommonEntry);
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
                // The database is closed last, on success or failure, after the cursor's own
                // close.
                CloseableKt.closeFinally(readableDatabase, databaseError);
            }
        }
        return map;
    }
}
