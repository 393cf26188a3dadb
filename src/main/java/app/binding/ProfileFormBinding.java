/*
 * Holds final references to the views of a profile form: four buttons, a card, four edit texts and
 * an autocomplete field, five linear layouts, a recycler view and six text views. The protected
 * constructor takes them after the three base arguments and stores each one once. It holds no
 * logic, so what each view shows or does is set elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final Button button1;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    /**
     * The autocomplete field sits between editText2 and editText3 in the parameter list, so the
     * numbered edit texts and this field are not grouped by type.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteTextView1;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final Button button2;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final Button button3;

    @NonNull
    public final Button button4;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * Twenty-two views follow the base arguments. Many share a type, for example four EditTexts,
     * five LinearLayouts and six TextViews, so a subclass that shifts one argument within a type
     * still compiles but leaves each later field pointing at its neighbour's view.
     */
    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button1,
            CardView cardView1,
            EditText editText1,
            EditText editText2,
            AutoCompleteTextView autoCompleteTextView1,
            EditText editText3,
            EditText editText4,
            Button button2,
            LinearLayout linearLayout1,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            LinearLayout linearLayout5,
            Button button3,
            Button button4,
            RecyclerView recyclerView1,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6) {
        // The base constructor runs first; the fields are assigned only here, since final fields
        // cannot be set later.
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.cardView1 = cardView1;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.button2 = button2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.button3 = button3;
        this.button4 = button4;
        this.recyclerView1 = recyclerView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
