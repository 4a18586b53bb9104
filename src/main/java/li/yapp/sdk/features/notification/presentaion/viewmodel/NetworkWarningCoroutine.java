/*
 * A suspend lambda taking a scope and a continuation that tells the view model's callback to show
 * a network warning. If no callback is set, it does nothing. It finishes in one step with no
 * suspension points, so invokeSuspend returns Unit unless the incoming result already holds a
 * failure.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel$cells$2$1",
   f = "YLNotificationViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class NetworkWarningCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // The view model captured when the lambda is built; create passes it on to every new instance.
   public final YLNotificationViewModel viewModel;

   public NetworkWarningCoroutine(YLNotificationViewModel viewModel, Continuation<? super NetworkWarningCoroutine> continuation) {
      // The arity 2 given to the superclass matches Function2: the scope and the continuation.
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a new instance with its own continuation state, while the view model stays
      // the same.
      return (Continuation<Unit>) (Continuation) (new NetworkWarningCoroutine(this.viewModel, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope is cast to CoroutineScope, so a first argument of any other type fails with
      // ClassCastException before any work runs.
      return ((NetworkWarningCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // throwOnFailure is applied to the incoming result before any work.
      ResultKt.throwOnFailure(result);
      YLNotificationViewModel.Callback callback = this.viewModel.getCallback();
      // With no callback registered, the warning is skipped without error.
      if (callback != null) {
         callback.showNetworkWarning();
      }

      return Unit.INSTANCE;
   }
}
