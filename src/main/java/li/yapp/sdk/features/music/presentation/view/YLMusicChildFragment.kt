/*
 * Shows one album inside YLMusicFragment through a data-bound YLMusicChildViewModel whose callback
 * points back at this fragment. The parent pushes position, duration, time texts and the current
 * cell through the public setters. Button presses, long-press seeking and list taps go back to the
 * parent through getMusicFragment. The binding exists only between onCreateView and onDestroyView,
 * and setters called outside that window do nothing.
 */
package li.yapp.sdk.features.music.presentation.view

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.FragmentMusicChildBinding
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.presentation.view.composable.MusicChangeSpeed
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel

/**
 * The music screen inside [YLMusicFragment]: the album's track list, the full player and the
 * small player bar, which are states of one motion layout. It shows what the parent's view model
 * reports and hands every user action back to the parent.
 */
class YLMusicChildFragment : Fragment(), YLMusicChildViewModel.CallBack {

    /**
     * The screen the fragment opens with.
     */
    enum class State {
        List,
        Player
    }

    companion object {
        private const val ARGS_STATE = "ARGS_STATE"
        /**
         * The speeds offered by the speed picker, in the order shown.
         */
        private val SPEEDS = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f)

        /**
         * The state is stored by name and read back by initialState. A missing or unknown name
         * falls back to List.
         */
        fun newInstance(state: State) = YLMusicChildFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_STATE, state.name)
            }
        }
    }

    /**
     * Null outside the view's lifetime, so every method that touches views checks it first.
     */
    var binding: FragmentMusicChildBinding? = null
    /**
     * A plain instance made with the fragment object, not taken from a provider, so it lasts as
     * long as this fragment instance.
     */
    val viewModel = YLMusicChildViewModel()

    // The speed picker reports to the same model, which holds the chosen speed.
    @JvmField
    val speedController: YLMusicChildViewModel = viewModel

    /**
     * One adapter per fragment; setupMusicList attaches it only to a recycler view that doesn't
     * already hold it.
     */
    @JvmField
    val adapter = YLMusicFragment.YLMusicAdapter()

    // True while the motion layout moves between states, so position updates wait.
    var transitioning = false

    // True while the current transition ends in the hidden state.
    var transitionHidden = false

    // True from a long press on skip or previous until the finger is lifted.
    private var seeking = false

    private val initialState: State
        get() = arguments?.getString(ARGS_STATE)?.let { name ->
            State.values().firstOrNull { it.name == name }
        } ?: State.List

    /**
     * Null when the fragment is hosted elsewhere, and then every forwarded action does nothing.
     */
    fun getMusicFragment(): YLMusicFragment? = parentFragment as? YLMusicFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMusicChildBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Lets the view model's bound buttons reach this fragment. It is cleared again in
        // onDestroyView.
        viewModel.callBack = this
        viewModel.cells.observe(viewLifecycleOwner, CellsObserver(this))
        getMusicFragment()?.let { musicFragment ->
            musicFragment.musicData?.let { viewModel.setMusicData(it) }
            musicFragment.currentCell?.let { viewModel.setCurrentCell(it) }
        }
        setupMusicList(binding.musicList)
        binding.playerSeekBar.setOnSeekBarChangeListener(YLMusicChildFragmentSetSeekBarCallbackClosure(this))
        binding.motionLayout.setTransitionListener(YLMusicChildFragmentSetMotionLayoutCallbackClosure(this))
        // The speed button's composition is disposed with the view tree's lifecycle, so it doesn't
        // outlive the view.
        binding.speedButton.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        @Suppress("UNCHECKED_CAST")
        val onChangeSpeed = SpeedChangeForwarder(this) as (Float) -> Unit
        binding.speedButton.setContent {
            MusicChangeSpeed(SPEEDS, onChangeSpeed)
        }
        // Launched in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = SpeedFlowCollector(this))
        setupSeekButtons(binding)
        // The data has arrived when this fragment is made, so the loading indicator goes.
        getMusicFragment()?.hideProgress()
        // The duration of a track that is already loaded is asked for again.
        getMusicFragment()?.setMusicDuration()
        // Opens in the motion state chosen by the arguments: List shows R.id.list and Player shows
        // R.id.player.
        binding.motionLayout.transitionToState(
            when (initialState) {
                State.List -> R.id.list
                State.Player -> R.id.player
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Late calls from the view model or the parent after this point find no callback and no
        // binding.
        viewModel.callBack = null
        binding = null
    }

    /**
     * Holding skip or previous seeks forward or back until the finger is lifted, which resumes the
     * state from before.
     */
    private fun setupSeekButtons(binding: FragmentMusicChildBinding) {
        binding.playerSkipButton.setOnLongClickListener {
            seeking = true
            getMusicFragment()?.onFastForwardLongClickListener()
            true
        }
        binding.playerPrevButton.setOnLongClickListener {
            seeking = true
            getMusicFragment()?.onFastBackwardLongClickListener()
            true
        }
        val touchUpListener = View.OnTouchListener { _, event ->
            if (seeking && (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)) {
                seeking = false
                getMusicFragment()?.onLongClickTouchUp()
            }
            // Returning false lets the buttons still handle their click and long click.
            false
        }
        binding.playerSkipButton.setOnTouchListener(touchUpListener)
        binding.playerPrevButton.setOnTouchListener(touchUpListener)
    }

    fun setupMusicList(recyclerView: RecyclerView) {
        // The identity check avoids replacing the layout manager and losing the scroll position
        // when the same recycler view is set up again.
        if (recyclerView.adapter !== adapter) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }
    }

    /**
     * The resource name of a motion state, used for logging and tracking decisions; ids without
     * a name give their number.
     */
    fun getId(id: Int): String = try {
        // Ids without an entry name make getResourceEntryName throw, and those ids fall back to
        // their number as text.
        resources.getResourceEntryName(id)
    } catch (e: Resources.NotFoundException) {
        id.toString()
    }

    /**
     * Each of these calls goes to YLMainActivity and does nothing under any other activity.
     */
    fun setTabBarTransitionY(ratio: Float) {
        (activity as? YLMainActivity)?.setTabBarTransitionY(ratio)
    }

    fun setContentPaddingBottom(ratio: Float) {
        (activity as? YLMainActivity)?.setContentPaddingBottom(ratio)
    }

    fun deleteMusicPlayer() {
        (activity as? YLMainActivity)?.deleteMusicPlayer()
    }

    fun sendListScreenTracking() {
        // The tracking values come from the view model's screen name id and album name.
        getMusicFragment()?.sendListScreenTracking(viewModel.screenNameId, viewModel.albumNameText.value)
    }

    fun sendPlayerScreenTracking() {
        val musicFragment = getMusicFragment() ?: return
        musicFragment.sendPlayerScreenTracking(
            viewModel.albumNameText.value,
            viewModel.currentCell.value?.title,
            viewModel.screenNameId
        )
    }

    fun setPos(pos: Long) {
        val binding = binding ?: return
        // Updates that arrive mid-transition are dropped; the next one after the transition sets
        // the bars again.
        if (transitioning) return
        binding.playerSeekBar.progress = pos.toInt()
        // The player bar and the full player show the same position.
        binding.playerBarSeekBar.progress = pos.toInt()
    }

    fun setDuration(duration: Long) {
        val binding = binding ?: return
        // Both bars share the same maximum, so equal progress means the same fraction of the
        // track.
        binding.playerSeekBar.max = duration.toInt()
        binding.playerBarSeekBar.max = duration.toInt()
    }

    fun currentTimeText(text: String) {
        viewModel.currentTimeText.value = text
    }

    fun setCurrentRestTime(text: String) {
        viewModel.restTimeText.value = text
    }

    /**
     * Marks the given cell as current and redraws it and the cell that was current before.
     */
    fun setCurrentCells(preIndex: Int, cell: YLMusicCell) {
        viewModel.setCurrentCell(cell)
        // Both the old and the new cell are redrawn, so the highlight moves from one to the other.
        adapter.notifyItemChanged(preIndex)
        adapter.notifyItemChanged(cell.index)
    }

    /**
     * Used when there is no earlier cell to clear.
     */
    fun setCurrentCells(cell: YLMusicCell) {
        viewModel.setCurrentCell(cell)
        adapter.notifyItemChanged(cell.index)
    }

    /**
     * The player moved on to another track by itself; the list follows it.
     */
    fun setNextCell(preIndex: Int, cell: YLMusicCell) {
        setCurrentCells(preIndex, cell)
        // Scrolls so the track the player moved to is visible.
        binding?.musicList?.scrollToPosition(cell.index)
    }

    override fun onSelectMusic(music: YLMusicCell) {
        getMusicFragment()?.onSelectMusic(music)
    }

    override fun onPlayerBarClick() {
        binding?.motionLayout?.transitionToState(R.id.player)
    }

    /**
     * The bar's button opens the track list, or closes it back to the bar.
     */
    override fun onPlayerBarButtonClick() {
        // From the list, the layout goes to the bar; from any other state, it goes to the list.
        val motionLayout = binding?.motionLayout ?: return
        motionLayout.transitionToState(
            if (motionLayout.currentState == R.id.list) R.id.player_bar else R.id.list
        )
    }

    /**
     * The three player buttons only forward to the parent and do nothing without one.
     */
    override fun onPrevButtonClick() {
        getMusicFragment()?.onPrevButtonClick()
    }

    override fun onSkipButtonClick() {
        getMusicFragment()?.onSkipButtonClick()
    }

    override fun onPlayButtonClick() {
        getMusicFragment()?.onPlayButtonClick()
    }
}
