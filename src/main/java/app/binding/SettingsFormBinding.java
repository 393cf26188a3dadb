/*
 * Holds references to 62 views of one form layout as public final fields, for code that reads or
 * sets those views directly. It keeps no other state and binds no data. A concrete subclass such
 * as ServiceRequestDetailsBinding2 finds and casts the views, passes them in through the one
 * protected constructor, and supplies the ViewDataBinding methods that this abstract class leaves
 * open, such as executeBindings and setVariable. Each field is assigned once in that constructor.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of res/layout/fragment_confirm_service_request.xml that its screens read.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
    /**
     * A text field with a suggestion dropdown, the only one of its type, filled from slot 1 by
     * ServiceRequestDetailsBinding2.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteTextView1;

    /**
     * button1 to button3 take slots 2, 3 and 4 in that order. Being the same type, they are told
     * apart only by their position in the constructor call.
     */
    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    /**
     * The three EditText fields take slots 5 to 7. This class sets up nothing that copies their
     * text elsewhere, so input is read straight from the views.
     */
    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    /**
     * Slot 8, the only ImageView.
     */
    @NonNull
    public final ImageView imageView1;

    /**
     * The 17 LinearLayout fields take slots 9 to 25 in the text order of their names, which puts
     * linearLayout10 and linearLayout11 before linearLayout3.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final LinearLayout linearLayout14;

    @NonNull
    public final LinearLayout linearLayout15;

    @NonNull
    public final LinearLayout linearLayout16;

    @NonNull
    public final LinearLayout linearLayout17;

    @NonNull
    public final LinearLayout linearLayout18;

    @NonNull
    public final LinearLayout linearLayout19;

    @NonNull
    public final LinearLayout linearLayout21;

    @NonNull
    public final LinearLayout linearLayout22;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final LinearLayout linearLayout9;

    /**
     * relativeLayout2 to relativeLayout5 take slots 26 to 29.
     */
    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final RelativeLayout relativeLayout5;

    /**
     * The 33 TextView fields take slots 30 to 62, the last block of the array. Their numbers have
     * gaps, with no field named textView3 or textView6.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView7;

    /**
     * Slot 62 is the highest slot, which is why the subclass asks mapBindings for an array of 63.
     */
    @NonNull
    public final TextView textView9;

    /**
     * Takes the views by position, in the same order as the fields are declared. Callers must keep
     * exactly this order, since the compiler checks only each argument's type and 33 of them are
     * TextView. _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoCompleteTextView autoCompleteTextView1,
            Button button1,
            Button button2,
            Button button3,
            EditText editText1,
            EditText editText2,
            EditText editText3,
            ImageView imageView1,
            LinearLayout linearLayout1,
            LinearLayout linearLayout10,
            LinearLayout linearLayout11,
            LinearLayout linearLayout14,
            LinearLayout linearLayout15,
            LinearLayout linearLayout16,
            LinearLayout linearLayout17,
            LinearLayout linearLayout18,
            LinearLayout linearLayout19,
            LinearLayout linearLayout21,
            LinearLayout linearLayout22,
            LinearLayout linearLayout3,
            LinearLayout linearLayout4,
            LinearLayout linearLayout6,
            LinearLayout linearLayout7,
            LinearLayout linearLayout8,
            LinearLayout linearLayout9,
            RelativeLayout relativeLayout2,
            RelativeLayout relativeLayout3,
            RelativeLayout relativeLayout4,
            RelativeLayout relativeLayout5,
            TextView textView1,
            TextView textView10,
            TextView textView11,
            TextView textView12,
            TextView textView13,
            TextView textView14,
            TextView textView16,
            TextView textView17,
            TextView textView18,
            TextView textView2,
            TextView textView22,
            TextView textView23,
            TextView textView25,
            TextView textView26,
            TextView textView27,
            TextView textView29,
            TextView textView30,
            TextView textView31,
            TextView textView33,
            TextView textView35,
            TextView textView36,
            TextView textView38,
            TextView textView39,
            TextView textView4,
            TextView textView40,
            TextView textView41,
            TextView textView42,
            TextView textView43,
            TextView textView44,
            TextView textView45,
            TextView textView5,
            TextView textView7,
            TextView textView9) {
        // The super call must come first, as Java requires; it stores the root and component
        // before any field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given with no null check, so the @NonNull marks describe what
        // callers pass rather than anything checked here.
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.imageView1 = imageView1;
        this.linearLayout1 = linearLayout1;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.linearLayout19 = linearLayout19;
        this.linearLayout21 = linearLayout21;
        this.linearLayout22 = linearLayout22;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView2 = textView2;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView33 = textView33;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView4 = textView4;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView5 = textView5;
        this.textView7 = textView7;
        // This is the last assignment; from here on every field stays fixed for the life of the
        // binding.
        this.textView9 = textView9;
    }
}
