/*
 * Injection contract that fills the given dialog's dependencies;
 * Hilt_YLValviLiaImagePagerDialog.inject calls it.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

public interface YLValviLiaImagePagerDialog_GeneratedInjector {
    void injectYLValviLiaImagePagerDialog(YLValviLiaImagePagerDialog dialog);
}
