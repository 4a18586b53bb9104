/*
 * Runs a music player screen whose track list and player controls are driven by YLMusicViewModel.
 * The request URL goes in through the fragment arguments and is handed to the view model in
 * onCreate. onCreateView inflates the data-bound layout, and onActivityCreated then wires the view
 * model callback, the binding, the background color and the data observer. Playback callbacks from
 * the view model are forwarded to childFragment. User actions both call the view model and send
 * analytics events. Every data reload first checks the audio-read permission. The nested adapter
 * binds each cell and tints its Lottie playing icon.
 */
package li.yapp.sdk.features.music.presentation.view

import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.CellMusicListBinding
import li.yapp.sdk.databinding.FragmentMusicBinding
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

/**
 * Implements YLMusicViewModel.CallBack, so the view model pushes position, duration, time text and
 * current-cell updates here, and they are passed on to childFragment.
 */
@AndroidEntryPoint
class YLMusicFragment : Hilt_YLMusicFragment(), YLMusicViewModel.CallBack {

    companion object {

        private const val ARGS_REQUEST_URL = "ARGS_REQUEST_URL"

        /**
         * requestUrl may be null, and it is stored as given. onCreate copies it into
         * viewModel.requestUrl.
         */
        fun newInstance(requestUrl: String?) =
            YLMusicFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_REQUEST_URL, requestUrl)
                }
            }
    }

    val viewModel: YLMusicViewModel by viewModels()
    /**
     * Stays null until onCreateView runs. In onActivityCreated, binding?.run does nothing if it is
     * still null.
     */
    private var binding: FragmentMusicBinding? = null
    /**
     * Every forwarding callback uses childFragment?., so updates are silently dropped while it is
     * null.
     */
    @JvmField
    internal var childFragment: YLMusicChildFragment? = null

    // パーミッションのリクエストを行うクラス
    @Inject
    lateinit var permissionManager: PermissionManager
    /**
     * Overwritten by each reloadData call and each permission result, then passed to
     * viewModel.reloadData.
     */
    private var allPermissionsGranted: Boolean = false

    /**
     * This is the LiveData's current value, so it is null before the first load. Analytics events
     * sent then carry a null album name.
     */
    val musicData: YLMusicData?
        get() = viewModel.musicData.value

    val currentCell: YLMusicCell?
        get() = viewModel.currentCell

    override fun setPos(pos: Long) {
        childFragment?.setPos(pos)
    }

    override fun onStopAnimation(index: Int) {
    }

    override fun setCurrentCells(index: Int, currentCell: YLMusicCell) {
        childFragment?.setCurrentCells(index, currentCell)
    }

    override fun setCurrentCell(currentCell: YLMusicCell) {
        // The single-cell variant forwards to the one-argument overload of setCurrentCells on the
        // child.
        childFragment?.setCurrentCells(currentCell)
    }

    override fun setNextCell(index: Int, currentCell: YLMusicCell) {
        childFragment?.setNextCell(index, currentCell)
    }

    override fun setDuration(duration: Long) {
        childFragment?.setDuration(duration)
    }

    override fun setCurrentRestTime(currentRestTime: String) {
        childFragment?.setCurrentRestTime(currentRestTime)
    }

    override fun setCurrentTimeText(currentTimeText: String) {
        childFragment?.currentTimeText(currentTimeText)
    }

    /**
     * Because of the as? cast, no snackbar is shown when the host activity is any other type.
     */
    override fun showReloadDataErrorSnackbar() {
        (activity as? YLMainActivity)?.showMusicReloadDataErrorSnackbar()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is assigned before the observer is registered, so updates caused by
        // observed data can reach this fragment.
        viewModel.callBack = this
        binding?.run {
            viewModel = this@YLMusicFragment.viewModel
            lifecycleOwner = this@YLMusicFragment
        }
        // tableview-background-colorの色を取得
        ((activity?.application as? BaseApplication)?.getConfig() ?: emptyMap())["tableview-background-color"]
            ?.let {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for an unknown string. A missing key, or an application
                // that is not a BaseApplication, leaves the color unset.
                viewModel.contentBackGroundColor.value = Color.parseColor(it)
            }
        // The observer is bound to the view lifecycle, so it stops receiving data once the
        // fragment's view is destroyed.
        viewModel.musicData.observe(viewLifecycleOwner, MusicDataObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The URL is set here, before onActivityCreated starts observing musicData.
            viewModel.requestUrl = getString(ARGS_REQUEST_URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate<FragmentMusicBinding>(
            inflater,
            R.layout.fragment_music,
            container,
            false
        ).also { binding = it }.root
    }

    /**
     * 定期取得タイミングでの処理
     */
    private fun getMusicData(musicData: YLMusicData) {
        // The musicData argument is not read. Each call goes through the permission check in
        // reloadData.
        reloadData()
    }

    fun onPrevButtonClick() {
        // The event is sent before the view model moves back, so the title is that of the track
        // being left.
        sendEventTracking(
            musicData?.albumName,
            viewModel.currentCell?.title,
            AnalyticsManager.MusicPlayerEvent.PREVIOUS_TRACK
        )
        viewModel.onPrevButtonClick()
    }

    fun onSkipButtonClick() {
        // Unlike onPrevButtonClick, the view model runs first, so the title is read after the skip
        // has been handled.
        viewModel.onSkipButtonClick()
        sendEventTracking(
            musicData?.albumName,
            viewModel.currentCell?.title,
            AnalyticsManager.MusicPlayerEvent.NEXT_TRACK
        )
    }


    fun onLongClickTouchUp() {
        viewModel.onLongClickTouchUp()
    }

    fun onFastBackwardLongClickListener() {
        viewModel.onFastBackwardLongClickListener()
        // Tracking follows the view model call, the same order used for skip.
        sendEventTracking(
            musicData?.albumName,
            viewModel.currentCell?.title,
            AnalyticsManager.MusicPlayerEvent.FAST_BACKWARD
        )
    }

    fun onFastForwardLongClickListener() {
        viewModel.onFastForwardLongClickListener()
        sendEventTracking(
            musicData?.albumName,
            viewModel.currentCell?.title,
            AnalyticsManager.MusicPlayerEvent.FAST_FORWARD
        )
    }

    fun stopMusicService() {
        viewModel.stopMusicService()
    }

    fun onSelectMusic(cell: YLMusicCell) {
        // The title comes from the selected cell, not from currentCell, which may still point to
        // the previous track.
        sendEventTracking(
            musicData?.albumName,
            cell.title,
            AnalyticsManager.MusicPlayerEvent.PLAY
        )
        viewModel.onSelectMusic(cell)
    }

    fun onPlayButtonClick() {
        // The event is chosen from the state before toggling. A cell in Play records PAUSE. Any
        // other state, including a null currentCell, records PLAY.
        sendEventTracking(
            musicData?.albumName,
            viewModel.currentCell?.title,
            if (viewModel.currentCell?.playState?.value == YLMusicCell.PlayState.Play) {
                AnalyticsManager.MusicPlayerEvent.PAUSE
            } else {
                AnalyticsManager.MusicPlayerEvent.PLAY
            }
        )
        viewModel.onPlayButtonClick()
    }

    fun changeSpeed(value: Float) {
        viewModel.onChangeSpeed(value)
    }

    fun setPosFromUser(value: Int) {
        viewModel.setPosFromUser(value)
    }

    fun setMusicDuration() {
        // A null musicDuration is passed on as 0L.
        childFragment?.setDuration(viewModel.musicDuration ?: 0L)
    }

    fun fadeoutStop() {
        viewModel.fadeoutStop()
    }

    fun hideProgress() {
        // Hides the progress indicator by writing GONE into the view model's LiveData, which the
        // bound layout reads.
        viewModel.progressVisibility.value = View.GONE
    }

    fun reloadData() {
        // 必要権限を取得
        // SDK 33 以降の READ_MEDIA_AUDIO / 以前の READ_EXTERNAL_STORAGE が必要権限
        val currentPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(PermissionManager.Permission.READ_MEDIA_AUDIO)
        } else {
            listOf(PermissionManager.Permission.READ_EXTERNAL_STORAGE)
        }
        // 現在の権限状態を取得
        val permissionState = permissionManager.checkPermissionStates(currentPermissions)
        allPermissionsGranted = permissionState.allGranted // 全てのパーミッションが認められていることをセット
        when {
            // Both request branches issue the same request, and the previously-denied case is
            // checked first. In each case the data load waits for permissionCallBack.
            permissionState.preDeniedPermissions.isNotEmpty() -> {
                // 以前に拒否された権限がある場合
                permissionManager.requestPermissions(
                    permissions = currentPermissions,
                    onComplete = ::permissionCallBack
                )
            }
            permissionState.requireRequestPermissions.isNotEmpty() -> {
                // 権限の取得
                permissionManager.requestPermissions(
                    permissions = currentPermissions,
                    onComplete = ::permissionCallBack
                )
            }
            else -> {
                // 全ての権限が許可されている場合
                viewModel.reloadData(allPermissionsGranted)
            }
        }
    }

    /**
     * permissionの結果の設定を行う
     */
    private fun permissionCallBack(result: PermissionManager.PermissionRequestResult) {
        // The reload runs whatever the result is. A denial leads to reloadData(false) instead of
        // skipping the load.
        allPermissionsGranted = result.allGranted
        viewModel.reloadData(allPermissionsGranted)
    }

    ////////////////////////////////////////////////////////////////////////////
    //////////                      イベント発火(タグ)                      //////////
    ////////////////////////////////////////////////////////////////////////////

    /**
     * リスト画面のイベント発火
     */
    fun sendListScreenTracking(sectionId: String?, sectionTitle: String?) {
        // When the fragment is detached, activity is null and the screen event is not sent.
        activity?.let { AnalyticsManager.sendScreenTrackingForMusicList(it, sectionId, sectionTitle) }
    }

    /**
     * 音楽再生画面のイベント発火
     */
    fun sendPlayerScreenTracking(contentId: String?, title: String?, type: String?) {
        activity?.let { AnalyticsManager.sendScreenTrackingForMusicPlayer(it, contentId, title, type) }
    }

    /**
     * 音楽プレーヤーのイベント発火
     */
    fun sendEventTracking(
        contentId: String?,
        title: String?,
        actionType: AnalyticsManager.MusicPlayerEvent
    ) {
        // The same null check on activity applies to every player event sent by the click handlers
        // above.
        activity?.let {
            AnalyticsManager.sendEventForMusicPlayer(it, contentId, title, actionType)
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //////////                      Adapter                             //////////
    ////////////////////////////////////////////////////////////////////////////

    class YLMusicAdapter : RecyclerView.Adapter<YLMusicViewHolder>() {
        /**
         * Assigning cells does not notify the adapter by itself, and getItemCount reads this list
         * directly.
         */
        var cells: List<YLMusicCell> = ArrayList()

        override fun onBindViewHolder(holder: YLMusicViewHolder, position: Int) {
            // attachedされているViewからLifecycleOwnerを取得
            val lifecycleOwner = run {
                var context = holder.binding.root.context ?: return
                if (context !is LifecycleOwner) {
                    // Only one level of ContextWrapper is unwrapped. A base context that is itself
                    // a wrapper without a lifecycle ends the bind.
                    context = when (context) {
                        is ContextWrapper -> {
                            // wrappingされている as ContextWrapperベースContextを抽出
                            (context as ContextWrapper).baseContext.takeIf { it is LifecycleOwner } ?: return
                        }
                        else -> {
                            return
                        }
                    }
                }
                context as LifecycleOwner
            }
            val cell = cells[position]
            holder.binding.cell = cell
            holder.binding.lifecycleOwner = lifecycleOwner
            // The animation is started only for a cell in Play. Other states leave the icon's
            // animation as the holder last had it, apart from the cancel in onViewRecycled.
            if (cell.playState.value == YLMusicCell.PlayState.Play) {
                holder.binding.playingIcon.apply{
                    setAnimation(R.raw.music_playing)
                    playAnimation()
                }
            }
            val filter = SimpleColorFilter(cell.designConfig.iconColor)
            // The "**" key path matches every content layer, so the color filter tints the whole
            // animation in the cell's icon color.
            val keyPath = KeyPath("**")
            val callback: LottieValueCallback<ColorFilter> = LottieValueCallback(filter)
            holder.binding.playingIcon.apply {
                addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
            }
            // SRC_IN keeps the stop icon's shape and replaces its pixels with the icon color.
            holder.binding.stopIcon.setColorFilter(cell.designConfig.iconColor, PorterDuff.Mode.SRC_IN)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLMusicViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<CellMusicListBinding>(
                inflater,
                R.layout.cell_music_list,
                parent,
                false
            )
            return YLMusicViewHolder(binding)
        }

        override fun onViewRecycled(holder: YLMusicViewHolder) {
            super.onViewRecycled(holder)
            // アニメーションが再生中の場合
            if (holder.binding.playingIcon.isAnimating) {
                // アニメーションを停止する
                holder.binding.playingIcon.cancelAnimation()
                // The view's drawable is cancelled as well when it is a LottieDrawable, so a
                // recycled holder does not keep animating.
                val background = holder.binding.playingIcon.drawable
                if (background is LottieDrawable) {
                    background.cancelAnimation()
                }
            }
        }

        override fun getItemCount(): Int {
            return cells.size
        }
    }

    /**
     * Keeps the cell binding so onBindViewHolder and onViewRecycled can reach the playingIcon and
     * stopIcon views.
     */
    class YLMusicViewHolder(val binding: CellMusicListBinding) : RecyclerView.ViewHolder(binding.root)
}
