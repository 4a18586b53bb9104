package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component; injects YLValviLiaSearchMultipleSelectionFragment's members.
 */
public interface YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector {
  void injectYLValviLiaSearchMultipleSelectionFragment(
      YLValviLiaSearchMultipleSelectionFragment yValviLiaSearchMultipleSelectionFragment);
}
