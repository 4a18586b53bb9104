/*
 * Holds typed references to every view of the fragment_music_child layout, plus one bindable
 * YLMusicChildViewModel. The views form an album header, a track list, a full player with seek bar
 * and time texts, and a compact player bar, all held by one YLMediaPlayerMotionLayout field.
 * Instances come from inflate, which inflates R.layout.fragment_music_child, or from bind on an
 * inflated view; the overloads without a component pass DataBindingUtil's default one on. The view
 * references are final and set once in the constructor. The view model goes through the abstract
 * setViewModel and is read back by getViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout;
import li.yapp.sdk.features.music.presentation.view.customview.YLMediaPlayerMotionLayout;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel;

import li.yapp.sdk.R;

/**
 * Data-bound holder for fragment_music_child: the album list, the full player and the player bar
 * of the music screen, all states of one motion layout.
 */
public abstract class FragmentMusicChildBinding extends ViewDataBinding {
  /**
   * Four text fields use MultiMarqueeTextLayout rather than TextView: both artist names and both
   * titles. Code that sets their text has to use that class's own members.
   */
  @NonNull
  public final MultiMarqueeTextLayout albumArtistNameText;

  @NonNull
  public final ImageView albumImage;

  /**
   * albumImage, albumImageBlur and albumImageOverlay are three separate ImageViews, so each one
   * must be loaded or hidden on its own.
   */
  @NonNull
  public final ImageView albumImageBlur;

  @NonNull
  public final ConstraintLayout albumImageContainer;

  @NonNull
  public final ImageView albumImageOverlay;

  @NonNull
  public final MultiMarqueeTextLayout albumTitleText;

  /**
   * Typed as YLMediaPlayerMotionLayout rather than plain MotionLayout, so callers can use that
   * subclass's members without a cast.
   */
  @NonNull
  public final YLMediaPlayerMotionLayout motionLayout;

  @NonNull
  public final MultiMarqueeTextLayout musicArtistNameText;

  @NonNull
  public final ImageView musicImage;

  /**
   * A RecyclerView shows nothing until it has a layout manager and an adapter, and neither is set
   * here.
   */
  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final ConstraintLayout musicListBackground;

  @NonNull
  public final MultiMarqueeTextLayout musicTitleText;

  @NonNull
  public final ConstraintLayout playerBackground;

  @NonNull
  public final LinearLayout playerBarBorder;

  @NonNull
  public final ConstraintLayout playerBarButton;

  @NonNull
  public final ImageView playerBarButtonImage;

  @NonNull
  public final ConstraintLayout playerBarControlContainer;

  @NonNull
  public final ImageView playerBarMusicImage;

  @NonNull
  public final ConstraintLayout playerBarMusicTitleContainer;

  /**
   * The player bar's two TextViews are plain TextView, unlike the marquee layouts used for the
   * album and track texts.
   */
  @NonNull
  public final TextView playerBarMusicTitleIndex;

  @NonNull
  public final TextView playerBarMusicTitleText;

  @NonNull
  public final ImageView playerBarPlayButton;

  @NonNull
  public final ImageView playerBarPrevButton;

  /**
   * A ProgressBar, not a SeekBar like playerSeekBar, so the player bar shows progress without
   * accepting drag input.
   */
  @NonNull
  public final ProgressBar playerBarSeekBar;

  @NonNull
  public final ImageView playerBarSkipButton;

  @NonNull
  public final ConstraintLayout playerBarTapContainer;

  /**
   * playerContainer and playerContainer2 are distinct fields, so changes to one do not carry over
   * to the other.
   */
  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final ConstraintLayout playerContainer2;

  @NonNull
  public final ImageView playerPlayButton;

  @NonNull
  public final TextView playerPlayTimeText;

  @NonNull
  public final ImageView playerPrevButton;

  @NonNull
  public final TextView playerRemainTimeText;

  /**
   * Unlike playerBarSeekBar, this one is a SeekBar and so takes drag input. Any change listener on
   * it has to be attached by the caller.
   */
  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final ImageView playerSkipButton;

  /**
   * A ComposeView, so the speed button's content comes from setContent with a composable rather
   * than from ordinary view methods.
   */
  @NonNull
  public final ComposeView speedButton;

  /**
   * Null until setViewModel stores a model; getViewModel returns this field as is.
   */
  @Bindable
  protected YLMusicChildViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order. Many share a type (ConstraintLayout, ImageView,
   * TextView), so swapped arguments would still compile; the caller's order must match exactly.
   */
  protected FragmentMusicChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiMarqueeTextLayout albumArtistNameText,
      ImageView albumImage,
      ImageView albumImageBlur,
      ConstraintLayout albumImageContainer,
      ImageView albumImageOverlay,
      MultiMarqueeTextLayout albumTitleText,
      YLMediaPlayerMotionLayout motionLayout,
      MultiMarqueeTextLayout musicArtistNameText,
      ImageView musicImage,
      RecyclerView musicList,
      ConstraintLayout musicListBackground,
      MultiMarqueeTextLayout musicTitleText,
      ConstraintLayout playerBackground,
      LinearLayout playerBarBorder,
      ConstraintLayout playerBarButton,
      ImageView playerBarButtonImage,
      ConstraintLayout playerBarControlContainer,
      ImageView playerBarMusicImage,
      ConstraintLayout playerBarMusicTitleContainer,
      TextView playerBarMusicTitleIndex,
      TextView playerBarMusicTitleText,
      ImageView playerBarPlayButton,
      ImageView playerBarPrevButton,
      ProgressBar playerBarSeekBar,
      ImageView playerBarSkipButton,
      ConstraintLayout playerBarTapContainer,
      ConstraintLayout playerContainer,
      ConstraintLayout playerContainer2,
      ImageView playerPlayButton,
      TextView playerPlayTimeText,
      ImageView playerPrevButton,
      TextView playerRemainTimeText,
      SeekBar playerSeekBar,
      ImageView playerSkipButton,
      ComposeView speedButton) {
    // _localFieldCount is the number of observable fields the subclass watches. Every view after
    // it is stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArtistNameText = albumArtistNameText;
    this.albumImage = albumImage;
    this.albumImageBlur = albumImageBlur;
    this.albumImageContainer = albumImageContainer;
    this.albumImageOverlay = albumImageOverlay;
    this.albumTitleText = albumTitleText;
    this.motionLayout = motionLayout;
    this.musicArtistNameText = musicArtistNameText;
    this.musicImage = musicImage;
    this.musicList = musicList;
    this.musicListBackground = musicListBackground;
    this.musicTitleText = musicTitleText;
    this.playerBackground = playerBackground;
    this.playerBarBorder = playerBarBorder;
    this.playerBarButton = playerBarButton;
    this.playerBarButtonImage = playerBarButtonImage;
    this.playerBarControlContainer = playerBarControlContainer;
    this.playerBarMusicImage = playerBarMusicImage;
    this.playerBarMusicTitleContainer = playerBarMusicTitleContainer;
    this.playerBarMusicTitleIndex = playerBarMusicTitleIndex;
    this.playerBarMusicTitleText = playerBarMusicTitleText;
    this.playerBarPlayButton = playerBarPlayButton;
    this.playerBarPrevButton = playerBarPrevButton;
    this.playerBarSeekBar = playerBarSeekBar;
    this.playerBarSkipButton = playerBarSkipButton;
    this.playerBarTapContainer = playerBarTapContainer;
    this.playerContainer = playerContainer;
    this.playerContainer2 = playerContainer2;
    this.playerPlayButton = playerPlayButton;
    this.playerPlayTimeText = playerPlayTimeText;
    this.playerPrevButton = playerPrevButton;
    this.playerRemainTimeText = playerRemainTimeText;
    this.playerSeekBar = playerSeekBar;
    this.playerSkipButton = playerSkipButton;
    this.speedButton = speedButton;
  }

  /**
   * Abstract: getViewModel reads mViewModel, so an implementation must store the model there for
   * the getter to return it.
   */
  public abstract void setViewModel(@Nullable YLMusicChildViewModel viewModel);

  @Nullable
  public YLMusicChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<FragmentMusicChildBinding>inflateInternal(inflater, R.layout.fragment_music_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller must add getRoot() to a container before it
    // appears.
    return ViewDataBinding.<FragmentMusicChildBinding>inflateInternal(inflater, R.layout.fragment_music_child, null, false, component);
  }

  public static FragmentMusicChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_music_child.
    return (FragmentMusicChildBinding)bind(component, view, R.layout.fragment_music_child);
  }
}
