package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component; injects YLValviLiaListFragment's members.
 */
public interface YLValviLiaListFragment_GeneratedInjector {
  void injectYLValviLiaListFragment(YLValviLiaListFragment yValviLiaListFragment);
}
