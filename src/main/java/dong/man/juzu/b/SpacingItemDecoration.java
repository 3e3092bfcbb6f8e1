/*
 * Gives each RecyclerView grid item left and right insets that split the spacing evenly across
 * columns, and adds a top gap to every row after the first.
 */
package dong.man.juzu.b;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int topSpacing;
    private int spacing;

    public SpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    /**
     * The column is position mod spanCount, so spanCount must be non-zero. With spanCount 3 and
     * spacing 30, columns 0, 1 and 2 get left/right insets of 0/20, 10/10 and 20/0, so every item
     * loses 20 in total and the columns stay equal in width.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取当前item的位置
        int position = parent.getChildAdapterPosition(view);
        // 获取当前是第几列
        int currentColumn = position % spanCount;
        // 设置item的起始偏移位置
        outRect.left = currentColumn * spacing / spanCount;
        // 设置item的结束的偏移位置
        outRect.right = spacing - (currentColumn + 1) * spacing / spanCount;
        // 从第二行开始 需要设置 top 的 偏移量
        if (position >= spanCount) {
            // Positions below spanCount form the first row, which keeps a top inset of 0.
            outRect.top = topSpacing;
        }
    }
}
