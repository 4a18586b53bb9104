/*
 * Builds the content screen in onViewCreated through showContent, or, after a restore, adopts the
 * fragment already in the container. Later back stack changes go through
 * RootBackStackChangeListener, which sets contentFragment and restarts the scroll menu job.
 * Setting contentFragment restarts the action bar job, which copies the content's action bar
 * creator and overlap flag into this fragment's own state flows. The host therefore observes only
 * this fragment, whatever content is shown. Both jobs are cancelled in onDestroy, and back presses
 * go through popFirstBackStack, innermost container first.
 */
package li.yapp.sdk.core.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.view.interfaces.observeActionBarCustomize
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentRootBinding
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The container of one tab (or of one screen opened outside the tab bar). It reads the entry in its
 * arguments, asks the router which screen shows the entry's link and keeps that screen in its
 * content_fragment container; screens opened from there stack on its own back stack. It passes the
 * content screen's action bar and scroll menu settings on to its own host.
 */
open class YLRootFragment : YLFragment(), ActionBarCustomize, ScrollMenuCustomize,
    FragmentContainerFragment {

    /**
     * Lets the host take over the links the content screens redirect to.
     */
    interface OnRedirectListener {
        /**
         * @return true when the host handled the link
         */
        fun onRedirect(link: YLLink): Boolean
    }

    /**
     * Set only while the view exists.
     */
    private var binding: FragmentRootBinding? = null
    private var onRedirectListener: OnRedirectListener? = null
    private var actionBarJob: Job? = null

    /**
     * True once the content was replaced by a redirect; a tab then builds a new root fragment.
     */
    var isRedirected = false
        private set

    /**
     * The fragment now shown in the content container.
     */
    var contentFragment: Fragment? = null
        set(value) {
            field = value
            // The action bar settings follow the content screen.
            actionBarJob?.cancel()
            // A null content cancels the old job and leaves the flows at their last values.
            actionBarJob = value?.observeActionBarCustomize(
                mutableCustomActionBarCreator::emit,
                mutableNeedsActionBarOverlap::emit,
            )
        }

    /**
     * Observes the scroll menu settings of the content fragment.
     */
    @JvmField
    var scrollMenuJob: Job? = null

    /**
     * Internal, so code in the module can emit into it; with replay 1, a new collector gets the
     * latest value at once.
     */
    internal val _swipeEnabled = MutableSharedFlow<Boolean>(replay = 1)

    override val scrollMenuSwipeEnabled: Flow<Boolean>
        get() = _swipeEnabled

    /**
     * Starts at the default creator and no overlap; the host sees these until a content screen
     * supplies its own.
     */
    private val mutableCustomActionBarCreator =
        MutableStateFlow(ActionBarCustomize.defaultActionBarCreator)
    private val mutableNeedsActionBarOverlap = MutableStateFlow(false)

    override val customActionBarCreator: StateFlow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?>
        get() = mutableCustomActionBarCreator

    override val needsActionBarOverlap: StateFlow<Boolean>
        get() = mutableNeedsActionBarOverlap

    fun setOnRedirectListener(listener: OnRedirectListener?) {
        onRedirectListener = listener
    }

    /**
     * @return true when the listener handled the link
     */
    fun notifyRedirect(link: YLLink): Boolean {
        return onRedirectListener?.onRedirect(link) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listeners go on the child manager, which holds the content container and its back
        // stack.
        childFragmentManager.addFragmentOnAttachListener(ContentFragmentLifecycleListener(this))
        childFragmentManager.addOnBackStackChangedListener(RootBackStackChangeListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRootBinding.inflate(inflater, container, false)
        this.binding = binding
        // Touches on empty parts of this screen must not reach the screen below it.
        binding.root.setOnTouchListener(ConsumeTouchListener())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a configuration change or a restore, the child manager already holds the content,
        // so it is adopted instead of being built again.
        val current = childFragmentManager.findFragmentById(R.id.content_fragment)
        if (current == null) {
            showContent()
        } else {
            contentFragment = current
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        actionBarJob?.cancel()
        scrollMenuJob?.cancel()
    }

    /**
     * Shows the entry now in the arguments in place of the current content.
     */
    fun changeCurrentFragment() {
        // The flag is set whether or not a view exists; without a view, what is shown is left to
        // onViewCreated.
        isRedirected = true
        if (view != null) {
            showContent()
        }
    }

    override fun popFirstBackStack(): Boolean {
        // A screen opened from the content screen sits in the content's own container: it goes first.
        if (isAdded && (childFragmentManager.findFragmentById(R.id.content_fragment) as? FragmentContainerFragment)?.popFirstBackStack() == true) {
            return true
        }
        // A detached fragment or an empty back stack returns false, so the caller can handle back
        // itself.
        if (!isAdded || childFragmentManager.backStackEntryCount == 0) {
            return false
        }
        childFragmentManager.popBackStack()
        return true
    }

    private fun showContent() {
        val context = context ?: return
        // The whole argument bundle is copied into the content's arguments below, so the entry and
        // the flags reach the content screen.
        val args = arguments ?: Bundle()
        val entry = args.getString("entry")?.let {
            YLGsonUtil.gson().fromJson(it, YLTabbarJSON.Entry::class.java)
        }
        // Without an entry or an href on its first link, nothing is shown and the container stays
        // empty.
        val href = entry?.link?.firstOrNull()?.href ?: return
        // A music link opens the player over the screens, as the router does for it.
        if (context is YLMainActivity && Uri.parse(href).pathSegments.getOrNull(2) == "music") {
            context.showMusicPlayer(href)
            return
        }
        // A link no screen is known for goes to the redirect screen, which resolves it on the
        // server and routes the result.
        val (clazz, bundle) = YLRouter.getFragmentClassWithArgument(context, href)
            ?: Pair(YLRedirectFragment::class.java, null)
        // newInstance needs a public no-argument constructor on the screen class.
        val fragment = clazz.newInstance()
        // The router's arguments are put over a copy of this fragment's, so the router's value
        // wins on a shared key.
        fragment.arguments = Bundle(args).apply {
            bundle?.let { putAll(it) }
        }
        // commitAllowingStateLoss lets this run after the state was saved, at the cost of losing
        // the change if that state is restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, fragment)
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .commitAllowingStateLoss()
    }

    /**
     * The empty companion object is what Java code reaches as YLRootFragment.Companion.
     */
    companion object
}
