/*
 * Shows the images embedded in a PDF as a three-column grid and lets the user select them, save
 * them or share them. While extraction runs on an io thread, 20 empty placeholder items fill the
 * grid. When extraction finishes, the adapter switches to imageBeans, scrolls to the first image
 * from the requested page and stores the list with Paper. ImageExtractor writes each image, plus
 * an optional "-mask" image, to app storage and appends a bean to imageBeans. Selection lives in
 * selectedImages, and updateSelectionUi keeps the header and the select-all icon in step with it.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.itextpdf.text.pdf.g_2
import com.itextpdf.text.pdf.parser.PdfImageObject
import com.draleren.light.libfilesel.bean.FileInfo

import id.PRStream
import id.PdfDictionary
import id.PdfName

import io.paperdb.Paper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.gyf.immersionbar.ImmersionBar
import app.callbacks2.DispatchCallback
import app.helpers.DisplayUtils
import app.event.handler.ClickHandler
import app.helpers.DelayedTextPoster
import app.helpers.FileHelper
import app.pdfread.listener.ExtractPicturesWatchVideoListener
import render.ImageRenderListener
import render.ImageRenderResult
import tasks.SaveImagesTask
import app.search.util.ValueWrapper

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication
import pdfreader.pdfeditor.pdf.viewer.R
import pdfreader.pdfeditor.pdf.viewer.model.bean.ExtractImageBean
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSaveImage
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.ExtractPicturesAdapter
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.SpacesItemDecoration
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.WatchVideoDialog

/**
 * Handles its own clicks through View.OnClickListener and receives EventSaveImage through EventBus
 * between onCreate and onDestroy.
 */
class ExtractPicturesActivity : BaseActivity(), View.OnClickListener {
    private lateinit var rlLoading: RelativeLayout
    private lateinit var rvExtractPictures: RecyclerView
    private lateinit var ivExtractPicturesBack: ImageView
    private lateinit var tvExtractPictures: TextView
    private lateinit var llExtractPicturesSelectCount: LinearLayout
    private lateinit var tvExtractPicturesSelectCount: TextView
    private lateinit var tvExtractPicturesSelectAll: TextView
    private lateinit var tvExtractPicturesSave: TextView
    lateinit var tvExtractPicturesShare: TextView
    lateinit var mFileInfo: FileInfo
    /**
     * ImageExtractor reads this for every image it handles, so it must hold the page currently
     * being processed when images are rendered.
     */
    @JvmField var currentPage = 0
    lateinit var mAdapter: ExtractPicturesAdapter
    /**
     * Stays null when the intent has no extras; otherwise it is the "currentPage" extra, or 0 if
     * that key is absent.
     */
    private var initialPage: Int? = null
    @JvmField var isDirty = false
    /**
     * Records which action the user last asked for, so onActivityResult can repeat the same one.
     */
    @JvmField var isSaveAction = true
    private val placeholderBeans: ArrayList<ExtractImageBean> = ArrayList()
    /**
     * The real extracted images; ImageExtractor appends to this list, and the select-all state
     * compares selectedImages against its size.
     */
    @JvmField val imageBeans: ArrayList<ExtractImageBean> = ArrayList()
    val selectedImages: ArrayList<ExtractImageBean> = ArrayList()
    private val shareFiles: ArrayList<File> = ArrayList()
    /**
     * Kept so onDestroy can cancel extraction and stop the callback from touching views after the
     * activity is gone.
     */
    private var extractDisposable: Disposable? = null
    lateinit var watchVideoDialog: WatchVideoDialog
    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    override fun afterSetContentView() {
        // Gives a white status bar with dark icons and fits content below it.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init()
    }

    /**
     * With 0 selected, the plain title shows and the count row is hidden; with 3 selected, the
     * count row shows "3".
     */
    fun updateSelectionUi() {
        if (selectedImages.size > 0) {
            tvExtractPictures.visibility = View.INVISIBLE
            llExtractPicturesSelectCount.visibility = View.VISIBLE
            tvExtractPicturesSelectCount.text = selectedImages.size.toString()
        } else {
            tvExtractPictures.visibility = View.VISIBLE
            llExtractPicturesSelectCount.visibility = View.INVISIBLE
        }
        // Equal sizes show the checked icon. This also happens when both lists are empty.
        if (selectedImages.size == imageBeans.size) {
            tvExtractPicturesSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_extract_pictures_item_check_box_selected, 0, 0, 0)
        } else {
            tvExtractPicturesSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_extract_pictures_select_all, 0, 0, 0)
        }
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // Only request 17 returning result 4099 repeats the pending action; any other pair is
        // ignored.
        if (i == 17 && i2 == 4099) {
            if (isSaveAction) {
                saveSelectedImages()
            } else {
                shareSelectedImages()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_extract_pictures_back -> {
                // Clearing first means no selection survives into the finished activity.
                selectedImages.clear()
                finish()
            }

            R.id.tv_extract_pictures_select_all -> {
                // Toggles between selecting every adapter item and selecting none; a partial
                // selection counts as "not all" and turns into a full selection.
                if (selectedImages.size != imageBeans.size) {
                    for (i in 0 until mAdapter.data.size) {
                        (mAdapter.data[i] as ExtractImageBean).selected = true
                        mAdapter.notifyDataSetChanged()
                    }
                    selectedImages.clear()
                    // Copies the adapter's list rather than keeping a reference, so later clears
                    // of selectedImages leave the adapter data intact.
                    selectedImages.addAll(mAdapter.data)
                } else {
                    for (i in 0 until mAdapter.data.size) {
                        (mAdapter.data[i] as ExtractImageBean).selected = false
                        mAdapter.notifyDataSetChanged()
                    }
                    selectedImages.clear()
                }
                updateSelectionUi()
            }

            R.id.tv_extract_pictures_save -> {
                // Saving and sharing both need at least one selected image; otherwise a toast is
                // posted and nothing starts.
                if (selectedImages.isEmpty()) {
                    DelayedTextPoster.postTextSafely(getString(R.string.one_more_pic))
                    return
                }
                isSaveAction = true
                saveSelectedImages()
            }

            R.id.tv_extract_pictures_share -> {
                if (selectedImages.isEmpty()) {
                    DelayedTextPoster.postTextSafely(getString(R.string.one_more_pic))
                    return
                }
                isSaveAction = false
                shareSelectedImages()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extract_pictures)
        EventBus.getDefault().register(this)
        // Missing extras fall back to an empty FileInfo, so fileId may be null later.
        mFileInfo = intent.extras?.getSerializable("readBean")?.let { it as FileInfo } ?: FileInfo()
        initialPage = intent.extras?.getInt("currentPage")
        rlLoading = findViewById(R.id.rl_loading)!!
        rvExtractPictures = findViewById(R.id.rv_extract_pictures)!!
        ivExtractPicturesBack = findViewById(R.id.iv_extract_pictures_back)!!
        tvExtractPictures = findViewById(R.id.tv_extract_pictures_extract_pictures)!!
        llExtractPicturesSelectCount = findViewById(R.id.ll_extract_pictures_select_count)!!
        tvExtractPicturesSelectCount = findViewById(R.id.tv_extract_pictures_select_count)!!
        tvExtractPicturesSelectAll = findViewById(R.id.tv_extract_pictures_select_all)!!
        tvExtractPicturesSave = findViewById(R.id.tv_extract_pictures_save)!!
        tvExtractPicturesShare = findViewById(R.id.tv_extract_pictures_share)!!
        tvExtractPicturesSelectAll.setOnClickListener(this)
        tvExtractPicturesSave.setOnClickListener(this)
        tvExtractPicturesShare.setOnClickListener(this)
        ivExtractPicturesBack.setOnClickListener(this)
        mAdapter = ExtractPicturesAdapter(R.layout.item_extract_pictures, imageBeans)
        // Three columns with 8dp spacing supplied by SpacesItemDecoration.
        rvExtractPictures.layoutManager = GridLayoutManager(this, 3)
        rvExtractPictures.adapter = mAdapter
        val dip2px = DisplayUtils.dpToPx(8.0f)
        val spacesItemDecoration = SpacesItemDecoration()
        spacesItemDecoration.space = dip2px
        rvExtractPictures.addItemDecoration(spacesItemDecoration)
        mAdapter.setOnItemClickListener(DispatchCallback(this, 10))
        val listener = ExtractPicturesWatchVideoListener(this)
        watchVideoDialog = WatchVideoDialog(this, listener)
        // Reads the stored map under the "pdfAllImage" key, with an empty HashMap as the default.
        val read = Paper.book().read("pdfAllImage", HashMap<String, List<ExtractImageBean>>())
        // Empty items are shown while the images are being extracted
        for (i in 0 until 20) {
            this.placeholderBeans.add(ExtractImageBean())
        }
        // Compared by identity, so the adapter is swapped only when it does not already hold this
        // exact list.
        if (this.placeholderBeans !== mAdapter.data) {
            mAdapter.setNewInstance(this.placeholderBeans)
            mAdapter.notifyDataSetChanged()
        }
        // Extraction runs on an io thread, and its result is delivered on the main thread.
        extractDisposable = Observable.create<List<ExtractImageBean>>(ClickHandler(this, 17) as io.reactivex.ObservableOnSubscribe<List<ExtractImageBean>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { extractImageBeans ->
                val observableList: List<ExtractImageBean> = extractImageBeans
                // The map written back holds only this file's entry, keyed by fileId. With a null
                // fileId, an empty map is written.
                val hashMap: HashMap<String, List<ExtractImageBean>> = HashMap()
                mFileInfo.fileId?.let { fileId ->
                    hashMap[fileId] = observableList
                }
                // Finds the first bean whose pageNumber equals initialPage, falling back to 0. For
                // example, with pages [1,1,5] and initialPage 5, i becomes 2.
                var i = 0
                while (true) {
                    if (i >= imageBeans.size) {
                        i = 0
                        break
                    }
                    if (initialPage == imageBeans[i].pageNumber) {
                        break
                    }
                    i++
                }
                // The adapter leaves the placeholder list here by switching to imageBeans.
                if (imageBeans !== mAdapter.data!!) {
                    mAdapter.setNewInstance(imageBeans)
                    mAdapter.notifyDataSetChanged()
                }
                (rvExtractPictures.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, INITIAL_PAGE_INDEX)
                Paper.book().write("pdfAllImage", hashMap)
                rlLoading.visibility = View.GONE
                // Select-all becomes usable only once real images are present.
                tvExtractPicturesSelectAll.isClickable = true
            }, Consumer<Throwable> { e ->
                e.printStackTrace()
                // On failure only the loading view is hidden; select-all stays unclickable.
                rlLoading.visibility = View.GONE
            })
        // Runs before the result arrives, because the result callback is posted to the main
        // thread, which is still busy inside onCreate.
        tvExtractPicturesSelectAll.isClickable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling extraction keeps the result callback from running against destroyed views.
        extractDisposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSaveFinish(event: EventSaveImage) {
        // Dismisses the dialog and posts the success toast on the main thread; if loadingDialog is
        // null, nothing happens.
        loadingDialog?.let {
            it.dismiss()
            DelayedTextPoster.postTextSafely(getString(R.string.save_success))
        }
    }

    fun saveSelectedImages() {
        // The dialog stays visible until an EventSaveImage reaches onEventSaveFinish.
        loadingDialog!!.show()
        // The save work runs on a plain background thread, leaving the main thread free.
        Thread(SaveImagesTask(this, 24)).start()
    }

    fun shareSelectedImages() {
        // Cleared first so files from an earlier share are not sent again.
        shareFiles.clear()
        // More than 9 selected images stops the share with a toast; exactly 9 are allowed.
        if (selectedImages.size > 9) {
            DelayedTextPoster.postTextSafely(getString(R.string.only_nine_picture_can_be_share))
            return
        }
        for (i in 0 until selectedImages.size) {
            shareFiles.add(File(selectedImages[i].imagePath))
        }
        FileHelper.fileInfos

        val intent = Intent()
        val arrayList = ArrayList<Uri>()
        // From Android N, content URIs from the "<package>.fileprovider" authority are used; older
        // versions get plain file URIs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareFiles.forEach {
                arrayList.add(
                    FileProvider.getUriForFile(this, packageName + ".fileprovider", it)
                )
            }
        } else {
            shareFiles.forEach {
                arrayList.add(
                    Uri.fromFile(it)
                )
            }
        }
        intent.action = Intent.ACTION_SEND_MULTIPLE
        // Every file is offered as PNG, whatever extension it was saved with.
        intent.type = "image/png"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or 2)
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList)
        // A chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(intent, "Share"))
    }

    /**
     * Turns each rendered image into a file in the "Projects/FileImage" app directory and a bean
     * in imageBeans.
     */
    inner class ImageExtractor(private val imagePrefix: String) : ImageRenderListener {
        /**
         * Numbers images across the whole run and is never reset per page.
         */
        @JvmField var imageCounter = 1

        override fun onImageRendered(imageRenderInfo: ImageRenderResult) {
            try {
                val pdfImageObject = imageRenderInfo.image ?: return
                // With prefix "doc", page 3 and counter 1, the file becomes "doc-3-1.<ext>", and
                // the counter moves to 2.
                val fileName = String.format("%s-%s.%s", imagePrefix, "$currentPage-${imageCounter++}", pdfImageObject.k.fileExtension)
                // The path is built from the external files directory and asserted non-null.
                val imagePath = PDFReaderApplication.instance.getExternalFilesDir("Projects/FileImage")!!.path + "/" + fileName

                val extractImageBean = ExtractImageBean()
                extractImageBean.pageNumber = currentPage
                extractImageBean.pageNumAndImageNumber = "$currentPage-$imageCounter"
                extractImageBean.imagePath = imagePath

                FileOutputStream(imagePath).use { outputStream ->
                    outputStream.write(pdfImageObject.b)
                    outputStream.flush()
                }
                // The bean joins imageBeans only after its file is written, so a write that throws
                // IOException leaves it out of the list.
                imageBeans.add(extractImageBean)

                // The stream under PdfName.K5 is written out as a separate "-mask" image
                val pdfImageObject2: PdfDictionary = pdfImageObject.a
                var pdfRawStream: PRStream? = null
                // The cast to PRStream happens only after this check passes.
                if (pdfImageObject2.q(PdfName.K5)?.h() == true) {
                    pdfRawStream = pdfImageObject2.q(PdfName.K5) as PRStream
                }
                if (pdfRawStream != null) {
                    val pdfImageObject3 = PdfImageObject(pdfRawStream, g_2.n(pdfRawStream), null)
                    // Uses imageCounter - 1 so the mask shares the main image's number, for
                    // example "doc-3-1-mask.<ext>", and it is saved in the same directory.
                    val fileName = String.format("%s-%s-mask.%s", imagePrefix, "$currentPage-${imageCounter - 1}", pdfImageObject3.k.fileExtension)
                    FileOutputStream(File(File(imagePath).parent, fileName)).use { outputStream ->
                        outputStream.write(pdfImageObject3.b)
                        outputStream.flush()
                    }
                }
            } catch (e: IOException) {
                // An IOException only logs; the image is skipped, and extraction continues with
                // the next one.
                e.printStackTrace()
            }
        }

        /**
         * Render errors are ignored.
         */
        override fun onRenderError(valueWrapper: ValueWrapper?) {
        }
    }


}
