package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's endpoints for home: the home banners, the consumer's inbox (list, mark read,
 * delete), the FAQ topics, the guide topics, categories and posts, and helpful/not-helpful votes on
 * a guide post.
 *
 * <p>Records kept (collection, id field): "Banner" (PostId) what the home pager shows; "Notification"
 * (NotificationID, with ConsumerID and IsRead) a consumer's inbox; "FAQTopic" (Name, Content); "GuideTopic"
 * (GuideTopicID); "GuideCategory" (GuideCategoryID, GuideTopicID, SubCategory, posts); "GuidePost" (ID,
 * GuideTopicID); "PostVote" (PostVoteID, ConsumerID, post_id, PostStatusID) the votes received. A test puts
 * the banners, notices, FAQs and guides in with {@link Backend#add}. The image viewer's deletes act on user's
 * "userDocuments" and service's "DocumentResponse" records.
 */
public final class HomeEndpoints {
    static final String NOTIFICATIONS = "Notification";
    static final String NOTIFICATION_ID = "NotificationID";

    private HomeEndpoints() {
    }

    public static void register(Backend b) {
        b.route("Consumer/getPostBanners", call -> b.list(b.collection("Banner")));
        b.route("Consumer/getNotifications", call -> notifications(b, call));
        b.route("Notification/editNotification", call -> editNotifications(b, call));
        b.route("Product/getFAQCategoryList", call -> b.list(b.collection("FAQTopic")));
        b.route("GuidePosts/getPosts", call -> guideItems(b, call));
        b.route("GuidePosts/likeDislikePost", call -> vote(b, call));
        // the image viewer's delete: a consumer's own document, or a service request's
        b.route("Documents/deleteDocs", call -> deleteUserDocument(b, call));
        b.route("ConsumerServicerequestDocument/deleteServiceDocs", call -> deleteServiceDocument(b, call));
    }

    /** Removes the consumer's document UserDocumentID (user's "userDocuments", id ConsumerDocumentID). */
    private static JsonElement deleteUserDocument(Backend b, Backend.Call call) {
        int id = call.integer("UserDocumentID", 0);
        if (id == 0 || !b.remove("userDocuments", "ConsumerDocumentID", id)) {
            throw new Backend.Failure("No such document");
        }
        return null;
    }

    /** Removes the request's document ConsumerServiceRequestDocumentID from the "DocumentResponse" that holds it. */
    private static JsonElement deleteServiceDocument(Backend b, Backend.Call call) {
        int id = call.integer("ConsumerServiceRequestDocumentID", 0);
        for (JsonObject response : b.collection("DocumentResponse")) {
            JsonElement docs = response.get("ConsumerServicerequestDocuments");
            if (docs == null || !docs.isJsonArray()) continue;
            JsonArray array = docs.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement docId = array.get(i).getAsJsonObject().get("ConsumerServiceRequestDocumentID");
                if (docId != null && docId.getAsInt() == id) {
                    array.remove(i);
                    return null;
                }
            }
        }
        throw new Backend.Failure("No such document");
    }

    /** The consumer's notices, newest (last added) first. */
    private static JsonElement notifications(Backend b, Backend.Call call) {
        int consumerId = call.integer("ConsumerID", 0);
        if (consumerId == 0) {
            throw new Backend.Failure("ConsumerID is required");
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : b.collection(NOTIFICATIONS)) {
            JsonElement owner = n.get("ConsumerID");
            if (owner != null && owner.getAsInt() == consumerId) {
                mine.add(0, n);
            }
        }
        return b.list(mine);
    }

    /** "Read": ids to mark read; "Deleted": ids to remove; only the consumer's own notices change. */
    private static JsonElement editNotifications(Backend b, Backend.Call call) {
        int consumerId = call.integer("ConsumerID", 0);
        if (consumerId == 0) {
            throw new Backend.Failure("ConsumerID is required");
        }
        JsonArray read = call.body.has("Read") ? call.body.getAsJsonArray("Read") : new JsonArray();
        JsonArray deleted = call.body.has("Deleted") ? call.body.getAsJsonArray("Deleted") : new JsonArray();
        if (read.size() == 0 && deleted.size() == 0) {
            throw new Backend.Failure("Nothing to update");
        }
        for (JsonElement id : read) {
            JsonObject n = own(b, consumerId, id.getAsInt());
            n.addProperty("IsRead", 1);
        }
        for (JsonElement id : deleted) {
            own(b, consumerId, id.getAsInt());
            b.remove(NOTIFICATIONS, NOTIFICATION_ID, id.getAsInt());
        }
        return null;
    }

    private static JsonObject own(Backend b, int consumerId, int notificationId) {
        JsonObject n = b.find(NOTIFICATIONS, NOTIFICATION_ID, notificationId);
        if (n == null || n.get("ConsumerID") == null || n.get("ConsumerID").getAsInt() != consumerId) {
            throw new Backend.Failure("No such notification");
        }
        return n;
    }

    /**
     * GuideItemType 1: the guide topics; 2: the categories of PostTopic; 3: the posts of PostTopic,
     * or the given "posts" of a category when no product is named.
     */
    private static JsonElement guideItems(Backend b, Backend.Call call) {
        int type = call.integer("GuideItemType", 0);
        switch (type) {
            case 1:
                return b.list(b.collection("GuideTopic"));
            case 2:
                return b.list(ofTopic(b, "GuideCategory", call));
            case 3:
                if (call.body.has("posts") && call.body.get("posts").isJsonArray()) {
                    return call.body.get("posts");
                }
                return b.list(ofTopic(b, "GuidePost", call));
            default:
                throw new Backend.Failure("Unknown GuideItemType");
        }
    }

    private static List<JsonObject> ofTopic(Backend b, String kind, Backend.Call call) {
        JsonElement topic = call.body.get("PostTopic");
        JsonElement topicId = topic != null && topic.isJsonObject() ? topic.getAsJsonObject().get("GuideTopicID") : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : b.collection(kind)) {
            if (topicId == null || topicId.equals(o.get("GuideTopicID"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Records the vote (1 helpful, else not helpful) and answers with the post's tally. */
    private static JsonElement vote(Backend b, Backend.Call call) {
        int postId = call.integer("post_id", 0);
        int status = call.integer("PostStatusID", 0);
        if (postId == 0 || status == 0) {
            throw new Backend.Failure("post_id and PostStatusID are required");
        }
        JsonObject record = new JsonObject();
        record.addProperty("ConsumerID", call.integer("ConsumerID", 0));
        record.addProperty("post_id", postId);
        record.addProperty("PostStatusID", status);
        b.add("PostVote", "PostVoteID", record);
        int helpful = 0;
        int notHelpful = 0;
        for (JsonObject v : b.collection("PostVote")) {
            if (v.get("post_id").getAsInt() == postId) {
                if (v.get("PostStatusID").getAsInt() == 1) helpful++; else notHelpful++;
            }
        }
        JsonObject tally = new JsonObject();
        tally.addProperty("Helpful", helpful);
        tally.addProperty("NotHelpful", notHelpful);
        return tally;
    }
}
