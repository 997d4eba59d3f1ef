/*
 * Turns a list of Category objects into a RecyclerView of buttons, each labelled with a category
 * name. Every view holder gets the same context and XML resource id. A holder remembers the
 * category last bound to it and, on click, opens SubmenuActivity with that resource id and
 * category as extras.
 */
package com.garvetec.allcoins.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvetec.allcoins.R;
import com.garvetec.allcoins.activity.SubmenuActivity;
import com.garvetec.allcoins.pojo.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private int resourceId;
    /**
     * This is a raw list whose elements are cast to Category when bound, so an element of another
     * type fails with ClassCastException at bind time.
     */
    private List categories;

    /**
     * The context is kept for launching activities from clicks, not for inflation, which uses the
     * parent's context.
     */
    public CategoryAdapter(Context context, int resourceId, List categories) {
        this.context = context;
        this.resourceId = resourceId;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {
        // onCreateViewHolder only returns CategoryViewHolder, so this cast always succeeds.
        this.bind((CategoryAdapter.CategoryViewHolder) vHolder, position);
    }

    public void bind(CategoryAdapter.CategoryViewHolder holder, int position) {
        Category item = (Category) this.categories.get(position);
        holder.bind(item);
    }

    public CategoryAdapter.CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View itemView = inflater.inflate(R.layout.item_category, parent, false);
        return new CategoryAdapter.CategoryViewHolder(this.context, itemView, this.resourceId);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private Button button;
        private Category category;
        private Context context;
        private int resourceId;

        public CategoryViewHolder(Context context, View itemView, int resourceId) {
            super(itemView);
            this.context = context;
            button = (Button) itemView.findViewById(R.id.button);
            button.setOnClickListener(this);
            this.resourceId = resourceId;
        }

        public void bind(Category category) {
            button.setText(category.getName());
            // Recycled holders are rebound, so storing the category here keeps the click in step
            // with the label on the button.
            this.category = category;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(this.context, SubmenuActivity.class);

            intent.putExtra("key_resource_id", this.resourceId)
                    .putExtra("key_category", this.category);
            // NEW_TASK is set because the stored context may be the application context, as
            // MenuFragment passes, and an activity cannot be started from it without this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
