package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component; injects YLValviLiaCategoryFragment's members.
 */
public interface YLValviLiaCategoryFragment_GeneratedInjector {
  void injectYLValviLiaCategoryFragment(YLValviLiaCategoryFragment yValviLiaCategoryFragment);
}
