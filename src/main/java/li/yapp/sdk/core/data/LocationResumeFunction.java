/*
 * A callback that resumes a stored coroutine continuation with the Location it receives, so the
 * suspended caller continues with that value. A continuation can be resumed only once, so each
 * instance should be invoked at most once.
 */
package li.yapp.sdk.core.data;

import android.location.Location;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LocationResumeFunction extends Lambda implements Function1 {
    public final Continuation<Location> continuation;

    public LocationResumeFunction(Continuation<? super Location> continuation) {
        super(1);
        this.continuation = (Continuation<Location>) continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        continuation.resumeWith(location);
        return Unit.INSTANCE;
    }
}
