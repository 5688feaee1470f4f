/*
 * Binds a works item to a discovery card. The card shows the theme wrapped in '#', the work image,
 * the author's avatar and name from the Realm user whose id matches the model's user id, and the
 * upload date.
 */
package com.obnolia.ja74hh.adapterzz;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DiscoverzzAdapter extends BGARecyclerViewAdapter<WorksModelzz> {
    private BasezzActivity activity;
    private Realm realm;

    public DiscoverzzAdapter(RecyclerView recyclerView, BasezzActivity activity) {
        super(recyclerView, R.layout.item_discover_zz);
        this.activity = activity;
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, WorksModelzz model) {
        UserzzModel userzzModel = realm.where(UserzzModel.class).equalTo("id", model.getUserId()).findFirst();
        // A theme such as "cats" is shown as "#cats#".
        helper.setText(R.id.themeTextZz, "#" + model.getTheme() + "#");
        ImageView imageView = helper.getView(R.id.dIvZz);
        Glide.with(activity).load(model.getWorksUrl()).into(imageView);
        CircleImageView circleImageView = helper.getView(R.id.headCivZz);
        Glide.with(activity).load(userzzModel.getFace()).into(circleImageView);
        helper.setText(R.id.nameTextZz, userzzModel.getName());
        // Uses the device's default time zone; substring(0, 10) keeps only the "yyyy-MM-dd" part
        // of the 19-character pattern before the upload suffix is appended.
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(model.getTime()));
        helper.setText(R.id.timeTextZz, text.substring(0, 10) + "上传");
    }
}
