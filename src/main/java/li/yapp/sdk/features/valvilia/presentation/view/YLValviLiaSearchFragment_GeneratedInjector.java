package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component; injects YLValviLiaSearchFragment's members.
 */
public interface YLValviLiaSearchFragment_GeneratedInjector {
  void injectYLValviLiaSearchFragment(YLValviLiaSearchFragment yValviLiaSearchFragment);
}
