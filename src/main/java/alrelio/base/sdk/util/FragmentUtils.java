package alrelio.base.sdk.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Puts a fragment into a screen's container: replacing what is there (sliding in, unless asked
 * otherwise) or adding on top of it, and, when asked, on the back stack so that Back returns to
 * what was shown before.
 */
public final class FragmentUtils {
    private static final int ENTER = android.R.anim.slide_in_left;
    private static final int EXIT = android.R.anim.fade_out;

    private FragmentUtils() {
    }

    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment,
                                       boolean addToBackStack) {
        replaceFragment(fragmentManager, containerId, fragment, addToBackStack, ENTER, EXIT);
    }

    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment,
                                       boolean addToBackStack, int enterAnimation, int exitAnimation) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(enterAnimation, exitAnimation);
        replace(transaction, containerId, fragment, addToBackStack, null);
    }

    /** Replaces the current fragment, in the container it stands in, by the next one. */
    public static void replaceFragment(Fragment current, Fragment next, boolean addToBackStack) {
        replaceFragment(current, next, addToBackStack, null);
    }

    /** As above; the tag names the new fragment and its back stack entry. */
    public static void replaceFragment(Fragment current, Fragment next, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = current.getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(ENTER, EXIT);
        replace(transaction, current.getId(), next, addToBackStack, tag);
    }

    public static void replaceFragmentWithoutAnimation(FragmentManager fragmentManager, int containerId,
                                                       Fragment fragment, boolean addToBackStack) {
        replaceFragmentWithoutAnimation(fragmentManager, containerId, fragment, addToBackStack, null);
    }

    public static void replaceFragmentWithoutAnimation(FragmentManager fragmentManager, int containerId,
                                                       Fragment fragment, boolean addToBackStack, String tag) {
        replace(fragmentManager.beginTransaction(), containerId, fragment, addToBackStack, tag);
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId,
                                   boolean addToBackStack) {
        addFragment(fragmentManager, fragment, containerId, addToBackStack, false, false);
    }

    /**
     * Adds the fragment over what the container shows; with allowStateLoss the change is made
     * even after the screen saved its state.
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId,
                                   boolean addToBackStack, boolean withAnimation, boolean allowStateLoss) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (withAnimation) transaction.setCustomAnimations(ENTER, EXIT);
        String tag = fragment.getClass().getSimpleName();
        transaction.add(containerId, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        if (allowStateLoss) transaction.commitAllowingStateLoss();
        else transaction.commit();
    }

    public static void addFragmentWithAnimation(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        addFragment(fragmentManager, fragment, containerId, false, true, false);
    }

    private static void replace(FragmentTransaction transaction, int containerId, Fragment fragment,
                                boolean addToBackStack, String tag) {
        String name = tag != null ? tag : fragment.getClass().getSimpleName();
        transaction.replace(containerId, fragment, name);
        if (addToBackStack) transaction.addToBackStack(name);
        transaction.commit();
    }
}
