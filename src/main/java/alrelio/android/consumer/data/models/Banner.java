/*
 * Holds one banner entry (a post id, an action with its link, and two image strings) and lets
 * Android pass it between components as a Parcel. The Parcel constructor reads the five values
 * back in exactly the order writeToParcel writes them, so both lists must change together.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {
    private int PostId;
    private String Action;
    private String ActionURL;
    private String LocalImage;
    private String PostImage;

    /**
     * Android looks this field up by the name CREATOR to rebuild a Banner from a Parcel, so it
     * must stay public, static and so named.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public Banner() {
    }

    protected Banner(Parcel in) {
        // writeValue boxes the int, so this Integer is never null for parcels written by this
        // class and the unboxing cast cannot fail.
        PostId = (Integer) in.readValue(getClass().getClassLoader());
        Action = (String) in.readValue(getClass().getClassLoader());
        ActionURL = (String) in.readValue(getClass().getClassLoader());
        LocalImage = (String) in.readValue(getClass().getClassLoader());
        PostImage = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PostId);
        dest.writeValue(Action);
        dest.writeValue(ActionURL);
        dest.writeValue(LocalImage);
        dest.writeValue(PostImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPostId() {
        return PostId;
    }

    public void setPostId(int PostId) {
        this.PostId = PostId;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String Action) {
        this.Action = Action;
    }

    public String getActionURL() {
        return ActionURL;
    }

    public void setActionURL(String ActionURL) {
        this.ActionURL = ActionURL;
    }

    public String getLocalImage() {
        return LocalImage;
    }

    public void setLocalImage(String LocalImage) {
        this.LocalImage = LocalImage;
    }

    public String getPostImage() {
        return PostImage;
    }

    public void setPostImage(String PostImage) {
        this.PostImage = PostImage;
    }
}
