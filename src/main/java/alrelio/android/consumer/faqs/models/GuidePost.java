/*
 * Models one guide post that Gson reads from JSON, using the annotated keys and, elsewhere, the
 * bare field names postTags, ID and guid. It is parcelled in a fixed order: postContent,
 * postTitle, ID, postTags, postStatusID, postStatus, guid. writeToParcel writes that order and the
 * protected constructor reads it back, so adding or moving a field means changing both.
 * GuideCategory rebuilds its nested post list through CREATOR, and FaqPresenter's search matches
 * against postTitle.
 */
package alrelio.android.consumer.faqs.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GuidePost implements Parcelable {

    /**
     * filterItems compares this string against the type it is given before it shows the filtered
     * posts.
     */
    public static final String TYPE = "GuidePost";

    /**
     * GuideCategory passes this creator to createTypedArrayList, so it must keep rebuilding posts
     * through the Parcel constructor.
     */
    public static final Creator<GuidePost> CREATOR = new Creator<GuidePost>() {
        @Override
        public GuidePost createFromParcel(Parcel in) {
            return new GuidePost(in);
        }

        @Override
        public GuidePost[] newArray(int size) {
            return new GuidePost[size];
        }
    };

    @SerializedName("post_content")
    private String postContent;

    @SerializedName("post_title")
    private String postTitle;

    /**
     * Gson reads this from the key "postTags", because the field has no annotation; a null list is
     * written and read back as null.
     */
    private ArrayList<String> postTags;

    @SerializedName("PostStatus")
    private String postStatus;


    @SerializedName("PostStatusID")
    private int postStatusID;

    /**
     * Gson reads this from the JSON key "ID", which is simply the field name.
     */
    private int ID;

    private String guid;

    /**
     * The field order here must match writeToParcel exactly, because a Parcel holds positions and
     * not names.
     */
    protected GuidePost(Parcel in) {
        postContent = in.readString();
        postTitle = in.readString();
        ID = in.readInt();
        postTags = in.createStringArrayList();
        postStatusID = in.readInt();
        postStatus = in.readString();
        guid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postContent);
        dest.writeString(postTitle);
        dest.writeInt(ID);
        // writeStringList writes a marker for a null list, and createStringArrayList then returns
        // null for it.
        dest.writeStringList(postTags);
        dest.writeInt(postStatusID);
        dest.writeString(postStatus);
        dest.writeString(guid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGuid() {
        return guid;
    }

    public int getID() {
        return ID;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public int getPostStatusID() {
        return postStatusID;
    }

    public ArrayList<String> getPostTags() {
        return postTags;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public void setPostStatusID(int postStatusID) {
        this.postStatusID = postStatusID;
    }

    public void setPostTags(ArrayList<String> postTags) {
        this.postTags = postTags;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }
}
