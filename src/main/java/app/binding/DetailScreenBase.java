/*
 * Holds 81 views of a detail screen as public final fields. There are 33 TextViews, 19
 * LinearLayouts, 9 ImageViews and 9 RelativeLayouts, plus buttons, a card, a progress indicator, a
 * list, a scroll view and dividers. A subclass maps the layout and passes every view into the
 * protected constructor in declaration order. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding and then assigns each field exactly once. Nothing here
 * reads or changes the views after that, so all behaviour comes from the code that holds the
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class DetailScreenBase extends ViewDataBinding {

    /**
     * Stores whatever RelativeLayout the subclass passes first.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Three Buttons in a row; the constructor assigns them in the order they are passed, so the
     * names only hold if the subclass keeps that order.
     */
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button tertiaryButton;
    /**
     * The androidx CardView, not a framework class.
     */
    @NonNull
    public final CardView cardView;
    /**
     * Nine ImageViews named by ordinal. The ordinal is simply the argument position, so iconFirst
     * is whichever ImageView the subclass passes first.
     */
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final ImageView iconFifth;
    @NonNull
    public final ImageView iconSixth;
    @NonNull
    public final ImageView iconSeventh;
    @NonNull
    public final ImageView iconEighth;
    @NonNull
    public final ImageView iconNinth;
    /**
     * Seven rows, followed by four sections, with one RelativeLayout and then seven boxes after
     * them. All rows, sections and boxes share the LinearLayout type and differ only by position.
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
    @NonNull
    public final LinearLayout rowSixth;
    @NonNull
    public final LinearLayout rowSeventh;
    /**
     * Sections are a separate group from rows and boxes even though they share a type.
     */
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionThree;
    @NonNull
    public final LinearLayout sectionFour;
    /**
     * A single RelativeLayout, distinct from panelOne through panelSeven further down.
     */
    @NonNull
    public final RelativeLayout panel;
    /**
     * Seven boxes, assigned in the same order they are declared.
     */
    @NonNull
    public final LinearLayout boxOne;
    @NonNull
    public final LinearLayout boxTwo;
    @NonNull
    public final LinearLayout boxThree;
    @NonNull
    public final LinearLayout boxFour;
    @NonNull
    public final LinearLayout boxFive;
    @NonNull
    public final LinearLayout boxSix;
    @NonNull
    public final LinearLayout boxSeven;
    /**
     * Material Components' circular progress view.
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    /**
     * Seven more RelativeLayouts named by ordinal, assigned in parameter order.
     */
    @NonNull
    public final RelativeLayout panelOne;
    @NonNull
    public final RelativeLayout panelTwo;
    @NonNull
    public final RelativeLayout panelThree;
    @NonNull
    public final RelativeLayout panelFour;
    @NonNull
    public final RelativeLayout panelFive;
    @NonNull
    public final RelativeLayout panelSix;
    @NonNull
    public final RelativeLayout panelSeven;
    /**
     * No adapter or layout manager is set here; that is left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A framework ScrollView, so it scrolls vertically only.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Four named TextViews that open a run of 33 TextView parameters.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;
    /**
     * Detail texts run from A to Z and then continue with Aa, Ab and Ac, giving 29 detail fields.
     */
    @NonNull
    public final TextView detailTextA;
    @NonNull
    public final TextView detailTextB;
    @NonNull
    public final TextView detailTextC;
    @NonNull
    public final TextView detailTextD;
    @NonNull
    public final TextView detailTextE;
    @NonNull
    public final TextView detailTextF;
    @NonNull
    public final TextView detailTextG;
    @NonNull
    public final TextView detailTextH;
    @NonNull
    public final TextView detailTextI;
    @NonNull
    public final TextView detailTextJ;
    @NonNull
    public final TextView detailTextK;
    @NonNull
    public final TextView detailTextL;
    @NonNull
    public final TextView detailTextM;
    @NonNull
    public final TextView detailTextN;
    @NonNull
    public final TextView detailTextO;
    @NonNull
    public final TextView detailTextP;
    @NonNull
    public final TextView detailTextQ;
    @NonNull
    public final TextView detailTextR;
    @NonNull
    public final TextView detailTextS;
    @NonNull
    public final TextView detailTextT;
    @NonNull
    public final TextView detailTextU;
    @NonNull
    public final TextView detailTextV;
    @NonNull
    public final TextView detailTextW;
    @NonNull
    public final TextView detailTextX;
    @NonNull
    public final TextView detailTextY;
    @NonNull
    public final TextView detailTextZ;
    /**
     * Aa comes after Z in the sequence, not after A.
     */
    @NonNull
    public final TextView detailTextAa;
    @NonNull
    public final TextView detailTextAb;
    @NonNull
    public final TextView detailTextAc;
    /**
     * Five dividers typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View dividerA;
    @NonNull
    public final View dividerB;
    @NonNull
    public final View dividerC;
    @NonNull
    public final View dividerD;
    @NonNull
    public final View dividerE;

    /**
     * Takes 84 parameters: the three ViewDataBinding values followed by the 81 views in
     * field-declaration order. Long runs share one type: 33 TextViews, 11 LinearLayouts before
     * panel and 9 ImageViews. A misordered argument within a run compiles and silently puts a view
     * in the wrong field.
     */
    protected DetailScreenBase(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout rootLayout, Button primaryButton,
                               Button secondaryButton, Button tertiaryButton, CardView cardView,
                               ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
                               ImageView iconFourth, ImageView iconFifth, ImageView iconSixth,
                               ImageView iconSeventh, ImageView iconEighth, ImageView iconNinth,
                               LinearLayout rowFirst, LinearLayout rowSecond,
                               LinearLayout rowThird, LinearLayout rowFourth,
                               LinearLayout rowFifth, LinearLayout rowSixth,
                               LinearLayout rowSeventh, LinearLayout sectionOne,
                               LinearLayout sectionTwo, LinearLayout sectionThree,
                               LinearLayout sectionFour, RelativeLayout panel,
                               LinearLayout boxOne, LinearLayout boxTwo, LinearLayout boxThree,
                               LinearLayout boxFour, LinearLayout boxFive, LinearLayout boxSix,
                               LinearLayout boxSeven,
                               CircularProgressIndicator progressIndicator,
                               RelativeLayout panelOne, RelativeLayout panelTwo,
                               RelativeLayout panelThree, RelativeLayout panelFour,
                               RelativeLayout panelFive, RelativeLayout panelSix,
                               RelativeLayout panelSeven, RecyclerView recyclerView,
                               ScrollView scrollView, TextView titleText, TextView subtitleText,
                               TextView descriptionText, TextView footerText,
                               TextView detailTextA, TextView detailTextB, TextView detailTextC,
                               TextView detailTextD, TextView detailTextE, TextView detailTextF,
                               TextView detailTextG, TextView detailTextH, TextView detailTextI,
                               TextView detailTextJ, TextView detailTextK, TextView detailTextL,
                               TextView detailTextM, TextView detailTextN, TextView detailTextO,
                               TextView detailTextP, TextView detailTextQ, TextView detailTextR,
                               TextView detailTextS, TextView detailTextT, TextView detailTextU,
                               TextView detailTextV, TextView detailTextW, TextView detailTextX,
                               TextView detailTextY, TextView detailTextZ, TextView detailTextAa,
                               TextView detailTextAb, TextView detailTextAc, View dividerA,
                               View dividerB, View dividerC, View dividerD, View dividerE) {
        // Runs first, as Java requires, so ViewDataBinding holds the root before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments mirror the parameters one for one. Adding a view needs a field, a parameter,
        // an assignment here and a matching argument in the subclass.
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.cardView = cardView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.iconEighth = iconEighth;
        this.iconNinth = iconNinth;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.panel = panel;
        this.boxOne = boxOne;
        this.boxTwo = boxTwo;
        this.boxThree = boxThree;
        this.boxFour = boxFour;
        this.boxFive = boxFive;
        this.boxSix = boxSix;
        this.boxSeven = boxSeven;
        // The progress indicator sits between the boxes and the panels in the parameter list, and
        // it is assigned at the same point.
        this.progressIndicator = progressIndicator;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.panelSeven = panelSeven;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        // These 29 assignments follow the same A to Ac sequence as the parameters.
        this.detailTextA = detailTextA;
        this.detailTextB = detailTextB;
        this.detailTextC = detailTextC;
        this.detailTextD = detailTextD;
        this.detailTextE = detailTextE;
        this.detailTextF = detailTextF;
        this.detailTextG = detailTextG;
        this.detailTextH = detailTextH;
        this.detailTextI = detailTextI;
        this.detailTextJ = detailTextJ;
        this.detailTextK = detailTextK;
        this.detailTextL = detailTextL;
        this.detailTextM = detailTextM;
        this.detailTextN = detailTextN;
        this.detailTextO = detailTextO;
        this.detailTextP = detailTextP;
        this.detailTextQ = detailTextQ;
        this.detailTextR = detailTextR;
        this.detailTextS = detailTextS;
        this.detailTextT = detailTextT;
        this.detailTextU = detailTextU;
        this.detailTextV = detailTextV;
        this.detailTextW = detailTextW;
        this.detailTextX = detailTextX;
        this.detailTextY = detailTextY;
        this.detailTextZ = detailTextZ;
        this.detailTextAa = detailTextAa;
        this.detailTextAb = detailTextAb;
        this.detailTextAc = detailTextAc;
        // The dividers are the last five parameters and are assigned last.
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.dividerE = dividerE;
    }
}
