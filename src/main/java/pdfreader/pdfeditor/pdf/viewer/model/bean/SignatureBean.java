/*
 * Describes one placed signature: its kind, the text or cached image behind it, its position in
 * view coordinates and as percentages of the PDF page, its scale and rotation, and a Matrix, with
 * Lombok-generated accessors.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import android.graphics.Matrix;

import java.io.Serializable;

import lombok.Data;

@Data
public class SignatureBean implements Serializable {
    private String id;
    private SIGNATURE_TYPE signatureType; //签名类型
    private String addedText; //添加的文字类签名
    private String signatureImagePath; //缓存签字的图片地址
    private boolean haveOverdue; //是否过期
    private boolean haveTempSave;//是否临时保存过
    private float x, y; //view坐标系
    private float percentX, percentY;//在pdf页面中的百分比位置
    private float scale, degree;//当前变化数据
    private String idInHistory;//历史签名的id对比
    private Matrix matrix;

    public enum SIGNATURE_TYPE {
        TYPE_WRITE_BY_HAND,
        TYPE_PHOTO,
        TYPE_PICTURE,
        TYPE_ADD_TEXT;
    }
}
