package li.yapp.sdk.features.ebook.presentation.viewmodel;

import java.util.Arrays;

import ui.l_2;

import vi.k_2;
import vi.m_2;

/**
 * Function that reads the view model's current page and page count to build the page label.
 */
public final class PageLabelFormatter extends m_2 implements l_2 {
   public final YLBookReaderViewModel $viewModel;

   public PageLabelFormatter(YLBookReaderViewModel viewModel) {
      super(1);
      this.$viewModel = viewModel;
   }

   // Builds the "current/total" label with a 1-based current page.
   @Override
   public final Object invoke(Object position) {
      // The position argument is ignored; the value is read from the view model each time.
      PagePosition current = (PagePosition) this.$viewModel.pagePosition.getValue();
      // A missing page counts as 0, so it shows as 1; for example, page 4 of 10 becomes "5/10".
      String label = String.format("%d/%d", Arrays.copyOf(new Object[]{(current != null ? current.unbox_impl() : 0) + 1, YLBookReaderViewModel._access$getPageCount(this.$viewModel)}, 2));
      k_2.e(label, "format(format, *args)");
      return label;
   }
}
