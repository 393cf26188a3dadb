/*
 * Holds sixteen members of a booking layout as public final fields. Most are views, but
 * sectionView is itself a binding. A subclass passes them into the protected constructor in
 * declaration order. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and then assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class BookingBase extends ViewDataBinding {

    /**
     * Every field is final, so it is fixed for the life of the binding.
     */
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Button secondaryButton;
    /**
     * Five rows of the same LinearLayout type, told apart only by the position in which the
     * subclass passes them.
     */
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final LinearLayout rowFourth;
    @NonNull
    public final LinearLayout rowFifth;
    /**
     * Material Components' circular progress view.
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RelativeLayout panelFirst;
    @NonNull
    public final RelativeLayout panelSecond;
    /**
     * A nested binding object rather than a view; callers reach its views through its own fields.
     */
    @NonNull
    public final EditAddressBinding sectionView;
    @NonNull
    public final TextView summaryText;

    /**
     * Order matters: five LinearLayouts come in one run, and the Buttons are split into two pairs.
     * A misordered argument of the same type still compiles.
     */
    protected BookingBase(Object _bindingComponent, View _root, int _localFieldCount,
                          Button primaryButton, CheckBox checkBox, CardView cardView,
                          Button secondaryButton, LinearLayout rowFirst, LinearLayout rowSecond,
                          LinearLayout rowThird, LinearLayout rowFourth, LinearLayout rowFifth,
                          CircularProgressIndicator progressIndicator, Button actionButton,
                          Button cancelButton, RelativeLayout panelFirst,
                          RelativeLayout panelSecond, EditAddressBinding sectionView,
                          TextView summaryText) {
        // The superclass constructor has to run before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.checkBox = checkBox;
        this.cardView = cardView;
        this.secondaryButton = secondaryButton;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.progressIndicator = progressIndicator;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
        this.sectionView = sectionView;
        this.summaryText = summaryText;
    }
}
