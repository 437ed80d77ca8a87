package com.norlania.indonasianenglishtranslator.chat.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norlania.indonasianenglishtranslator.Model.ModelChat;
import com.norlania.indonasianenglishtranslator.R;
import com.norlania.indonasianenglishtranslator.chat.ActivityChat;

import java.util.List;

/**
 * Binds a list of ModelChat rows into chat_row views; each row shows either its right-side or its
 * left-side panel, chosen by the item's side.
 */
public class ChatAdapter extends RecyclerView.Adapter<MyViewHolder> {

    /**
     * Held by reference, not copied, so getItemCount and the delete handlers see whatever the
     * caller later adds to or removes from this list.
     */
    private List<ModelChat> data;
    /**
     * Used as the Context for toasts and clipboard access and as the target of the speak and
     * delete calls.
     */
    private ActivityChat activityChat;

    public ChatAdapter(List<ModelChat> responseBeanList, ActivityChat activityChat) {
        this.data = responseBeanList;
        this.activityChat = activityChat;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_row, parent, false);

        return new MyViewHolder(view);
    }

    // binds the data from the list to the rows
    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        // Any exception from a null side, keyword or result is printed and swallowed, which leaves
        // the row with whatever its recycled views last showed.
        try {
            final ModelChat item = data.get(i);
            final String toSpeakRight;
            final String toCopyRight;
            final String toSpeakLeft;
            final String toCopyLeft;
            Log.e("Side in Adapter", " ." + item.getSide() + " ." + i + " ." + item.getKeyWord() + " ." + item.getResult());

            // A side other than "right" or "left" (compared ignoring case) matches neither branch,
            // so neither panel's visibility is reset and a recycled row keeps its previous state.
            if (item.getSide().equalsIgnoreCase("right")) {
                holder.rlRight.setVisibility(View.VISIBLE);
                holder.rlLeft.setVisibility(View.GONE);
                // "+-+" is stored in place of an apostrophe
                if (item.getKeyWord().contains("+-+")) {
                    String textFromSpanish = item.getKeyWord().replace("+-+", "'");
                    holder.textFromSpanish.setText(textFromSpanish);
                    toSpeakRight = textFromSpanish;
                } else {
                    holder.textFromSpanish.setText(item.getKeyWord());
                    toSpeakRight = item.getKeyWord();
                }
                if (item.getResult().contains("+-+")) {
                    String textToSpanish = item.getResult().replace("+-+", "'");
                    holder.textToSpanish.setText(textToSpanish);
                    toCopyRight = textToSpanish;
                } else {
                    holder.textToSpanish.setText(item.getResult());
                    toCopyRight = item.getResult();
                }

                // Listeners are set again on every bind so a recycled holder never keeps callbacks
                // tied to an earlier item.
                holder.btnSpeakFromSpanish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the right side the keyword is spoken with speakEnglish and the result
                        // with speakIndonesian; the left side uses the opposite pairing.
                        activityChat.speakEnglish(toSpeakRight);
                    }
                });
                holder.btnSpeakToSpanish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activityChat.speakIndonesian(toCopyRight);
                    }
                });
                // The position i is captured when the row is bound, so if other rows are removed
                // without rebinding this one, the index passed to deleteItem can be stale; the
                // item id is passed as well.
                holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("Sizes", " List Length: " + data.size() + " Position: " + i);
                        activityChat.deleteItem(i, item.getId());
                    }
                });
                holder.btnCopyFromSpanish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each copy button checks the text it copies for emptiness.
                        if (item.getKeyWord().toString().equalsIgnoreCase("")) {
                            Toast.makeText(activityChat, "Empty Rexr", Toast.LENGTH_SHORT).show();
                        } else {
                            activityChat.setClipboard(activityChat, toSpeakRight);
                            Toast.makeText(activityChat, activityChat.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Copies the restored result text; the guard tests the result it copies.
                holder.btnCopyToSpanish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getResult().toString().equalsIgnoreCase("")) {
                            Toast.makeText(activityChat, "Empty Rexr", Toast.LENGTH_SHORT).show();
                        } else {
                            activityChat.setClipboard(activityChat, toCopyRight);
                            Toast.makeText(activityChat, activityChat.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
            // Tested independently rather than with else, so an item matches at most one branch
            // only because the two strings differ.
            if (item.getSide().equalsIgnoreCase("left")) {
                holder.rlLeft.setVisibility(View.VISIBLE);
                holder.rlRight.setVisibility(View.GONE);
                String textFromEnglish;

                if (item.getKeyWord().contains("+-+")) {
                    textFromEnglish=item.getKeyWord().toString().replace("+-+","'");
                    holder.textFromEnglish.setText(textFromEnglish);

                    toSpeakLeft=textFromEnglish;
                } else {
                    textFromEnglish = item.getKeyWord();
                    toSpeakLeft=textFromEnglish;
                    holder.textFromEnglish.setText(textFromEnglish);
                }
                String textToEnglish;
                if (item.getResult().contains("+-+")) {
                    textToEnglish=item.getResult().toString().replace("+-+","'");
                    holder.textToEnglish.setText(textToEnglish);
                    toCopyLeft=textToEnglish;
                } else {
                    textToEnglish = item.getResult();
                    holder.textToEnglish.setText(textToEnglish);
                    toCopyLeft=textToEnglish;
                }

                holder.btnSpeakFromEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activityChat.speakIndonesian(toSpeakLeft);

                    }
                });
                holder.btnSpeakToEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activityChat.speakEnglish(toCopyLeft);

                    }
                });
                holder.btnDeleteEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("Sizes", " List Length: " + data.size() + " Position: " + i);
                        activityChat.deleteItem(i, item.getId());
                    }
                });
                holder.btnCopyFromEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getKeyWord().toString().equalsIgnoreCase("")) {
                            Toast.makeText(activityChat, "Empty Rexr", Toast.LENGTH_SHORT).show();
                        } else {
                            activityChat.setClipboard(activityChat, toSpeakLeft);
                            Toast.makeText(activityChat, activityChat.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                holder.btnCopyToEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getResult().toString().equalsIgnoreCase("")) {
                            Toast.makeText(activityChat, "Empty Rexr", Toast.LENGTH_SHORT).show();
                        } else {
                            activityChat.setClipboard(activityChat, toCopyLeft);
                            Toast.makeText(activityChat, activityChat.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the shared list on every call, so changes the caller makes show up after the adapter
     * is notified.
     */
    public int getItemCount() {
        return data.size();
    }
}
