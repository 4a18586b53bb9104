/*
 * Suspend function that receives a navigation-bar factory and applies its result to the main
 * activity. create builds a fresh instance holding the factory, and invoke runs that copy through
 * invokeSuspend, which never suspends. invokeSuspend calls the factory with the activity's
 * navigation bar container and the buttons from createHomeButtons. If the factory returns a view,
 * it replaces the bar; if it returns null, the bar is reset. If the binding or the container is
 * null, nothing changes and Unit is still returned.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.databinding.ActivityMainBinding;

@DebugMetadata(
    c = "li.yapp.sdk.core.presentation.view.YLMainActivity$observeFragmentActionBarCustomize$1",
    f = "YLMainActivity.kt",
    l = {},
    m = "invokeSuspend"
)
public final class NavigationBarCustomizeLambda extends SuspendLambda implements Function2<Function2<?, ?, ?>, Continuation<? super Unit>, Object> {
    // Held as Object and cast to Function2 where it is used. It is set only on instances built by
    // create, so the template passed from the listeners keeps it null.
    public Object navigationBarFactory;
    public final YLMainActivity activity;

    public NavigationBarCustomizeLambda(YLMainActivity activity, Continuation<? super NavigationBarCustomizeLambda> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        NavigationBarCustomizeLambda navigationBarCustomizeLambda = new NavigationBarCustomizeLambda(this.activity, (Continuation) continuation);
        navigationBarCustomizeLambda.navigationBarFactory = obj;
        return (Continuation<Unit>) (Continuation) navigationBarCustomizeLambda;
    }

    @Override
    public final Object invoke(Function2<?, ?, ?> function2, Continuation<? super Unit> continuation) {
        return ((NavigationBarCustomizeLambda) (Object) create(function2, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The factory's argument and return types are not checked here; a result that is not a
        // View throws ClassCastException at the cast below.
        Function2 navigationBarFactory = (Function2) this.navigationBarFactory;
        YLMainActivity activity = this.activity;
        ActivityMainBinding binding = activity.binding;
        // A null binding or container skips the update entirely; the coroutine still completes
        // normally with Unit.
        if (binding != null) {
            FrameLayout navigationBarContainer = binding.navigationBarContainer;
            if (navigationBarContainer != null) {
                // A null view means the fragment uses the default navigation bar.
                View view = (View) navigationBarFactory.invoke(navigationBarContainer, activity.createHomeButtons());
                if (view == null) {
                    activity.resetNavigationBar();
                } else {
                    activity.replaceNavigationBar(view);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
