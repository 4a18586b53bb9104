/*
 * View binding for `cell_shop_detail_entry_cell` with no observable state or rebinding. `inflate`
 * builds the layout and hands it to `bind`, which looks up four required children by id. `bind`
 * returns the holder only when all four are found and otherwise throws naming the first missing
 * id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellShopDetailEntryCellBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final RelativeLayout cellBorder;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    public CellShopDetailEntryCellBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull RelativeLayout cellBorder, @NonNull TextView summary,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.cellBorder = cellBorder;
        this.summary = summary;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellShopDetailEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellShopDetailEntryCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with `attachToRoot` false so the parent's layout params are still used, then
        // attaches by hand. When `attachToParent` is true, `parent` must be non-null.
        View root = inflater.inflate(R.layout.cell_shop_detail_entry_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellShopDetailEntryCellBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the error path can name the view that was not
        // found.
        int id;
        // Any `break` jumps past the `return` to the error path; the checks run in order button,
        // cell_border, summary, title.
        missingId: {
            id = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cell_border;
            RelativeLayout cellBorder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cellBorder == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to `LinearLayout`; any other root type throws `ClassCastException`.
            return new CellShopDetailEntryCellBinding((LinearLayout) rootView, button, cellBorder,
                    summary, title);
        }
        // `getResourceName` turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
