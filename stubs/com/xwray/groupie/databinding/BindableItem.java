// Stand-in for Groupie (com.github.lisawray.groupie:groupie / groupie-databinding), not served here.
// An item whose row is a data binding layout: the binding is made once per view and handed to bind().
package com.xwray.groupie.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewDataBinding> extends Item<GroupieViewHolder<T>> {

    public BindableItem() {
        super();
    }

    protected BindableItem(long id) {
        super(id);
    }

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        if (binding == null) {
            // A layout without data binding fails here with IllegalStateException, unlike Groupie,
            // which passes the null binding on and fails with a NullPointerException at getRoot().
            throw new IllegalStateException("Layout of " + getClass().getName() + " is not a data binding layout");
        }
        return new GroupieViewHolder<>(binding);
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
        // Bound values are applied now, so the row is measured with them.
        viewHolder.binding.executePendingBindings();
    }

    public abstract void bind(T viewBinding, int position);
}
