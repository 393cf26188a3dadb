package on;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.quanolio.DeviceDetailsFragment;
import app.quanolio.DeviceInfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over stored fragment instances, with a titles list kept parallel to them.
 */
public class FragmentListAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    private final List<String> titles = new ArrayList<>();

    /**
     * Inserts into both lists at the same index so title i always belongs to fragment i. The
     * position must lie within 0..size.
     */
    public void addFragment(int position, Fragment fragment, String title) {
        fragments.add(position, fragment);
        titles.add(position, title);
    }


    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Removes every fragment of the given type with its title, so a reload can put a fresh one in
     * its place.
     */
    public void removeFragments(Class<? extends Fragment> type) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) {
                fragments.remove(i);
                titles.remove(i);
            }
        }
    }


    public FragmentListAdapter(FragmentActivity fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than creating a new one.
        return fragments.get(position);
    }

    /**
     * Each stored instance has its own id, so a fragment put where another stood is shown rather
     * than the one the pager already holds for that position.
     */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public FragmentListAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Returns the index of the first DeviceDetailsFragment or DeviceInfoFragment. It returns 0
     * when there is none, so "absent" looks the same as "at index 0".
     */
    public int indexOfPrimaryFragment() {
        int index = 0;
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof DeviceDetailsFragment || fragments.get(i) instanceof DeviceInfoFragment) {
                return i;
            }
        }
        return index;
    }

}
