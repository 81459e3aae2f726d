package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.AppBaseDialog;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSortOption;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

/**
 * Sort picker shared by the home and favorite lists, with a separate layout for the recent list.
 * Which option is chosen and each row's direction live in static fields on MainActivity, so this
 * dialog reads and writes global state rather than its own.
 */
public class SortDialog extends AppBaseDialog {


    public SortDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    @BindView(R.id.iv_sort_by_name)
    ImageView ivSortByName;

    @BindView(R.id.iv_sort_by_size)
    ImageView ivSortBySize;

    @BindView(R.id.iv_sort_by_date)
    ImageView ivSortByDate;

    @BindView(R.id.iv_sort_by_size_start)
    ImageView ivSortBySizeStart;

    @BindView(R.id.iv_sort_by_name_start)
    ImageView ivSortByNameStart;

    @BindView(R.id.iv_sort_by_date_start)
    ImageView ivSortByDateStart;

    @BindView(R.id.ll_normal_sort)
    LinearLayout llNormalSort;

    @BindView(R.id.ll_recent_sort)
    LinearLayout llRecentSort;

    @BindView(R.id.tv_sort_by_name)
    TextView tvSortByName;

    @BindView(R.id.tv_sort_by_date)
    TextView tvSortByDate;

    @BindView(R.id.tv_sort_by_size)
    TextView tvSortBySize;

    /**
     * Set by onFragmentSelected. onClick uses it to decide which set of MainActivity fields a tap
     * changes. While it is null, a tap only posts the event.
     */
    public MainActivity.FragmentSelectedEnum selectedFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sort;
    }


    /**
     * Favorite-list refresh. One flag is expected to be true. The chosen row gets the selected
     * arrow, the check icon and blue text, and the other rows are shown unselected. Row directions
     * come from pageCountSortEnabled, recentSortEnabled and favoriteSortEnabled, in that order.
     * True picks the icon without "desc".
     */
    public final void updateFavoriteSortIcons(boolean isSortByPageCount, boolean isSortByRecent, boolean isSortByFavorite) {
        int pageCountResId;
        if (isSortByPageCount) {
            if (MainActivity.pageCountSortEnabled) {
                pageCountResId = R.drawable.icon_sort_by_name_selected;
            } else {
                pageCountResId = R.drawable.icon_sort_by_name_des_selected;
            }
            ivSortByNameStart.setImageResource(pageCountResId);
        } else {
            if (MainActivity.pageCountSortEnabled) {
                pageCountResId = R.drawable.icon_sort_by_name;
            } else {
                pageCountResId = R.drawable.icon_sort_by_name_desc;
            }
           ivSortByNameStart.setImageResource(pageCountResId);
        }
        int recentResId;
        if (isSortByRecent) {
            if (MainActivity.recentSortEnabled) {
                recentResId = R.drawable.icon_sort_by_size_selected;
            } else {
                recentResId = R.drawable.icon_sort_by_size_desc_selected;
            }
            ivSortBySizeStart.setImageResource(recentResId);
        } else {
            if (MainActivity.recentSortEnabled) {
                recentResId = R.drawable.icon_sort_by_size;
            } else {
                recentResId = R.drawable.icon_sort_by_size_desc;
            }
            ivSortBySizeStart.setImageResource(recentResId);
        }
        int favoriteResId;
        if (isSortByFavorite) {
            if (MainActivity.favoriteSortEnabled) {
                favoriteResId = R.drawable.icon_sort_by_date_selected;
            } else {
                favoriteResId = R.drawable.icon_sort_by_date_desc_selected;
            }
            ivSortByDateStart.setImageResource(favoriteResId);
        } else {
            if (MainActivity.favoriteSortEnabled) {
                favoriteResId = R.drawable.icon_sort_by_date;
            } else {
                favoriteResId = R.drawable.icon_sort_by_date_desc;
            }
            ivSortByDateStart.setImageResource(favoriteResId);
        }
        // Each row's check icon and text colour follow the same flag as its arrow above.
        ivSortByName.setImageResource(isSortByPageCount ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        ivSortBySize.setImageResource(isSortByRecent ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        ivSortByDate.setImageResource(isSortByFavorite ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        tvSortByName.setTextColor(isSortByPageCount ?context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
        tvSortByDate.setTextColor(isSortByFavorite ? context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
        tvSortBySize.setTextColor(isSortByRecent ? context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
    }

    /**
     * Home-list variant of the same refresh. The size row reads MainActivity.dateSortEnabled and
     * the date row reads sizeSortEnabled. onClick toggles the same pairing, so changing one side
     * alone would put the icon and the toggle out of step.
     */
    public final void updateHomeSortIcons(boolean isSortByName, boolean isSortBySize, boolean isSortByDate) {
        if (isSortByName) {
            ivSortByNameStart.setImageResource(MainActivity.nameSortEnabled? R.drawable.icon_sort_by_name_selected : R.drawable.icon_sort_by_name_des_selected);
        } else {
            ivSortByNameStart.setImageResource(MainActivity.nameSortEnabled ? R.drawable.icon_sort_by_name : R.drawable.icon_sort_by_name_desc);
        }
        if (isSortBySize) {
            ivSortBySizeStart.setImageResource(MainActivity.dateSortEnabled ? R.drawable.icon_sort_by_size_selected : R.drawable.icon_sort_by_size_desc_selected);
        } else {
            ivSortBySizeStart.setImageResource(MainActivity.dateSortEnabled ? R.drawable.icon_sort_by_size : R.drawable.icon_sort_by_size_desc);
        }
        if (isSortByDate) {
            ivSortByDateStart.setImageResource(MainActivity.sizeSortEnabled ? R.drawable.icon_sort_by_date_selected : R.drawable.icon_sort_by_date_desc_selected);
        } else {
            ivSortByDateStart.setImageResource(MainActivity.sizeSortEnabled ? R.drawable.icon_sort_by_date : R.drawable.icon_sort_by_date_desc);
        }

        ivSortByName.setImageResource(isSortByName ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        ivSortBySize.setImageResource(isSortBySize ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        ivSortByDate.setImageResource(isSortByDate ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        tvSortByName.setTextColor(isSortByName?context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
        tvSortByDate.setTextColor(isSortByDate ? context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
        tvSortBySize.setTextColor(isSortBySize ? context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
    }
    /**
     * Call this before the dialog is used so that selectedFragment is set. Recent hides the
     * three-row layout entirely. Home and favorite show it and repaint from their own stored
     * option.
     */
    public final void onFragmentSelected(MainActivity.FragmentSelectedEnum fragmentSelected) {
        selectedFragment = fragmentSelected;
        if (selectedFragment == MainActivity.FragmentSelectedEnum.RECENT_FRAGMENT) {
            llNormalSort.setVisibility(View.GONE);
            llRecentSort.setVisibility(View.VISIBLE);
        } else {
            llNormalSort.setVisibility(View.VISIBLE);
            llRecentSort.setVisibility(View.GONE);
            if (selectedFragment == MainActivity.FragmentSelectedEnum.HOME_FRAGMENT) {
                // There is no default branch, so any other sortOption leaves the icons as they
                // were.
                switch (MainActivity.sortOption) {
                    case SORT_BY_NAME:
                        updateHomeSortIcons(true, false, false);
                        break;
                    case SORT_BY_SIZE:
                        updateHomeSortIcons(false, true, false);
                        break;
                    case SORT_BY_DATE:
                        updateHomeSortIcons(false, false, true);
                        break;
                }
            } if (selectedFragment == MainActivity.FragmentSelectedEnum.FAVORITE_FRAGMENT) {
                switch (MainActivity.defaultSortOption) {
                    case SORT_BY_NAME:
                        updateFavoriteSortIcons(true, false, false);
                        break;
                    case SORT_BY_SIZE:
                        updateFavoriteSortIcons(false, true, false);
                        break;
                    case SORT_BY_DATE:
                        updateFavoriteSortIcons(false, false, true);
                        break;
                }
            }
        }
    }

    /**
     * Dismisses first, then updates state. Tapping the row that is already selected flips that
     * row's direction and repaints. Tapping another row only switches the option and keeps that
     * row's stored direction. Example on home with option NAME: a tap on name flips
     * nameSortEnabled, while a tap on size sets the option to SIZE and leaves dateSortEnabled
     * unchanged.
     */
    @OnClick({R.id.ll_sort_by_name, R.id.ll_sort_by_size, R.id.ll_sort_by_date})
    public void onClick(View v) {
        dismissDialog();
        int id = v.getId();
        if(id == R.id.ll_sort_by_name){
            if(selectedFragment == MainActivity.FragmentSelectedEnum.HOME_FRAGMENT) {
                if(MainActivity.sortOption == EventSortOption.SORT_OPTION.SORT_BY_NAME ){
                    MainActivity.nameSortEnabled = !MainActivity.nameSortEnabled;
                    updateHomeSortIcons(true, false, false);
                }
                MainActivity.sortOption = EventSortOption.SORT_OPTION.SORT_BY_NAME;
            }
            else if(selectedFragment == MainActivity.FragmentSelectedEnum.FAVORITE_FRAGMENT){
                if(MainActivity.defaultSortOption == EventSortOption.SORT_OPTION.SORT_BY_NAME){
                    MainActivity.pageCountSortEnabled= ! MainActivity.pageCountSortEnabled;
                    updateFavoriteSortIcons(true, false, false);
                }
                MainActivity.defaultSortOption =EventSortOption.SORT_OPTION.SORT_BY_NAME;
            }

            // Posted for every fragment, including recent or unset. The event carries only the
            // option, not the direction, which stays in the MainActivity fields.
            EventSortOption eventSortOption = new EventSortOption();
            eventSortOption.setSortOption(EventSortOption.SORT_OPTION.SORT_BY_NAME);
            EventBus.getDefault().post(eventSortOption);
        } else if (id == R.id.ll_sort_by_size) {
            if(selectedFragment == MainActivity.FragmentSelectedEnum.HOME_FRAGMENT) {
                if(MainActivity.sortOption == EventSortOption.SORT_OPTION.SORT_BY_SIZE ){
                    MainActivity.dateSortEnabled = !MainActivity.dateSortEnabled;
                    updateHomeSortIcons(false, true, false);
                }
                MainActivity.sortOption = EventSortOption.SORT_OPTION.SORT_BY_SIZE;
            }
            else if(selectedFragment == MainActivity.FragmentSelectedEnum.FAVORITE_FRAGMENT){
                if(MainActivity.defaultSortOption == EventSortOption.SORT_OPTION.SORT_BY_SIZE){
                    MainActivity.recentSortEnabled= ! MainActivity.recentSortEnabled;
                    updateFavoriteSortIcons(false, true, false);
                }
                MainActivity.defaultSortOption =EventSortOption.SORT_OPTION.SORT_BY_SIZE;
            }

            EventSortOption eventSortOption = new EventSortOption();
            eventSortOption.setSortOption(EventSortOption.SORT_OPTION.SORT_BY_SIZE);
            EventBus.getDefault().post(eventSortOption);

        } else if (id == R.id.ll_sort_by_date) {

            if(selectedFragment == MainActivity.FragmentSelectedEnum.HOME_FRAGMENT) {
                if(MainActivity.sortOption == EventSortOption.SORT_OPTION.SORT_BY_DATE ){
                    MainActivity.sizeSortEnabled= ! MainActivity.sizeSortEnabled;
                    updateHomeSortIcons(false, false, true);
                }
                MainActivity.sortOption = EventSortOption.SORT_OPTION.SORT_BY_DATE;
            }
            else if(selectedFragment == MainActivity.FragmentSelectedEnum.FAVORITE_FRAGMENT){
                if(MainActivity.defaultSortOption == EventSortOption.SORT_OPTION.SORT_BY_DATE){
                    MainActivity.favoriteSortEnabled = ! MainActivity.favoriteSortEnabled ;
                    updateFavoriteSortIcons(false, false, true);
                }
                MainActivity.defaultSortOption =EventSortOption.SORT_OPTION.SORT_BY_DATE;
            }
            EventSortOption eventSortOption = new EventSortOption();
            eventSortOption.setSortOption(EventSortOption.SORT_OPTION.SORT_BY_DATE);
            EventBus.getDefault().post(eventSortOption);
        }

    }

}
