package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class DetailPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView mboundView0;

    @NonNull
    public final Button view27;

    @NonNull
    public final TextView view20;

    @NonNull
    public final CardView view26;

    @NonNull
    public final View view5;

    @NonNull
    public final AutoCompleteTextView view17;

    @NonNull
    public final EditText view14;

    @NonNull
    public final EditText view15;

    @NonNull
    public final EditText view8;

    @NonNull
    public final EditText view11;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final ImageView view25;

    @NonNull
    public final LinearLayout view7;

    @NonNull
    public final LinearLayout view9;

    @NonNull
    public final LinearLayout view12;

    @NonNull
    public final LinearLayout view19;

    @NonNull
    public final RelativeLayout view22;

    @NonNull
    public final ScrollView view6;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView view3;

    @NonNull
    public final TextView view10;

    @NonNull
    public final TextView view13;

    @NonNull
    public final TextView view16;

    @NonNull
    public final TextView view4;

    @NonNull
    public final TextView view24;

    @NonNull
    public final TextView view23;

    @NonNull
    public final TextView view18;

    protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView mboundView0,
            Button view27,
            TextView view20,
            CardView view26,
            View view5,
            AutoCompleteTextView view17,
            EditText view14,
            EditText view15,
            EditText view8,
            EditText view11,
            ImageView view2,
            ImageView view25,
            LinearLayout view7,
            LinearLayout view9,
            LinearLayout view12,
            LinearLayout view19,
            RelativeLayout view22,
            ScrollView view6,
            RelativeLayout title,
            TextView view3,
            TextView view10,
            TextView view13,
            TextView view16,
            TextView view4,
            TextView view24,
            TextView view23,
            TextView view18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
        this.view27 = view27;
        this.view20 = view20;
        this.view26 = view26;
        this.view5 = view5;
        this.view17 = view17;
        this.view14 = view14;
        this.view15 = view15;
        this.view8 = view8;
        this.view11 = view11;
        this.view2 = view2;
        this.view25 = view25;
        this.view7 = view7;
        this.view9 = view9;
        this.view12 = view12;
        this.view19 = view19;
        this.view22 = view22;
        this.view6 = view6;
        this.title = title;
        this.view3 = view3;
        this.view10 = view10;
        this.view13 = view13;
        this.view16 = view16;
        this.view4 = view4;
        this.view24 = view24;
        this.view23 = view23;
        this.view18 = view18;
    }
}
