/*
 * Shows place search suggestions, one row of full text each. setResults replaces the whole list
 * and redraws it. A tap logs the suggestion and passes its place id, full text and bound position
 * to the SuggestionClickListener given at construction.
 */
package alrelio.android.consumer.user.profile.places.searchArea;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import logging.Logger;

import java.util.ArrayList;

import location.picker.PlaceSuggestion;
import oneplus.consumer.android.R;

public class SearchPlaceAdapter extends RecyclerView.Adapter<SearchPlaceAdapter.ViewHolder> {

  private ArrayList<PlaceSuggestion> results;
  private final SuggestionClickListener listener;

  SearchPlaceAdapter(ArrayList<PlaceSuggestion> results, SuggestionClickListener listener) {
    this.results = results;
    this.listener = listener;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    return new ViewHolder(inflater.inflate(R.layout.item_place_search_suggestion, parent, false));
  }

  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {

    // The suggestion is captured here, so a tap reports this item even if the list is replaced
    // later.
    final PlaceSuggestion p = results.get(position);
    holder.tvAddress.setText(p.getFullText());


    // The whole row container is the tap target.
    holder.llHolder.setOnClickListener(view -> {
      Logger.debug(p.getFullText() + " " + p.getPlaceId());
      // The full text is passed as the description argument.
      listener.onSuggestionClick(p.getPlaceId(), p.getFullText(), position);
    });
  }

  @Override public int getItemCount() {
    return results.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvSuggestionAddress) TextView tvAddress;
    @BindView(R.id.llsSuggestionItemHolder) LinearLayout llHolder;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Gets the chosen place id, its full text and the position it was bound at.
   */
  interface SuggestionClickListener {
    void onSuggestionClick(String placeId, String description, int position);
  }

  /**
   * Replaces the list and redraws every row.
   */
  public void setResults(ArrayList<PlaceSuggestion> results) {
    this.results = results;
    notifyDataSetChanged();
  }
}
