/*
 * Receives a loaded bitmap as a Glide target, sets it as the notification's large icon, and
 * reposts the notification through the service's foreground state.
 */
package li.yapp.sdk.features.music

import android.app.Service
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NotificationArtworkTarget(
    private val builder: NotificationCompat.Builder,
    private val service: YLMusicService,
    private val mediaController: MediaControllerCompat
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        builder.setLargeIcon(resource)
        val notification = builder.build()
        // Using id 1 means each call replaces the same notification instead of adding another one.
        service.startForeground(
            1,
            notification
        )
        // A null playback state also counts as not playing. Detaching keeps the notification on
        // screen while the service leaves the foreground.
        if (mediaController.playbackState?.state != PlaybackStateCompat.STATE_PLAYING) {
            service.stopForeground(Service.STOP_FOREGROUND_DETACH)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        /* no operation */
    }
}
