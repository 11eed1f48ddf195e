// Stand-in for the alphastack superadapter list library (not served by Maven Central): only the
// members this app calls.
package com.alphastack.superadapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that shows one item; BaseRecyclerViewAdapter calls bind for every position.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
