// Stand-in for the alphastack superadapter list library (not served by Maven Central): only the
// members this app calls.
package com.alphastack.superadapter.scrolllistener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Load-more listener for a list laid out by a LinearLayoutManager; the row count comes from the
 * adapter.
 */
public class LinearLayoutScrollListener extends BaseRecyclerViewScrollListener {

    private final LinearLayoutManager layoutManager;
    private final RecyclerView.Adapter<?> adapter;

    public LinearLayoutScrollListener(LinearLayoutManager layoutManager, RecyclerView.Adapter<?> adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    protected int getLastVisibleItemPosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    protected int getTotalItemCount() {
        return adapter.getItemCount();
    }
}
