/*
 * Shows translation history entries in a RecyclerView, one item_history row per entry, and
 * forwards each row's button taps to the OnItemClickListener given at construction. setData swaps
 * in a new list and redraws every row. onBindViewHolder reads the entry at the bound position and
 * wires copy, speak and delete buttons for both the source and result side. setData keeps the
 * caller's list itself rather than a copy, so later changes to that list show up only after the
 * next notify call.
 */
package com.norlania.indonasianenglishtranslator.Activities.history.activity.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlania.indonasianenglishtranslator.Activities.history.model.History
import com.norlania.indonasianenglishtranslator.R

class HistoryAdapter(
    val context: Context, private val listener: OnItemClickListener
) : RecyclerView.Adapter<HistoryAdapter.DesignViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var histories: ArrayList<History> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignViewHolder {
        return DesignViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_history, parent, false
            )
        )
    }

    /**
     * Listeners are set again on every bind because rows are recycled; each lambda captures the
     * entry bound at that moment, so a tap acts on the entry the row currently shows.
     */
    override fun onBindViewHolder(holder: DesignViewHolder, position: Int) {
        // An exception during binding, such as a position outside the list or a null view, is only
        // logged, which may leave the row partly bound.
        try {
            val history = histories[position]

            holder.textFrom!!.text = history.fromText
            holder.textTo!!.text = history.toText
            holder.copyTo!!.setOnClickListener {
                listener.onCopyToClicked(history.toText)
            }
            holder.copyFrom!!.setOnClickListener {
                listener.onCopyFromClicked(history.fromText)
            }
            holder.speakTo!!.setOnClickListener {
                Log.e("toCode", history.toLangCode)
                listener.onSpeakToClicked(history.toText, history.toLangCode)
            }
            holder.speakFrom!!.setOnClickListener {
                Log.e("fromCode", history.fromLangCode)
                listener.onSpeakFromClicked(history.fromText, history.fromLangCode)
            }
            // Passes the whole entry, not only its text.
            holder.delete!!.setOnClickListener {
                listener.onDeleteClicked(history)
            }


        } catch (e: Exception) {
            Log.e("exception-k", e.localizedMessage!!.toString())
        }


    }

    fun setData(histories: ArrayList<History>) {
        this.histories = histories
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = histories.size

    /**
     * Looks up the seven views once per inflated row; they are nullable, so an id missing from the
     * layout gives null, which the !! in onBindViewHolder turns into an exception caught there.
     */
    class DesignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var textFrom: TextView? = itemView.findViewById(R.id.textFrom)
        var delete: ImageButton? = itemView.findViewById(R.id.btnDelete)
        var textTo: TextView? = itemView.findViewById(R.id.textTo)
        var speakFrom: ImageButton? = itemView.findViewById(R.id.btnSpeakFrom)
        var speakTo: ImageButton? = itemView.findViewById(R.id.btnSpeakTo)
        var copyFrom: ImageButton? = itemView.findViewById(R.id.btnCopyFrom)
        var copyTo: ImageButton? = itemView.findViewById(R.id.btnCopyTo)
    }

    /**
     * The text parameters are nullable, but the adapter passes the non-null Strings from History.
     */
    interface OnItemClickListener {
        fun onDeleteClicked(history: History)
        fun onCopyToClicked(text: String?)
        fun onCopyFromClicked(text: String?)
        fun onSpeakToClicked(text: String?, langCode: String)
        fun onSpeakFromClicked(text: String?, langCode: String)

    }

}
