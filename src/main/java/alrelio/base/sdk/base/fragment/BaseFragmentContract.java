package alrelio.base.sdk.base.fragment;

/**
 * Implemented by the activity that hosts a BaseFragment: it hands out its activity component.
 */
public interface BaseFragmentContract<B> {
    B getBaseActivityComponent();
}
