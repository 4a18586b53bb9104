/*
 * Component-side contract that Hilt_YLMusicFragment.inject casts the generated component to in
 * order to inject YLMusicFragment.
 */
package li.yapp.sdk.features.music.presentation.view;

public interface YLMusicFragment_GeneratedInjector {
    void injectYLMusicFragment(YLMusicFragment yLMusicFragment);
}
