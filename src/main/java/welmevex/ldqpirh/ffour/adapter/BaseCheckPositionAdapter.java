package welmevex.ldqpirh.ffour.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Tracks a single checked row. baseCheckPosition starts at 0, so the first row counts as checked
 * at first.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int baseCheckPosition;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns false if the row is already checked or lies outside the list, as the -1 given for
     * an item that the list does not hold does. Otherwise it redraws both the old and new rows.
     */
    public boolean updateCheckPosition(int position) {
        if (baseCheckPosition == position) { return false; }
        if (position < 0 || position > getItemCount() - 1) { return false; }
        int oldPosition = baseCheckPosition;
        baseCheckPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(baseCheckPosition);
        return true;
    }

    public boolean updateCheckPositionByData(T checkData) {
        int position = getItemPosition(checkData);
        return updateCheckPosition(position);
    }

    /**
     * Replaces the item at the checked row with checkData.
     */
    public void updateCheckData(T checkData) {
        if (baseCheckPosition >= 0) {
            setData(baseCheckPosition, checkData);
        }
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }
}
