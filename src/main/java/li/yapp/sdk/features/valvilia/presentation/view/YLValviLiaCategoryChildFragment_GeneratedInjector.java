package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component; injects YLValviLiaCategoryChildFragment's members.
 */
public interface YLValviLiaCategoryChildFragment_GeneratedInjector {
  void injectYLValviLiaCategoryChildFragment(YLValviLiaCategoryChildFragment yValviLiaCategoryChildFragment);
}
