/*
 * Builds the whole results screen in onCreate. It reads the feature list from the intent, counts
 * working and checked features for the summary line, then shows the same list in a read-only
 * DiagnosisFeatureAdapter set to show statuses.
 */
package alrelio.android.consumer.diagnosis;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.base.activity.BaseActivity;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import oneplus.consumer.android.R;

/**
 * The results of a run of the older in-app diagnosis (DiagnosisActivity opens it with the features in
 * "selected_diagnosis_array"): each feature with its status, and how many work out of those checked.
 * Done closes it.
 */
public class DiagnosisResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis_results);
        setupToolbar(getString(R.string.diagnosis_results), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        ArrayList<DiagnosisFeature> features = getIntent().getParcelableArrayListExtra("selected_diagnosis_array");
        // With no extra, the list is empty and the summary reads 0 working of 0 checked.
        if (features == null) {
            features = new ArrayList<>();
        }
        int checked = 0;
        int working = 0;
        for (DiagnosisFeature feature : features) {
            // Only statuses 1 and 2 count as checked, and only 1 counts as working; any other
            // status is listed but counted in neither. For example, statuses 1, 2, 1, 0 give 2
            // working of 3 checked.
            if (feature.getStatus() == 1 || feature.getStatus() == 2) {
                checked++;
                if (feature.getStatus() == 1) {
                    working++;
                }
            }
        }
        ((TextView) findViewById(R.id.tvResultSummary)).setText(getString(R.string.diagnosis_result_summary, working, checked));
        RecyclerView rvResults = findViewById(R.id.rvDiagnosisResults);
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        // false hides the check boxes and row clicks, so the results cannot be edited here.
        DiagnosisFeatureAdapter adapter = new DiagnosisFeatureAdapter(false);
        adapter.setShowStatus(true);
        adapter.setFeatures(features);
        rvResults.setAdapter(adapter);
        Button btnDone = findViewById(R.id.btnDone);
        btnDone.setOnClickListener(v -> finish());
    }

    @Override
    protected ActivityCallbacks getCallbacks() {
        return this;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
    }
}
