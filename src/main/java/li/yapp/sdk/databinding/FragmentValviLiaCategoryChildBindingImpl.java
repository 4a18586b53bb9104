package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentValviLiaCategoryChildBindingImpl extends FragmentValviLiaCategoryChildBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.title_container maps to slot 5 in the binding's view array, so this index must
        // match the position used when the bound views are collected.
        sViewsWithIds.put(R.id.title_container, 5);
    }
    public final ConstraintLayoutHolder.Type mboundView0Placeholder = null;
}
