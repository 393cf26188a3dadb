/*
 * setUp wires one pager to one indicator. A FragmentStateAdapter builds each page fragment on
 * demand from four arguments, and a Dots adapter draws PAGE_COUNT dots in a horizontal row. A
 * page-change callback moves the selected dot whenever the pager selects a page. The requested
 * start page is clamped into range before the pager jumps to it without animation.
 */
package alrelio.android.consumer.onboarding;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.onboarding.OnboardingFragment;

/**
 * What both onboarding hosts share: the pages (OnboardingFragment 0..PAGE_COUNT-1, which reads
 * position, pager mode, page count and variant from its arguments) and the dot under them that
 * follows the current page.
 */
final class OnboardingPages {
    /**
     * The pager, the dots and the clamp all use this count, and each OnboardingFragment also
     * receives it as its page total.
     */
    static final int PAGE_COUNT = 3;

    static void setUp(FragmentActivity host, ViewPager2 pager, RecyclerView indicator, boolean isPager, int type, int position) {
        pager.setAdapter(new FragmentStateAdapter(host) {
            @NonNull
            @Override
            public Fragment createFragment(int page) {
                // The page index becomes the fragment's position, alongside pager mode, page count
                // and variant.
                return OnboardingFragment.newInstance(page, isPager, PAGE_COUNT, type);
            }

            @Override
            public int getItemCount() {
                return PAGE_COUNT;
            }
        });
        Dots dots = new Dots();
        indicator.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        indicator.setAdapter(dots);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                dots.select(page);
            }
        });
        // Clamps the start page into range, then jumps without animation. For example, position 7
        // gives min(7, 2) = 2 and position -3 gives max(0, -3) = 0.
        pager.setCurrentItem(Math.max(0, Math.min(position, PAGE_COUNT - 1)), false);
    }

    /** One dot a page; the current one is drawn solid. */
    private static final class Dots extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts at 0, matching the pager's first page before any selection callback arrives.
         */
        private int selected;

        void select(int page) {
            selected = page;
            // Rebinds every dot, so both the old and the new current dot redraw. With three items
            // this costs little.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView dot = new TextView(parent.getContext());
            dot.setGravity(Gravity.CENTER);
            // setPadding takes raw pixels, so the gap between dots does not scale with screen
            // density.
            dot.setPadding(8, 0, 8, 0);
            return new RecyclerView.ViewHolder(dot) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int page) {
            TextView dot = (TextView) holder.itemView;
            // The current page gets one glyph in dark grey, and every other page gets the other
            // glyph in light grey.
            dot.setText(page == selected ? "\u25CF" : "\u25CB");
            dot.setTextColor(page == selected ? Color.DKGRAY : Color.LTGRAY);
        }

        @Override
        public int getItemCount() {
            return PAGE_COUNT;
        }
    }

    private OnboardingPages() {
    }
}
