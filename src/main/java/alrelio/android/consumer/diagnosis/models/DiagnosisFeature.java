/*
 * Describes one diagnosis feature: its id, name, status and display text, a parcelable event of
 * type T, the config resolved from it, and a list of nested features. The same object also serves
 * as a view holder. setViewGroupAndBind binds optional views from a layout into its fields, and
 * the null-checking helpers let callers update that layout whether or not a given view exists.
 * Only the data fields cross a Parcel; the bound views and the base view group stay behind, so a
 * restored feature must be bound again before its views can be used.
 */
package alrelio.android.consumer.diagnosis.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.diagnosis.models.events.DiagnosisConfigEvent;
import alrelio.android.consumer.util.ConfigEventResolver;

/**
 * T must be Parcelable because the event is written with writeParcelable.
 */
public class DiagnosisFeature<T extends Parcelable> extends DiagnoseResultTesting implements Parcelable {

    @Nullable @BindView(R.id.tvFeatureSkip)
    TextView tvFeatureSkip;
    @Nullable @BindView(R.id.vfeatureStatus)
    View vfeatureStatus;
    @Nullable @BindView(R.id.tvFeatureName)
    TextView tvFeatureName;
    @Nullable @BindView(R.id.llFeatureLoader)
    LinearLayout llFeatureLoader;

    @Nullable @BindView(R.id.tvFeatureStatus)
    TextView tvFeatureStatus;
    @Nullable @BindView(R.id.llFeatureDetails)
    LinearLayout llFeatureDetails;
    @Nullable @BindView(R.id.rlfeatureNameStatus)
    RelativeLayout rlFeatureNameStatus;
    @Nullable @BindView(R.id.ivFeatureImage)
    ImageView ivFeatureImage;
    @Nullable @BindView(R.id.ivFeatureIcon)
    ImageView ivIconImage;
    @Nullable @BindView(R.id.btnDone)
    Button btnDone;

    @Nullable @BindView(R.id.rlRecordingRed)
    RelativeLayout rlRecordingRed;

    @Nullable @BindView(R.id.llInfoDetails)
    LinearLayout llInfoDetails;
    @Nullable @BindView(R.id.tvCompletionHeaderBottom)
    TextView tvCompletionHeaderBottom;
    @Nullable @BindView(R.id.tvRecordingRed)
    TextView tvRecordingRed;

    @Nullable @BindView(R.id.rvEventInfo)
    RecyclerView rvFeatureInfo;

    /**
     * Opacity applied by setFeatureActive.
     */
    private static final float ALPHA_FULL = 1.0f;

    private int id;
    private String name;
    private int status;
    private String displayStatus;
    private T event;
    private DiagnosisConfigEvent configEvent;
    /**
     * Starts empty rather than null, so getSensors returns a list on a new object; setSensors can
     * still store null.
     */
    private ArrayList<DiagnosisFeature> sensors = new ArrayList<>();
    private ViewGroup baseViewGroup;
    /**
     * Layout resource id. It stays 0 unless set by the four-argument constructor or setLayourRes.
     */
    private int layourRes;
    private boolean isEarpieceSpeaker = false;

    /**
     * Leaves every field at its default, with event and configEvent null. Such an object cannot be
     * written to a Parcel until event is set.
     */
    public DiagnosisFeature() {
    }

    public DiagnosisFeature(int id, String name, T event) {
        this.id = id;
        this.name = name;
        this.event = event;
        // id, name and event are assigned first, so they are already in place when resolve
        // receives this.
        configEvent = ConfigEventResolver.resolve(this);
    }

    public DiagnosisFeature(int id, String name, T event, int layourRes) {
        this.id = id;
        this.name = name;
        this.event = event;
        // resolve runs before layourRes is assigned, so during resolve the layout id is still 0.
        configEvent = ConfigEventResolver.resolve(this);
        this.layourRes = layourRes;
    }

    protected DiagnosisFeature(Parcel in) {
        // The superclass reads its part of the Parcel first, matching the super call in
        // writeToParcel; the remaining fields follow in exactly the order written.
        super(in);
        isEarpieceSpeaker = in.readByte() != 0;
        layourRes = in.readInt();
        id = in.readInt();
        name = in.readString();
        status = in.readInt();
        displayStatus = in.readString();
        // The event's class is read back first so that its class loader can be used to unparcel
        // the event itself.
        Class<?> eventClazz = (Class<?>) in.readSerializable();
        event = in.readParcelable(eventClazz.getClassLoader());
        configEvent = in.readParcelable(DiagnosisConfigEvent.class.getClassLoader());
        // Nested features are rebuilt recursively through the same Parcel format.
        sensors = in.createTypedArrayList(DiagnosisFeature.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (isEarpieceSpeaker ? 1 : 0));
        dest.writeInt(layourRes);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeString(displayStatus);
        // Requires a non-null event, because getClass() is called on it. Writing the class lets
        // the reader choose the matching class loader.
        dest.writeSerializable(event.getClass());
        dest.writeParcelable(event, flags);
        dest.writeParcelable(configEvent, flags);
        // Each nested feature is written through its own writeToParcel.
        dest.writeTypedList(sensors);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isEarpieceSpeaker() {
        return isEarpieceSpeaker;
    }

    public void setEarpieceSpeaker(boolean earpieceSpeaker) {
        isEarpieceSpeaker = earpieceSpeaker;
    }

    public int getLayourRes() {
        return layourRes;
    }

    public void setLayourRes(int layourRes) {
        this.layourRes = layourRes;
    }

    public LinearLayout getLlInfoDetails() {
        return llInfoDetails;
    }

    public void setLlInfoDetails(LinearLayout llInfoDetails) {
        this.llInfoDetails = llInfoDetails;
    }

    public TextView getTvCompletionHeaderBottom() {
        return tvCompletionHeaderBottom;
    }

    public void setTvCompletionHeaderBottom(TextView tvCompletionHeaderBottom) {
        this.tvCompletionHeaderBottom = tvCompletionHeaderBottom;
    }

    public RelativeLayout getRlRecordingRed() {
        return rlRecordingRed;
    }

    public void setRlRecordingRed(RelativeLayout rlRecordingRed) {
        this.rlRecordingRed = rlRecordingRed;
    }

    public TextView getTvRecordingRed() {
        return tvRecordingRed;
    }

    public void setTvRecordingRed(TextView tvRecordingRed) {
        this.tvRecordingRed = tvRecordingRed;
    }

    public static Creator<DiagnosisFeature> getCREATOR() {
        return CREATOR;
    }

    public ArrayList<DiagnosisFeature> getSensors() {
        return sensors;
    }

    public void setSensors(ArrayList<DiagnosisFeature> sensors) {
        this.sensors = sensors;
    }

    /**
     * Stores the root and binds the views with ButterKnife. Views absent from this layout stay
     * null, and a view that has a bound id but a different type makes binding throw.
     */
    public void setViewGroupAndBind(ViewGroup v) {
        baseViewGroup = v;
        ButterKnife.bind(this, v);
    }

    public LinearLayout getLlFeatureLoader() {
        return llFeatureLoader;
    }

    public void setLlFeatureLoader(LinearLayout llFeatureLoader) {
        this.llFeatureLoader = llFeatureLoader;
    }

    public TextView getTvFeatureSkip() {
        return tvFeatureSkip;
    }

    public void setTvFeatureSkip(TextView tvFeatureSkip) {
        this.tvFeatureSkip = tvFeatureSkip;
    }

    public View getVfeatureStatus() {
        return vfeatureStatus;
    }

    public void setVfeatureStatus(View vfeatureStatus) {
        this.vfeatureStatus = vfeatureStatus;
    }

    public TextView getTvFeatureStatus() {
        return tvFeatureStatus;
    }

    public void setTvFeatureStatus(TextView tvFeatureStatus) {
        this.tvFeatureStatus = tvFeatureStatus;
    }

    public LinearLayout getLlFeatureDetails() {
        return llFeatureDetails;
    }

    public void setLlFeatureDetails(LinearLayout llFeatureDetails) {
        this.llFeatureDetails = llFeatureDetails;
    }

    public ImageView getIvFeatureImage() {
        return ivFeatureImage;
    }

    public void setIvFeatureImage(ImageView ivFeatureImage) {
        this.ivFeatureImage = ivFeatureImage;
    }

    public Button getBtnDone() {
        return btnDone;
    }

    public void setBtnDone(Button btnDone) {
        this.btnDone = btnDone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public ImageView getIvIconImage() {
        return ivIconImage;
    }

    public void setIvIconImage(ImageView ivIconImage) {
        this.ivIconImage = ivIconImage;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    public RelativeLayout getRlFeatureNameStatus() {
        return rlFeatureNameStatus;
    }

    public void setRlFeatureNameStatus(RelativeLayout rlFeatureNameStatus) {
        this.rlFeatureNameStatus = rlFeatureNameStatus;
    }

    /**
     * Sets the icon and the name/status row to full opacity; a missing view is skipped.
     */
    public void setFeatureActive() {
        if (getIvIconImage() != null) {
            getIvIconImage().setAlpha(ALPHA_FULL);
        }
        if (getRlFeatureNameStatus() != null) {
            getRlFeatureNameStatus().setAlpha(ALPHA_FULL);
        }
    }

    public T getEvent() {
        return event;
    }

    public void setEvent(T event) {
        this.event = event;
    }

    public DiagnosisConfigEvent getConfigEvent() {
        return configEvent;
    }

    public void setConfigEvent(DiagnosisConfigEvent configEvent) {
        this.configEvent = configEvent;
    }

    public RecyclerView getRvFeatureInfo() {
        return rvFeatureInfo;
    }

    public void setRvFeatureInfo(RecyclerView rvFeatureInfo) {
        this.rvFeatureInfo = rvFeatureInfo;
    }

    public ViewGroup getBaseViewGroup() {
        return baseViewGroup;
    }

    public void setBaseViewGroup(ViewGroup baseViewGroup) {
        this.baseViewGroup = baseViewGroup;
    }

    /**
     * Null-safe setters: each does nothing when the view is missing from the bound layout.
     */
    public void setUpViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setBtnDoneText(String text) {
        if (getBtnDone() != null) {
            getBtnDone().setText(text);
        }
    }

    public void setTextViewString(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }


    public void setTextViewColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public TextView getTvFeatureName() {
        return tvFeatureName;
    }

    public void setTvFeatureName(TextView tvFeatureName) {
        this.tvFeatureName = tvFeatureName;
    }

    /**
     * Prefers the config's display name and falls back to name when there is no config. For
     * example, a config display name of "Proximity" is shown instead of name, while with
     * configEvent null the raw name is shown. Nothing happens when the name view is missing.
     */
    public void updateFeatureNameFromConfig() {
        if (configEvent != null && tvFeatureName != null) {
            tvFeatureName.setText(configEvent.getDisplayName());
        } else if (tvFeatureName != null) {
            tvFeatureName.setText(name);
        }
    }

    /**
     * Used both for this class and for the nested sensors. It always builds the base type, so a
     * subclass's identity is not restored.
     */
    public static final Creator<DiagnosisFeature> CREATOR = new Creator<DiagnosisFeature>() {
        @Override
        public DiagnosisFeature createFromParcel(Parcel in) {
            return new DiagnosisFeature(in);
        }

        @Override
        public DiagnosisFeature[] newArray(int size) {
            return new DiagnosisFeature[size];
        }
    };
}
