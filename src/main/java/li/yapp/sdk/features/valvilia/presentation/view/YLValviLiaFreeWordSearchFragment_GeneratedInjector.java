package li.yapp.sdk.features.valvilia.presentation.view;

/**
 * Implemented by the component; injects YLValviLiaFreeWordSearchFragment's members.
 */
public interface YLValviLiaFreeWordSearchFragment_GeneratedInjector {
  void injectYLValviLiaFreeWordSearchFragment(YLValviLiaFreeWordSearchFragment yValviLiaFreeWordSearchFragment);
}
