/*
 * Lets data binding turn a layout id and its inflated root view into the matching binding object
 * for five layouts. The static block fills two lookups once: layout id to a small local id, and
 * root tag to layout id. getDataBinder maps the id, checks the root view's tag against the
 * expected layout/name_0 string and constructs the binding. Ids it does not know give null, and
 * collectDependencies names the base adapters mapper as a dependency.
 */
package alrelio.consumer.mirrortestsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import alrelio.consumer.mirrortestsdk.databinding.ActivityCrackScreenIntroBinding;
import alrelio.consumer.mirrortestsdk.databinding.ActivityTddResultBinding;
import alrelio.consumer.mirrortestsdk.databinding.CameraLayoutBinding;
import alrelio.consumer.mirrortestsdk.databinding.ItemImageTextBindingImpl;
import alrelio.consumer.mirrortestsdk.databinding.PlayerSettingsBinding;

/**
 * The mirror-test SDK's layouts for data binding (the app's mapper asks this one for them).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
     * getDataBinder means the layout is not one of these.
     */
    private static final int LAYOUT_ACTIVITYCRACKSCREENINTRO = 1;
    private static final int LAYOUT_ACTIVITYTDDINTRO = 2;
    private static final int LAYOUT_ITEMIMAGETEXT = 3;
    private static final int LAYOUT_ACTIVITYMAINTDD = 4;
    private static final int LAYOUT_ACTIVITYTDDRESULT = 5;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crack_screen_intro, LAYOUT_ACTIVITYCRACKSCREENINTRO);
        LAYOUT_IDS_BY_TAG.put("layout/activity_crack_screen_intro_0", R.layout.activity_crack_screen_intro);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tdd_intro, LAYOUT_ACTIVITYTDDINTRO);
        LAYOUT_IDS_BY_TAG.put("layout/activity_tdd_intro_0", R.layout.activity_tdd_intro);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_text, LAYOUT_ITEMIMAGETEXT);
        LAYOUT_IDS_BY_TAG.put("layout/item_image_text_0", R.layout.item_image_text);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tdd, LAYOUT_ACTIVITYMAINTDD);
        LAYOUT_IDS_BY_TAG.put("layout/activity_main_tdd_0", R.layout.activity_main_tdd);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tdd_result, LAYOUT_ACTIVITYTDDRESULT);
        LAYOUT_IDS_BY_TAG.put("layout/activity_tdd_result_0", R.layout.activity_tdd_result);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id not registered in the static block reads as 0 and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Data binding puts the tag on the root of a layout inflated for it; a root without a tag
        // cannot be matched and fails at once.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The local id picks the layout, and the tag must equal that layout's exact string; any
        // other tag throws IllegalArgumentException naming the layout and the tag received.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYCRACKSCREENINTRO:
                if ("layout/activity_crack_screen_intro_0".equals(tag)) {
                    return new ActivityCrackScreenIntroBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_crack_screen_intro is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTDDINTRO:
                if ("layout/activity_tdd_intro_0".equals(tag)) {
                    return new PlayerSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tdd_intro is invalid. Received: " + tag);
            case LAYOUT_ITEMIMAGETEXT:
                if ("layout/item_image_text_0".equals(tag)) {
                    return new ItemImageTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image_text is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMAINTDD:
                if ("layout/activity_main_tdd_0".equals(tag)) {
                    return new CameraLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_tdd is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTDDRESULT:
                if ("layout/activity_tdd_result_0".equals(tag)) {
                    return new ActivityTddResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tdd_result is invalid. Received: " + tag);
            // Reached only if a local id outside 1 to 5 were put in the lookup.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for any layout given as several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the same value that marks an unknown layout in
        // getDataBinder.
        Integer id = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is named, as _all; SparseArray.get returns null for any other id.
        return InnerBrLookup.KEYS.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> KEYS = new SparseArray<>(1);

        static {
            KEYS.put(0, "_all");
        }
    }
}
