/*
 * Feeds a ListView with saved entries, each a keyword and its result, and passes row taps and
 * deletions back to the owning FragmentFav by list position. getView reuses recycled rows through
 * a ViewHolder stored in the row's tag and shows "+-+" as an apostrophe. The filter keeps only
 * entries whose keyword starts with the typed text, ignoring case. Its first run copies the
 * current list as the full set, and every later run filters that saved copy.
 */
package com.norlania.indonasianenglishtranslator.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlania.indonasianenglishtranslator.Fragments.FragmentFav;
import com.norlania.indonasianenglishtranslator.Model.ModelSearches;
import com.norlania.indonasianenglishtranslator.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterFavList extends BaseAdapter implements Filterable {
    private LayoutInflater inflater;
    /**
     * The list the adapter currently shows. It starts as the caller's own list object and is
     * replaced by each filter result, so getCount, getItem and every click position refer to
     * whichever list is shown at the time.
     */
    private List<ModelSearches> mDisplayedValues;
    /**
     * Full unfiltered set, null until the first filter run copies mDisplayedValues into it; later
     * changes to the caller's list do not reach this copy.
     */
    private List<ModelSearches> mOriginalValues;
    private Context context;
    private ListView listFavoriteList;
    private LinearLayout lLayoutfavoriteList;
    /**
     * Receives every row action; removeFromDb and itemClicked get a position in the displayed
     * list, not in the full set.
     */
    private FragmentFav fragmentFav;

    public AdapterFavList(List<ModelSearches> favourites, Context context, FragmentFav fragmentFav) {
        this.mDisplayedValues = favourites;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.fragmentFav = fragmentFav;
    }

    @Override
    public int getCount() {
        return mDisplayedValues.size();
    }

    @Override
    public Object getItem(int position) {
        return mDisplayedValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, not database ids, so they shift when the list is filtered or an
        // item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;


        // Only a fresh row pays for inflation and findViewById; a recycled row gets its ViewHolder
        // back from the tag set below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.favorite_list_row_layout, null);

            holder.tvTitle = convertView
                    .findViewById(R.id.favoriteTitle);
            holder.ivDeleteFav = convertView
                    .findViewById(R.id.ivDeleteFav);
            holder.ibImage = convertView
                    .findViewById(R.id.ibImage);
            holder.tvUrl = convertView
                    .findViewById(R.id.url);
            holder.tvFavTxt = convertView
                    .findViewById(R.id.tvFavTxt);
            holder.tvRslt = convertView
                    .findViewById(R.id.tvRslt);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // "+-+" is the stored placeholder for an apostrophe
        if(mDisplayedValues.get(position).getKeyWord().toString().contains("+-+"))
        {
            holder.tvTitle.setText(mDisplayedValues.get(position).getKeyWord().toString().replace("+-+","'"));
        }
        else
        {
            holder.tvTitle.setText(mDisplayedValues.get(position).getKeyWord());
        }

        if(mDisplayedValues.get(position).getResult().toString().contains("+-+"))
        {
            holder.tvUrl.setText(mDisplayedValues.get(position).getResult().toString().replace("+-+","'"));
        }
        else
        {
            holder.tvUrl.setText(mDisplayedValues.get(position).getResult());
        }

        // Listeners are set again on every call because a recycled row may have shown another
        // position; each closure captures the position this call is binding.
        holder.ivDeleteFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The keyword for the message is read before the fragment's remove and refresh
                // calls run.
                Toast.makeText(context, mDisplayedValues.get(position).getKeyWord() + " removed", Toast.LENGTH_SHORT).show();
                fragmentFav.removeFromDb(position);
                fragmentFav.dataSetChanged();

            }
        });

        // Taps on the result, title, image and both label views all open the same item through
        // itemClicked.
        holder.tvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentFav.itemClicked(position);

            }
        });
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentFav.itemClicked(position);

            }
        });
        holder.ibImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentFav.itemClicked(position);

            }
        });
        holder.tvFavTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentFav.itemClicked(position);

            }
        });
        holder.tvRslt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentFav.itemClicked(position);

            }
        });



        return convertView;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {

                // Swaps in a new list rather than changing the old one, so after any filter run
                // the caller's list object is no longer the one shown.
                mDisplayedValues = (ArrayList<ModelSearches>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults results = new FilterResults();
                ArrayList<ModelSearches> FilteredArrayNames = new ArrayList<ModelSearches>();

                // Lazy snapshot: the first call captures whatever is displayed at that moment,
                // which must be the full list for later filters to see every entry.
                if (mOriginalValues == null)
                    mOriginalValues = new ArrayList<ModelSearches>(mDisplayedValues);
                // Null or empty text publishes the snapshot itself, not a copy of it.
                if (charSequence == null || charSequence.length() == 0) {
                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                } else {
                    charSequence = charSequence.toString().toLowerCase();

                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String dataNames = mOriginalValues.get(i).keyWord
                                .toLowerCase();
                        // Prefix match on the lowercased keyword, so typing "ap" keeps "Apple" and
                        // "apricot" but not "grape".
                        if (dataNames.startsWith(charSequence.toString())) {
                            // Matches are new ModelSearches built from id, keyword and result,
                            // separate objects from those in the snapshot.
                            FilteredArrayNames.add(new ModelSearches(
                                    mOriginalValues.get(i).getId(),
                                    mOriginalValues.get(i).getKeyWord(), mOriginalValues.get(i).getResult()));

                        }

                    }
                    // set the Filtered result to return
                    results.count = FilteredArrayNames.size();
                    results.values = FilteredArrayNames;
                }

                return results;
            }
        };
    }

    static class ViewHolder {
        private ImageView ibImage, ivDeleteFav;
        private TextView tvTitle, tvUrl, tvFavTxt, tvRslt;
    }
}
