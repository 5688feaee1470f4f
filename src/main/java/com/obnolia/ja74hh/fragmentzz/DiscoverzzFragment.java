/*
 * Shows a vertical list of works belonging to accounts other than the current one, and opens a
 * works screen when an item is tapped. When the view is created, the fragment binds its views,
 * opens the default Realm, finds the account flagged as the current user, builds the list, then
 * fills it. If Realm holds more than 30 works, the list is read straight from Realm. Otherwise
 * UserzzPresenter is asked for a user list, and getUserzzSuccess stores 33 users and 33 works,
 * pairing pics and themes by index, before showing them. Failures and presenter messages appear as
 * short toasts.
 */
package com.obnolia.ja74hh.fragmentzz;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.activityzz.MyWorksActivity;
import com.obnolia.ja74hh.adapterzz.DiscoverzzAdapter;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.UserVo;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;
import com.obnolia.ja74hh.mvpzz.userzz.UserzzPresenter;
import com.obnolia.ja74hh.mvpzz.userzz.UserzzView;
import com.obnolia.ja74hh.utilzz.ScreenUtilZz;
import com.obnolia.ja74hh.utilzz.SpacesItemDecorationZz;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DiscoverzzFragment extends Fragment implements UserzzView, BGAOnRVItemClickListener {

    Unbinder unbinder;
    private BasezzActivity activity;
    private DiscoverzzAdapter adapter;
    private UserzzPresenter presenter;
    private Realm realm;
    /**
     * This is the account whose user flag is true. Its id filters the list, and both initDatazz
     * and getUserzzSuccess dereference it, so such a record must exist.
     */
    private UserzzModel user;

    /**
     * Thirty-three image addresses, one per stored work; index i is paired with themes[i] and with
     * the i-th user from the presenter.
     */
    private String[] pics = new String[]{
            "https://assets.example/100-74/ja/1572607815348ja5.png",
            "https://assets.example/100-74/ja/1572607871735ja6.png",
            "https://assets.example/100-74/ja/1572608089965ja7.png",
            "https://assets.example/100-74/ja/1572608154424ja8.png",
            "https://assets.example/100-74/ja/1572608248240ja9.png",
            "https://assets.example/100-74/ja/1572608440490ja10.png",
            "https://assets.example/100-74/ja/1572608542638ja11.png",
            "https://assets.example/100-74/ja/1572608608951ja12.png",
            "https://assets.example/100-74/ja/1572608703241ja13.png",
            "https://assets.example/100-74/ja/1572608751695ja14.png",
            "https://assets.example/100-74/ja/1572608824945ja15.png",
            "https://assets.example/100-74/ja/1572608887888ja16.png",
            "https://assets.example/100-74/ja/1572608964386ja17.png",
            "https://assets.example/100-74/ja/1572609055140ja18.png",
            "https://assets.example/100-74/ja/1572609140053ja19.png",
            "https://assets.example/100-74/ja/1572609217731ja20.png",
            "https://assets.example/100-74/lj/1572608225261lj3.png",
            "https://assets.example/100-74/lj/1572608300556lj4.png",
            "https://assets.example/100-74/lj/1572608378765lj5.png",
            "https://assets.example/100-74/lj/1572608620898lj6.png",
            "https://assets.example/100-74/lj/1572608655275lj7.png",
            "https://assets.example/100-74/lj/1572608764022lj1.png",
            "https://assets.example/100-74/lj/1572608837144lj2.png",
            "https://assets.example/100-74/lj/1572608907972lj3.png",
            "https://assets.example/100-74/lj/1572608959194lj4.png",
            "https://assets.example/100-74/lj/1572609021253lj5.png",
            "https://assets.example/100-74/lj/1572609074113lj6.png",
            "https://assets.example/100-74/lj/1572609134744lj7.png",
            "https://assets.example/100-74/lj/1572609224615lj9.png",
            "https://assets.example/100-74/lj/1572609403388lj11.png",
            "https://assets.example/100-74/lj/1572609738668lj13.png",
            "https://assets.example/100-74/lj/1572609804980lj14.png",
            "https://assets.example/100-74/lj/1572609937860lj16.png"
    };
    /**
     * Thirty-three theme strings in the same order as pics; some values repeat, which does no harm
     * because each work gets its own id.
     */
    private String themes[] = new String[]{
            "花",
            "巴士",
            "云",
            "羊",
            "兔子",
            "章鱼",
            "螃蟹",
            "叶子",
            "樱桃",
            "蘑菇",
            "皮卡丘",
            "雨伞",
            "hello Kitty",
            "西瓜",
            "猪",
            "太阳",
            "便便",
            "叶子",
            "鱼",
            "赛亚人",
            "老虎",
            "伞",
            "猪",
            "房子",
            "蘑菇",
            "花",
            "樱桃",
            "女孩",
            "车",
            "花",
            "篮球",
            "剑",
            "UFO",
    };

    @BindView(R.id.dRlvZz)
    RecyclerView dRlvZz;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because the returned view is
        // added by the fragment machinery.
        View view = getLayoutInflater().inflate(R.layout.fragment_discover_zz, container, false);
        unbinder = ButterKnife.bind(this, view);

        activity = (BasezzActivity) getActivity();
        realm = Realm.getDefaultInstance();
        user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();

        // initViewzz must run first, because initDatazz and the presenter callback both call
        // adapter.setData, and adapter is created there.
        initViewzz();
        initDatazz();

        return view;
    }

    //初始化数据
    private void initDatazz() {
        // Any count above 30 skips the request; one seeding run adds 33 works and 33 > 30, so
        // later visits read Realm directly.
        if (realm.where(WorksModelzz.class).findAll().size() > 30) {
            adapter.setData(realm.where(WorksModelzz.class).notEqualTo("userId", user.getId()).findAll());
        } else {
            // The presenter is created only on this branch and reports back through the UserzzView
            // methods below.
            presenter = new UserzzPresenter(this);
            // 确定当前账号信息
            UserzzModel user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
            // 按当前账号手机号请求用户列表
            presenter.getList(user.getPhone());
        }
    }

    private void initViewzz() {
        // 设置布局管理器
        dRlvZz.setLayoutManager(new LinearLayoutManager(activity));
        // 设置适配器
        adapter = new DiscoverzzAdapter(dRlvZz, activity);
        dRlvZz.setAdapter(adapter);
        // 设置点击事件
        adapter.setOnRVItemClickListener(this);
        // item间距
        int divider_width = ScreenUtilZz.dip2px(activity, 20.0F);
        int divider_height = ScreenUtilZz.dip2px(activity, 20.0F);
        dRlvZz.addItemDecoration(new SpacesItemDecorationZz(divider_width, divider_height));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings so dRlvZz is no longer referenced once the view is gone.
        unbinder.unbind();
    }

    /**
     * No loading indicator is shown; the request's start and end callbacks are left empty.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void getUserzzSuccess(List<UserVo> voList) {
        // All users and works are created inside one write transaction and committed together
        // after the loop.
        realm.beginTransaction();
        // Reads voList entries 0 to 32; get throws IndexOutOfBoundsException if the presenter
        // returns fewer than 33 users.
        for (int i = 0; i < 33; i++) {
            UserzzModel seededUser = realm.createObject(UserzzModel.class);
            seededUser.setId(voList.get(i).getUserId());
            // Weight and height are stored as strings, converted by concatenation.
            seededUser.setWeight("" + voList.get(i).getWeight());
            seededUser.setHeight("" + voList.get(i).getHeight());
            seededUser.setFace(voList.get(i).getFace());
            seededUser.setCity(voList.get(i).getCity());
            Date date = new Date(voList.get(i).getBirth());
            // Formatting with a date-time pattern and keeping characters 0 to 9 leaves just the
            // yyyy-MM-dd part, which is exactly 10 characters long.
            seededUser.setBirthday(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).substring(0, 10));
            seededUser.setAge(voList.get(i).getAge());
            // byteValue narrows the sex value to a byte; values outside -128 to 127 would wrap
            // around.
            seededUser.setSex(voList.get(i).getSex().byteValue());
            seededUser.setName(voList.get(i).getNick());
            seededUser.setHobby(voList.get(i).getHobbiesStr());

            WorksModelzz worksModelzz = realm.createObject(WorksModelzz.class);
            worksModelzz.setTheme(themes[i]);
            worksModelzz.setWorksUrl(pics[i]);
            worksModelzz.setTime(System.currentTimeMillis());
            // userId ties each work to its stored user, and the notEqualTo filter below depends on
            // it.
            worksModelzz.setUserId(seededUser.getId());
            // Adding i keeps ids strictly increasing inside the loop: the clock reading never
            // decreases while i grows by one, so two works created in the same millisecond t get t
            // and t+1.
            worksModelzz.setId(System.currentTimeMillis() + i);
        }
        realm.commitTransaction();
        // The current account's own works are left out.
        adapter.setData(realm.where(WorksModelzz.class).notEqualTo("userId", user.getId()).findAll());
    }

    @Override
    public void getUserzzFailed(String message) {
        // The failure message from the presenter is shown as a short toast.
        activity.showShortToast(message);
    }

    @Override
    public void onMessageShow(String message) {
        activity.showShortToast(message);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // position indexes the adapter's current data, so the tapped work's id is what
        // MyWorksActivity.jump receives.
        MyWorksActivity.jump(activity, adapter.getData().get(position).getId());
    }
}
