/*
 * Splits each column gap between the two cells beside it, so every cell keeps the same width.
 */
package welmevex.ldqpirh.ffour.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: columnSpacing between columns, rowSpacing between rows,
 * none at the outer edges.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mRowSpacing;
    private final int mColumnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        // With 3 columns and spacing 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10,
        // 0, so each gap adds up to 30.
        outRect.left = column * mColumnSpacing / mSpanCount;
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        // Items in the first row get no top gap.
        outRect.top = position >= mSpanCount ? mRowSpacing : 0;
    }
}
