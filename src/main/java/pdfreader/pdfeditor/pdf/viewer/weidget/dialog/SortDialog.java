/*
 * Shows sort choices for the home, favorite and recent lists and keeps the chosen sort in
 * MainActivity's static state. onFragmentSelected records which list the dialog serves, shows
 * either the normal or the recent layout, and paints the rows from the stored option and direction
 * flags. A row tap reaches onClick through a debounced listener. onClick updates
 * MainActivity.sortOption or favoriteSortOption and the matching direction flag, then posts an
 * EventSortOption on the default EventBus. Home and favorite keep separate option and direction
 * state, so changing one list's sort does not alter the other's icons. Until onFragmentSelected
 * has run, taps change no state and only post the event.
 */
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

public class SortDialog extends AppBaseDialog {


    public SortDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    /**
     * Each row has three views. The iv_..._start image takes the direction icon, the plain iv_
     * image takes the selected or unselected mark, and the tv_ text takes the highlight color.
     * SortDialog_ViewBinding assigns all of them.
     */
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

    /**
     * ll_normal_sort holds the name, size and date rows, and ll_recent_sort takes its place for
     * the recent list. onFragmentSelected makes exactly one of the two visible.
     */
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
     * Null until onFragmentSelected runs. onClick changes sort state only for HOME_FRAGMENT and
     * FAVORITE_FRAGMENT. For any other value, including RECENT_FRAGMENT and null, it still posts
     * the event.
     */
    public MainActivity.FragmentSelectedEnum selectedFragment;

    /**
     * Layout that must contain every id SortDialog_ViewBinding looks up. Binding fails if any of
     * those views is removed.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sort;
    }


    /**
     * Favorite-list refresh. One flag is expected to be true. The chosen row gets the selected
     * arrow, the check icon and blue text, and the other rows are shown unselected. Row directions
     * come from favoriteNameSortEnabled, favoriteSizeSortEnabled and favoriteDateSortEnabled.
     * True picks the icon without "desc".
     */
    public final void updateFavoriteSortIcons(boolean isSortByName, boolean isSortBySize, boolean isSortByDate) {
        // Each of the three blocks chooses among four drawables. The argument decides selected
        // versus unselected, and the row's favorite flag decides the direction. Example:
        // isSortBySize true with favoriteSizeSortEnabled false gives
        // icon_sort_by_size_desc_selected.
        int nameResId;
        if (isSortByName) {
            if (MainActivity.favoriteNameSortEnabled) {
                nameResId = R.drawable.icon_sort_by_name_selected;
            } else {
                nameResId = R.drawable.icon_sort_by_name_des_selected;
            }
            ivSortByNameStart.setImageResource(nameResId);
        } else {
            if (MainActivity.favoriteNameSortEnabled) {
                nameResId = R.drawable.icon_sort_by_name;
            } else {
                nameResId = R.drawable.icon_sort_by_name_desc;
            }
           ivSortByNameStart.setImageResource(nameResId);
        }
        int sizeResId;
        if (isSortBySize) {
            if (MainActivity.favoriteSizeSortEnabled) {
                sizeResId = R.drawable.icon_sort_by_size_selected;
            } else {
                sizeResId = R.drawable.icon_sort_by_size_desc_selected;
            }
            ivSortBySizeStart.setImageResource(sizeResId);
        } else {
            if (MainActivity.favoriteSizeSortEnabled) {
                sizeResId = R.drawable.icon_sort_by_size;
            } else {
                sizeResId = R.drawable.icon_sort_by_size_desc;
            }
            ivSortBySizeStart.setImageResource(sizeResId);
        }
        int dateResId;
        if (isSortByDate) {
            if (MainActivity.favoriteDateSortEnabled) {
                dateResId = R.drawable.icon_sort_by_date_selected;
            } else {
                dateResId = R.drawable.icon_sort_by_date_desc_selected;
            }
            ivSortByDateStart.setImageResource(dateResId);
        } else {
            if (MainActivity.favoriteDateSortEnabled) {
                dateResId = R.drawable.icon_sort_by_date;
            } else {
                dateResId = R.drawable.icon_sort_by_date_desc;
            }
            ivSortByDateStart.setImageResource(dateResId);
        }
        // The mark and the text color depend only on the arguments, not on the direction flags.
        // Passing all false therefore shows every row unselected, with its direction icon still
        // drawn.
        ivSortByName.setImageResource(isSortByName ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        ivSortBySize.setImageResource(isSortBySize ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        ivSortByDate.setImageResource(isSortByDate ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        // Colors are read from resources on every call through the inherited context field.
        tvSortByName.setTextColor(isSortByName ?context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
        tvSortByDate.setTextColor(isSortByDate ? context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
        tvSortBySize.setTextColor(isSortBySize ? context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
    }

    /**
     * Home-list variant of the same refresh, from MainActivity.nameSortEnabled, sizeSortEnabled
     * and dateSortEnabled, the flags onClick toggles.
     */
    public final void updateHomeSortIcons(boolean isSortByName, boolean isSortBySize, boolean isSortByDate) {
        // Same four-way choice as the favorite version, written as ternaries. Both methods name
        // the same drawables, so a new sort field or icon has to be added to each.
        if (isSortByName) {
            ivSortByNameStart.setImageResource(MainActivity.nameSortEnabled? R.drawable.icon_sort_by_name_selected : R.drawable.icon_sort_by_name_des_selected);
        } else {
            ivSortByNameStart.setImageResource(MainActivity.nameSortEnabled ? R.drawable.icon_sort_by_name : R.drawable.icon_sort_by_name_desc);
        }
        if (isSortBySize) {
            ivSortBySizeStart.setImageResource(MainActivity.sizeSortEnabled ? R.drawable.icon_sort_by_size_selected : R.drawable.icon_sort_by_size_desc_selected);
        } else {
            ivSortBySizeStart.setImageResource(MainActivity.sizeSortEnabled ? R.drawable.icon_sort_by_size : R.drawable.icon_sort_by_size_desc);
        }
        if (isSortByDate) {
            ivSortByDateStart.setImageResource(MainActivity.dateSortEnabled ? R.drawable.icon_sort_by_date_selected : R.drawable.icon_sort_by_date_desc_selected);
        } else {
            ivSortByDateStart.setImageResource(MainActivity.dateSortEnabled ? R.drawable.icon_sort_by_date : R.drawable.icon_sort_by_date_desc);
        }

        // This part matches the favorite version: the mark and color follow the arguments only.
        ivSortByName.setImageResource(isSortByName ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        ivSortBySize.setImageResource(isSortBySize ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        ivSortByDate.setImageResource(isSortByDate ? R.drawable.icon_sort_selected : R.drawable.icon_sort_unselected);
        tvSortByName.setTextColor(isSortByName?context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
        tvSortByDate.setTextColor(isSortByDate ? context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
        tvSortBySize.setTextColor(isSortBySize ? context.getResources().getColor(R.color.blue_137CFF) : context.getResources().getColor(R.color.black_45484D));
    }
    /**
     * Stores the list type before anything else, so later onClick calls branch on it. It then
     * switches layouts and repaints.
     */
    public final void onFragmentSelected(MainActivity.FragmentSelectedEnum fragmentSelected) {
        selectedFragment = fragmentSelected;
        // For the recent list, only the recent layout is shown and no row icons are repainted.
        if (selectedFragment == MainActivity.FragmentSelectedEnum.RECENT_FRAGMENT) {
            llNormalSort.setVisibility(View.GONE);
            llRecentSort.setVisibility(View.VISIBLE);
        } else {
            llNormalSort.setVisibility(View.VISIBLE);
            llRecentSort.setVisibility(View.GONE);
            if (selectedFragment == MainActivity.FragmentSelectedEnum.HOME_FRAGMENT) {
                // The switch handles name, size and date. Any other sortOption value paints
                // nothing, and the icons from the previous paint remain.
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
                switch (MainActivity.favoriteSortOption) {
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
     * nameSortEnabled, while a tap on size sets the option to SIZE and leaves sizeSortEnabled
     * unchanged.
     */
    @OnClick({R.id.ll_sort_by_name, R.id.ll_sort_by_size, R.id.ll_sort_by_date})
    public void onClick(View v) {
        // dismissDialog runs before any state change, for every row id.
        dismissDialog();
        int id = v.getId();
        if(id == R.id.ll_sort_by_name){
            if(selectedFragment == MainActivity.FragmentSelectedEnum.HOME_FRAGMENT) {
                // The comparison happens before the assignment below, while the option still holds
                // the previous choice. That is how a repeat tap on the same row is told apart from
                // a switch to this row.
                if(MainActivity.sortOption == EventSortOption.SORT_OPTION.SORT_BY_NAME ){
                    MainActivity.nameSortEnabled = !MainActivity.nameSortEnabled;
                    updateHomeSortIcons(true, false, false);
                }
                // Assigned on both paths, so a switch from size or date takes effect without a
                // repaint here. The next onFragmentSelected repaints from this value.
                MainActivity.sortOption = EventSortOption.SORT_OPTION.SORT_BY_NAME;
            }
            else if(selectedFragment == MainActivity.FragmentSelectedEnum.FAVORITE_FRAGMENT){
                if(MainActivity.favoriteSortOption == EventSortOption.SORT_OPTION.SORT_BY_NAME){
                    MainActivity.favoriteNameSortEnabled= ! MainActivity.favoriteNameSortEnabled;
                    updateFavoriteSortIcons(true, false, false);
                }
                MainActivity.favoriteSortOption =EventSortOption.SORT_OPTION.SORT_BY_NAME;
            }

            // Posted for every name tap, whichever list is active. The event carries only the
            // option; the direction is kept in the MainActivity flags.
            EventSortOption eventSortOption = new EventSortOption();
            eventSortOption.setSortOption(EventSortOption.SORT_OPTION.SORT_BY_NAME);
            EventBus.getDefault().post(eventSortOption);
        } else if (id == R.id.ll_sort_by_size) {
            if(selectedFragment == MainActivity.FragmentSelectedEnum.HOME_FRAGMENT) {
                if(MainActivity.sortOption == EventSortOption.SORT_OPTION.SORT_BY_SIZE ){
                    MainActivity.sizeSortEnabled = !MainActivity.sizeSortEnabled;
                    updateHomeSortIcons(false, true, false);
                }
                MainActivity.sortOption = EventSortOption.SORT_OPTION.SORT_BY_SIZE;
            }
            else if(selectedFragment == MainActivity.FragmentSelectedEnum.FAVORITE_FRAGMENT){
                if(MainActivity.favoriteSortOption == EventSortOption.SORT_OPTION.SORT_BY_SIZE){
                    MainActivity.favoriteSizeSortEnabled= ! MainActivity.favoriteSizeSortEnabled;
                    updateFavoriteSortIcons(false, true, false);
                }
                MainActivity.favoriteSortOption =EventSortOption.SORT_OPTION.SORT_BY_SIZE;
            }

            EventSortOption eventSortOption = new EventSortOption();
            eventSortOption.setSortOption(EventSortOption.SORT_OPTION.SORT_BY_SIZE);
            EventBus.getDefault().post(eventSortOption);

        } else if (id == R.id.ll_sort_by_date) {

            // Same sequence again for date, with dateSortEnabled or favoriteDateSortEnabled and
            // SORT_BY_DATE.
            if(selectedFragment == MainActivity.FragmentSelectedEnum.HOME_FRAGMENT) {
                if(MainActivity.sortOption == EventSortOption.SORT_OPTION.SORT_BY_DATE ){
                    MainActivity.dateSortEnabled= ! MainActivity.dateSortEnabled;
                    updateHomeSortIcons(false, false, true);
                }
                MainActivity.sortOption = EventSortOption.SORT_OPTION.SORT_BY_DATE;
            }
            else if(selectedFragment == MainActivity.FragmentSelectedEnum.FAVORITE_FRAGMENT){
                if(MainActivity.favoriteSortOption == EventSortOption.SORT_OPTION.SORT_BY_DATE){
                    MainActivity.favoriteDateSortEnabled = ! MainActivity.favoriteDateSortEnabled ;
                    updateFavoriteSortIcons(false, false, true);
                }
                MainActivity.favoriteSortOption =EventSortOption.SORT_OPTION.SORT_BY_DATE;
            }
            EventSortOption eventSortOption = new EventSortOption();
            eventSortOption.setSortOption(EventSortOption.SORT_OPTION.SORT_BY_DATE);
            EventBus.getDefault().post(eventSortOption);
        }

    }

}
