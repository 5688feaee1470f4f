/*
 * Shows the images of liked works. Each LikeModelzz holds only a work id, so fillData fetches the
 * WorksModelzz with that id from the adapter's Realm and loads its image URL into the item's image
 * view.
 */
package com.obnolia.ja74hh.adapterzz;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.LikeModelzz;
import com.obnolia.ja74hh.modelzz.WorksModelzz;

import io.realm.Realm;

public class SItemAdapter extends BGARecyclerViewAdapter<LikeModelzz> {
    private BasezzActivity activity;
    private Realm realm;

    public SItemAdapter(RecyclerView recyclerView, BasezzActivity activity) {
        super(recyclerView, R.layout.item_works_zz);
        this.activity = activity;
        // Opened once for the adapter's lifetime and queried on every bind.
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LikeModelzz model) {
        ImageView imageView = helper.getView(R.id.workIvZz);
        // One query per bound row, matching on the work id stored in the like.
        WorksModelzz worksModelzz = realm.where(WorksModelzz.class).equalTo("id", model.getWorkId()).findFirst();
        Glide.with(activity).load(worksModelzz.getWorksUrl()).into(imageView);
    }
}
