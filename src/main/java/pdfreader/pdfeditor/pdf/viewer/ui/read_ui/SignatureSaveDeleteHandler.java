/*
 * One class plays two roles. As an RxJava Function it turns the signature drawn in a
 * SignatureActivity into a saved image file path. As an adapter child-click listener it deletes a
 * saved signature in a PDFReadActivity. Saving may crop blank margins, rotates by penIndex and
 * writes the bitmap in the activity's fileType, returning null when there is no bitmap or when any
 * exception occurs. Deleting keeps the adapter rows and the JSON list stored under the Paper key
 * signatureImage in step by removing the same position from both.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.graphics.Bitmap;
import android.king.signature.view.PaintView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import analytics.AnalyticsTracker;
import io.reactivex.functions.Function;
import app.helpers.ImageUtils;
import imaging.BitmapHelper;
import io.paperdb.Paper;
import com.alibaba.fastjson.JSON;

import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;

/**
 * 签名保存和删除处理器
 * <p>
 * 合并处理 Function 和 ItemDeleteListener 两个接口
 */
public final class SignatureSaveDeleteHandler implements Function, OnItemChildClickListener {
    public final BaseActivity activity;

    public SignatureSaveDeleteHandler(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * activity must be a SignatureActivity here and a PDFReadActivity in onItemChildClick, or the cast
     * throws. The filename argument is ignored.
     */
    @Override
    public Object apply(Object filename) {
        return saveMultiSignature((SignatureActivity) activity);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        deleteMultiSignature((PDFReadActivity) activity, adapter, position);
    }

    private String saveMultiSignature(SignatureActivity activity) {
        try {
            // 有绘制内容时取出签名位图，需要时先裁掉空白边
            PaintView pvSignature = activity.pvSignature;
            Bitmap staticMergeBitmap;
            if (!pvSignature.h_3) {
                staticMergeBitmap = null;
            } else {
                // saveRequested chooses the copy of c_3 produced by cropBlank with arguments 50
                // and 0; otherwise c_3 is used unchanged.
                if (activity.saveRequested) {
                    staticMergeBitmap = BitmapHelper.cropBlank(pvSignature.c_3, 50, 0);
                } else {
                    staticMergeBitmap = pvSignature.c_3;
                }
                pvSignature.destroyDrawingCache();
            }
            // A JPG with penIndex 0 is switched to -1, so the rotation step below runs for it as
            // well; for other file types, penIndex 0 means no rotation.
            if ("JPG".equals(activity.fileType) && activity.penIndex == 0) {
                activity.penIndex = -1;
            }
            if (activity.penIndex != 0) {
                staticMergeBitmap = BitmapHelper.rotateBitmap(staticMergeBitmap, activity.penIndex);
            }
            // This check comes after rotation, so when h_3 is false and no bitmap exists, nothing
            // is written and null is returned.
            if (staticMergeBitmap == null) {
                return null;
            }
            String savePath = BitmapHelper.saveBitmap(activity, staticMergeBitmap, activity.fileType);
            // The bitmap is recycled once it is saved, so it must not be used afterwards; only the
            // returned path survives.
            ImageUtils.recycleBitmap(staticMergeBitmap);
            return savePath;
        } catch (Exception e) {
            // Any exception from cropping, rotating or saving becomes a null result instead of
            // reaching the Rx chain.
            return null;
        }
    }

    private void deleteMultiSignature(PDFReadActivity activity, BaseQuickAdapter baseQuickAdapter, int position) {
        // The row is removed from the adapter, and then the same index is removed from the stored
        // list, so both lists must hold the signatures in the same order.
        baseQuickAdapter.removeAt(position);
        String stringList = Paper.book().read("signatureImage", "");
        List<SignatureBean> tempSignatureBeanList = JSON.parseArray(stringList, SignatureBean.class);
        tempSignatureBeanList.remove(position);
        // The old entry is deleted and the shortened list is written back as JSON under the same
        // key.
        Paper.book().delete("signatureImage");
        Paper.book().write("signatureImage", JSON.toJSONString(tempSignatureBeanList));
        AnalyticsTracker.logEvent("sign_page_click", "delete");
        // If the data is empty after the removal, the history panel is swapped for the add-signature
        // view.
        if (baseQuickAdapter.getData().isEmpty()) {
            activity.clSignatureHistory.setVisibility(View.GONE);
            activity.rlAddSign.setVisibility(View.VISIBLE);
        }
    }
}
