package com.norlania.indonasianenglishtranslator.Fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norlania.indonasianenglishtranslator.Adapters.AdapterFavList;
import com.norlania.indonasianenglishtranslator.DataBase.HelperCountryTable;
import com.norlania.indonasianenglishtranslator.Model.ModelSearches;
import com.norlania.indonasianenglishtranslator.NewTranslator;
import com.norlania.indonasianenglishtranslator.R;
import com.norlania.indonasianenglishtranslator.utils.Constants;
import com.norlania.indonasianenglishtranslator.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Favourites panel in the main screen's container. AdapterFavList calls back into removeFromDb,
 * dataSetChanged and itemClicked with positions in the list it currently displays.
 */
public class FragmentFav extends Fragment {
    private ListView listFavorite;
    private EditText etSearchToolbar;
    private ImageButton ibBack;
    private TextView tvEmpty;
    private HelperCountryTable db;
    private List<ModelSearches> list;
    private AdapterFavList adapter;

    public static FragmentFav newInstance() {
        return new FragmentFav();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fav_words, container, false);
        init(view);
        clickListeners();
        return view;
    }

    public void init(View view) {
        listFavorite = view.findViewById(R.id.listFavorite);
        etSearchToolbar = view.findViewById(R.id.etSearchToolbar);
        ibBack = view.findViewById(R.id.ibBack);
        tvEmpty = view.findViewById(R.id.textView1);
        db = new HelperCountryTable(requireContext().getApplicationContext());
        list = db.getAllFav();
        adapter = new AdapterFavList(list, requireContext(), this);
        listFavorite.setAdapter(adapter);
        showEmptyState();
    }

    public void clickListeners() {
        // Closes the panel the same way the back key does, by popping it off the back stack.
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePanel();
            }
        });

        // Every change runs the adapter's keyword-prefix filter; an empty field shows all pairs.
        etSearchToolbar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Deletes the bookmark shown at this position of the displayed (possibly filtered) list from
     * the bookmarks table and from the fragment's list.
     */
    public void removeFromDb(int position) {
        ModelSearches item = (ModelSearches) adapter.getItem(position);
        db.deleteBookmark(item.getId());
        // Filtered rows are copies, so the entry is matched by its id.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == item.getId()) {
                list.remove(i);
                break;
            }
        }
    }

    /**
     * Rebuilds the adapter from the current list, because the adapter keeps its own snapshot once
     * a filter has run, and applies the search text again.
     */
    public void dataSetChanged() {
        adapter = new AdapterFavList(list, requireContext(), this);
        listFavorite.setAdapter(adapter);
        String keyword = etSearchToolbar.getText().toString();
        if (keyword.length() > 0) {
            adapter.getFilter().filter(keyword);
        }
        showEmptyState();
    }

    /**
     * Sends the pair as "keyword:result" to NewTranslator, turning the stored "+-+" marker back
     * into an apostrophe as the list shows it, then closes the panel.
     */
    public void itemClicked(int position) {
        ModelSearches item = (ModelSearches) adapter.getItem(position);
        String keyword = item.getKeyWord().replace("+-+", "'");
        String result = item.getResult().replace("+-+", "'");

        MessageEvent event = new MessageEvent();
        event.setKey(Constants.FragmentFav);
        event.setStatusChanged(true);
        event.setMesssage(keyword + ":" + result);
        EventBus.getDefault().post(event);

        closePanel();
    }

    private void showEmptyState() {
        if (list.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            listFavorite.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            listFavorite.setVisibility(View.VISIBLE);
        }
    }

    private void closePanel() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * However the panel is closed (back key, its back button or a tapped pair), the main screen's
     * container is hidden again so the star can open the panel next time.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NewTranslator.flContainer.setVisibility(View.GONE);
    }
}
