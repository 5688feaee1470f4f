// Stand-in for BGAAdapter's cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper: finds
// (and caches) the views of one item row and sets their text and visibility.
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Each view is found once per id and then kept in the sparse array; the setters return the helper
 * so that calls can be chained.
 */
public class BGAViewHolderHelper {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    BGAViewHolderHelper(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }
}
