/*
 * Binds the service-request detail screen to DetailScreenBase, which receives its views as
 * constructor parameters. The public constructor has mapBindings fill an 81-slot array from the id
 * table. The private constructor casts each slot to its widget type and passes the slots in the
 * base class's parameter order, which is grouped by widget type rather than by slot number. The
 * root from slot 0 also goes to the superclass, and this class declares no view field. The layout
 * has no variables, so rebinding only sets and clears dirtyFlags.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ServiceRequestDetailsBinding extends DetailScreenBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Holds 80 entries numbered 1 through 80 in sequence; slot 0 is left for the root. For
     * example, R.id.loader maps to slot 80, the last index of the 81-slot array, and is cast to
     * CircularProgressIndicator. rvRequestDocuments in slot 71 is the only RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // A new view gets the next free slot, 81, and that also requires raising the count passed
        // to mapBindings and adding a matching constructor argument.
        sViewIds.put(R.id.vSeparator, 1);
        sViewIds.put(R.id.rlRequestDetails, 2);
        sViewIds.put(R.id.svRequestDetails, 3);
        sViewIds.put(R.id.vDivider, 4);
        sViewIds.put(R.id.llRequestDetails, 5);
        sViewIds.put(R.id.rlDeviceDetails, 6);
        sViewIds.put(R.id.tvDeviceName, 7);
        sViewIds.put(R.id.tvDeviceDescription, 8);
        sViewIds.put(R.id.ivDeviceImage, 9);
        sViewIds.put(R.id.llReferenceID, 10);
        sViewIds.put(R.id.tvReferenceIDTitle, 11);
        sViewIds.put(R.id.tvReferenceID, 12);
        sViewIds.put(R.id.tvCopy, 13);
        sViewIds.put(R.id.llScheduleDate, 14);
        sViewIds.put(R.id.tvScheduleDateTitle, 15);
        sViewIds.put(R.id.tvScheduleDate, 16);
        sViewIds.put(R.id.llStatus, 17);
        sViewIds.put(R.id.tvStatus, 18);
        sViewIds.put(R.id.llDateOfDamage, 19);
        sViewIds.put(R.id.tvDateOfDamageTitle, 20);
        sViewIds.put(R.id.tvDateOfDamage, 21);
        sViewIds.put(R.id.llTypeOfDamage, 22);
        sViewIds.put(R.id.tvTypeOfDamageTitle, 23);
        sViewIds.put(R.id.tvTypeOfDamage, 24);
        sViewIds.put(R.id.llPlaceOfDamage, 25);
        sViewIds.put(R.id.tvPlaceTitle, 26);
        sViewIds.put(R.id.tvPlaceOfDamage, 27);
        sViewIds.put(R.id.vDivider6, 28);
        sViewIds.put(R.id.llRequestIssues, 29);
        sViewIds.put(R.id.tvIssuesTitle, 30);
        sViewIds.put(R.id.tvRequestIssues, 31);
        sViewIds.put(R.id.tvCustomIssueTitle, 32);
        sViewIds.put(R.id.llCustomIssues, 33);
        sViewIds.put(R.id.rlWriteIssue, 34);
        sViewIds.put(R.id.ivWriteIssueIcon, 35);
        sViewIds.put(R.id.tvWriteIssueTitle, 36);
        sViewIds.put(R.id.ivWriteIssueDone, 37);
        sViewIds.put(R.id.rlIssueImage, 38);
        sViewIds.put(R.id.ivIssueImageIcon, 39);
        sViewIds.put(R.id.tvIssueImageTitle, 40);
        sViewIds.put(R.id.ivIssueImageDone, 41);
        sViewIds.put(R.id.rlIssueVoice, 42);
        sViewIds.put(R.id.ivIssueVoiceIcon, 43);
        sViewIds.put(R.id.tvIssueVoiceTitle, 44);
        sViewIds.put(R.id.ivIssueVoiceDone, 45);
        sViewIds.put(R.id.llConsumerAddress, 46);
        sViewIds.put(R.id.tvConsumerAddress, 47);
        sViewIds.put(R.id.llDeliveryAddress, 48);
        sViewIds.put(R.id.tvDeliveryAddressType, 49);
        sViewIds.put(R.id.tvDeliveryAddress, 50);
        sViewIds.put(R.id.llCourierPartner, 51);
        sViewIds.put(R.id.tvCourierPartner, 52);
        sViewIds.put(R.id.llCourierAmount, 53);
        sViewIds.put(R.id.tvCourierAmount, 54);
        sViewIds.put(R.id.llWaybillNumber, 55);
        sViewIds.put(R.id.tvWaybillNumber, 56);
        sViewIds.put(R.id.vDivider7, 57);
        sViewIds.put(R.id.llLogisticsDocuments, 58);
        sViewIds.put(R.id.tvLogisticsDocumentsTitle, 59);
        sViewIds.put(R.id.tvLogisticsDocuments, 60);
        sViewIds.put(R.id.llLogisticsDocumentsAction, 61);
        sViewIds.put(R.id.rlDownloadDocuments, 62);
        sViewIds.put(R.id.ivDownloadDocuments, 63);
        sViewIds.put(R.id.tvDownloadDocuments, 64);
        sViewIds.put(R.id.rlEmailDocuments, 65);
        sViewIds.put(R.id.ivEmailDocuments, 66);
        sViewIds.put(R.id.tvrlEmailDocuments, 67);
        sViewIds.put(R.id.vDivider8, 68);
        sViewIds.put(R.id.llRequestDocuments, 69);
        sViewIds.put(R.id.tvDocumentsTitle, 70);
        sViewIds.put(R.id.rvRequestDocuments, 71);
        sViewIds.put(R.id.llCreatedDate, 72);
        sViewIds.put(R.id.tvCreatedDateTitle, 73);
        sViewIds.put(R.id.tvCreatedDate, 74);
        sViewIds.put(R.id.cvButton, 75);
        sViewIds.put(R.id.llActions, 76);
        sViewIds.put(R.id.btnReschedule, 77);
        sViewIds.put(R.id.btnCancel, 78);
        sViewIds.put(R.id.btnInvoice, 79);
        sViewIds.put(R.id.loader, 80);
    }

    // state
    private long dirtyFlags = 0xffffffffffffffffL;

    public ServiceRequestDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 81 is the 80 table slots plus the root. Every slot number in the table must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, INCLUDES, sViewIds));
    }

    private ServiceRequestDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 comes first, then the other slots grouped by type, so slot numbers
        // jump. For example, the buttons are btnCancel (78), btnInvoice (79) and btnReschedule
        // (77), and vSeparator from slot 1 comes last among the plain View casts. Slot 10 is cast
        // to RelativeLayout inside the LinearLayout run. A cast that does not match the layout's
        // widget throws ClassCastException during construction, and an id missing from the layout
        // passes null.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.Button) bindings[78]
                , (android.widget.Button) bindings[79]
                , (android.widget.Button) bindings[77]
                , (androidx.cardview.widget.CardView) bindings[75]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[66]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.LinearLayout) bindings[76]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[72]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[55]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[80]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[62]
                , (android.widget.RelativeLayout) bindings[65]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[71]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[67]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[57]
                , (android.view.View) bindings[68]
                , (android.view.View) bindings[1]
                );
        // rootLayout is not declared in this class, so this clears the tag on the field inherited
        // from DetailScreenBase.
        this.rootLayout.setTag(null);
        // Attaches this binding to root after the tag is cleared.
        setRootTag(root);
        // Scheduled only after the superclass holds every view, so the first pass runs on a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the same monitor that executeBindings uses to clear it.
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the pass never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still owed, which is the case from construction
            // until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as accepted and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no binding expressions over the 80 views, the pass only resets the flag, after
            // which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
