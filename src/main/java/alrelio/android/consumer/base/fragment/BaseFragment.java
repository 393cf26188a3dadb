package alrelio.android.consumer.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import analytics.AnalyticsHelper;
import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.base.activity.BaseActivity;
import alrelio.android.consumer.base.view.ActivityCallbacks;

/**
 * The older generation's fragment: {@link #createView} builds its view, and before that it is
 * injected from its host's ActivityComponent ({@link #injectComponent}). Progress and messages go
 * to the ActivityCallbacks {@link #getCallbacks} returns, or to the host activity when that is null.
 */
public abstract class BaseFragment extends Fragment {

    /** The host activity (set in onAttach). */
    protected Context context;
    /** The app's analytics (the host component's), when the application is AlrelioApp. */
    protected AnalyticsHelper analyticsHelper;
    /** True once onViewCreated has run for the current view. */
    protected boolean viewCreated;

    private ActivityCallbacks callbacks;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivity) {
            ActivityComponent component = ((BaseActivity) getActivity()).getComponent();
            if (getActivity().getApplication() instanceof AlrelioApp) {
                analyticsHelper = component.analyticsHelper();
            }
            injectComponent(component);
        } else if (getActivity() instanceof AppCompatActivity) {
            injectComponent(ActivityComponent.create((AppCompatActivity) getActivity()));
        }
        callbacks = getCallbacks();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    /** The fragment's view (onCreateView). */
    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Where progress and messages go; null means the host activity. */
    @Nullable
    protected abstract ActivityCallbacks getCallbacks();

    /** Calls {@code component.inject(this)} when the fragment has an inject method; may do nothing. */
    protected abstract void injectComponent(ActivityComponent component);

    /** The callbacks in use: the fragment's, else the host activity's (when it is an older-generation screen). */
    @Nullable
    protected ActivityCallbacks callbacks() {
        if (callbacks != null) return callbacks;
        return getActivity() instanceof ActivityCallbacks ? (ActivityCallbacks) getActivity() : null;
    }

    /** A message to the consumer from the fragment; duration is unused (0 = short). */
    protected void showFragmentMessage(String message, int duration, boolean isError) {
        ActivityCallbacks target = callbacks();
        if (target != null) target.showMessage(message, isError);
    }

    /** The host's toolbar (see BaseActivity.setupToolbar); nothing when the host is another activity. */
    protected void setupToolbar(String title, @ColorRes int textColor, @ColorRes int backgroundColor,
                                @DrawableRes int navIcon) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setupToolbar(title, textColor, backgroundColor, navIcon);
        }
    }

    /** The host's next transition: enter and exit animations. */
    protected void applyTransition(@AnimRes int enterAnim, @AnimRes int exitAnim) {
        if (getActivity() != null) getActivity().overridePendingTransition(enterAnim, exitAnim);
    }

    protected void showFragmentProcessing() {
        ActivityCallbacks target = callbacks();
        if (target != null) target.showProcessing();
    }

    protected void hideFragmentProcessing() {
        ActivityCallbacks target = callbacks();
        if (target != null) target.hideProcessing();
    }
}
