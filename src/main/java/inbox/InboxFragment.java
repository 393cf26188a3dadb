/*
 * Shows the notification inbox as a list, lets the user select and delete notifications, and marks
 * notifications read as they scroll into view. initView asks the injected presenter to load
 * notifications, and the presenter answers through showNotifications, which builds a new adapter
 * and a scroll listener. The scroll listener records the furthest fully visible row and restarts a
 * one-second timer. When the timer finishes it calls markVisibleAsRead, so reads are sent in one
 * batch after scrolling pauses. Selection controls go through onSelectionAction into
 * updateSelectionUi, which switches the adapter between browse and selection mode and swaps the
 * tablet or phone controls. The unread count is pushed to the host activity whenever it changes.
 */
package inbox;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressListBinding2;

import app.di2.ActivityComponent;

import app.home.DeviceCountView;

import app.common.AppUtils2;
import app.common.FeatureFlagsKt;
import app.common.DisposableManager;

import app.map.BaseBindingActivity;

import app.map2.MapBaseFragment;

import app.documents.ButtonClickHandler;

import java.util.ArrayList;

import javax.inject.Inject;

import oneplus.consumer.android.R;

import config.AppConfig;

import logging.Logger;

import alrelio.android.consumer.home.models.Notification;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.contract.BaseView;

public class InboxFragment extends MapBaseFragment<ProgressListBinding2> implements NotificationView, ButtonClickHandler {
    /**
     * Highest row index already handled for read marking. The value -1 means none yet, so the
     * first scroll that shows row 0 still counts because 0 > -1.
     */
    int lastReportedPosition = -1;
    /**
     * Row index handed from the scroll listener to the timer's onFinish, which marks rows up to
     * it.
     */
    int scrollPosition = 0;
    /**
     * Index of the last unread notification in the loaded list, as computed by the presenter; it
     * is -1 when every row is read.
     */
    int lastUnreadPosition = -1;
    /**
     * Number of notifications matched in the latest read confirmation; it is subtracted from
     * unreadCount.
     */
    int readCount = 0;
    /**
     * Unread total sent to the host activity; it is set on each load and reduced after each read
     * confirmation.
     */
    int unreadCount = 0;
    /**
     * Debounce timer created in initView; it must exist before the first scroll event, because the
     * scroll listener cancels and restarts it.
     */
    CountDownTimer countDownTimer;
    /**
     * Filled when the activity component's inject call runs in callDependencyInjector.
     */
    @Inject
    NotificationPresenter presenter;
    /**
     * Replaced on every non-empty load, and null until the first non-empty list arrives.
     */
    private NotificationAdapter adapter;

    public InboxFragment() {
        // Required empty public constructor
    }

    @Override
    public void showToastMessage(String message, boolean lengthLong) {
        // Passes the short duration constant together with the caller's lengthLong flag to the
        // shared toast helper.
        alrelioToast(message, Toast.LENGTH_SHORT, lengthLong);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent mActivityComponent) {
        // Must run before the presenter is used, because this call fills the presenter field.
        mActivityComponent.inject(this);
    }

    /**
     * Deletes every loaded notification, not only the selected ones; it is the action of the
     * delete-all confirmation sheet.
     */
    private void deleteAllNotifications() {
        ArrayList<Notification> items = adapter.getItems();
        if (items != null)
            presenter.deleteNotifications(alrelioPref.getConsumerID(), items);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_inbox;
    }

    /**
     * Does nothing until a list has been loaded, because the adapter only exists after a non-empty
     * result.
     */
    private void refreshSelectionMode(View view) {
        if (adapter != null) {
            // Passes the current mode so updateSelectionUi can flip it, and the clicked view id so
            // it knows which control fired.
            updateSelectionUi(adapter.isSelectionMode(), view.getId());
        }
    }

    /**
     * Subscribed under the appOnline key in onViewCreated; the event payload is not used.
     */
    private void onAppOnline(Object ignore) {
        // Reloads only when the previous app state calls for a refresh on coming back online.
        if (AppState.shouldRefreshOnAppOnline(getPreviousState())) {
            Logger.info("App online. Refreshing inbox");
            presenter.loadNotifications(alrelioPref.getConsumerID());
        }
    }

    /**
     * Collects the ids and objects of every unread notification from row 0 through position and
     * asks the presenter to mark them read. For example, with position 3 and rows 1 and 3 unread,
     * ids holds those two ids and readNotices holds their notifications. The local list changes
     * later, in onNotificationsRead, once the server confirms.
     */
    private void markVisibleAsRead(int position) {
        // While offline nothing is sent, and the rows stay unread.
        if (AppState.isAppOnline()) {
            ArrayList<Notification> items = adapter.getItems();
            ArrayList<Notification> readNotices = new ArrayList<>();
            ArrayList<Integer> ids = new ArrayList<>();
            // Clamps the position to the last row; for example, position 7 on a 5-item list
            // becomes 4.
            if (position >= items.size())
                position = items.size() - 1;
            for (int i = 0; i <= position; i++) {
                if (items.get(i).getIsRead() == 0) {
                    ids.add(items.get(i).getNotificationID());
                    readNotices.add(items.get(i));
                }
            }
            // Records the clamped position, so later scrolls trigger only for rows beyond it.
            lastReportedPosition = position;
            // The presenter skips the request when ids is empty.
            presenter.markNotificationsRead(alrelioPref.getConsumerID(), ids, position, readNotices);
            // Once the read range reaches the last unread row, no unread rows remain in it, so the
            // badge drops to zero at once instead of waiting for the reply.
            if (lastUnreadPosition <= position) {
                notifyActivityPosition(0);
            }
        }
    }


    @Override
    protected String getScreenName() {
        return "Inbox";
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment InboxFragment.
     */
    public static InboxFragment newInstance(String flow) {
        // Stores the flow string under the "flow" key of the fragment arguments.
        InboxFragment fragment = new InboxFragment();
        Bundle args = new Bundle();
        args.putString("flow", flow);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * On phones the delete button label carries the selected count: three selected rows give the
     * delete_btn_format text filled with the delete label and 3, and with none it is the plain
     * delete label. The select-all label switches to "unselect all" once every row is selected.
     */
    private void updateActionButtons() {
        if (!AppConfig.isTablet)
            binding.button.setText(adapter.getSelectedItems().size() > 0 ? context.getString(R.string.delete_btn_format, context.getString(R.string.delete), adapter.getSelectedItems().size()) : context.getString(R.string.delete));
        binding.textView4.setText(context.getString(R.string.select_all));
        if (adapter.isAllSelected()) {
            binding.textView4.setText(context.getString(R.string.unselect_all));
        }
    }

    /**
     * selection is the mode before the click: true means selection mode is active and this call
     * leaves it, false means it enters it. The id decides the adapter action. Select-all selects
     * everything, and the toggle with every row selected clears and exits. Any other id simply
     * flips the mode.
     */
    private void updateSelectionUi(boolean selection, int id) {
        if (AppConfig.isTablet) {
            binding.textView2.setText("");
            // On tablets the toggle shows the edit icon when leaving selection mode and the done
            // icon when entering it.
            Drawable d = DrawableCompat.wrap(AppCompatResources.getDrawable(context, selection ? R.drawable.ic_edit : R.drawable.ic_done));
            binding.textView2.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            if (!selection) {
                binding.textView1.setText("");
                Drawable dd = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.delete_icon));
                binding.textView1.setCompoundDrawablesWithIntrinsicBounds(dd, null, null, null);
            }

            // Leaving selection mode left-aligns the title and entering it centers the title; the
            // opposite rule is removed first so the two rules never apply together.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.textView5.getLayoutParams();
            params.removeRule(selection ? RelativeLayout.CENTER_HORIZONTAL : RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(selection ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.CENTER_HORIZONTAL);
            binding.textView5.setLayoutParams(params);

            // The tablet delete-all control shows only when entering selection mode.
            binding.textView1.setVisibility(selection ? View.GONE : View.VISIBLE);
        } else {
            // On phones, when selection is true the edit icon and select-all label hide and the
            // toggle label shows, and when it is false the reverse happens.
            binding.imageView.setVisibility(selection ? View.GONE : View.VISIBLE);
            binding.textView4.setVisibility(selection ? View.GONE : View.VISIBLE);
            binding.textView2.setVisibility(selection ? View.VISIBLE : View.GONE);
        }

        // Select-all keeps the current mode and only relabels the toggle.
        if (id == binding.textView4.getId()) {
            adapter.selectAll();
            binding.textView2.setText(getString(R.string.unselect_all));
        } else {
            if (id == binding.textView2.getId() && adapter.isAllSelected()) {
                binding.textView2.setText(getString(R.string.select));
                adapter.clearSelection();
                adapter.exitSelectionMode();
            } else if (selection) {
                adapter.exitSelectionMode();
                adapter.clearSelection();
            } else {
                adapter.enterSelectionMode();
            }
        }
        // The delete button hides only when selection is true and nothing is selected, and it
        // stays disabled whenever nothing is selected.
        binding.button.setVisibility(!selection || adapter.getSelectedItems().size() != 0 ? View.VISIBLE : View.GONE);
        binding.button.setEnabled(adapter.getSelectedItems().size() != 0);
        updateActionButtons();
    }

    /**
     * Forwards the unread count to the host activity when that activity implements
     * DeviceCountView; otherwise the count is dropped.
     */
    private void notifyActivityPosition(int unread) {
        if (getActivity() != null && getActivity() instanceof DeviceCountView) {
            ((DeviceCountView) getActivity()).setDeviceCount(unread);
        }
    }


    @Override
    public void showNotifications(ArrayList<Notification> notifications, int unreadPosition, int unread) {
        if (notifications.size() == 0) {
            binding.textView3.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.textView2.setVisibility(View.GONE);
        } else {
            lastUnreadPosition = unreadPosition;
            binding.textView2.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.textView3.setVisibility(View.GONE);
            lastReportedPosition = -1;
            try {
                adapter = new NotificationAdapter(notifications, context, this);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Only completely visible rows count as seen. Each new furthest row
                        // restarts the timer, so markVisibleAsRead runs one second after the last
                        // advance with scrollPosition as its target.
                        int lastItem = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        Logger.info("Last visible position " + lastItem);
                        if (lastItem > lastReportedPosition) {
                            lastReportedPosition = lastItem;
                            countDownTimer.cancel();
                            scrollPosition = lastItem;
                            countDownTimer.start();
                        }
                    }
                });
            } catch (Exception e) {
                // Errors caused by a missing webview are only logged
                if (e.getMessage() != null && e.getMessage().contains("webview")) {
                    Logger.debug("webview  not found: " + e.getLocalizedMessage());
                }
            }
        }
        // Runs for empty lists too, so the badge is updated even when nothing is shown.
        notifyActivityPosition(unread);
        unreadCount = unread;
    }

    @Override
    public void onNotificationsRead(int lastPosition, ArrayList<Notification> notifications) {
        Logger.info("notifications read");
        readCount = 0;
        ArrayList<Notification> items = adapter.getItems();
        for (int i = 0; i < notifications.size(); i++) {
            if (items.contains(notifications.get(i))) {
                items.get(items.indexOf(notifications.get(i))).setIsRead(1);
                readCount++;
            }
        }
        adapter.setItems(items);
        presenter.saveLocally(items);
        adapter.notifyItemRangeChanged(0, lastPosition + 1);
        unreadCount = unreadCount - readCount;
        notifyActivityPosition(unreadCount);
    }

    public void deleteSelected() {
        ArrayList<Notification> items = adapter.getSelectedItems();
        // An empty selection only shows a toast. Otherwise a processing dialog stays up until a
        // later hideProgress from the presenter's reply closes it.
        if (items.size() == 0)
            showToastMessage(getString(R.string.notification_to_delete), true);
        else {
            showProcessing(context.getString(R.string.processing));
            presenter.deleteNotifications(alrelioPref.getConsumerID(), items);
        }
    }


    @Override
    public void showInitialState() {
        // Called after a successful delete. It reloads the list, then passes true with an id that
        // matches no control, which leaves selection mode and clears the selection.
        initView();
        updateSelectionUi(true, -1);
    }


    @Override
    public void hideProgress() {
        // Hides the progress overlay and closes any loading dialog opened by deleteSelected.
        binding.frameLayout.setVisibility(View.GONE);
        binding.textView2.setVisibility(View.VISIBLE);
        dismissLoadingDialog();
    }

    @Override
    public void initView() {
        presenter.loadNotifications(alrelioPref.getConsumerID());
        if (AppConfig.isLightTheme || AppConfig.isHighContrast) {
            binding.relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.textView5.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            binding.imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            AppUtils2.setStatusBarStyle(ContextCompat.getColor(context, R.color.white), getActivity());
        } else
            AppUtils2.setStatusBarStyle(ContextCompat.getColor(context, R.color.status_bar_color), getActivity());

        if (FeatureFlagsKt.isGroupOneActive()) {
            binding.textView4.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.textView2.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.textView1.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.imageView.setColorFilter(ContextCompat.getColor(context, R.color.white));
        }

        // The timer has a single one-second interval, so onTick does nothing and onFinish marks
        // rows through scrollPosition.
        countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                markVisibleAsRead(scrollPosition);
            }
        };
        final InboxFragment fragment = this;
        // The toggle, the edit icon and the select-all label all route to onSelectionAction. The
        // delete button deletes the selection, and the tablet delete control asks to delete
        // everything.
        binding.textView2.setOnClickListener(fragment::onToggleClick);
        binding.imageView.setOnClickListener(fragment::onEditClick);
        binding.button.setOnClickListener(fragment::onDeleteClick);

        binding.textView1.setOnClickListener(fragment::onConfirmDeleteClick);
        binding.textView4.setOnClickListener(fragment::onSelectAllClick);

    }

    public void showDeleteConfirmation() {
        // Returns early when the fragment is detached, because the sheet needs the host activity.
        if (getActivity() == null) {
            return;
        }
        // Passes deleteAllNotifications as the sheet's action and uses a text size of 18 on
        // tablets and 24 otherwise.
        AppUtils2.showBottomSheetWithTextSize((BaseBindingActivity) getActivity(),
                "",
                "",
                getString(R.string.sure_delete_all_notifications),
                getString(R.string.yes),
                getString(R.string.no),
                true,
                this::deleteAllNotifications,
                null,
                null,
                true, AppConfig.isTablet ? 18f : 24f);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Loads nextAnim itself when the superclass supplies no animation, and renders the view on
        // a hardware layer whenever an animation exists.
        Animation a = super.onCreateAnimation(transit, enter, nextAnim);

        if (a == null && nextAnim != 0) {
            a = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }

        if (a != null) {
            getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
        }

        return a;
    }

    @Override
    public void onDestroy() {
        // Detaches the view from the presenter so later replies no longer reach this fragment.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Turns on offline handling, subscribes to appOnline events keyed to this fragment,
        // registers the presenter with the base class and then builds the view.
        isOfflineActive = true;
        DisposableManager.subscribeWithKey("appOnline", this, this::onAppOnline);
        setBasePresenter(presenter);
        initView();
    }

    @Override
    public void showProgress() {
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.textView2.setVisibility(View.GONE);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void onClick(View view, Object tag) {
        Boolean b = (Boolean) tag;
        if (b || adapter.getSelectedItems().isEmpty()) {
            binding.button.setEnabled(b);
        }
        updateActionButtons();
    }

    private void showProcessing(String processing) {
        showLoadingDialog(context.getString(R.string.processing), false);
    }

    private void onToggleClick(View view) {
        onSelectionAction(view);
    }

    private void onEditClick(View view) {
        onSelectionAction(view);
    }

    private void onDeleteClick(View view) {
        deleteSelected();
    }


    private void onConfirmDeleteClick(View view) {
        showDeleteConfirmation();
    }

    private void onSelectAllClick(View view) {
        onSelectionAction(view);
    }

    public void onSelectionAction(final View view) {
        // Wraps the mode change in runNetworkDependentTask and passes null as its second argument.
        runNetworkDependentTask(() -> refreshSelectionMode(view), null);
    }


}
