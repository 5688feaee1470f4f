// Stand-in for BGAAdapter's cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener: a tap
// on an item row of a BGARecyclerViewAdapter.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {

    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
