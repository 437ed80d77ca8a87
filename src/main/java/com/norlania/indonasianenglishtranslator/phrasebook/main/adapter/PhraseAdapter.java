/*
 * Lists phrasebook categories as cards, each showing a name from the supplied list with an icon
 * from a fixed list of ten drawables at the same index. Tapping a card reports its position and
 * name to the ClickListener given at construction.
 */
package com.norlania.indonasianenglishtranslator.phrasebook.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.norlania.indonasianenglishtranslator.R;

import java.util.ArrayList;

public class PhraseAdapter extends RecyclerView.Adapter<PhraseAdapter.DesignViewHolder> {

    private ArrayList<String> pharases = new ArrayList<>();
    /**
     * Icons pair with phrases by index: the name at position 3 is shown with the fourth icon added
     * in the constructor, so reordering either list changes the pairing.
     */
    private final ArrayList<Integer> icons = new ArrayList<>();
    Context context;
    private final ClickListener listener;

    public PhraseAdapter(Context context, ClickListener listener) {
        this.context = context;
        this.listener = listener;
        icons.add(R.drawable.icon_chat);
        icons.add(R.drawable.flag_ph);
        icons.add(R.drawable.travelling);
        icons.add(R.drawable.help_medical);
        icons.add(R.drawable.hotel);
        icons.add(R.drawable.restaurant);
        icons.add(R.drawable.bar);
        icons.add(R.drawable.store);
        icons.add(R.drawable.work);
        icons.add(R.drawable.time);
    }

    @NonNull
    @Override
    public DesignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrase, parent, false);
        return new DesignViewHolder(view);
    }

    public void setData(ArrayList<String> pharases) {
        // The given list is stored as is, and every row is rebound.
        this.pharases = pharases;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DesignViewHolder holder, int position) {
        // Glide loads the drawable resource id into the image view; with more than ten phrases,
        // icons.get throws for position 10 and beyond.
        Glide.with(holder.image.getContext()).load(icons.get(position)).into(holder.image);
        holder.name.setText(pharases.get(position));

        holder.card.setOnClickListener(view -> listener.onItemClick(position, pharases.get(position)));
    }

    @Override
    public int getItemCount() {
        return pharases.size();
    }

    public static class DesignViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;
        private final MaterialCardView card;

        public DesignViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            card = itemView.findViewById(R.id.card);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, String phrase);
    }
}
