/*
 * Shows the signed-in user's works in a RecyclerView and keeps the list current. onCreateView
 * binds the list, then initViewzz opens Realm, finds the user row, attaches a WorksAdapter, fills
 * it once and subscribes to the "work" tag, which CreationZzFragment posts after an upload.
 * onDestroyView unbinds the views and unregisters the subscription.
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

import com.blankj.rxbus.RxBus;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.adapterzz.WorksAdapter;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The "作品" page of ProductionZzFragment: the current user's works, newest first, reloaded on the
 * "work" bus event.
 */
public class WorkzzFragment extends Fragment {

    @BindView(R.id.workRlvZz)
    RecyclerView workRlvZz;
    Unbinder unbinder;
    private Realm realm;
    private UserzzModel user;

    private BasezzActivity activity;
    private WorksAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_work_zz, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (BasezzActivity) getActivity();
        initViewzz();
        return view;
    }

    private void initViewzz() {
        realm = Realm.getDefaultInstance();
        user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
        workRlvZz.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WorksAdapter(workRlvZz, activity);
        workRlvZz.setAdapter(adapter);
        loadWorks();
        // The subscription stays in place until the unregister in onDestroyView; each event
        // rereads the user's whole list from Realm rather than adding one row.
        RxBus.getDefault().subscribe(this, "work", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String ss) {
                loadWorks();
            }
        });
    }

    private void loadWorks() {
        // The Realm results are copied into an ArrayList so they can be sorted in place.
        List<WorksModelzz> works = new ArrayList<>(realm.where(WorksModelzz.class)
                .equalTo("userId", user.getId())
                .findAll());
        Collections.sort(works, new Comparator<WorksModelzz>() {
            @Override
            public int compare(WorksModelzz a, WorksModelzz b) {
                // The arguments are swapped to give descending order: times 5 and 9 put 9 first.
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        adapter.setData(works);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering keeps a later "work" event from reaching a fragment whose views are gone.
        RxBus.getDefault().unregister(this);
    }
}
