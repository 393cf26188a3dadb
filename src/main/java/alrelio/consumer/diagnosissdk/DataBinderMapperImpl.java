/*
 * Maps the diagnosis SDK's two binding layouts to their binding classes. Two static tables are
 * filled once when the class loads: one from a layout resource id to a local constant, and one
 * from a root view's tag string to the layout id. getDataBinder goes through the first table and
 * then checks the view's tag before it builds a binding. getLayoutId answers from the second
 * table, and collectDependencies adds the data binding library's base adapters mapper as a
 * dependency.
 */
package alrelio.consumer.diagnosissdk;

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

import alrelio.consumer.diagnosissdk.databinding.ActivityDiagnosisResultBinding;
import alrelio.consumer.diagnosissdk.databinding.ActivityDiagnosisSdkBinding;

/**
 * The diagnosis SDK's layouts for data binding (the app's mapper asks this one for them).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYDIAGNOSISRESULT = 1;
    private static final int LAYOUT_ACTIVITYDIAGNOSISSDK = 2;

    /**
     * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 or less as a
     * layout this mapper does not own, so the local constants start at 1.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    /**
     * Keyed by the same tag strings that getDataBinder compares against the root view's tag.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_result, LAYOUT_ACTIVITYDIAGNOSISRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_sdk, LAYOUT_ACTIVITYDIAGNOSISSDK);
        LAYOUT_IDS_BY_TAG.put("layout/activity_diagnosis_result_0", R.layout.activity_diagnosis_result);
        LAYOUT_IDS_BY_TAG.put("layout/activity_diagnosis_sdk_0", R.layout.activity_diagnosis_sdk);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout outside this mapper yields null rather than an exception.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout id with an untagged root cannot be checked against its tag, so it fails
        // at once.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYDIAGNOSISRESULT:
                // Matching the layout id is not enough: the root's tag must also equal the
                // expected string, otherwise an IllegalArgumentException reports the tag it
                // received.
                if ("layout/activity_diagnosis_result_0".equals(tag)) {
                    return new ActivityDiagnosisResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_diagnosis_result is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYDIAGNOSISSDK:
                if ("layout/activity_diagnosis_sdk_0".equals(tag)) {
                    return new ActivityDiagnosisSdkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_diagnosis_sdk is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    /**
     * The multi-root form always returns null for this mapper's layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the value that stands for no layout.
        Integer id = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.KEYS.get(localId);
    }

    /**
     * Holds only id 0 as "_all", so convertBrIdToString returns null for any other id, since
     * SparseArray.get returns null for a missing key.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> KEYS = new SparseArray<>(1);

        static {
            KEYS.put(0, "_all");
        }
    }
}
