/*
 * Binds PdfFile objects to rows that show each file's name, and reports row taps to an optional
 * listener with the row's current adapter position. items is the list that is displayed and that
 * the filter writes into; allItems is only read, as the source of matches. Because publishResults
 * clears and refills items in place, the code that passed that list in sees the filtered contents.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.read.pdf.R;

import java.util.ArrayList;

/**
 * Shows the list screen's files by name. The filter changes the shown list itself, so that a
 * position still names the same file in the screen's own list.
 */
public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.ViewHolder> implements Filterable {
    public final Context context;
    /**
     * Not final: setItems swaps in another list, and after that the filter writes into the new
     * list.
     */
    public ArrayList<PdfFile> items;
    /**
     * Must be a different list object from items: publishResults clears items, and if the two were
     * the same object, the full list would shrink to the last set of matches.
     */
    public final ArrayList<PdfFile> allItems;
    public OnItemClickListener listener;

    public PdfListAdapter(Context context, ArrayList<PdfFile> items, ArrayList<PdfFile> allItems) {
        this.context = context;
        this.items = items;
        this.allItems = allItems;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<PdfFile> items) {
        // Does not notify the RecyclerView, so the caller must call a notify method before the
        // change shows.
        this.items = items;
    }

    public void updateItem(PdfFile file, int position) {
        // Replaces the file only in the shown list, not in allItems, and without notifying;
        // position must be between 0 and size - 1, or set throws IndexOutOfBoundsException.
        items.set(position, file);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pdf_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        // The listener is read at click time, so one set after binding still receives taps.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // getAdapterPosition gives the row's position now, not the position it was bound
                // at, and it is RecyclerView.NO_POSITION (-1) while an update is pending.
                listener.onItemClick(holder.getAdapterPosition(), view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Keeps the files of the full list whose names hold the query, ignoring case. */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                ArrayList<PdfFile> matches = new ArrayList<>();
                for (PdfFile file : allItems) {
                    // A null query would throw when toString is called on it, and an empty query
                    // keeps every file; for example, the query "MAN" keeps "Manual.pdf" and drops
                    // "Welcome.pdf".
                    if (file.getName().toLowerCase().contains(query.toString().toLowerCase())) {
                        matches.add(file);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // Runs on the main thread under the Filter contract; refilling in place keeps the
                // same list object that other code holds.
                items.clear();
                items.addAll((ArrayList<PdfFile>) results.values);
                // Redraws every row, because the set of matches can change at any position.
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
