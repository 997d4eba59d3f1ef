/*
 * Shows a list of Item objects as a RecyclerView of buttons labelled with item names. Clicking a
 * button opens ItemActivity with the bound Item under "key_item". It carries no resource id, since
 * the whole item is passed on.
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
import com.garvetec.allcoins.activity.ItemActivity;
import com.garvetec.allcoins.pojo.Item;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * This is a raw list, and each element is cast to Item when its row is bound.
     */
    private List items;

    public ItemAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {
        // createItemViewHolder is the only source of holders, so this cast always succeeds.
        this.bind((ItemViewHolder) vHolder, position);
    }

    public void bind(ItemViewHolder holder, int position) {
        Item item = (Item) this.items.get(position);
        holder.bind(item);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row layout must contain a Button with id button; otherwise the holder's constructor
        // dereferences a null view.
        View itemView = inflater.inflate(R.layout.item_subcategory, parent, false);
        return new ItemAdapter.ItemViewHolder(this.context, itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private Button button;
        private Item item;
        private Context context;

        public ItemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            button = (Button) itemView.findViewById(R.id.button);
            button.setOnClickListener(this);
        }

        public void bind(Item item) {
            button.setText(item.getName());
            // Holders are reused while scrolling, so storing the item here keeps the click in step
            // with the label.
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(this.context, ItemActivity.class);

            intent.putExtra("key_item", this.item);
            // SubmenuFragment supplies the application context, so NEW_TASK is needed to start an
            // activity from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
