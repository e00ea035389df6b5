/*
 * Stand-in for the horizontal list view of it.sephiroth.android.library, which no package
 * registry reached here serves. Written from this project's callers alone: it shows its header
 * views, then one view per adapter item, in a single horizontally scrolling row.
 */
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HListView extends HorizontalScrollView {
    private final LinearLayout row;
    private int headerCount = 0;

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addHeaderView(View v) {
        row.addView(v, headerCount++);
    }

    /**
     * Builds every item's view at once; the library's list builds views lazily while scrolling.
     */
    public void setAdapter(ListAdapter adapter) {
        row.removeViews(headerCount, row.getChildCount() - headerCount);
        for (int position = 0; position < adapter.getCount(); position++) {
            row.addView(adapter.getView(position, null, row));
        }
    }
}
