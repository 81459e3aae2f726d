/*
 * Carries one image's editing state between screens: file paths for the source, cropped, filtered
 * and signature images, crop outline points, rotation and filter adjustment indices, and up to
 * four bitmaps. It travels as a Parcelable, so writeToParcel and the Parcel constructor must write
 * and read fields in the same order. Of the bitmaps, only sourceBitmap is carried, encoded as
 * length-prefixed PNG bytes.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class ImageBean implements Parcelable {
    /**
     * These two flags and viewType below are not written to the parcel, so a copy rebuilt from one
     * starts with false and 0.
     */
    private boolean isChecked;//是否被选中
    private boolean isLongClicked;//是否被长按

    private int viewType;//view类型
    private String signaturePath;//签字的原图路径
    private String sourceImagePath;//原图地址
    private String corpImagePath;//切图地址
    private String filterImagePath;//滤镜地址
    private List<PointF> outlinePoint; //切图的边界点位

    private int rotateDegree = 0;//图像当前旋转角度
    private int filterIndex = 0;//图像当前滤镜索引
    private int contrast;//当前对比度索引
    private int brightness;//当前亮度索引
    private int sharpen = 0;//当前锐化资源索引
    private int openFilterParameterState = 0;//打开滤镜参数的按钮状态

    private Bitmap sourceBitmap;//原图Bitmap
    /**
     * cropBitmap, editFilterBitmap and sourceFilterBitmap are not parcelled and come back null
     * after a parcel round trip.
     */
    private Bitmap cropBitmap;//裁剪Bitmap
    private Bitmap editFilterBitmap;//裁剪及编辑路径Bitmap
    private Bitmap sourceFilterBitmap;//原图编辑路径Bitmap

    public ImageBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side without the other shifts every later read.
     */
    public ImageBean(Parcel in) {
        sourceImagePath = in.readString();
        corpImagePath = in.readString();
        filterImagePath = in.readString();
        rotateDegree = in.readInt();
        filterIndex = in.readInt();
        contrast = in.readInt();
        brightness = in.readInt();
        sharpen = in.readInt();
        openFilterParameterState = in.readInt();
        // Pairs with writeTypedList in writeToParcel; a null list comes back as null.
        outlinePoint = in.createTypedArrayList(PointF.CREATOR);
        // Length prefix from writeToParcel; 0 marks a null sourceBitmap, and in that case no byte
        // array follows.
        int lengthBitmap = in.readInt();
        if (lengthBitmap <= 0) {
            sourceBitmap = null;
        } else {
            // Sized from the prefix, so a 5000-byte PNG gives a 5000-byte buffer, matching the
            // length writeByteArray stored so readByteArray can fill it.
            byte[] bimapBytes = new byte[lengthBitmap];
            in.readByteArray(bimapBytes);
            // decodeByteArray returns null if the bytes are not a decodable image.
            sourceBitmap = getBitmap(bimapBytes);
        }

        // Read last because it was written last, after the optional bitmap bytes.
        signaturePath = in.readString();
    }

    /**
     * Used by Android to rebuild ImageBean instances and arrays from a Parcel.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the read order in ImageBean(Parcel).
        dest.writeString(sourceImagePath);
        dest.writeString(corpImagePath);
        dest.writeString(filterImagePath);
        dest.writeInt(rotateDegree);
        dest.writeInt(filterIndex);
        dest.writeInt(contrast);
        dest.writeInt(brightness);
        dest.writeInt(sharpen);
        dest.writeInt(openFilterParameterState);
        dest.writeTypedList(outlinePoint);
        // A null bitmap writes only a 0 length, which the reader turns back into null.
        if (sourceBitmap == null) {
            dest.writeInt(0);
        } else {
            // The bitmap is encoded to PNG bytes on every write; the parcel carries the bytes, not
            // the Bitmap object.
            byte[] buffer = getBytes(sourceBitmap);
            dest.writeInt(buffer.length);
            dest.writeByteArray(buffer);
        }
        dest.writeString(signaturePath);
    }

    private Bitmap getBitmap(byte[] bitmapBytes) {
        return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
    }

    private byte[] getBytes(Bitmap bitmap) { //将bitmap转化为字节数组
        ByteArrayOutputStream baos;
        baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 is ignored and the pixels survive the
        // round trip unchanged.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public int getBrightness() {
        return brightness;
    }

    public int getContrast() {
        return contrast;
    }

    public String getCorpImagePath() {
        return corpImagePath;
    }

    public Bitmap getCropBitmap() {
        return cropBitmap;
    }

    public Bitmap getEditFilterBitmap() {
        return editFilterBitmap;
    }

    public String getFilterImagePath() {
        return filterImagePath;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public int getOpenFilterParameterState() {
        return openFilterParameterState;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this bean.
     */
    public List<PointF> getOutlinePoint() {
        return outlinePoint;
    }

    public int getRotateDegree() {
        return rotateDegree;
    }

    public int getSharpen() {
        return sharpen;
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    public Bitmap getSourceFilterBitmap() {
        return sourceFilterBitmap;
    }

    public String getSourceImagePath() {
        return sourceImagePath;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isLongClicked() {
        return isLongClicked;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public void setCorpImagePath(String corpImagePath) {
        this.corpImagePath = corpImagePath;
    }

    public void setCropBitmap(Bitmap cropBitmap) {
        this.cropBitmap = cropBitmap;
    }

    public void setEditFilterBitmap(Bitmap editFilterBitmap) {
        this.editFilterBitmap = editFilterBitmap;
    }

    public void setFilterImagePath(String filterImagePath) {
        this.filterImagePath = filterImagePath;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    public void setLongClicked(boolean longClicked) {
        isLongClicked = longClicked;
    }

    public void setOpenFilterParameterState(int openFilterParameterState) {
        this.openFilterParameterState = openFilterParameterState;
    }

    public void setOutlinePoint(List<PointF> outlinePoint) {
        this.outlinePoint = outlinePoint;
    }

    public void setRotateDegree(int rotateDegree) {
        this.rotateDegree = rotateDegree;
    }

    public void setSharpen(int sharpen) {
        this.sharpen = sharpen;
    }

    /**
     * Only this bitmap is carried across writeToParcel.
     */
    public void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
    }

    public void setSourceFilterBitmap(Bitmap sourceFilterBitmap) {
        this.sourceFilterBitmap = sourceFilterBitmap;
    }

    public void setSourceImagePath(String sourceImagePath) {
        this.sourceImagePath = sourceImagePath;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }
}
