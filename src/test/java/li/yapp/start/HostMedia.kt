/*
 * Joins a MediaSession to its MediaControllers within the process. createSession builds two
 * dynamic-proxy binders that share one map of values and one list of controller callbacks. The
 * ISession proxy stores each set* value and passes it, and each event, to the callbacks. The
 * ISessionController proxy answers get* calls from the same map, records callbacks, and turns
 * every other call into an on* call on the session's CallbackStub. HostAudioTrack, separately,
 * paces playback by the uptime clock and limits each write to the room left in its buffer.
 */
package li.yapp.start

import android.media.AudioTrack
import android.media.session.ISession
import android.media.session.ISessionController
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Process
import android.os.SystemClock
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaSessionManager
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The system's media session service, as on a device (Robolectric's sessions and controllers are not joined): a
 * controller's commands (play, pause, seek, custom actions...) reach its session's callback, and what the session sets
 * (playback state, metadata, extras...) is what its controllers read and are told of. Named in `robolectric.properties`
 * with [HostMediaController] and [HostAudioTrack].
 */
@Implements(MediaSessionManager::class)
class HostMediaSessions : ShadowMediaSessionManager() {
    @Implementation
    fun createSession(session: MediaSession.CallbackStub, tag: String, info: Bundle?): ISession {
        // Keys are method names without their get or set prefix; for example, setPlaybackState
        // stores "PlaybackState", which getPlaybackState reads back. Package name, tag and session
        // info are stored first, so they are answered before the session sets anything.
        val values = HashMap<String, Any?>(mapOf("PackageName" to RuntimeEnvironment.getApplication().packageName, "Tag" to tag, "SessionInfo" to info))
        val callbacks = ArrayList<IInterface>()
        val controller = binder(ISessionController::class.java) { m, args ->
            when {
                // registerCallback's callback is its second argument, while unregisterCallback's
                // is its first. Removal matches by binder, not by object identity.
                m.name == "registerCallback" -> callbacks += args[1] as IInterface
                m.name == "unregisterCallback" -> callbacks.removeIf { it.asBinder() == (args[0] as IInterface).asBinder() }
                m.name.startsWith("get") -> return@binder values[m.name.removePrefix("get")]
                // a command: the session's callback hears it from this app's process, e.g. play -> onPlay, sendCommand -> onCommand
                else -> call(session, "on" + m.name.removePrefix("send").replaceFirstChar(Char::uppercase), listOf(args[0], Process.myPid(), Process.myUid()) + args.drop(1))
            }
            // Controller calls that fall through return null, which binder turns into the return
            // type's zero.
            null
        }
        return binder(ISession::class.java) { m, args ->
            when {
                m.name == "getController" -> return@binder controller
                // a value set: kept for the controllers, who are told of it, e.g. setMetadata -> onMetadataChanged
                m.name.startsWith("set") -> m.name.removePrefix("set").let { name ->
                    values[name] = args[0]
                    // The callbacks are copied with toList first, so a callback that registers or
                    // unregisters during the loop cannot cause a ConcurrentModificationException.
                    callbacks.toList().forEach { call(it, "on${name}Changed", listOf(args[0])) }
                }
                m.name == "sendEvent" -> callbacks.toList().forEach { call(it, "onEvent", args) }
                m.name == "destroySession" -> callbacks.toList().forEach { call(it, "onSessionDestroyed", emptyList()) }
            }
            null
        }
    }

    private companion object {
        /** An in-process binder of interface [type] whose calls [handle] answers (null: the return type's zero). */
        fun <T : IInterface> binder(type: Class<T>, handle: (Method, List<Any?>) -> Any?): T {
            val binder = Binder()
            // equals, hashCode and toString are answered here so the proxy works as a map key.
            // asBinder returns a real Binder, and attachInterface below makes that binder's
            // queryLocalInterface return the proxy, so a Stub.asInterface call gets the proxy back
            // directly.
            val proxy = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, a ->
                val args = a?.toList().orEmpty()
                when (m.name) {
                    "asBinder" -> binder
                    "equals" -> self === args[0]
                    "hashCode" -> System.identityHashCode(self)
                    "toString" -> "${type.simpleName} of the host"
                    else -> handle(m, args).let { if (it is Int && m.returnType == Long::class.javaPrimitiveType) it.toLong() else it } ?: zero(m.returnType)
                }
            }
            binder.attachInterface(proxy as IInterface, type.name) // an AIDL descriptor is the interface's name
            return type.cast(proxy)
        }

        /**
         * A null returned for a primitive type would make the proxy throw NullPointerException.
         * Only these four primitive types get a zero.
         */
        fun zero(type: Class<*>): Any? = when (type) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            Long::class.javaPrimitiveType -> 0L
            Float::class.javaPrimitiveType -> 0f
            else -> null
        }

        /** Calls [target]'s method [name] that takes [args], where it has one. */
        fun call(target: Any, name: String, args: List<Any?>) {
            // This takes the first public method with a matching name and parameter count, without
            // checking parameter types. When none matches, nothing is called.
            target.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == args.size }?.invoke(target, *args.toTypedArray())
        }
    }
}

/** The framework's own MediaController, which asks its session through the session's binder (Robolectric's answers from test values). */
@Implements(MediaController::class)
class HostMediaController

/**
 * The device's audio output: a track plays the frames written to it in real time while it plays (from `play` to `pause`;
 * paused, it stands still), no further than it was written, and a write takes no more than its buffer has room for
 * (Robolectric's takes and plays whatever is written at once, so a player's position runs ahead of the clock).
 */
@Implements(AudioTrack::class)
class HostAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var played = 0L
    private var since = -1L // when it was last seen playing

    /**
     * Each call advances the clock-based count: frames since the last look are added, capped at
     * the frames written, and the clock keeps running only while the track is playing. For
     * example, at 44100 Hz and 100 ms since the last look, 100*44100/1000 = 4410 frames are added.
     * play and pause call this for that effect.
     */
    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.uptimeMillis()
        val written = super.getPlaybackHeadPosition().toLong()
        if (since >= 0) played += (now - since) * track.sampleRate / 1000
        played = played.coerceAtMost(written)
        since = if (track.playState == AudioTrack.PLAYSTATE_PLAYING) now else -1
        return played.toInt()
    }

    /** Room in its buffer (bytes): a write takes no more than its buffer holds beyond what it has played, as a device's does. */
    private fun room() = (native_get_buffer_size_frames() - super.getPlaybackHeadPosition() + playbackHeadPosition).coerceAtLeast(0) * track.format.frameSizeInBytes

    /**
     * A write longer than the room takes only part of its data and returns the smaller count, so
     * the player writes the rest later.
     */
    @Implementation
    override fun native_write_byte(data: ByteArray, at: Int, size: Int, format: Int, blocking: Boolean) = super.native_write_byte(data, at, size.coerceAtMost(room()), format, blocking)

    @Implementation
    override fun native_write_native_bytes(data: ByteBuffer, at: Int, size: Int, format: Int, blocking: Boolean) = super.native_write_native_bytes(data, at, size.coerceAtMost(room()), format, blocking)

    @Implementation
    override fun play() {
        super.play()
        playbackHeadPosition // it plays from now
    }

    @Implementation
    protected fun pause() {
        // The @Direct call runs AudioTrack's own pause, bypassing this shadow. The head-position
        // read that follows then sees the track not playing and stops the clock.
        reflector(Calls::class.java, track).pause()
        playbackHeadPosition // it played until now
    }

    @ForType(AudioTrack::class)
    private interface Calls {
        @Direct fun pause()
    }
}
