/*
 * Implements many callback interfaces in one class that holds a target object and an integer kind,
 * so one instance can be passed to a task, an adapter, a dialog, an activity-result launcher or an
 * Rx source. Each override casts target to the type it needs and acts on it, so an instance only
 * works for the callbacks whose cast matches what it was built with; any other call throws
 * ClassCastException. Only the two adapter click handlers read kind, to choose between two target
 * types. The longest path, apply, runs a bitmap through an OpenCV pipeline that evens out
 * lighting, thresholds the image and returns dark strokes on a transparent background.
 */
package app.callbacks2

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.activity.result.ActivityResultCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.draleren.light.libfilesel.bean.FileInfo

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

import ads.holder.LoaderHolder
import ads.model.LoadedAd
import analytics.AnalyticsTracker
import app.helpers.CropState
import app.helpers.DelayedTextPoster
import app.helpers.FileHelper
import app.helpers.ImageUtils
import imaging.BitmapHelper
import components.Container
import components.InstanceFactory
import functions.OnListLoaded
import guard.SyncGuard
import homeoptions.HomeOptionListener
import imaging.CvConstants
import org.opencv.core.Scalar
import org.opencv.core.Size
import inject.Deferred
import inject.Provider
import mapping.Mapper
import messaging.RegistrationRpc
import searchoptions.SearchOptionListener
import app.helpers.DisplayUtils

import pdfreader.pdfeditor.pdf.viewer.R
import pdfreader.pdfeditor.pdf.viewer.model.bean.BookmarkBean
import pdfreader.pdfeditor.pdf.viewer.model.bean.ExtractImageBean
import pdfreader.pdfeditor.pdf.viewer.model.event.EventDismissDialog
import pdfreader.pdfeditor.pdf.viewer.model.event.EventTurnToPage
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.BookmarksFragments
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.FavoriteFragment
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeBaseFragment
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.RecentFragment
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SearchFileActivity
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.ExtractPicturesActivity
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.SignatureActivity
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.MoreOptionDialog
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.NoPermissionDialogUnderEleven
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.SignMethodBottomDialog

/**
 * target is cast to a different concrete type in each override, and kind is read only by
 * onItemClick (6 versus anything else) and onItemChildClick (7 versus anything else).
 */
class DispatchCallback(val target: Any, val kind: Int) :
    SyncGuard.CriticalBlock, Continuation<Any, Any>, InstanceFactory, Deferred.Handler, ActivityResultCallback<Any>,
    com.applovin.impl.sdk.d.e_2.a_2, OnItemClickListener, OnItemChildClickListener, NoPermissionDialogUnderEleven.PermissionListener,
    SignMethodBottomDialog.SignMethodChooseListener, Mapper, ObservableOnSubscribe<Any> {

    override fun then(p0: Task<Any>): Any {
        target as RegistrationRpc
        // getResult with IOException::class.java rethrows an IOException from the task as is; a
        // null bundle falls through to SERVICE_NOT_AVAILABLE.
        val bundle = p0.getResult(IOException::class.java) as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are checked in a fixed order: a bundle with both registration_id and error still
        // returns the id, and unregistered wins over error.
        val id = bundle.getString("registration_id")
        return if (id != null) {
            id
        } else {
            val unregistered = bundle.getString("unregistered")
            if (unregistered != null) {
                unregistered
            } else {
                val error = bundle.getString("error")
                // The RST error code is mapped to INSTANCE_ID_RESET; any other non-null error
                // string becomes the exception message, and a bundle with none of the three keys
                // ends in SERVICE_NOT_AVAILABLE.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                bundle.toString()
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    override fun execute(): Any? {
        target as TaskRunner
        // Resets the target's shared state and returns null, so the caller gets no value from this
        // block.
        target.state.reset()
        return null
    }

    override fun onResult(p0: Provider) {
        target as LoaderHolder
        // The provider's value must be a LoadedAd, or the cast throws before anything is stored in
        // the holder.
        val ad = p0.get() as LoadedAd
        target.loadedAd.set(ad)
    }

    override fun apply(p0: Any): Any {
        target as CropState
        val bitmap = p0 as Bitmap
        val src = Mat()
        // Works on a Mat copy of the input, which is not modified or recycled here; nb is only a
        // size-matched output buffer for the first stage.
        org.opencv.android.Utils.bitmapToMat(bitmap, src)
        var nb = Bitmap.createBitmap(src.cols(), src.rows(), Bitmap.Config.ARGB_8888)
        Imgproc.cvtColor(src, src, Imgproc.COLOR_RGBA2GRAY)
        // Scales grayscale to 0..1 floats so the following divide and blur work on fractions, not
        // byte values.
        src.convertTo(src, CvConstants.FLOAT_TYPE, 1.0 / 255.0)
        val dilate = Mat()
        val bgImg = Mat()
        val diffImg = Mat()
        val morphKSize = 101
        // A 101x101 box blur estimates the local background brightness; dividing by it gives
        // values near 1.0 on paper and below 1.0 on ink, which removes shadows and uneven light.
        Imgproc.blur(
            src, dilate, Size(
                morphKSize.toDouble(), morphKSize.toDouble()
            )
        )
        Core.divide(src, dilate, diffImg)
        val mask = Mat()
        val normalizedImg = Mat()
        Imgproc.GaussianBlur(
            diffImg,
            normalizedImg,
            Size(7.0, 7.0),
            3.0,
            3.0
        )
        val weightMask = Mat()
        Core.subtract(diffImg, normalizedImg, weightMask)
        // Unsharp mask: bgImg = 1.21 * (diffImg - its 7x7 Gaussian blur) + diffImg, which sharpens
        // stroke edges before the result is scaled back to 0..255 bytes.
        Core.scaleAdd(
            weightMask, 121 / 100.0, diffImg, bgImg
        )
        bgImg.convertTo(mask, CvConstants.BYTE_TYPE, 255.0)
        mask.convertTo(mask, CvConstants.FLOAT_TYPE)
        val extract = Mat()
        val scalar = Scalar(0.0)
        scalar.`val` = doubleArrayOf(120.0, 0.0, 0.0, 0.0)
        // Subtracts 120 from the first channel only, which is the single channel of this grayscale
        // Mat.
        Core.subtract(mask, scalar, extract)

        val enhance = Mat()
        // Stretches the range so 120 maps to 0 and 255 stays 255: a pixel of 187.5 becomes 67.5 *
        // 255 / 135 = 127.5.
        extract.convertTo(enhance, CvConstants.FLOAT_TYPE, 255.0 / (255 - 120))
        val gray = Mat()
        enhance.convertTo(gray, CvConstants.BYTE_TYPE)
        org.opencv.android.Utils.matToBitmap(gray, nb)

        var mat = Mat(nb.height, nb.width, CvConstants.RGBA_TYPE)
        org.opencv.android.Utils.bitmapToMat(nb, mat)

        var dst = Mat(nb.height, nb.width, CvConstants.RGBA_TYPE)

        val gausFilterMat = Mat(nb.height, nb.width, CvConstants.RGBA_TYPE)
        Imgproc.cvtColor(mat, dst, Imgproc.COLOR_RGBA2GRAY)
        // Each pixel becomes 255 if it is brighter than the Gaussian-weighted mean of its 15x15
        // neighbourhood minus 10, otherwise 0, giving a pure black-and-white image.
        Imgproc.adaptiveThreshold(dst, gausFilterMat, 255.0, Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C, Imgproc.THRESH_BINARY, 15, 10.0)

        nb = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)

        // Writing the one-channel result into an ARGB bitmap and reading it back gives four
        // channels, so white pixels come out as 255,255,255,255 for the loop below.
        org.opencv.android.Utils.matToBitmap(gausFilterMat, nb)


        val colorFilterMat = Mat(nb.height, nb.width, CvConstants.RGBA_TYPE)
        org.opencv.android.Utils.bitmapToMat(nb, colorFilterMat)

        // The buffer holds the whole Mat in RGBA order, so size / 4 is the pixel count the loop
        // walks.
        val matBytes = ByteArray(colorFilterMat.channels() * colorFilterMat.rows() * colorFilterMat.cols())
        colorFilterMat.get(0, 0, matBytes)

        // opaque white pixels become fully transparent, every other pixel becomes opaque black
        for (i in 0 until matBytes.size / 4) {
            // Byte offset of pixel i: pixel 3 occupies bytes 12 to 15 as R, G, B, A.
            val currentPixel = i * 4

            if (matBytes[currentPixel] == 255.toByte() && matBytes[currentPixel + 1] == 255.toByte() && matBytes[currentPixel + 2] == 255.toByte() && matBytes[currentPixel + 3] == 255.toByte()) {
                matBytes[currentPixel] = 0.toByte()
                matBytes[currentPixel + 1] = 0.toByte()
                matBytes[currentPixel + 2] = 0.toByte()
                matBytes[currentPixel + 3] = 0.toByte()
            } else {
                matBytes[currentPixel] = 0.toByte()
                matBytes[currentPixel + 1] = 0.toByte()
                matBytes[currentPixel + 2] = 0.toByte()
                matBytes[currentPixel + 3] = 255.toByte()
            }
        }
        colorFilterMat.put(0, 0, matBytes)

        nb = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
        org.opencv.android.Utils.matToBitmap(colorFilterMat, nb)
        // Mats hold native memory that is not freed with the Kotlin objects, so every intermediate
        // is released once the final bitmap is built.
        listOf(src, dilate, bgImg, diffImg, mask, normalizedImg, weightMask, extract, enhance, gray, mat, dst, gausFilterMat, colorFilterMat).forEach { it.release() }
        val w = DisplayUtils.dpToPx(200f)
        val h = DisplayUtils.dpToPx(100f)

        // The result is scaled to a 200 by 100 dp area in pixels, and the full-size intermediate
        // bitmap is then recycled.
        val whiteHueBitmap = BitmapHelper.scaleBitmap(nb, w, h)
        ImageUtils.recycleBitmap(nb)
        val redHueBitmap = whiteHueBitmap
        return redHueBitmap
    }

    override fun getUpdatedValue(p0: Any?): Any {
        // Both the held target and the incoming value must be Long; the result is whatever the
        // delegated call computes from the pair.
        return com.applovin.impl.sdk.d.g_2.b(target as Long, p0 as Long)
    }

    override fun onActivityResult(p0: Any) {
        (target as OnListLoaded).invoke(p0)
    }

    /**
     * Sign mode is switched on and edit mode off before the branch, so the flags are set even when
     * the chosen method matches no branch.
     */
    override fun onMethodChosen(p0: SignMethodBottomDialog.SIGN_METHOD) {
        target as PDFReadActivity
        PDFReadActivity.editMode = false
        target.editMenuOpen = false
        PDFReadActivity.signMode = true
        when (p0) {
            SignMethodBottomDialog.SIGN_METHOD.METHOD_BY_HAND -> {
                // Request code 3 is the code the activity's result handling must match to receive
                // the drawn signature.
                target.startActivityWithRequest(3, SignatureActivity::class.java)
            }

            SignMethodBottomDialog.SIGN_METHOD.METHOD_BY_CAMERA -> {
                target.openTakePhoto()
            }

            SignMethodBottomDialog.SIGN_METHOD.METHOD_BY_PICTURE -> {
                target.pickImage()
            }

            else -> {}
        }
    }

    override fun getTarget(container: Container): Any? {
        // The container is ignored; the same wrapped target is returned for every call.
        return target
    }

    override fun onItemClick(p0: BaseQuickAdapter<*, *>, p1: View, p2: Int) {
        when (kind) {
            6 -> {
                target as BookmarksFragments
                AnalyticsTracker.logEvent("bookmarks_use", "click")
                val eventTurnToPage = EventTurnToPage()
                // p2 indexes the fragment's own adapter data, not p0's, and the item must be a
                // BookmarkBean.
                eventTurnToPage.pageNumber = (target.adapter.data[p2] as BookmarkBean).page
                // The page event is posted before the dismiss event, so subscribers see the page
                // change before the dialog closes.
                EventBus.getDefault().post(eventTurnToPage)
                EventBus.getDefault().post(EventDismissDialog())
            }
            else -> {
                target as ExtractPicturesActivity
                val imageBean = p0.data[p2] as ExtractImageBean
                // List membership and the bean's isSelected flag are toggled separately, so they
                // stay in step only while every change goes through this handler.
                if (target.selectedImages.contains(imageBean)) {
                    target.selectedImages.remove(imageBean)
                    // Sharing is dimmed above 9 selections: selecting a 10th item sets alpha 0.5,
                    // and removing one to get back to 9 restores 1.
                    if (target.selectedImages.size <= 9) {
                        target.tvExtractPicturesShare.alpha = 1f
                    }
                } else {
                    target.selectedImages.add(imageBean)
                    if (target.selectedImages.size > 9) {
                        target.tvExtractPicturesShare.alpha = 0.5f
                    }
                }
                imageBean.isSelected = !imageBean.isSelected
                target.mAdapter.notifyItemChanged(p2)
                // The changed row is redrawn first, then the activity refreshes its
                // selection-dependent views.
                target.updateSelectionUi()
            }
        }
    }

    override fun subscribe(p0: ObservableEmitter<Any>) {
        // Path of the external storage root with a trailing slash; target must be a String path in
        // exactly this form to count as the root.
        val ss = Environment.getExternalStorageDirectory().toString() + "/"
        var list: MutableList<FileInfo?>
        if ((target as String) == ss) {
            // The boolean passed to listFolderFiles is true only for the storage root and false
            // for every other folder.
            list = FileHelper.listFolderFiles(target, true) as MutableList<FileInfo?>
        } else {
            list = FileHelper.listFolderFiles(target, false) as MutableList<FileInfo?>
        }
        // Emits one list per subscription; the listing runs on whatever scheduler the subscriber
        // chose.
        p0.onNext(list)
    }

    override fun onItemChildClick(p0: BaseQuickAdapter<*, *>, view: View, p1: Int) {
        when (kind) {
            7 -> {
                target as HomeBaseFragment
                val fileInfo = target.fileAdapter.data[p1]
                // A file deleted outside the app is dropped from the list with a message instead
                // of opening the options dialog for it.
                if (!File(fileInfo.filePath).exists()) {
                    DelayedTextPoster.postTextSafely(target.getString(R.string.file_not_exist));
                    target.fileAdapter.removeAt(p1)
                } else {
                    target.selectedIndex = p1
                    AnalyticsTracker.logEvent("main_page_click", "pdf_more")
                    val fileInfoItem = target.fileAdapter.data[p1]

                    // The dialog is created once and reused, but its listener, file info and click
                    // position are set again on every click so they match the current row.
                    if (target.moreOptionDialog == null) {
                        target.moreOptionDialog = MoreOptionDialog(target.context)
                    }
                    target.moreOptionDialog.optionListener = HomeOptionListener(target)
                    target.moreOptionDialog.showFileInfo(fileInfoItem)
                    target.moreOptionDialog.clickPosition = target.selectedIndex
                    // Duplicate is hidden in the recent and favorite lists, and remove-from-recent
                    // is shown only in the recent list.
                    if (target is RecentFragment || target is FavoriteFragment)
                        target.moreOptionDialog.setDuplicateVisible(false)
                    else
                        target.moreOptionDialog.setDuplicateVisible(true)
                    if (target is RecentFragment)
                        target.moreOptionDialog.setRemoveRecentVisible(true)
                    else
                        target.moreOptionDialog.setRemoveRecentVisible(false)
                    target.moreOptionDialog.showDialog()
                }
            }
            else -> {
                // Same flow as the home branch, but the dialog is built from the activity and
                // always keeps its default option visibility.
                target as SearchFileActivity
                val fileInfo = target.fileAdapter.data[p1]
                if (!File(fileInfo.filePath).exists()) {
                    DelayedTextPoster.postTextSafely(target.getString(R.string.file_not_exist))
                    target.fileAdapter.removeAt(p1)
                } else {
                    target.selectedPosition = p1
                    val fileInfoItem = target.fileAdapter.data[p1]

                    if (target.moreOptionDialog == null) {
                        target.moreOptionDialog = MoreOptionDialog(target)
                    }
                    target.moreOptionDialog.optionListener = SearchOptionListener(target)
                    target.moreOptionDialog.showFileInfo(fileInfoItem)
                    target.moreOptionDialog.clickPosition = target.selectedPosition
                    target.moreOptionDialog.showDialog()
                }
            }
        }
    }
}
