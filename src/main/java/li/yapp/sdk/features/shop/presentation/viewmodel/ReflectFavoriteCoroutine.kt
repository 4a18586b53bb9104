/*
 * Syncs each cell's isFavorite with the fetched favorite IDs, treating a failed fetch as none, and
 * notifies callBack only for cells that changed.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

class ReflectFavoriteCoroutine(private val viewModel: YLShopViewModel) {
  suspend operator fun invoke() {
    val favoriteIDSs = viewModel.favoriteUseCase.getFavoriteIds().getOrNull() ?: emptyList()
    viewModel.allCells.forEach { cell ->
      val isFavorite = favoriteIDSs.contains(cell.id)
      if (cell.isFavorite != isFavorite) {
        cell.isFavorite = isFavorite

        viewModel.callBack?.finishFavorite(cell.id, isFavorite)
      }
    }
  }
}
