/*
 * Wraps the photo_gallery layout in typed fields so callers reach the root and its eight named
 * children without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated tree to bind. Both paths end in bind, which finds
 * each child by id and throws on the first one absent. The constructor only stores references, so
 * a binding built through it directly skips those checks, and getRoot hands back the same
 * FrameLayout the binding holds.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

public final class PhotoGalleryBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, which getRoot also returns.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RelativeLayout info;

    @NonNull
    public final ImageView infoBackground;

    @NonNull
    public final LinearLayout infoInner;

    @NonNull
    public final TextView infoSummary;

    @NonNull
    public final TableLayout infoTable;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final ImageView modalView;

    @NonNull
    public final JazzyViewPager viewPager;

    /**
     * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
     * and the tree is returned detached.
     */
    public static PhotoGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflation never attaches by itself; the parent only supplies LayoutParams, and the view
        // is added afterwards only when attachToParent is true, which then needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.photo_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order, info first and view_pager last, so when several are
     * absent the exception names the first in that order; a view found under an id but of another
     * class throws ClassCastException instead.
     */
    public static PhotoGalleryBinding bind(View rootView) {
        // A missing view leaves the block with its id, which is named in the exception below.
        int id;
        missingId: {
            id = R.id.info;
            RelativeLayout info = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info_background;
            ImageView infoBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoBackground == null) {
                break missingId;
            }

            id = R.id.info_inner;
            LinearLayout infoInner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoInner == null) {
                break missingId;
            }

            id = R.id.info_summary;
            TextView infoSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoSummary == null) {
                break missingId;
            }

            id = R.id.info_table;
            TableLayout infoTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoTable == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.modal_view;
            ImageView modalView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (modalView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            JazzyViewPager viewPager = (JazzyViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout; any other root type throws ClassCastException
            // here, after every child was found.
            return new PhotoGalleryBinding((FrameLayout) rootView, info, infoBackground, infoInner,
                infoSummary, infoTable, infoTitle, modalView, viewPager);
        }
        // Only reached through a break, with id still holding the child that was not found;
        // getResourceName turns that int into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public PhotoGalleryBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout info,
        @NonNull ImageView infoBackground, @NonNull LinearLayout infoInner,
        @NonNull TextView infoSummary, @NonNull TableLayout infoTable, @NonNull TextView infoTitle,
        @NonNull ImageView modalView, @NonNull JazzyViewPager viewPager) {
        this.root = rootView;
        this.info = info;
        this.infoBackground = infoBackground;
        this.infoInner = infoInner;
        this.infoSummary = infoSummary;
        this.infoTable = infoTable;
        this.infoTitle = infoTitle;
        this.modalView = modalView;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
