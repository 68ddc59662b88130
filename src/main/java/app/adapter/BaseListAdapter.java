package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// Adapter backed by a plain list; every change refreshes the whole list (no DiffUtil).

public abstract class BaseListAdapter<DATA> extends RecyclerView.Adapter<BindingViewHolder> {

    public final List<DATA> items = new ArrayList<>();

    public final void setData(List<? extends DATA> dataList) {
        // Copies into the adapter's own list, so later changes to dataList are not shown; a null
        // dataList throws after the clear.
        items.clear();
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
