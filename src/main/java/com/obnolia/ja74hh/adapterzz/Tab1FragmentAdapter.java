package com.obnolia.ja74hh.adapterzz;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The pages of MyZzFragment; same behaviour as TabFragmentAdapter.
 */
public class Tab1FragmentAdapter extends TabFragmentAdapter {

    public Tab1FragmentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }
}
