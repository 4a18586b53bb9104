/*
 * Hilt_YLFavoriteFragment.inject casts its component to this type and calls it to inject the
 * fragment.
 */
package li.yapp.sdk.features.favorite.presentation.view;

public interface YLFavoriteFragment_GeneratedInjector {
  void injectYLFavoriteFragment(YLFavoriteFragment ylFavoriteFragment);
}
