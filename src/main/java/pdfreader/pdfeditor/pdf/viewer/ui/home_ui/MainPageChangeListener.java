/*
 * Records which main tab is current when the ViewPager selects a page: pages 0, 1 and 2 map to the
 * recent, home and favorite fragments, and each is logged as a main_page_click event before the
 * activity's selectedFragment is updated.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import androidx.viewpager.widget.ViewPager;

import analytics.AnalyticsTracker;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
   public final MainActivity activity;

   public MainPageChangeListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Scroll state and offsets are ignored; only the final page selection matters.
    */
   @Override
   public final void onPageScrollStateChanged(int state) {}

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

   @Override
   public final void onPageSelected(int position) {
      MainActivity activity = this.activity;
      // Any position other than 0, 1 or 2 logs nothing and leaves selectedFragment unchanged.
      if (position != 0) {
         if (position != 1) {
            if (position == 2) {
               AnalyticsTracker.logEvent("main_page_click", "favorite");
               activity.selectedFragment = MainActivity.FragmentSelectedEnum.FAVORITE_FRAGMENT;
            }
         } else {
            AnalyticsTracker.logEvent("main_page_click", "home");
            activity.selectedFragment = MainActivity.FragmentSelectedEnum.HOME_FRAGMENT;
         }
      } else {
         AnalyticsTracker.logEvent("main_page_click", "recent");
         activity.selectedFragment = MainActivity.FragmentSelectedEnum.RECENT_FRAGMENT;
      }
   }
}
