/*
 * Creates YLValviLiaCategoryViewModel from a caller-supplied callback alone; with no injected
 * dependencies, get simply forwards to newInstance, and each call yields a new instance.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

public final class YLValviLiaCategoryViewModel_Factory {
    public YLValviLiaCategoryViewModel get(YLValviLiaCategoryViewModel.Callback callback) {
        return newInstance(callback);
    }

    public static YLValviLiaCategoryViewModel_Factory create() {
        return new YLValviLiaCategoryViewModel_Factory();
    }

    public static YLValviLiaCategoryViewModel newInstance(YLValviLiaCategoryViewModel.Callback callback) {
        return new YLValviLiaCategoryViewModel(callback);
    }
}
