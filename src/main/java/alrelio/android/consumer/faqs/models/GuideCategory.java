/*
 * Models a category of guide posts. Gson fills it from JSON, and Android passes it between
 * components as a Parcelable. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order: subCategory, SubcategoryURL, PostCount, then the posts list. The
 * nested posts are written by each GuidePost's own writeToParcel and rebuilt through
 * GuidePost.CREATOR. FaqPresenter searches on subCategory, and it sends posts along with the
 * request when no product is given.
 */
package alrelio.android.consumer.faqs.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * This is model class for a category of guide posts. One category holds a collection of guide posts.
 */

public class GuideCategory implements Parcelable {

    // type name of this model, used when filtering items
    public static final String TYPE = "GuideCategory";

    /**
     * Without an annotation, Gson uses the field name "PostCount" as the JSON key, so renaming
     * this field changes which key gets read.
     */
    private int PostCount;

    @SerializedName("SubCategory")
    private String subCategory;

    /**
     * Gson also reads this from the key "SubcategoryURL", which is simply the field name.
     */
    private String SubcategoryURL;

    /**
     * This is null when the JSON has no "posts" key, and a null list survives a trip through a
     * parcel as null.
     */
    private ArrayList<GuidePost> posts;

    /**
     * Parcelable requires this to rebuild categories from a parcel; newArray returns an array of
     * the given size filled with nulls.
     */
    public static final Creator<GuideCategory> CREATOR = new Creator<GuideCategory>() {
        @Override
        public GuideCategory createFromParcel(Parcel in) {
            return new GuideCategory(in);
        }

        @Override
        public GuideCategory[] newArray(int size) {
            return new GuideCategory[size];
        }
    };

    public int getPostCount() {
        return PostCount;
    }

    public ArrayList<GuidePost> getPosts() {
        return posts;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getSubcategoryURL() {
        return SubcategoryURL;
    }

    public void setPostCount(int postCount) {
        PostCount = postCount;
    }

    public void setPosts(ArrayList<GuidePost> posts) {
        this.posts = posts;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setSubcategoryURL(String subcategoryURL) {
        SubcategoryURL = subcategoryURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subCategory);
        dest.writeString(SubcategoryURL);
        dest.writeInt(PostCount);
        dest.writeTypedList(posts);
    }

    private GuideCategory(Parcel in) {
        subCategory = in.readString();
        SubcategoryURL = in.readString();
        PostCount = in.readInt();
        // This must read the fields in the order writeToParcel wrote them, or the values shift
        // into the wrong fields.
        posts = in.createTypedArrayList(GuidePost.CREATOR);
    }
}
