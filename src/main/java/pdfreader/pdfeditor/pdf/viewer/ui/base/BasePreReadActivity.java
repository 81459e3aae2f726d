/*
 * Opens a PDF with MuPDF to check that it is readable, records analytics and file state, then
 * launches the reader activity with the document's options as intent extras. Subclasses set
 * password, nightModel, currentPage and the edit fields before calling openFile, which copies them
 * into the launch Bundle. The constructor sets currentPage and needStayEditModel to -1, which
 * marks them as not set. When the user has not paid and currentPage is -1, the launch goes through
 * an interstitial ad.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.flow.AppSettings;
import app.helpers.DelayedTextPoster;
import app.helpers.FileHelper;

import com.artifex.mupdflib.MuPDFCore;
import com.artifex.mupdflib.SearchTaskResult;
import com.billing.pay.BillingManager;
import com.draleren.light.libfilesel.bean.FileInfo;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.FileManagerActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SearchFileActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

import ads.AdHelper;
import analytics.AnalyticsTracker;

public class BasePreReadActivity extends BaseActivity {
    public boolean nightModel;
    public String password;
    public boolean needStayEdit;
    public int needStayEditModel;
    public int currentPage;
    public MuPDFCore muPDFCore;
    /**
     * Overwritten by every openFile call, even one that fails to open the file.
     */
    public FROM_SOURCE fromSource = FROM_SOURCE.SOURCE_DEFAULT;

    public BasePreReadActivity() {
        this.password = "";
        this.needStayEditModel = -1;
        this.currentPage = -1;
    }

    public final void openFile(FileInfo fileInfo, FROM_SOURCE source) {
        this.fromSource = source;
        try {
            this.muPDFCore = new MuPDFCore();
            // If opening throws, the exception message is shown to the user and the method returns
            // before any analytics, file-state changes or launch.
            this.muPDFCore.openFileWithPath(fileInfo.getFilePath());
        } catch (Exception ex) {
            ex.printStackTrace();
            DelayedTextPoster.postTextSafely(ex.getMessage());
            return;
        }
        SearchTaskResult.set(null);
        // A document that opens but has no pages is reported as damaged and is not launched.
        if (this.muPDFCore.countPages() == 0) {
            DelayedTextPoster.postTextSafely(this.getString(R.string.damaged_file));
            return;
        }
        if (this instanceof SearchFileActivity) {
            AnalyticsTracker.logEvent("pdf_reader_display", "search");
        } else if (this instanceof FileManagerActivity) {
            AnalyticsTracker.logEvent("pdf_reader_display", "open_file");
        } else if (this instanceof MainActivity) {
            // Only MainActivity tells sources apart; SOURCE_DEFAULT logs no display event.
            switch (this.fromSource) {
                case SOURCE_OUTSIDE:
                    AnalyticsTracker.logEvent("pdf_reader_display", "outside");
                    break;
                case SOURCE_DEVICE_FILE:
                    AnalyticsTracker.logEvent("pdf_reader_display", "device_file");
                    break;
            }
        }
        fileInfo.setNewFile(false);
        AppSettings.markFileOpened(fileInfo.getFileId());
        FileHelper.updateFileInfo(fileInfo);
        Bundle extras = new Bundle();
        extras.putSerializable("readBean", fileInfo);
        extras.putInt("currentPage", this.currentPage);
        extras.putBoolean("nightModel", this.nightModel);
        extras.putBoolean("needStayEdit", this.needStayEdit);
        extras.putInt("needStayEditModel", this.needStayEditModel);
        // The password key is added only when the password is non-empty, so for an unprotected
        // file the reader gets no password extra.
        if (!TextUtils.isEmpty(this.password)) {
            extras.putString("password", this.password);
        }
        Intent intent = new Intent(this, PDFReadActivity.class);
        intent.putExtras(extras);

        // Premium, purchased or ad-free users always go straight to the reader. For others, an ad
        // is shown only when currentPage is -1. With currentPage 3, for example, the reader starts
        // directly with no ad.
        if (AppSettings.isPremium()) {
            this.startActivityForResult(intent, 19);
        } else {
            BillingManager.init();
            if (BillingManager.isPurchased() || AppSettings.isAdFree()) {
                this.startActivityForResult(intent, 19);
            } else if (this.currentPage == -1) {
                // First open in this session uses a different interstitial slot
                if (PDFReaderApplication.analyticsEnabled) {
                    AdHelper.showInterstitial(this, "Inter_Open1PDF", intent);
                    PDFReaderApplication.analyticsEnabled = false;
                } else {
                    AdHelper.showInterstitial(this, "Inter_Open2PDF", intent);
                }
            } else {
                this.startActivityForResult(intent, 19);
            }
        }

        // Runs as soon as the launch or ad call returns, not when the reader closes.
        AppSettings.unmarkFileOpened(fileInfo.getFileId());
        if (this.muPDFCore != null && this.muPDFCore.countPages() == 0) {
            this.muPDFCore = null;
        }
    }

    /**
     * Records where an open request came from; openFile reads it only for MainActivity's
     * analytics.
     */
    public enum FROM_SOURCE {
        SOURCE_DEFAULT,
        SOURCE_DEVICE_FILE,
        SOURCE_OUTSIDE
    }
}
