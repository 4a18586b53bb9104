/*
 * Computes a boxed pager position from the view model's current page by mapping it through
 * toPagerPosition, reading the view model's state on every invocation.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PagerPositionCalculator extends Lambda implements Function1 {
   public final YLBookReaderViewModel $viewModel;

   public PagerPositionCalculator(YLBookReaderViewModel viewModel) {
      super(1);
      this.$viewModel = viewModel;
   }

   // Falls back to the first pager position when there are no pages or no current page.
   @Override
   public final Object invoke(Object position) {
      int pagerPosition;
      // With zero pages the current position is not read and toPagerPosition is not called.
      if (this.$viewModel.getPageCount() > 0) {
         PagePosition current = (PagePosition) this.$viewModel.pagePosition.getValue();
         pagerPosition = current != null ? this.$viewModel.toPagerPosition(current.getIntValue()) : 0;
      } else {
         pagerPosition = 0;
      }

      // Function1.invoke returns Object, so the int is wrapped by PagerPosition.box. The invoke
      // argument is ignored.
      return PagerPosition.box(pagerPosition);
   }
}
