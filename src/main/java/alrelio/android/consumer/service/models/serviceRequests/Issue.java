/*
 * Models one device issue: its id, texts, category, level, selection and span. All eight fields
 * are parcelled with writeValue and readValue. The Parcel constructor reads them back in exactly
 * the order writeToParcel writes them, so a new field has to go at the same position in both. The
 * single-string constructor builds a bare issue whose text is also its display text.
 */
package alrelio.android.consumer.service.models.serviceRequests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reported issue of a device (also a rating option's name).
 */
public class Issue implements Parcelable {
    private int IssueID;
    private String Issue;
    private String DisplayText;
    private String Category;
    private String IssueText;
    private int IssueLevel;
    private Boolean Selected;
    private int Span;

    public static final Creator<Issue> CREATOR = new Creator<Issue>() {
        @Override
        public Issue createFromParcel(Parcel in) {
            return new Issue(in);
        }

        @Override
        public Issue[] newArray(int size) {
            return new Issue[size];
        }
    };

    public Issue() {
    }

    protected Issue(Parcel in) {
        // writeValue boxes each int field into an Integer. The cast and unboxing here work because
        // writeToParcel always puts a non-null value at that position.
        IssueID = (Integer) in.readValue(getClass().getClassLoader());
        Issue = (String) in.readValue(getClass().getClassLoader());
        DisplayText = (String) in.readValue(getClass().getClassLoader());
        Category = (String) in.readValue(getClass().getClassLoader());
        IssueText = (String) in.readValue(getClass().getClassLoader());
        IssueLevel = (Integer) in.readValue(getClass().getClassLoader());
        // Selected is a Boolean object and stays null after the no-arg or string constructor;
        // writeValue and readValue carry that null through unchanged.
        Selected = (Boolean) in.readValue(getClass().getClassLoader());
        Span = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(IssueID);
        dest.writeValue(Issue);
        dest.writeValue(DisplayText);
        dest.writeValue(Category);
        dest.writeValue(IssueText);
        dest.writeValue(IssueLevel);
        dest.writeValue(Selected);
        dest.writeValue(Span);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both Issue and DisplayText get the given text, so new Issue("Screen") displays "Screen";
     * IssueID, IssueLevel and Span stay 0, and the other fields stay null.
     */
    public Issue(String issue) {
        this.Issue = issue;
        this.DisplayText = issue;
    }

    public int getIssueID() {
        return IssueID;
    }

    public String getIssue() {
        return Issue;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public String getCategory() {
        return Category;
    }

    public String getIssueText() {
        return IssueText;
    }

    public void setIssueText(String IssueText) {
        this.IssueText = IssueText;
    }

    public int getIssueLevel() {
        return IssueLevel;
    }

    /**
     * Can return null, so callers that unbox the result into a boolean have to check it first.
     */
    public Boolean isSelected() {
        return Selected;
    }

    public void setSelected(Boolean Selected) {
        this.Selected = Selected;
    }

    public int getSpan() {
        return Span;
    }

    public void setSpan(int Span) {
        this.Span = Span;
    }
}
