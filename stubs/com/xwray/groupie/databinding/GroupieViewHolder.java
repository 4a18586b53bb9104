// Stand-in for Groupie (com.github.lisawray.groupie:groupie / groupie-databinding), not served here.
// The view holder of a BindableItem: holds the data binding of its row.
package com.xwray.groupie.databinding;

import androidx.databinding.ViewDataBinding;

public class GroupieViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
