// Stand-in for BGAAdapter's cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter: a
// RecyclerView adapter over a list, one inflated layout per item filled by fillData, item taps
// reported with the index in getData(), and a wrapper adapter that shows header views above the
// items.
package cn.bingoogolapple.androidcommon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are bound through fillData with one helper per row, and each holder keeps the data index it
 * was last bound to, which a tap reports. The header wrapper is made once and then reused; it puts
 * the headers first and shifts every later position down by the header count before passing it
 * here. Any change to this adapter makes the wrapper redraw everything.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView recyclerView;
    private final int itemLayoutId;
    private List<M> data = new ArrayList<>();
    private BGAOnRVItemClickListener onRVItemClickListener;
    private final List<View> headerViews = new ArrayList<>();
    private HeaderAdapter headerAdapter;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public void setData(List<M> data) {
        this.data = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
    }

    public List<M> getData() {
        return data;
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        onRVItemClickListener = listener;
    }

    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only headers are wrapped here: the real adapter also takes footer views below the items, and
     * this stub has no method for them.
     */
    public RecyclerView.Adapter getHeaderAndFooterAdapter() {
        if (headerAdapter == null) {
            headerAdapter = new HeaderAdapter();
        }
        return headerAdapter;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        final ItemHolder holder = new ItemHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRVItemClickListener != null) {
                    onRVItemClickListener.onRVItemClick(recyclerView, v, holder.dataPosition);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.dataPosition = position;
        fillData(itemHolder.helper, position, data.get(position));
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;
        int dataPosition;

        ItemHolder(View itemView) {
            super(itemView);
            helper = new BGAViewHolderHelper(itemView);
        }
    }

    /** Header rows (view types HEADER_TYPE + index) above the rows of the outer adapter. */
    private class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_TYPE = Integer.MIN_VALUE;

        HeaderAdapter() {
            BGARecyclerViewAdapter.this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override public void onChanged() { HeaderAdapter.this.notifyDataSetChanged(); }
                @Override public void onItemRangeChanged(int start, int count) { HeaderAdapter.this.notifyDataSetChanged(); }
                @Override public void onItemRangeInserted(int start, int count) { HeaderAdapter.this.notifyDataSetChanged(); }
                @Override public void onItemRangeRemoved(int start, int count) { HeaderAdapter.this.notifyDataSetChanged(); }
                @Override public void onItemRangeMoved(int from, int to, int count) { HeaderAdapter.this.notifyDataSetChanged(); }
            });
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + BGARecyclerViewAdapter.this.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return HEADER_TYPE + position;
            }
            return BGARecyclerViewAdapter.this.getItemViewType(position - headerViews.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int header = viewType - HEADER_TYPE;
            if (header >= 0 && header < headerViews.size()) {
                return new RecyclerView.ViewHolder(headerViews.get(header)) { };
            }
            return BGARecyclerViewAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position >= headerViews.size()) {
                BGARecyclerViewAdapter.this.onBindViewHolder(holder, position - headerViews.size());
            }
        }
    }
}
