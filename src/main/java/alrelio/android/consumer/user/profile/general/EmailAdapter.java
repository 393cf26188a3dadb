/*
 * Supplies email suggestions to a list that can filter them. The constructor stores the full list,
 * and rows come only from the list the filter publishes. Filter runs performFiltering on a worker
 * thread and publishResults on the UI thread. setEmails then swaps in the shown list and notifies
 * observers. getView reuses recycled rows through the ViewHolder stored in each row's tag.
 */
package alrelio.android.consumer.user.profile.general;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import oneplus.consumer.android.R;

public class EmailAdapter extends BaseAdapter implements Filterable {

  private Context context;
  /**
   * Full list given to the constructor. Every filter pass searches it, and an empty query
   * publishes this same list.
   */
  private ArrayList<String> allEmails;
  /**
   * List currently shown. It stays null until the first filter result is published, so getCount
   * returns 0 before then.
   */
  private ArrayList<String> emails;

  @Override public Object getItem(int i) {
    return getEmail(i);
  }

  EmailAdapter(Context context, ArrayList<String> emails) {
    this.context = context;
    this.allEmails = emails;
  }

  @Override public int getCount() {
    return emails != null ? emails.size() : 0;
  }

  public String getEmail(int pos) {
    return emails.get(pos);
  }

  /**
   * Every row reports id 0, so ids do not tell rows apart.
   */
  @Override public long getItemId(int pos) {
    return 0;
  }

  @Override public View getView(int position, View oldView, ViewGroup parent) {
    String email = emails.get(position);
    ViewHolder viewHolder;
    View newView;
    // A recycled row already holds the ViewHolder tagged on it in the else branch, so only new
    // rows are inflated and bound.
    if (oldView != null) {
      newView = oldView;
      viewHolder = (ViewHolder) newView.getTag();
    } else {
      newView = LayoutInflater.from(context).inflate(R.layout.email_item, parent, false);
      viewHolder = new ViewHolder(newView);
      newView.setTag(viewHolder);
    }

    viewHolder.tvEmail.setText(email);
    return newView;
  }
  @Override public Filter getFilter() {
    return new Filter() {
      @Override protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        // Case-insensitive substring match against all known emails
        ArrayList<String> emailSuggesstion = TextUtils.isEmpty(charSequence) ? allEmails
            : new ArrayList<>(io.reactivex.Observable.fromIterable(allEmails).filter(t -> t.toLowerCase()
                .contains(charSequence.toString().toLowerCase())).toList().blockingGet());

        filterResults.count = emailSuggesstion.size();
        filterResults.values = emailSuggesstion;

        return filterResults;
      }

      @Override protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        ArrayList<String> results = new ArrayList<>();
        // A result that is missing or is not an ArrayList becomes an empty list, which setEmails
        // turns into an invalidation.
        if (filterResults != null && filterResults.values instanceof ArrayList) {
          results = (ArrayList) filterResults.values;
        }
        setEmails(results);
      }
    };
  }

  private void setEmails(ArrayList<String> results) {
    this.emails = results;
    // A non-empty list redraws the rows. A null or empty one invalidates the data set instead.
    if (this.emails != null && this.emails.size() > 0) {
      notifyDataSetChanged();
    } else {
      notifyDataSetInvalidated();
    }
  }

  static class ViewHolder {
    @BindView(R.id.tvEmail) TextView tvEmail;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
