package app.claim;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import alrelio.android.consumer.service.Screens;

/** What the claim screens' tests add to service's Screens: rows tapped and models. */
public abstract class ClaimScreens extends Screens {
    protected ClaimScreens() {
    }

    /** Taps row i of the list, scrolled to it (a row may be as tall as the list). */
    public static void tapRow(RecyclerView list, int i) {
        list.scrollToPosition(i);
        laidOut(list).findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    /** A model as the server would send it. */
    public static <T> T model(Class<T> type, Object... pairs) {
        return new Gson().fromJson(record(pairs), type);
    }
}
