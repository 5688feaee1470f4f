/*
 * Fills a row of a user's works list with the upload date, the theme behind a fixed prefix and the
 * work image, all taken from the model itself.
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

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WorksAdapter extends BGARecyclerViewAdapter<WorksModelzz> {
    private BasezzActivity activity;
    private Realm realm;

    public WorksAdapter(RecyclerView recyclerView, BasezzActivity activity) {
        super(recyclerView, R.layout.item_user_work);
        this.activity = activity;
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorksModelzz model) {
        // Formatted in the device's default time zone; the first 10 characters keep only the
        // "yyyy-MM-dd" date.
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(model.getTime()));
        helper.setText(R.id.timeTextZz,text.substring(0, 10));
        // The theme is shown after a fixed label prefix.
        helper.setText(R.id.themeTextZz, "主题：" + model.getTheme());
        ImageView imageView = helper.getView(R.id.wIvZz);
        // The work image is loaded through Glide tied to the activity.
        Glide.with(activity).load(model.getWorksUrl()).into(imageView);
    }
}
