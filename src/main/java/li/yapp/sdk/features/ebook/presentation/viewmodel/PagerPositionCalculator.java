package li.yapp.sdk.features.ebook.presentation.viewmodel;

import ui.l_2;

import vi.m_2;

public final class PagerPositionCalculator extends m_2 implements l_2 {
   public final YLBookReaderViewModel $viewModel;

   public PagerPositionCalculator(YLBookReaderViewModel viewModel) {
      super(1);
      this.$viewModel = viewModel;
   }

   // Falls back to the first pager position when there are no pages or no current page.
   @Override
   public final Object invoke(Object position) {
      int pagerPosition;
      // With no pages there is nothing to map, so the result is pager position 0.
      if (YLBookReaderViewModel._access$getPageCount(this.$viewModel) > 0) {
         PagePosition current = (PagePosition) this.$viewModel.pagePosition.getValue();
         // A null current page also falls back to position 0 instead of being mapped.
         pagerPosition = current != null ? YLBookReaderViewModel._access$toPagerPosition_KNtnGNE(this.$viewModel, current.unbox_impl()) : PagerPosition.constructor_impl(0);
      } else {
         pagerPosition = PagerPosition.constructor_impl(0);
      }

      return PagerPosition.box_impl(pagerPosition);
   }
}
