/*
 * Binds a music player screen to a YLMusicChildViewModel. It locates the layout's views, watches
 * eight LiveData values on the view model, and pushes their current values into marquee texts,
 * text colors, backgrounds, images and the play/stop icons. Each LiveData change or view-model
 * swap ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under a lock and re-reads and re-applies only the groups whose bits are set. Clicks
 * flow the other way: eight OnClickListener objects carry source ids 1–8, and
 * _internalCallbackOnClick turns each id into a view-model call.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.music.domain.model.YLMusicCell;
import li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout;
import li.yapp.sdk.features.music.presentation.view.customview.YLMediaPlayerMotionLayout;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implementing OnClickListener.Listener lets all eight click listeners share this one object as
 * their target, which tells them apart only by the source id given to each listener.
 */
public class FragmentMusicChildBindingImpl extends FragmentMusicChildBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots 27–34 of the 35-slot array that mapBindings fills, so those views are
     * found by id; the constructor reads the remaining slots 0–26 for the views with bindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_bar_seek_bar, 27);
        sViewsWithIds.put(R.id.player_bar_music_title_container, 28);
        sViewsWithIds.put(R.id.player_bar_control_container, 29);
        sViewsWithIds.put(R.id.player_bar_button_image, 30);
        sViewsWithIds.put(R.id.player_container, 31);
        sViewsWithIds.put(R.id.player_container2, 32);
        sViewsWithIds.put(R.id.player_seek_bar, 33);
        sViewsWithIds.put(R.id.speed_button, 34);
    }
    // click listeners
    @Nullable
    public final OnClickListener mCallback2;
    /**
     * The numeric suffix of these listener fields does not match the source id each one is built
     * with. For example, mCallback8 carries id 7 and ends up on playerPlayButton, so trace a click
     * through the constructor and executeBindings, not the field name.
     */
    @Nullable
    public final OnClickListener mCallback8;
    @Nullable
    public final OnClickListener mCallback1;
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback6;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback7;
    @Nullable
    public final OnClickListener mCallback4;

    /**
     * mapBindings walks root and fills a 35-element array; the private constructor below casts
     * each slot to its view type.
     */
    public FragmentMusicChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of watched LiveData slots, matching local field ids 0–7
     * in onFieldChange and in the updateLiveDataRegistration calls. The order of the casted array
     * slots decides which view each field of the base class receives.
     */
    private FragmentMusicChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (MultiMarqueeTextLayout) bindings[16]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[13]
            , (MultiMarqueeTextLayout) bindings[15]
            , (YLMediaPlayerMotionLayout) bindings[0]
            , (MultiMarqueeTextLayout) bindings[21]
            , (ImageView) bindings[19]
            , (RecyclerView) bindings[18]
            , (ConstraintLayout) bindings[17]
            , (MultiMarqueeTextLayout) bindings[20]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[30]
            , (ConstraintLayout) bindings[29]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[27]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[32]
            , (ImageView) bindings[25]
            , (TextView) bindings[22]
            , (ImageView) bindings[24]
            , (TextView) bindings[23]
            , (SeekBar) bindings[33]
            , (ImageView) bindings[26]
            , (ComposeView) bindings[34]
            );
        // Each bound view's tag is cleared once the view has been located, and setRootTag then
        // attaches this binding to the root view.
        this.albumArtistNameText.setTag(null);
        this.albumImage.setTag(null);
        this.albumImageBlur.setTag(null);
        this.albumImageContainer.setTag(null);
        this.albumImageOverlay.setTag(null);
        this.albumTitleText.setTag(null);
        this.motionLayout.setTag(null);
        this.musicArtistNameText.setTag(null);
        this.musicImage.setTag(null);
        this.musicList.setTag(null);
        this.musicListBackground.setTag(null);
        this.musicTitleText.setTag(null);
        this.playerBackground.setTag(null);
        this.playerBarBorder.setTag(null);
        this.playerBarButton.setTag(null);
        this.playerBarMusicImage.setTag(null);
        this.playerBarMusicTitleIndex.setTag(null);
        this.playerBarMusicTitleText.setTag(null);
        this.playerBarPlayButton.setTag(null);
        this.playerBarPrevButton.setTag(null);
        this.playerBarSkipButton.setTag(null);
        this.playerBarTapContainer.setTag(null);
        this.playerPlayButton.setTag(null);
        this.playerPlayTimeText.setTag(null);
        this.playerPrevButton.setTag(null);
        this.playerRemainTimeText.setTag(null);
        this.playerSkipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 6);
        // These source ids are what _internalCallbackOnClick switches on: 1 is the bar tap area, 2
        // and 6 are the previous buttons, 3 and 7 are the play buttons, 4 and 8 are the skip
        // buttons, and 5 is the bar button.
        mCallback8 = new OnClickListener(this, 7);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 8);
        // Marks everything dirty so the first executeBindings applies the fixed sizes, the
        // listeners and every data group, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLMusicChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLMusicChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlbumImageUrl((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRestTimeText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentCellPlayState((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentCell((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentTimeText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelDesignConfig((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelArtistNameText((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelAlbumNameText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1; any other fieldId leaves the flags untouched and
     * reports no change.
     */
    private boolean onChangeViewModelAlbumImageUrl(MutableLiveData ViewModelAlbumImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestTimeText(MutableLiveData ViewModelRestTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to the playState LiveData nested inside the current cell, not to the cell
     * itself. Its group mask 0x30c also includes the cell bit 0x8, so either change refreshes the
     * play/stop icons.
     */
    private boolean onChangeViewModelCurrentCellPlayState(MutableLiveData ViewModelCurrentCellPlayState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs both the 0x30c block (play icons) and the 0x308 block (index, image and
     * title of the cell).
     */
    private boolean onChangeViewModelCurrentCell(MutableLiveData ViewModelCurrentCell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTimeText(MutableLiveData ViewModelCurrentTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfig(MutableLiveData ViewModelDesignConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtistNameText(MutableLiveData ViewModelArtistNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbumNameText(MutableLiveData ViewModelAlbumNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null or 0. When the view model, a LiveData or its value is missing,
        // views receive null text and null image URLs, and backgrounds become ColorDrawable(0),
        // which is fully transparent.
        String viewModelAlbumImageUrlGetValue = null;
        String viewModelRestTimeTextGetValue = null;
        String viewModelAlbumNameTextGetValue = null;
        // mViewModel is read once, so every group in this pass works from the same view model even
        // if setViewModel runs concurrently.
        YLMusicChildViewModel viewModel = mViewModel;
        String viewModelTitle = null;
        LiveData<YLMusicCell.PlayState> playState = null;
        LiveData<String> viewModelArtistNameText = null;
        int viewModelDesignConfigListBackgroundColor = 0;
        String viewModelIndexString = null;
        int viewModelDesignConfigPlayerPlayTimeColor = 0;
        Drawable playerPlayButtonDrawable = null;
        int viewModelDesignConfigContentBackGroundColor = 0;
        boolean playStateBool = false;
        int viewModelDesignConfigAlbumImageOverlay = 0;
        int viewModelDesignConfigListAlbumTitleColor = 0;
        int viewModelDesignConfigPlayerBarMusicTitleColor = 0;
        String viewModelImageUrl = null;
        int viewModelDesignConfigListArtistNameColor = 0;
        LiveData<String> viewModelCurrentTimeText = null;
        LiveData<YLMusicViewModel.DesignConfig> viewModelDesignConfig = null;
        YLMusicViewModel.DesignConfig viewModelDesignConfigGetValue = null;
        YLMusicCell viewModelCurrentCellGetValue = null;
        int viewModelDesignConfigPlayerArtistNameColor = 0;
        LiveData<YLMusicCell> viewModelCurrentCell = null;
        int viewModelDesignConfigPlayerMusicTitleColor = 0;
        int viewModelDesignConfigPlayerBarBackgroundColor = 0;
        int viewModelDesignConfigPlayerRemainTimeColor = 0;
        LiveData<String> viewModelAlbumNameText = null;
        String viewModelArtistNameTextGetValue = null;
        int viewModelDesignConfigListBorderColor = 0;
        String viewModelCurrentTimeTextGetValue = null;
        LiveData<String> viewModelAlbumImageUrl = null;
        LiveData<String> viewModelRestTimeText = null;
        Drawable playerBarPlayButtonDrawable = null;

        // 0x3ff covers bits 0–9: the eight LiveData bits plus 0x100 and 0x200. Reading is skipped
        // only when none of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the albumImageUrl bit 0x1 together with the view-model bit 0x100 and the
            // invalidate-all bit 0x200; every later group mask follows the same pattern.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.albumImageUrl
                        viewModelAlbumImageUrl = viewModel.getAlbumImageUrl();
                    }
                    // Observes this LiveData under local id 0, so its changes come back through
                    // onFieldChange case 0. Passing null, when there is no view model, stops
                    // watching the previously registered LiveData.
                    updateLiveDataRegistration(0, viewModelAlbumImageUrl);


                    if (viewModelAlbumImageUrl != null) {
                        // read viewModel.albumImageUrl.getValue()
                        viewModelAlbumImageUrlGetValue = viewModelAlbumImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restTimeText
                        viewModelRestTimeText = viewModel.getRestTimeText();
                    }
                    updateLiveDataRegistration(1, viewModelRestTimeText);


                    if (viewModelRestTimeText != null) {
                        // read viewModel.restTimeText.getValue()
                        viewModelRestTimeTextGetValue = viewModelRestTimeText.getValue();
                    }
            }

            // 0x30c combines the playState bit 0x4 and the currentCell bit 0x8 with 0x100 and
            // 0x200.
            if ((dirtyFlags & 0x30cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCell
                        viewModelCurrentCell = viewModel.getCurrentCell();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentCell);


                    if (viewModelCurrentCell != null) {
                        // read viewModel.currentCell.getValue()
                        viewModelCurrentCellGetValue = viewModelCurrentCell.getValue();
                    }


                    if (viewModelCurrentCellGetValue != null) {
                        // read viewModel.currentCell.getValue().playState
                        playState = viewModelCurrentCellGetValue.getPlayState();
                    }
                    // playState is registered only after the current cell has been read, so
                    // switching to another cell moves the observer to the new cell's playState
                    // LiveData.
                    updateLiveDataRegistration(2, playState);

                // read (viewModel.currentCell.getValue().playState.getValue()) == (YLMusicCell.PlayState.Play)
                playStateBool = ((playState != null ? playState.getValue() : null)) == (YLMusicCell.PlayState.Play);
                // playStateBool is true only when the value is exactly PlayState.Play. A null
                // cell, a null playState LiveData, a null value or any other state gives false,
                // and the play icons are shown instead of the stop icons.
                if((dirtyFlags & 0x30cL) != 0) {
                    if(playStateBool) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (playStateBool)?(@drawable/ico_stop):(@drawable/ico_play)
                    playerPlayButtonDrawable = AppCompatResources.getDrawable(playerPlayButton.getContext(), playStateBool ? R.drawable.ico_stop : R.drawable.ico_play);
                    // read (playStateBool)?(@drawable/ico_stop_bar):(@drawable/ico_play_bar)
                    playerBarPlayButtonDrawable = AppCompatResources.getDrawable(playerBarPlayButton.getContext(), playStateBool ? R.drawable.ico_stop_bar : R.drawable.ico_play_bar);


                // For a change to playState alone, the dirty flags are 0x4 and 0x4 & 0x308 is 0.
                // Index, image and title are then neither re-read nor rebound; only a cell change,
                // a new view model or invalidateAll refreshes them.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModelCurrentCellGetValue != null) {
                            // read viewModel.currentCell.getValue().indexString
                            viewModelIndexString = viewModelCurrentCellGetValue.getIndexString();
                            // read viewModel.currentCell.getValue().imageUrl
                            viewModelImageUrl = viewModelCurrentCellGetValue.getImageUrl();
                            // read viewModel.currentCell.getValue().title
                            viewModelTitle = viewModelCurrentCellGetValue.getTitle();
                        }
                }
                }
            // currentTimeText uses local id 4 and bit 0x10.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTimeText
                        viewModelCurrentTimeText = viewModel.getCurrentTimeText();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentTimeText);


                    if (viewModelCurrentTimeText != null) {
                        // read viewModel.currentTimeText.getValue()
                        viewModelCurrentTimeTextGetValue = viewModelCurrentTimeText.getValue();
                    }
            }
            // designConfig uses local id 5 and bit 0x20. Its value supplies twelve colors, and if
            // the value is null they all stay 0.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.designConfig
                        viewModelDesignConfig = viewModel.getDesignConfig();
                    }
                    updateLiveDataRegistration(5, viewModelDesignConfig);


                    if (viewModelDesignConfig != null) {
                        // read viewModel.designConfig.getValue()
                        viewModelDesignConfigGetValue = viewModelDesignConfig.getValue();
                    }


                    if (viewModelDesignConfigGetValue != null) {
                        // read viewModel.designConfig.listBackgroundColor
                        viewModelDesignConfigListBackgroundColor = viewModelDesignConfigGetValue.getListBackgroundColor();
                        // read viewModel.designConfig.playerMusicTitleColor
                        viewModelDesignConfigPlayerMusicTitleColor = viewModelDesignConfigGetValue.getPlayerMusicTitleColor();
                        // read viewModel.designConfig.playerBarMusicTitleColor
                        viewModelDesignConfigPlayerBarMusicTitleColor = viewModelDesignConfigGetValue.getPlayerBarMusicTitleColor();
                        // read viewModel.designConfig.playerBarBackgroundColor
                        viewModelDesignConfigPlayerBarBackgroundColor = viewModelDesignConfigGetValue.getPlayerBarBackgroundColor();
                        // read viewModel.designConfig.playerArtistNameColor
                        viewModelDesignConfigPlayerArtistNameColor = viewModelDesignConfigGetValue.getPlayerArtistNameColor();
                        // read viewModel.designConfig.listArtistNameColor
                        viewModelDesignConfigListArtistNameColor = viewModelDesignConfigGetValue.getListArtistNameColor();
                        // read viewModel.designConfig.albumImageOverlay
                        viewModelDesignConfigAlbumImageOverlay = viewModelDesignConfigGetValue.getAlbumImageOverlay();
                        // read viewModel.designConfig.contentBackGroundColor
                        viewModelDesignConfigContentBackGroundColor = viewModelDesignConfigGetValue.getContentBackGroundColor();
                        // read viewModel.designConfig.listBorderColor
                        viewModelDesignConfigListBorderColor = viewModelDesignConfigGetValue.getListBorderColor();
                        // read viewModel.designConfig.listAlbumTitleColor
                        viewModelDesignConfigListAlbumTitleColor = viewModelDesignConfigGetValue.getListAlbumTitleColor();
                        // read viewModel.designConfig.playerPlayTimeColor
                        viewModelDesignConfigPlayerPlayTimeColor = viewModelDesignConfigGetValue.getPlayerPlayTimeColor();
                        // read viewModel.designConfig.playerRemainTimeColor
                        viewModelDesignConfigPlayerRemainTimeColor = viewModelDesignConfigGetValue.getPlayerRemainTimeColor();
                    }
            }
            // artistNameText uses local id 6 and bit 0x40.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.artistNameText
                        viewModelArtistNameText = viewModel.getArtistNameText();
                    }
                    updateLiveDataRegistration(6, viewModelArtistNameText);


                    if (viewModelArtistNameText != null) {
                        // read viewModel.artistNameText.getValue()
                        viewModelArtistNameTextGetValue = viewModelArtistNameText.getValue();
                    }
            }
            // albumNameText uses local id 7 and bit 0x80.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.albumNameText
                        viewModelAlbumNameText = viewModel.getAlbumNameText();
                    }
                    updateLiveDataRegistration(7, viewModelAlbumNameText);


                    if (viewModelAlbumNameText != null) {
                        // read viewModel.albumNameText.getValue()
                        viewModelAlbumNameTextGetValue = viewModelAlbumNameText.getValue();
                    }
            }
        }

        // The same artist name feeds two marquee views, one in the list header and one in the
        // player.
        if ((dirtyFlags & 0x340L) != 0) {

            this.albumArtistNameText.setMarqueeText(viewModelArtistNameTextGetValue);
            this.musicArtistNameText.setMarqueeText(viewModelArtistNameTextGetValue);
        }
        // contentBackGroundColor is applied to both albumImageContainer and musicListBackground. A
        // new ColorDrawable is built for each view on every design-config change.
        if ((dirtyFlags & 0x320L) != 0) {

            this.albumArtistNameText.setMarqueeTextColor(viewModelDesignConfigListArtistNameColor);
            this.albumImageContainer.setBackground(new ColorDrawable(viewModelDesignConfigContentBackGroundColor));
            this.albumImageOverlay.setBackground(new ColorDrawable(viewModelDesignConfigAlbumImageOverlay));
            this.albumTitleText.setMarqueeTextColor(viewModelDesignConfigListAlbumTitleColor);
            this.musicArtistNameText.setMarqueeTextColor(viewModelDesignConfigPlayerArtistNameColor);
            this.musicList.setBackground(new ColorDrawable(viewModelDesignConfigListBackgroundColor));
            this.musicListBackground.setBackground(new ColorDrawable(viewModelDesignConfigContentBackGroundColor));
            this.musicTitleText.setMarqueeTextColor(viewModelDesignConfigPlayerMusicTitleColor);
            this.playerBackground.setBackground(new ColorDrawable(viewModelDesignConfigPlayerBarBackgroundColor));
            this.playerBarBorder.setBackground(new ColorDrawable(viewModelDesignConfigListBorderColor));
            TextViewBindingAdapterKt.setTextColor(this.playerBarMusicTitleIndex, viewModelDesignConfigPlayerBarMusicTitleColor, null, null);
            TextViewBindingAdapterKt.setTextColor(this.playerBarMusicTitleText, viewModelDesignConfigPlayerBarMusicTitleColor, null, null);
            TextViewBindingAdapterKt.setTextColor(this.playerPlayTimeText, viewModelDesignConfigPlayerPlayTimeColor, null, null);
            TextViewBindingAdapterKt.setTextColor(this.playerRemainTimeText, viewModelDesignConfigPlayerRemainTimeColor, null, null);
        }
        // Guarded by 0x200 alone, so this runs only after invalidateAll, never after setViewModel
        // or a LiveData change. That is enough here because the sizes are constants and the
        // listener fields are final.
        if ((dirtyFlags & 0x200L) != 0) {

            this.albumArtistNameText.setMarqueeTextSize(12);
            this.albumTitleText.setMarqueeTextSize(24);
            this.musicArtistNameText.setMarqueeTextSize(12);
            this.musicTitleText.setMarqueeTextSize(24);
            this.playerBarButton.setOnClickListener(mCallback6);
            this.playerBarPlayButton.setOnClickListener(mCallback7);
            this.playerBarPrevButton.setOnClickListener(mCallback3);
            this.playerBarSkipButton.setOnClickListener(mCallback5);
            this.playerBarTapContainer.setOnClickListener(mCallback1);
            this.playerPlayButton.setOnClickListener(mCallback8);
            this.playerPrevButton.setOnClickListener(mCallback2);
            this.playerSkipButton.setOnClickListener(mCallback4);
        }
        // The single album URL is loaded plainly into albumImage and with a display-size blur into
        // albumImageBlur.
        if ((dirtyFlags & 0x301L) != 0) {

            ImageViewBindingAdapterKt.loadImage(this.albumImage, viewModelAlbumImageUrlGetValue);
            ImageViewBindingAdapterKt.loadImageWithDisplaySizeBlur(this.albumImageBlur, viewModelAlbumImageUrlGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.albumTitleText.setMarqueeText(viewModelAlbumNameTextGetValue);
        }
        // The cell image is cropped to a circle in musicImage but loaded plainly into the bar's
        // small image; the title goes to both the player and the bar.
        if ((dirtyFlags & 0x308L) != 0) {

            ImageViewBindingAdapterKt.loadWithCropCircle(this.musicImage, viewModelImageUrl);
            this.musicTitleText.setMarqueeText(viewModelTitle);
            ImageViewBindingAdapterKt.loadImage(this.playerBarMusicImage, viewModelImageUrl);
            TextViewBindingAdapter.setText(this.playerBarMusicTitleIndex, viewModelIndexString);
            TextViewBindingAdapter.setText(this.playerBarMusicTitleText, viewModelTitle);
        }
        // The drawables applied here were resolved in the 0x30c reading block from playStateBool,
        // so both play buttons always switch together.
        if ((dirtyFlags & 0x30cL) != 0) {

            this.playerBarPlayButton.setImageDrawable(playerBarPlayButtonDrawable);
            this.playerPlayButton.setImageDrawable(playerPlayButtonDrawable);
        }
        // The elapsed-time text uses bit 0x10, while the remaining-time text below uses bit 0x02,
        // so each updates independently.
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.playerPlayTimeText, viewModelCurrentTimeTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.playerRemainTimeText, viewModelRestTimeTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        YLMusicChildViewModel viewModel = mViewModel;



        // Each case re-checks the view model because a click can arrive before setViewModel or
        // after it is cleared; with no view model the click does nothing.
        switch(sourceId) {
            // Id 1 comes from playerBarTapContainer.
            case 1: {
                // viewModel.onPlayerBarClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayerBarClick();
                }
                break;
            }
            // Id 4 comes from playerBarSkipButton.
            case 4: {
                // viewModel.onSkipButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkipButtonClick();
                }
                break;
            }
            // Id 5 comes from playerBarButton and is the only id that calls
            // onPlayerBarButtonClick.
            case 5: {
                // viewModel.onPlayerBarButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayerBarButtonClick();
                }
                break;
            }
            // Id 2 comes from playerBarPrevButton.
            case 2: {
                // viewModel.onPrevButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrevButtonClick();
                }
                break;
            }
            // Id 3 comes from playerBarPlayButton; the view model alone decides between play and
            // stop, since the icon only mirrors playState.
            case 3: {
                // viewModel.onPlayButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayButtonClick();
                }
                break;
            }
            // Id 6 comes from playerPrevButton and calls the same method as id 2.
            case 6: {
                // viewModel.onPrevButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrevButtonClick();
                }
                break;
            }
            // Id 7 comes from playerPlayButton and calls the same method as id 3.
            case 7: {
                // viewModel.onPlayButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayButtonClick();
                }
                break;
            }
            // Id 8 comes from playerSkipButton and calls the same method as id 4.
            case 8: {
                // viewModel.onSkipButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkipButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
