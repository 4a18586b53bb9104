/*
 * For each non-null music data value, replaces the child in R.id.container with a new
 * YLMusicChildFragment and records it on the parent. The child's state is Player when the view
 * model asks to move to the player and List otherwise. In the player case, it also sends a
 * screen-tracking event with the album name, the current cell title and the data id.
 */
package li.yapp.sdk.features.music.presentation.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import li.yapp.sdk.R;
import li.yapp.sdk.features.music.domain.model.YLMusicCell;
import li.yapp.sdk.features.music.domain.model.YLMusicData;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;

public final class MusicDataObserver implements Observer {
    public final YLMusicFragment fragment;

    public MusicDataObserver(YLMusicFragment yLMusicFragment) {
        this.fragment = yLMusicFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str;
        YLMusicData yLMusicData = (YLMusicData) obj;
        if (yLMusicData != null) {
            YLMusicViewModel viewModel = this.fragment.getViewModel();
            // A null view model counts as "do not move", so the List state is chosen.
            YLMusicChildFragment.State state = (viewModel == null || !viewModel.shouldTransitionPlayer()) ? YLMusicChildFragment.State.List : YLMusicChildFragment.State.Player;
            YLMusicChildFragment.Companion companion = YLMusicChildFragment.Companion;
            YLMusicFragment yLMusicFragment = this.fragment;
            YLMusicChildFragment newInstance = companion.newInstance(state);
            FragmentManager childFragmentManager = yLMusicFragment.getChildFragmentManager();
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            // replace removes whatever child is currently in the container, so repeated updates
            // leave a single child there.
            beginTransaction.replace(R.id.container, newInstance, null);
            beginTransaction.commit();
            // Assigned right after commit(), which runs the transaction later, so childFragment
            // may be set before the child is attached.
            yLMusicFragment.childFragment = newInstance;
            YLMusicViewModel viewModel2 = yLMusicFragment.getViewModel();
            String albumName = yLMusicData.getAlbumName();
            // Tracking happens only in the player case. The title sent is null when there is no
            // current cell.
            if (viewModel2.shouldTransitionPlayer()) {
                YLMusicCell currentCell = viewModel2.getCurrentCell();
                if (currentCell != null) {
                    str = currentCell.getTitle();
                } else {
                    str = null;
                }
                yLMusicFragment.sendPlayerScreenTracking(albumName, str, yLMusicData.getId());
            }
        }
    }
}
