package li.yapp.sdk.features.music.presentation.viewmodel

import android.support.v4.media.MediaBrowserCompat

/**
 * Subclass of MediaBrowserCompat.SubscriptionCallback with no members of its own.
 */
class YLMusicViewModelServiceConnectionCallbackOnConnectedClosure1x1x3 : MediaBrowserCompat.SubscriptionCallback()
