/*
 * Custom dialog attached to a banner through setDislikeDialog, listing reasons the user can pick.
 * The constructor flattens the SDK's nested reasons into one list. FilterWordAdapter renders each
 * reason as a centred text row in the layout's list view. A click dismisses the dialog and passes
 * the chosen reason to the registered FilterSelectListener.
 */
package dong.man.juzu.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import dong.man.juzu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dislike Dialog
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    final DislikeInfo dislikeInfo;
    /**
     * Holds only leaf reasons and is never null, because the constructor always stores the list
     * built by flattenFilterWords.
     */
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;
    private FilterSelectListener filterListener;


    public interface DismissCallback {
    }


    public interface FilterSelectListener {
        /**
         * Receives the clicked reason, or null if it could not be read from the adapter.
         */
        void onFilterSelected(FilterWord filterWord);
    }

    class FilterWordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a fresh TextView for each row instead of reusing convertView, with 40 px
            // padding on each side.
            FilterWord filterWord = (FilterWord) getItem(position);
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }

    /**
     * info must be non-null, since its filter words are read immediately.
     */
    public DislikeDialog(Context context, DislikeInfo info) {
        super(context);
        dislikeInfo = info;
        filterWords = flattenFilterWords(info.getFilterWords());
        personalizationPrompt = info.getPersonalizationPrompt();
    }


    /**
     * Replaces each word that has second options with those options, recursively and in order; for
     * example, [A, B{B1, B2}, C] becomes [A, B1, B2, C]. A null input gives an empty list.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> words) {
        List<FilterWord> flattenFilterWords = new ArrayList<>();
        if (words != null) {
            for (FilterWord filterWord : words) {
                if (filterWord.hasSecondOptions()) {
                    flattenFilterWords.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    flattenFilterWords.add(filterWord);
                }
            }
        }
        return flattenFilterWords;
    }

    public void setFilterListener(FilterSelectListener filterSelectListener) {
        filterListener = filterSelectListener;
    }

    public void setDismissCallback(DismissCallback dismissCallback) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Tells the SDK base class which list view holds the reasons; it must match the id looked
        // up in onCreate.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Dismisses first, so the dialog closes whether or not a listener is set.
                DislikeDialog.this.dismiss();
                if (DislikeDialog.this.filterListener != null) {
                    FilterWord filterWord = null;
                    try {
                        // Any failure reading the item is swallowed, and the listener then
                        // receives null.
                        filterWord = (FilterWord) adapterView.getAdapter().getItem(position);
                    } catch (Throwable ignored) {
                    }
                    DislikeDialog.this.filterListener.onFilterSelected(filterWord);
                }
            }
        });
    }
}
