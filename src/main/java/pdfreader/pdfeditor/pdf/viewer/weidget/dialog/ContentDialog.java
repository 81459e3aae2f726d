package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.artifex.mupdflib.OutlineItem;
import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import app.helpers.DisplayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventDismissDialog;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.TabScrollPagerAdapter;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.BookmarksFragments;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.ContentFragment;
import app.flow.AppSettings;

/**
 * Bottom popup that shows a document's table of contents, its bookmarks, or both, as tabs over a
 * ViewPager. Callers set the outlines, file id and current page before j() runs, because j() reads
 * them to decide which tabs exist. j() applies night or day colors, builds one fragment per tab,
 * attaches the pager to the tab strip and selects initialTab. l() registers the dialog on EventBus
 * and k() unregisters it; while it is registered, an EventDismissDialog is handled on the main
 * thread by calling b().
 */
public class ContentDialog extends BottomPopupView {

    //目录
    public OutlineItem[] outlines;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    /**
     * Tab titles, filled by j() in the same order as fragments; the two lists must stay
     * index-aligned.
     */
    public ArrayList tabTitles;
    public ArrayList fragments;
    public TabScrollPagerAdapter pagerAdapter;
    /**
     * Tab to open with. The tab strip honors it only when two tabs exist; with one tab it selects
     * 0.
     */
    public int initialTab;
    /**
     * Key into AppSettings.getBookmarkMap(); a missing key or an empty list means there is no
     * bookmarks tab.
     */
    public String fileId;//书籍id
    /**
     * Handed to each ContentFragment that j() creates.
     */
    public int currentPage;//当前页码
    public LinearLayout rootLayout;//更改主题状态，更改背景颜色

    public ContentDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_content;
    }

    @Override
    public int getPopupHeight() {
        // Three quarters of the screen height, truncated by the cast; if getScreenHeight returns
        // 1600, the popup is 1200 tall.
        return (int) (DisplayUtils.getScreenHeight() * 0.75f);
    }

    @Override
    public final void j() {

        // j() works in three steps: theme colors, then the tab and fragment lists chosen by what
        // the document has, then the pager and tab strip wiring.
        viewPager = findViewById(R.id.vp_content);
        tabLayout = findViewById(R.id.stl_content);
        rootLayout = findViewById(R.id.ll_root);//更改状态的根布局，更改下面的背景颜色
        tabTitles = new ArrayList();
        fragments = new ArrayList();

        // When nightMode is set, dark text colors and background are used; otherwise light ones.
        if (PDFReaderApplication.nightMode) {
            tabLayout.setTextSelectColor(getResources().getColor(R.color.gray_DCE0E8));
            tabLayout.setTextUnselectColor(getResources().getColor(R.color.gray_DCE0E8_trans50));
            // Only night mode sets an underline color.
            tabLayout.setUnderlineColor(getResources().getColor(R.color.black_2c2e2f));
            rootLayout.setBackgroundResource(R.drawable.bg_dialog_black_trans95_10dip);
        } else {
            tabLayout.setTextSelectColor(getResources().getColor(R.color.black_4B5059));
            tabLayout.setTextUnselectColor(getResources().getColor(R.color.black_4B5059_trans50));
            rootLayout.setBackgroundResource(R.drawable.bg_dialog_white_trans95_10dip);
        }

        // A file id absent from the bookmark map, or mapped to an empty list, counts as having no
        // bookmarks.
        boolean hasBookmarks = (AppSettings.getBookmarkMap().get(fileId) != null && !((List) AppSettings.getBookmarkMap().get(fileId)).isEmpty());
        // Null or zero-length outlines count as having no contents.
        boolean hasContent = (outlines != null && outlines.length != 0);

        // Two tabs of equal width, contents first and then bookmarks, with the blue indicator.
        if (hasContent && hasBookmarks) {
            //如果pdf包含书签和目录
            tabLayout.setTabSpaceEqual(true);
            if (PDFReaderApplication.nightMode) {
                tabLayout.setBackground(getResources().getDrawable(R.drawable.bg_black_2c2e2f_10dip_top));
            } else {
                tabLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_10dip_top));
            }

            tabLayout.setIndicatorColor(getContext().getResources().getColor(R.color.blue_1493ff));
            tabTitles.add(getContext().getString(R.string.contents));
            tabTitles.add(getContext().getString(R.string.bookmarks));
            fragments.add(new ContentFragment(outlines, currentPage));
            fragments.add(new BookmarksFragments(fileId));
        } else if (hasBookmarks) {
            //只有书签
            tabLayout.setTabSpaceEqual(false);
            tabLayout.setTabPadding(40f);
            if (PDFReaderApplication.nightMode) {
                tabLayout.setBackground(getResources().getDrawable(R.drawable.bg_black_2c2e2f_10dip_top));
                tabLayout.setIndicatorColor(getContext().getResources().getColor(R.color.black_2c2e2f));
            } else {
                tabLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_10dip_top));
                tabLayout.setIndicatorColor(getContext().getResources().getColor(R.color.white));
            }
            tabTitles.add(getContext().getString(R.string.bookmarks));
            fragments.add(new BookmarksFragments(fileId));
        } else {
            //只有目录
            tabLayout.setTabSpaceEqual(false);
            tabLayout.setTabPadding(40f);
            if (PDFReaderApplication.nightMode) {
                tabLayout.setBackground(getResources().getDrawable(R.drawable.bg_black_2c2e2f_10dip_top));
                tabLayout.setIndicatorColor(getContext().getResources().getColor(R.color.black_2c2e2f));
            } else {
                tabLayout.setBackground(getResources().getDrawable(R.drawable.bg_white_10dip_top));
                tabLayout.setIndicatorColor(getContext().getResources().getColor(R.color.white));
            }
            tabTitles.add(getContext().getString(R.string.contents));
            fragments.add(new ContentFragment(outlines, currentPage));
        }

        // The adapter is created once and reused if j() runs again, so it keeps the fragments list
        // from the first run.
        if (pagerAdapter == null) {
            // getContext() must be a FragmentActivity, or this cast throws.
            pagerAdapter = new TabScrollPagerAdapter(fragments, ((FragmentActivity) getContext()).getSupportFragmentManager());
        }
        viewPager.setAdapter(pagerAdapter);

        // The pager moves to initialTab before the tab strip is attached to it.
        viewPager.setCurrentItem(initialTab);
        // Titles become a String array in the same order as the fragments.
        tabLayout.setViewPager(viewPager, (String[]) tabTitles.toArray(new String[tabTitles.size()]));

        //  如果只有一个tab 选中第一项的tab
        tabLayout.setCurrentTab(tabTitles.size() != 1 ? initialTab : 0);
    }

    /**
     * Read by j(); set it before j() runs.
     */
    public void setOutLines(OutlineItem[] outlines) {
        this.outlines = outlines;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setCurrentPage(int page) {
        this.currentPage = page;
    }

    @Override
    public final void k() {
        // Clears the application's crashReportingEnabled flag and undoes the EventBus registration
        // made in l().
        PDFReaderApplication.crashReportingEnabled = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void l() {
        // EventBus rejects registering the same subscriber twice, so calls here must alternate
        // with k().
        EventBus.getDefault().register(this);
    }

    /**
     * While registered, any posted EventDismissDialog is handled on the main thread by calling
     * b().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDismiss(EventDismissDialog event) {
        b();
    }

}
