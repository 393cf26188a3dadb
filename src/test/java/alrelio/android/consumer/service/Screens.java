package alrelio.android.consumer.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import alrelio.android.consumer.ScreenTest;

/** What the service screens' tests add to ScreenTest: the app's models read from records, a row tapped by its text. */
public abstract class Screens extends ScreenTest {
    protected Screens() {
    }

    /** The app's model read from a record, as Retrofit's Gson reads the server's answer. */
    public static <T> T as(JsonObject record, Class<T> type) {
        return new Gson().fromJson(record, type);
    }

    /** Taps the row of the list (laid out first) that shows text. */
    public static void tapRow(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && texts(row.itemView).contains(text)) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not shown");
    }
}
