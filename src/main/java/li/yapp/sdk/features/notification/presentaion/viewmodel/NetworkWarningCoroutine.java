package li.yapp.sdk.features.notification.presentaion.viewmodel;

import androidx.activity.r_2;

import ii.o_2;

import mi.d;

import ml.e0_2;

import oi.e_2;
import oi.i_2;

import ui.p_2;

/**
 * Runs the body of a lambda declared in YLNotificationViewModel; the annotation names that source
 * for stack traces.
 */
@e_2(
   c = "li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel$cells$2$1",
   f = "YLNotificationViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class NetworkWarningCoroutine extends i_2 implements p_2 {
   public final YLNotificationViewModel viewModel;

   public NetworkWarningCoroutine(YLNotificationViewModel viewModel, d<? super NetworkWarningCoroutine> continuation) {
      // The 2 is the arity: a scope plus a continuation.
      super(2, (d) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final d<o_2> create(Object value, d<?> completion) {
      // Each launch gets a fresh instance bound to the same view model, so no state carries over
      // between runs.
      return (d<o_2>) (d) (new NetworkWarningCoroutine(this.viewModel, (d) completion));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((NetworkWarningCoroutine) (Object) this.create((e0_2) scope, (d) continuation)).invokeSuspend(o_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // r_2.W is applied to the incoming result before any work.
      r_2.W(result);
      YLNotificationViewModel.Callback callback = this.viewModel.getCallback();
      // No callback registered means the warning is silently dropped rather than failing.
      if (callback != null) {
         callback.showNetworkWarning();
      }

      return o_2.a;
   }
}
