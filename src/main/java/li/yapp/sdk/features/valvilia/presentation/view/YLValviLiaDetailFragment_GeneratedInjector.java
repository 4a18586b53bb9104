package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component; injects YLValviLiaDetailFragment's members.
 */
public interface YLValviLiaDetailFragment_GeneratedInjector {
  void injectYLValviLiaDetailFragment(YLValviLiaDetailFragment yValviLiaDetailFragment);
}
