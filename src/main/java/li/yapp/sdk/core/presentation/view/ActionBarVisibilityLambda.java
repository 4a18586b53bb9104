/*
 * Suspend function that takes a Boolean and passes it to the activity's updateContentConstraints.
 * Each call goes from invoke(Boolean) to invoke(boolean), then to create, which builds a fresh
 * instance holding the flag, and finally to invokeSuspend, which runs without suspending and
 * returns Unit. The instance handed to observeActionBarCustomize acts only as a template that
 * create copies.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "li.yapp.sdk.core.presentation.view.YLMainActivity$observeFragmentActionBarCustomize$2",
    f = "YLMainActivity.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ActionBarVisibilityLambda extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    // Set only on copies built by create; the template instance keeps the default false.
    public boolean visible;
    public final YLMainActivity activity;

    public ActionBarVisibilityLambda(YLMainActivity activity, Continuation<? super ActionBarVisibilityLambda> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ActionBarVisibilityLambda actionBarVisibilityLambda = new ActionBarVisibilityLambda(this.activity, (Continuation) continuation);
        actionBarVisibilityLambda.visible = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) actionBarVisibilityLambda;
    }

    @Override
    public Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        return invoke(bool.booleanValue(), continuation);
    }

    public final Object invoke(boolean visible, Continuation<? super Unit> continuation) {
        // A new instance per call keeps separate invocations from sharing the visible field.
        return ((ActionBarVisibilityLambda) (Object) create(Boolean.valueOf(visible), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure Result; any success value is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean visible = this.visible;
        this.activity.updateContentConstraints(visible);
        return Unit.INSTANCE;
    }
}
