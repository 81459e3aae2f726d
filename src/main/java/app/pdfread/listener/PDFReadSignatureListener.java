/*
 * Handles signature choices on the reading screen. Choosing a sign method leaves edit mode, closes
 * the edit menu and turns on the static sign mode. It then starts the camera, the hand-drawing
 * SignatureActivity with request code 3, or the image picker. Tapping a history entry passes a
 * copy of that saved signature to addSignatureView.
 */
package app.pdfread.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.UUID;

import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.SignatureActivity;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.InputSignatureTextDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.SignMethodDialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alibaba.fastjson.JSON;

public final class PDFReadSignatureListener implements OnItemClickListener, InputSignatureTextDialog.SignatureListener, SignMethodDialog.SignMethodDialogListener {

    public final PDFReadActivity activity;

    public PDFReadSignatureListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    public void onSignMethodSelected(SignMethodDialog.SIGN_METHOD method) {
        PDFReadActivity.editMode = false;
        this.activity.editMenuOpen = false;
        PDFReadActivity.signMode = true;
        switch (method) {
            case METHOD_BY_CAMERA:
                this.activity.openTakePhoto();
                return;
            case METHOD_BY_HAND:
                this.activity.startActivityWithRequest(3, SignatureActivity.class);
                return;
            case METHOD_BY_PICTURE:
                this.activity.pickImage();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PDFReadActivity activity = this.activity;
        SignatureBean signatureBean = this.activity.historyAdapter.getData().get(position);
        // The JSON round trip makes a new bean with the same field values, so changes to the
        // placed signature do not touch the history list's bean.
        SignatureBean copy = JSON.parseObject(JSON.toJSONString(signatureBean), SignatureBean.class);
        // Both the copy and the original record the history id. The copy then gets a fresh random
        // id, so each placement stays distinct from its source entry.
        copy.setIdInHistory(signatureBean.getId());
        signatureBean.setIdInHistory(signatureBean.getId());
        copy.setId(UUID.randomUUID().toString());
        activity.addSignatureView(copy);
    }
}
