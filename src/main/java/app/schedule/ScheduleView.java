/*
 * Callbacks a presenter uses to drive the schedule screen: deliver dates, report a result, and
 * trigger submission.
 */
package app.schedule;

import java.util.ArrayList;

import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.base.sdk.base.contract.BaseView;

public interface ScheduleView extends BaseView {
    void showScheduleDates(ArrayList<ScheduleDate> arrayList);

    void showMessage(String str, boolean z);

    void submitRequest();
}
