/*
 * Deletes notification-log rows whose id is in a given set, one delete per id, and reports
 * Boolean.TRUE when done. The id set and the data source are captured at construction and passed
 * unchanged to each copy made by create; invoke runs that copy's invokeSuspend straight through.
 */
package app.notification.history;

import android.database.sqlite.SQLiteDatabase;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import kotlin.Unit;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import li.yapp.sdk.database.YLNotificationLog;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@Instrumented
@DebugMetadata(c = "li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource$removeLocalNotificationHistory$2", f = "YLNotificationLocalDataSource.kt", l = {}, m = "invokeSuspend")
public final class NotificationHistoryRemover extends SuspendLambda implements Function2<Object, Object, Object> {

    // Each string is bound as the argument of an id = ? clause and is never spliced into the SQL
    // text.
    public final Set<String> ids;

    public final YLNotificationLocalDataSource source;

    public NotificationHistoryRemover(final YLNotificationLocalDataSource source, final Set ids, final Continuation continuation) {
        super(2, (Continuation)continuation);
        this.ids = ids;
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new NotificationHistoryRemover(this.source, this.ids, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final NotificationHistoryRemover notificationHistoryRemover = (NotificationHistoryRemover) (Object) this.create((CoroutineScope) o, (Continuation<?>) o2);
        return notificationHistoryRemover.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final String tag = YLNotificationLocalDataSource.TAG;
        Objects.toString(this.ids);
        final SQLiteDatabase readableDatabase = new YLNotificationLog(this.source.application).getReadableDatabase();
        // If the database comes back null, nothing is deleted and TRUE is still returned.
        if (readableDatabase != null) {
            Throwable databaseError = null;
            try {
                // The deletes run separately with no enclosing transaction: if the third of five
                // fails, the first two stay deleted and the exception propagates after the
                // database is closed.
                final Iterator<String> iterator = this.ids.iterator();
                while (iterator.hasNext()) {
                    SQLiteInstrumentation.delete(readableDatabase, "notifications", "id = ?", new String[] { iterator.next() });
                }
            }
            catch (final Throwable t) {
                databaseError = t;
                throw t;
            }
            finally {
                // closes the database, keeping a pending error as the primary one
                CloseableKt.closeFinally(readableDatabase, databaseError);
            }
        }
        // TRUE comes back however many rows matched, including zero for an empty set or for ids
        // not present.
        return Boolean.TRUE;
    }
}
