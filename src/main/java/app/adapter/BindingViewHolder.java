package app.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// ViewHolder that keeps the data binding of its item view

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final ViewDataBinding binding;

    public BindingViewHolder(@NonNull ViewDataBinding binding) {
        // The binding's root becomes itemView, so the view and the binding belong together.
        super(binding.getRoot());

        this.binding = binding;
    }
}
