/*
 * Formats a page counter string from the view model's current page position and page count. It
 * reads both values again on every invocation.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageLabelFormatter extends Lambda implements Function1 {
   public final YLBookReaderViewModel $viewModel;

   public PageLabelFormatter(YLBookReaderViewModel viewModel) {
      super(1);
      this.$viewModel = viewModel;
   }

   // Builds the "current/total" label with a 1-based current page.
   @Override
   public final Object invoke(Object position) {
      PagePosition current = (PagePosition) this.$viewModel.pagePosition.getValue();
      // A null position counts as 0, so the label then reads "1/N". Position 4 with 10 pages gives
      // "5/10". The invoke argument is not used.
      String label = String.format("%d/%d", Arrays.copyOf(new Object[]{(current != null ? current.getIntValue() : 0) + 1, this.$viewModel.getPageCount()}, 2));
      Intrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
      return label;
   }
}
