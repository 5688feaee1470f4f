/*
 * Binds WorksModelzz items into the same item layout SItemAdapter uses, loading each model's image
 * URL directly so no database lookup is needed.
 */
package com.obnolia.ja74hh.adapterzz;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.WorksModelzz;

public class WItemAdapter extends BGARecyclerViewAdapter<WorksModelzz> {
    private BasezzActivity activity;

    public WItemAdapter(RecyclerView recyclerView, BasezzActivity activity) {
        super(recyclerView, R.layout.item_works_zz);
        this.activity = activity;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorksModelzz model) {
        ImageView imageView = helper.getView(R.id.workIvZz);
        // Passing the activity to Glide ties the image load to that activity's lifecycle.
        Glide.with(activity).load(model.getWorksUrl()).into(imageView);
    }
}
