package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// Adapter backed by a plain list, with a custom ViewHolder type

public abstract class SimpleListAdapter<DATA, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Works like BaseListAdapter but lets the caller choose the ViewHolder type, and has no
     * clear().
     */
    public final List<DATA> items = new ArrayList<>();


    public final void setData(List<? extends DATA> dataList) {
        items.clear();
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
