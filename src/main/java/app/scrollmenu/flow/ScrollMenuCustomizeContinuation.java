/*
 * Suspend lambda that the scroll menu fragment runs for each boolean from its customize flow.
 * create builds a fresh instance that holds the value, and invoke runs it at once, so each
 * emission gets its own state. The body stores the flag on the fragment and then has the fragment
 * update whether user input is enabled.
 */
package app.scrollmenu.flow;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Applies each emitted customize flag to the scroll menu fragment.
 */
@DebugMetadata(c = "li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment$observeFragmentScrollMenuCustomize$1",
        f = "YLScrollMenuFragment.kt", l = {}, m = "invokeSuspend")
public final class ScrollMenuCustomizeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLScrollMenuFragment fragment;
    // Filled in by create from the emitted value; an instance made by the constructor alone keeps
    // false.
    public boolean customizeEnabled;

    public ScrollMenuCustomizeContinuation(YLScrollMenuFragment fragment, Continuation<? super ScrollMenuCustomizeContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override public Continuation<Unit> create(Object value, Continuation<?> completion) {
        ScrollMenuCustomizeContinuation copy =
                new ScrollMenuCustomizeContinuation(fragment, (Continuation) completion);
        // A null or non-Boolean value fails here, before the fragment is touched.
        copy.customizeEnabled = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override public Object invoke(Object p1, Object p2) {
        return ((ScrollMenuCustomizeContinuation) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public Object invokeSuspend(Object $result) {
        // Rethrows a failure result handed in by the coroutine machinery before any fragment state
        // changes.
        ResultKt.throwOnFailure($result);
        boolean enabled = customizeEnabled;
        fragment.setSwipeAllowedByCustomize(enabled);
        // Runs after the setter, so the fragment updates with the new flag already stored.
        fragment.updateUserInputEnabled();
        return Unit.INSTANCE;
    }
}
