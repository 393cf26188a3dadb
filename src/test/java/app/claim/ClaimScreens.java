package app.claim;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import static alrelio.android.consumer.service.Screens.record;
import static org.robolectric.Shadows.shadowOf;

/** What the claim screens' tests add to service's Screens: what shows, rows, dialogs and models. */
public final class ClaimScreens {
    private ClaimScreens() {
    }

    /** Every text under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Lays the list out so its rows exist (scrolled to row i). */
    public static void layOut(androidx.recyclerview.widget.RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.layout(0, 0, 1080, 20000);
    }

    /** Taps row i of the list. */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int i) {
        layOut(list, i);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the dialog on top (bottom sheets included), or "". */
    public static String dialogTexts() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /** A model as the server would send it. */
    public static <T> T model(Class<T> type, Object... pairs) {
        return new Gson().fromJson(record(pairs), type);
    }
}
