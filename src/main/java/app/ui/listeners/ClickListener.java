package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener class serves six unrelated targets. classId picks the branch, and target must
 * be an instance of the type that branch casts to, or the click throws ClassCastException. Each
 * branch checks that target is not null, then runs one action: animating a button, closing a
 * description, focusing a date field, toggling a photo layout, opening location settings or
 * restyling a video button.
 */
public final class ClickListener implements View.OnClickListener {
    // Selects which kind of target this listener handles clicks for.
    public final int classId;
    public final Object target;

    public ClickListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                YLAnimationImageButton button = (YLAnimationImageButton) this.target;
                Intrinsics.checkNotNullParameter(button, "this$0");
                // Clickability is turned off before the animation starts and the stored listener
                // runs. Further clicks on the button are therefore ignored until something sets it
                // clickable again.
                button.setClickable(false);
                button.clickAnimator.start();
                View.OnClickListener listener = button.clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 1: {
                YLValviLiaDescriptionFragment fragment = (YLValviLiaDescriptionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeDescription();
                return;
            }
            case 2: {
                InputDateComponentItem item = (InputDateComponentItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                ItemForm2InputDateComponentBinding binding = item.focusedBinding;
                // Focus moves to the day field only when a binding is currently focused. Otherwise
                // the click does nothing.
                if (binding != null) {
                    View editDay = binding.editDay;
                    if (editDay != null) {
                        editDay.requestFocus();
                    }
                }
                return;
            }
            case 3: {
                YLPhotoAssetFragment fragment = (YLPhotoAssetFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Flips the layout flag and passes the new value, e.g. false becomes true and
                // true is passed.
                fragment.setInitialLayout(!fragment.getInitialLayout());
                fragment.moveItemInfo(fragment.getInitialLayout());
                return;
            }
            case 4: {
                Fragment fragment = (GPSCheckinFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                // Opens the system location settings screen. requireActivity throws
                // IllegalStateException if the fragment is not attached to an activity.
                fragment.requireActivity().startActivity(intent);
                return;
            }
            // Any classId other than 0 to 4 lands here, so a wrong id fails at the YLVideoFragment
            // cast unless target happens to be one.
            default: {
                YLVideoFragment fragment = (YLVideoFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateButtonStyle(null);
                return;
            }
        }
    }
}
