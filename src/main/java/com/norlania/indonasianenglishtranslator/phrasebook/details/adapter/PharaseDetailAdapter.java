/*
 * Shows phrase pairs in a RecyclerView, one row per index, with source text from one list and its
 * translation from a parallel list at the same index. setData swaps in both lists and rebinds
 * every row. Each bind wires four buttons that pass that row's source or translated text to the
 * OnItemClickListener given at construction, which decides what copying or speaking does.
 */
package com.norlania.indonasianenglishtranslator.phrasebook.details.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlania.indonasianenglishtranslator.R;

import java.util.ArrayList;

public class PharaseDetailAdapter extends RecyclerView.Adapter<PharaseDetailAdapter.DesignViewHolder> {

    /**
     * Starts empty, so getItemCount is zero until setData is called.
     */
    ArrayList<String> fromList = new ArrayList<>();
    ArrayList<String> toList = new ArrayList<>();
    Context context;
    private final OnItemClickListener clickListener;

    public PharaseDetailAdapter(Context context, OnItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DesignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrase_sentence, parent, false);

        return new DesignViewHolder(view);
    }

    public void setData(ArrayList<String> fromList, ArrayList<String> toList) {
        // Both lists are kept as given, and the row count follows fromList, so toList must hold at
        // least as many entries.
        this.fromList = fromList;
        this.toList = toList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DesignViewHolder holder, int position) {
        try {
            holder.textFrom.setText(fromList.get(position));
            holder.textTo.setText(toList.get(position));
            // Each listener reads the list at the position captured during this bind; setData's
            // full refresh rebinds every row, so captured positions line up with the new lists.
            holder.copyTo.setOnClickListener(view -> clickListener.onCopyToClicked(toList.get(position)));
            holder.copyFrom.setOnClickListener(view -> clickListener.onCopyFromClicked(fromList.get(position)));
            holder.speakTo.setOnClickListener(view -> clickListener.onSpeakToClicked(toList.get(position)));
            holder.speakFrom.setOnClickListener(view -> clickListener.onSpeakFromClicked(fromList.get(position)));

        } catch (Exception e) {
            // If binding fails, for example because toList is shorter than fromList, the error is
            // logged and the row keeps whatever the recycled view last showed.
            Log.e("exception-k", e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return fromList.size();
    }

    public static class DesignViewHolder extends RecyclerView.ViewHolder {
        private final TextView textFrom;
        private final TextView textTo;
        private final ImageButton speakFrom;
        private final ImageButton speakTo;
        private final ImageButton copyFrom;
        private final ImageButton copyTo;




        public DesignViewHolder(@NonNull View itemView) {
            super(itemView);
            textFrom = itemView.findViewById(R.id.textFrom);
            textTo =  itemView.findViewById(R.id.textTo);
            speakFrom =  itemView.findViewById(R.id.btnSpeakFrom);
            speakTo =  itemView.findViewById(R.id.btnSpeakTo);
            copyFrom =  itemView.findViewById(R.id.btnCopyFrom);
            copyTo =  itemView.findViewById(R.id.btnCopyTo);

        }
    }

    /**
     * Callbacks receive the text itself rather than a position, so the receiver needs no access to
     * the lists.
     */
    public interface OnItemClickListener {
        void onCopyFromClicked(String text);
        void onCopyToClicked(String text);
        void onSpeakFromClicked(String text);
        void onSpeakToClicked(String text);

    }

}
