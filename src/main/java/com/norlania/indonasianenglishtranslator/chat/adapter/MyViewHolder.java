package com.norlania.indonasianenglishtranslator.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlania.indonasianenglishtranslator.R;

/**
 * Holds both the right and left panel views of one chat_row, since any recycled row may be bound
 * to either side.
 */
public class MyViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout rlRight, rlLeft;
    TextView textFromSpanish;
    ImageView btnSpeakFromSpanish;
    ImageView btnCopyFromSpanish;
    TextView textToSpanish;
    ImageView btnSpeakToSpanish;
    ImageView btnCopyToSpanish;
    ImageView btnDelete;

    TextView textFromEnglish;
    ImageView btnSpeakFromEnglish;
    ImageView btnCopyFromEnglish;
    TextView textToEnglish;
    ImageView btnSpeakToEnglish;
    ImageView btnCopyToEnglish;
    ImageView btnDeleteEnglish;


    /**
     * All lookups run once per holder; any ID absent from chat_row leaves its field null, and
     * using it later during binding throws an exception that the adapter catches.
     */
    public MyViewHolder(View view) {
        super(view);
        rlRight=view.findViewById(R.id.rlRight);
        textFromSpanish=view.findViewById(R.id.textFromSpanish);
        btnSpeakFromSpanish=view.findViewById(R.id.btnSpeakFromSpanish);
        btnCopyFromSpanish=view.findViewById(R.id.btnCopyFromSpanish);
        textToSpanish=view.findViewById(R.id.textToSpanish);
        btnSpeakToSpanish=view.findViewById(R.id.btnSpeakToSpanish);
        btnCopyToSpanish=view.findViewById(R.id.btnCopyToSpanish);
        btnDelete=view.findViewById(R.id.btnDelete);


        // The left panel's views mirror the right panel's, with the delete button under its own
        // ID.
        rlLeft=view.findViewById(R.id.rlLeft);
        textFromEnglish=view.findViewById(R.id.textFromEnglish);
        btnSpeakFromEnglish=view.findViewById(R.id.btnSpeakFromEnglish);
        btnCopyFromEnglish=view.findViewById(R.id.btnCopyFromEnglish);
        textToEnglish=view.findViewById(R.id.textToEnglish);
        btnSpeakToEnglish=view.findViewById(R.id.btnSpeakToEnglish);
        btnCopyToEnglish=view.findViewById(R.id.btnCopyToEnglish);
        btnDeleteEnglish=view.findViewById(R.id.btnDeleteEnglish);

    }
}
