/*
 * Stores final references to the views of a card with progress indicators: two circular
 * indicators, a button, a card view, an edit text, a frame, an image, four linear and two relative
 * layouts, four text views, two plain views and one nested binding. The protected constructor
 * assigns each argument once, in parameter order, and contains no other logic.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ProgressCardBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator circularProgressIndicator1;

    @NonNull
    public final Button button1;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final View view1;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final FrameLayout frameLayout1;

    /**
     * Typed as ItemPlanDetailBinding rather than as a view, the only such field here; whatever the
     * subclass passes for it is kept as given.
     */
    @NonNull
    public final ItemPlanDetailBinding includedBinding;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * A second progress indicator, distinct from circularProgressIndicator1; the two sit apart in
     * the parameter list, first and thirteenth.
     */
    @NonNull
    public final CircularProgressIndicator circularProgressIndicator2;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final View view2;

    /**
     * Nineteen views and one binding follow the base arguments. A subclass can swap same-typed
     * parameters, such as the four LinearLayouts or view1 and view2, without a compile error,
     * which leaves those fields on the wrong views.
     */
    protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressIndicator circularProgressIndicator1,
            Button button1,
            CardView cardView1,
            View view1,
            EditText editText1,
            FrameLayout frameLayout1,
            ItemPlanDetailBinding includedBinding,
            ImageView imageView1,
            LinearLayout linearLayout1,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            CircularProgressIndicator circularProgressIndicator2,
            RelativeLayout relativeLayout1,
            RelativeLayout relativeLayout2,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularProgressIndicator1 = circularProgressIndicator1;
        this.button1 = button1;
        this.cardView1 = cardView1;
        this.view1 = view1;
        this.editText1 = editText1;
        this.frameLayout1 = frameLayout1;
        this.includedBinding = includedBinding;
        this.imageView1 = imageView1;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.circularProgressIndicator2 = circularProgressIndicator2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.view2 = view2;
    }
}
