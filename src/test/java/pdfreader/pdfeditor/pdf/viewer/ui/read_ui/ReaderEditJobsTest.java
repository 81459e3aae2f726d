/*
 * Drives the reader's editing features end to end under Robolectric, each test opening a PDF from
 * a temporary folder through the Home list. openReader records the opened file in pdf. start
 * builds each activity from the intent its parent launched and keeps the controller in started, so
 * closeFinished can destroy the ones that finished. tap and drag dispatch synthetic MotionEvents,
 * and drawFrame forces a layout and draw before positions or control points are read. Results
 * travel upward by handing a child's result code and intent to receiveResult on its parent, and
 * PDFBox then reads the saved file to check annotations, stamped content, images or encryption.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import com.opensource.svgaplayer.SVGAImageView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

import com.artifex.mupdflib.MuPDFView;
import com.billing.pay.BillingPayManagerProxy;

import app.flow.AppSettings;
import host.AppHost;
import io.paperdb.Paper;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeFragment;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SubscribeTwoActivity;
import purchase.PurchaseState;
import signature.view.SignatureView;

/**
 * The reader's editing jobs (annotate, sign, password, extract pictures), each from the reader
 * the Home list opens for a PDF on the device. Billing answers unpaid and no rewarded ad loads, so
 * the watch-video gate saves straight away, as its code does with no ad ready.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderEditJobsTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  /**
   * Set by openReader to the file the app opens and saves; the later PDFBox checks read this path,
   * and the damaged-file case overwrites it.
   */
  private File pdf;
  /**
   * Every controller built through start, kept so closeFinished can take finished activities
   * through pause, stop and destroy.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  /**
   * J25: highlight an area, draw a stroke and erase it, Done: the unpaid gate (no rewarded ad
   * loads) saves through SavingActivity into the file.
   */
  @Test
  public void highlightIsSavedIntoTheFileBehindTheWatchVideoGate() throws Exception {
    PDFReadActivity reader = openReader();
    MuPDFView page = highlight(reader);
    // With the draw tool selected, the drag below the highlight adds a second annotation.
    click(reader, R.id.iv_draw_bottom);
    drag(reader.mDocView, page.getWidth() * 0.2f, page.getHeight() * 0.6f, page.getWidth() * 0.4f, page.getHeight() * 0.7f);
    click(reader, R.id.iv_eraser_bottom);
    assertEquals(2, page.getAllAnnotations().length);
    // The point (0.3, 0.65) of the page lies between the stroke's corners at 0.2–0.4 and 0.6–0.7,
    // so the eraser tap hits the stroke and leaves the highlight.
    tap(reader.mDocView, page.getWidth() * 0.3f, page.getHeight() * 0.65f);
    assertEquals(1, page.getAllAnnotations().length);

    click(reader, R.id.rl_edit_done);
    // For an unpaid user, Done shows the watch-video dialog instead of saving at once.
    assertTrue(reader.watchVideoDialog.dialog.isShowing());
    reader.watchVideoDialog.dialog.findViewById(R.id.rl_watch_video).performClick();
    // SavingActivity is built from the intent the reader started after the click.
    SavingActivity saving = start(SavingActivity.class, shadowOf(reader).getNextStartedActivity());
    AppHost.runUntil(saving::isFinishing, 10000);

    assertTrue(reader.isFinishing());
    // After saving, SavingActivity starts a new PDFReadActivity on the saved file.
    assertEquals(PDFReadActivity.class.getName(), shadowOf(saving).getNextStartedActivity().getComponent().getClassName());
    try (PDDocument saved = PDDocument.load(pdf)) {
      assertEquals("Highlight", saved.getPage(0).getAnnotations().get(0).getSubtype());
    }
  }

  /** Premium on the save gate opens the plans; a purchase held when they answer 4099 saves. */
  @Test
  public void premiumOnTheGateOpensThePlansAndAPurchaseRerunsTheSave() throws Exception {
    PDFReadActivity reader = openReader();
    highlight(reader);
    click(reader, R.id.rl_edit_done);
    reader.watchVideoDialog.dialog.findViewById(R.id.rl_premium).performClick();
    // The plans are started for a result with request code 17. The same launch also appears in the
    // plain started-activity queue, which is checked for SubscribeTwoActivity.
    ShadowActivity.IntentForResult plans = shadowOf(reader).getNextStartedActivityForResult();
    assertEquals(17, plans.requestCode);
    assertEquals(SubscribeTwoActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());

    PurchaseState paid = new PurchaseState();
    paid.sku = "vip_yearly";
    // A held subscription on the billing proxy's VIP manager makes the reader see a paid user when
    // the result arrives.
    BillingPayManagerProxy.Holder.INSTANCE.getInstance().getVipManager().setSubscription(paid);
    try {
      // Delivering result code 4099 for request 17 makes the reader start SavingActivity directly,
      // with no dialog.
      shadowOf(reader).receiveResult(plans.intent, 4099, null);
      assertEquals(SavingActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    } finally {
      // Both the subscription and the stored vipUser flag are reset even if an assertion fails, so
      // later tests start unpaid.
      BillingPayManagerProxy.Holder.INSTANCE.getInstance().getVipManager().setSubscription(null);
      Paper.book().write("vipUser", false);
    }
  }

  /**
   * J25 text tool on a phone: a highlight and a typed text saved in one session are both in the
   * file, the text stamped at the spot where its frame stood on the page.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xhdpi")
  public void typedTextIsStampedWhereShownBesideAHighlight() throws Exception {
    PDFReadActivity reader = openReader();
    click(reader, R.id.rl_edit);
    click(reader, R.id.iv_highlight_bottom);
    MuPDFView page = (MuPDFView) reader.mDocView.getDisplayedView();
    drag(reader.mDocView, page.getWidth() * 0.1f, page.getHeight() * 0.1f, page.getWidth() * 0.5f, page.getHeight() * 0.2f);
    click(reader, R.id.iv_text_bottom);
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_signature_text)).setText("Approved");
    // Confirming the text dialog adds a SignatureView holding "Approved" to clSignature.
    clickInDialog(R.id.iv_confirm);
    // A draw pass positions the new view before its coordinates are read.
    drawFrame(reader);
    assertEquals(1, reader.clSignature.getChildCount());
    SignatureView text = (SignatureView) reader.clSignature.getChildAt(0);
    // Points per screen pixel, from the page's 612 pt width: a page view 1224 px wide gives 0.5.
    float pt = 612f / page.getWidth();
    // The frame's offset from the page's left edge, in points, is the expected x of the stamp.
    float left = (text.getX() - page.getLeft()) * pt;
    // PDF y grows upward from the bottom of the 792 pt page. A frame 100 px below the page top at
    // 0.5 pt/px is therefore expected at 792 - 50 = 742.
    float top = 792 - (text.getY() - page.getTop()) * pt;

    click(reader, R.id.rl_edit_done);
    reader.watchVideoDialog.dialog.findViewById(R.id.rl_watch_video).performClick();
    SavingActivity saving = start(SavingActivity.class, shadowOf(reader).getNextStartedActivity());
    AppHost.runUntil(saving::isFinishing, 10000);

    try (PDDocument saved = PDDocument.load(pdf)) {
      assertEquals("Highlight", saved.getPage(0).getAnnotations().get(0).getSubtype());
      PDFStreamParser parser = new PDFStreamParser(saved.getPage(0));
      parser.parse();
      List<Object> tokens = parser.getTokens();
      // cm takes six operands (a b c d e f), so the three just before it are d (vertical scale,
      // here the stamp's height), e (x) and f (y).
      int cm = tokens.indexOf(Operator.getOperator("cm"));
      float height = ((COSNumber) tokens.get(cm - 3)).floatValue();
      assertEquals(left, ((COSNumber) tokens.get(cm - 2)).floatValue(), 6);
      // f is the stamp's bottom edge, so f plus its height gives the top; this must match the
      // shown top within 6 points.
      assertEquals(top, ((COSNumber) tokens.get(cm - 1)).floatValue() + height, 6);
    }
  }

  /**
   * J26: Sign, draw by hand in SignatureActivity, the signature lands on the page, is moved, and
   * Done (unpaid gate, no ad) stamps it into the PDF in place of the original.
   */
  @Test
  public void handDrawnSignatureIsPlacedMovedAndStampedIntoThePdf() throws Exception {
    PDFReadActivity reader = openReader();
    click(reader, R.id.rl_sign);
    reader.signMethodDialog.findViewById(R.id.ll_sign_by_hand).performClick();
    // This one intent both builds SignatureActivity and later routes the pad's result back to the
    // reader.
    Intent drawIntent = shadowOf(reader).getNextStartedActivityForResult().intent;
    SignatureActivity pad = start(SignatureActivity.class, drawIntent);
    AppHost.runLooper(100);
    // One stroke on the pad, from (40, 40) to (240, 120).
    drag(pad.pvSignature, 40, 40, 240, 120);
    click(pad, R.id.tv_sign_done);
    AppHost.runUntil(pad::isFinishing, 10000);
    // The pad's result code and intent go to the reader as if the system returned them.
    shadowOf(reader).receiveResult(drawIntent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    drawFrame(reader);

    assertEquals(1, reader.clSignature.getChildCount());
    assertEquals(1, AppSettings.getSignatureBeans().size());
    SignatureView placed = (SignatureView) reader.clSignature.getChildAt(0);
    // A tap on the centre selects the placed view; the next draw lays out its controls, including
    // controlPoint.
    tap(placed, placed.getWidth() / 2f, placed.getHeight() / 2f);
    drawFrame(reader);
    // Copied so that later changes to controlPoint do not move the drag's start.
    PointF handle = new PointF(placed.controlPoint);
    // The handle is dragged to a quarter of (handle + 1.5 × size), toward the view's origin, which
    // shrinks the image. For example, a handle at (200, 100) on a 200 by 100 view goes to (125,
    // 62.5).
    drag(placed, handle.x, handle.y, (handle.x + placed.getWidth() * 1.5f) / 4, (handle.y + placed.getHeight() * 1.5f) / 4);
    drawFrame(reader);
    assertTrue(placed.getImageScale() < 0.5f);
    float x = placed.getX();
    float y = placed.getY();
    // A drag from the centre by (30, 40) must move the view by the same amount, within 1 pixel.
    drag(placed, placed.getWidth() / 2f, placed.getHeight() / 2f, placed.getWidth() / 2f + 30, placed.getHeight() / 2f + 40);
    drawFrame(reader);
    assertEquals(x + 30, placed.getX(), 1);
    assertEquals(y + 40, placed.getY(), 1);

    click(reader, R.id.rl_edit_done);
    reader.watchVideoDialog.dialog.findViewById(R.id.rl_watch_video).performClick();
    SavingActivity saving = start(SavingActivity.class, shadowOf(reader).getNextStartedActivity());
    AppHost.runUntil(saving::isFinishing, 10000);

    try (PDDocument signed = PDDocument.load(pdf)) {
      // The stamped signature appears as at least one XObject in the page's resources.
      assertTrue(signed.getPage(0).getResources().getXObjectNames().iterator().hasNext());
    }
  }

  /**
   * J26 from a picture: the picked photo is cropped in PhotoCropActivity, turned into ink and
   * placed; it joins the history, a tap on it there places a copy, whose delete control removes it.
   */
  @Test
  public void galleryPictureIsCroppedPlacedAndReusedFromHistory() throws Exception {
    PDFReadActivity reader = openReader();
    File photo = new File(pdf.getParentFile(), "signature.png");
    // A 300 by 200 RGB image, black since BufferedImage starts zero-filled, written beside the
    // opened PDF.
    ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
    click(reader, R.id.rl_sign);
    reader.signMethodDialog.findViewById(R.id.ll_sign_by_picture).performClick();
    Intent pick = shadowOf(reader).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    // The pick result carries a file URI to the photo, as a gallery answer would.
    shadowOf(reader).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    Intent cropIntent = shadowOf(reader).getNextStartedActivityForResult().intent;
    PhotoCropActivity crop = start(PhotoCropActivity.class, cropIntent);
    // Next is pressed only once imageBean has its outline points.
    AppHost.runUntil(() -> crop.imageBean.getOutlinePoint() != null, 5000);
    click(crop, R.id.iv_next_step);
    AppHost.runUntil(crop::isFinishing, 10000);
    shadowOf(reader).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    drawFrame(reader);

    assertEquals(1, reader.clSignature.getChildCount());
    assertEquals(1, reader.historyAdapter.getData().size());
    // Tapping the single history entry places a second SignatureView.
    reader.historyAdapter.getOnItemClickListener().onItemClick(reader.historyAdapter, new View(reader), 0);
    drawFrame(reader);
    assertEquals(2, reader.clSignature.getChildCount());
    SignatureView copy = (SignatureView) reader.clSignature.getChildAt(1);
    // The first tap selects the copy so its controls get drawn; the second, at topLeftPoint, hits
    // the delete control.
    tap(copy, copy.getWidth() / 2f, copy.getHeight() / 2f);
    drawFrame(reader);
    tap(copy, copy.topLeftPoint.x, copy.topLeftPoint.y);
    assertEquals(1, reader.clSignature.getChildCount());
  }

  /**
   * J26 by camera: with the camera allowed, the preview shows a frame from the device's camera
   * (light paper, a dark stroke); the shutter sends it to the crop screen, and the photo signature
   * comes back through TakePhotoActivity and is placed on the page.
   */
  @Test
  public void cameraPhotoIsCroppedAndPlacedOnThePage() throws Exception {
    PDFReadActivity reader = openReader();
    // Granting CAMERA on the application shadow lets TakePhotoActivity use the camera.
    shadowOf(reader.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    click(reader, R.id.rl_sign);
    reader.signMethodDialog.findViewById(R.id.ll_sign_by_camera).performClick();
    Intent cameraIntent = shadowOf(reader).getNextStartedActivityForResult().intent;
    TakePhotoActivity camera = start(TakePhotoActivity.class, cameraIntent);
    // Reports a 480 by 640 RGBA surface to the camera view's fake holder.
    shadowOf(camera.mJavaCameraView).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, 480, 640);
    // The camera view's private mCamera field gives the Camera whose preview callback is fed by
    // hand below.
    Camera device = ReflectionHelpers.getField(camera.mJavaCameraView, "mCamera");
    Camera.Size size = device.getParameters().getPreviewSize();
    // NV21 is a full luma plane followed by interleaved chroma at quarter resolution, 1.5 bytes
    // per pixel; 640 by 480 needs 460800 bytes.
    byte[] nv21 = new byte[size.width * size.height * 3 / 2];
    // Chroma 128 carries no colour, so the frame is greyscale.
    Arrays.fill(nv21, (byte) 128);
    // Luma 230 over the whole Y plane makes light paper.
    Arrays.fill(nv21, 0, size.width * size.height, (byte) 230);
    // Rows from a third to half of the height, across the middle half of the width, get luma 20:
    // the dark stroke.
    for (int row = size.height / 3; row < size.height / 2; row++) {
      Arrays.fill(nv21, row * size.width + size.width / 4, row * size.width + size.width * 3 / 4, (byte) 20);
    }
    shadowOf(device).invokePreviewCallback(nv21);
    click(camera, R.id.iv_take_photo);
    Intent cropIntent = shadowOf(camera).getNextStartedActivityForResult().intent;
    PhotoCropActivity crop = start(PhotoCropActivity.class, cropIntent);
    BufferedImage photo = ImageIO.read(new File(crop.imageBean.getSourceImagePath()));
    // The saved photo is as wide as the preview is tall, so the frame was turned by 90 degrees.
    assertEquals(size.height, photo.getWidth());
    // The low byte (blue) must be bright near the corner and dark in the stroke. The stroke's
    // rows, a third to half of the preview height, centre on 5/12 of it, which becomes x after the
    // turn.
    assertTrue((photo.getRGB(5, 5) & 0xff) > 200 && (photo.getRGB(size.height * 5 / 12, size.width / 2) & 0xff) < 60);
    AppHost.runUntil(() -> crop.imageBean.getOutlinePoint() != null, 5000);
    click(crop, R.id.iv_next_step);
    AppHost.runUntil(crop::isFinishing, 10000);
    // Crop's result goes to the camera screen first; that screen finishes and its own result then
    // goes to the reader.
    shadowOf(camera).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    assertTrue(camera.isFinishing());
    shadowOf(reader).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    drawFrame(reader);

    assertEquals(1, reader.clSignature.getChildCount());
    SignatureView placed = (SignatureView) reader.clSignature.getChildAt(0);
    // The placed signature keeps its photo origin in its bean's type.
    assertEquals(SignatureBean.SIGNATURE_TYPE.TYPE_PHOTO, placed.getSignatureBean().getSignatureType());
    assertEquals(1, reader.historyAdapter.getData().size());
  }

  /**
   * J27: More, Set password, enter one: SavingActivity encrypts the file and the reader reopens it
   * with that password; from there More, Remove password, confirm: the file opens without one.
   */
  @Test
  public void passwordIsSetAndRemovedThroughTheMoreMenu() throws Exception {
    PDFReadActivity reader = openReader();
    click(reader, R.id.iv_more);
    clickInDialog(R.id.ll_set_password);
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("pass1234");
    clickInDialog(R.id.tv_done);
    // saveAndReopen runs SavingActivity and returns the intent it started to reopen the file.
    Intent reopen = saveAndReopen(reader);

    assertEquals("pass1234", reopen.getStringExtra("password"));
    // Loading without a password now fails, so the file on disk is encrypted.
    assertThrows(InvalidPasswordException.class, () -> PDDocument.load(pdf).close());
    PDFReadActivity locked = start(PDFReadActivity.class, reopen);
    // Reopened with the password extra, the core reads the single page.
    assertEquals(1, locked.core.countPages());

    click(locked, R.id.iv_more);
    clickInDialog(R.id.ll_set_password);
    // On the locked file, the same menu item and Done with the field left empty lead to an
    // unencrypted save.
    clickInDialog(R.id.tv_done);
    saveAndReopen(locked);

    try (PDDocument plain = PDDocument.load(pdf)) {
      assertFalse(plain.isEncrypted());
    }

    // Damaged on disk since it was opened: the password can't be set, and the user is told so.
    PDFReadActivity again = openReader(writePdf(new File(folder.newFolder("damaged"), "Contract.pdf")));
    // pdf now names the damaged folder's file set by openReader, so this overwrites the file the
    // reader has open.
    Files.write(pdf.toPath(), "not a pdf".getBytes());
    click(again, R.id.iv_more);
    clickInDialog(R.id.ll_set_password);
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("pass1234");
    clickInDialog(R.id.tv_done);
    saveAndReopen(again);
    // The failed save must show the encrypt_error toast.
    assertTrue(ShadowToast.showedToast(again.getString(R.string.encrypt_error)));
  }

  /**
   * J28: More, Extract pictures: the page's picture is listed; selected, it is saved (in the start
   * command's native graphics) and shared.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void picturesAreExtractedSavedAndShared() throws Exception {
    File source = folder.newFolder("pictures").toPath().resolve("Photos.pdf").toFile();
    try (PDDocument document = new PDDocument()) {
      PDPage page = new PDPage();
      document.addPage(page);
      BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
      try (PDPageContentStream content = new PDPageContentStream(document, page)) {
        // One 40 by 30 image drawn at (100, 500) on a default letter page, so exactly one picture
        // can be extracted.
        content.drawImage(LosslessFactory.createFromImage(document, image), 100, 500);
      }
      document.save(source);
    }
    PDFReadActivity reader = openReader(source);
    click(reader, R.id.iv_more);
    clickInDialog(R.id.ll_extract_pictures);
    ExtractPicturesActivity extract = start(ExtractPicturesActivity.class, shadowOf(reader).getNextStartedActivity());
    // Extraction is over once rl_loading is gone.
    AppHost.runUntil(() -> extract.findViewById(R.id.rl_loading).getVisibility() == View.GONE, 10000);

    assertEquals(1, extract.mAdapter.getData().size());
    // The listed picture is already a file before anything is selected.
    File picture = new File(extract.imageBeans.get(0).getImagePath());
    assertTrue(picture.isFile());
    // Selects the only picture.
    extract.mAdapter.getOnItemClickListener().onItemClick(extract.mAdapter, new View(extract), 0);
    click(extract, R.id.tv_extract_pictures_save);
    // The expected name joins the PDF's base name with 1 and 0 under the public Pictures
    // directory.
    File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photos-1-0.png");
    // Polls up to 2000 rounds, each idling the main looper and sleeping 10 ms (about 20 s), until
    // the loading dialog's finishing flag is set.
    for (int wait = 0; wait < 2000 && !extract.loadingDialog.finishing; wait++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    // Runs the looper for SVGAImageView.PASS_MS more so the loading dialog can close.
    AppHost.runLooper(SVGAImageView.PASS_MS);
    assertFalse("the loading box closes", extract.loadingDialog.dialog.isShowing());
    AppHost.runUntil(() -> extract.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()), 10000);
    assertTrue(saved.isFile());

    click(extract, R.id.tv_extract_pictures_share);
    // The started intent is a chooser whose EXTRA_INTENT holds the actual send intent.
    Intent share = shadowOf(extract).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
    assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
  }

  /** Runs the SavingActivity the reader started until it reopens the file; returns that intent. */
  private Intent saveAndReopen(PDFReadActivity reader) {
    SavingActivity saving = start(SavingActivity.class, shadowOf(reader).getNextStartedActivity());
    AppHost.runUntil(saving::isFinishing, 10000);
    // Finished activities are destroyed before the next intent is read, so SavingActivity and the
    // old reader do not stay alive.
    closeFinished();
    return shadowOf(saving).getNextStartedActivity();
  }

  private static void clickInDialog(int id) {
    ShadowDialog.getLatestDialog().findViewById(id).performClick();
    AppHost.runLooper(100);
  }

  /** Starts an activity as the system does for the intent; closes it once it finishes. */
  private <T extends Activity> T start(Class<T> type, Intent intent) {
    // setup() takes the activity through create, start, postCreate, resume and visible, as a
    // system launch would.
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    started.add(controller);
    return controller.get();
  }

  private void closeFinished() {
    for (ActivityController<?> controller : started) {
      // Only controllers that are finishing and not yet destroyed are torn down, so repeated calls
      // destroy each activity once.
      if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
        controller.pause().stop().destroy();
      }
    }
  }

  /** Edit mode's highlighter across the top of the page; returns the page. */
  private static MuPDFView highlight(PDFReadActivity reader) {
    click(reader, R.id.rl_edit);
    click(reader, R.id.iv_highlight_bottom);
    MuPDFView page = (MuPDFView) reader.mDocView.getDisplayedView();
    drag(reader.mDocView, page.getWidth() * 0.1f, page.getHeight() * 0.1f, page.getWidth() * 0.5f, page.getHeight() * 0.2f);
    return page;
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    AppHost.runLooper(100);
  }

  private static void tap(View view, float x, float y) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    // Down and up share one downTime; the up event follows 50 ms later at the same point.
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  private static void drag(View view, float x0, float y0, float x1, float y1) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
    // A single move jumps straight to the end point at +80 ms, and the up follows at +100 ms, so
    // views see one step rather than a path.
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_MOVE, x1, y1, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
    AppHost.runLooper(100);
  }

  /** Lays out and draws the screen once, as a device does after each change. */
  private static void drawFrame(Activity activity) {
    AppHost.runLooper(100);
    View root = activity.getWindow().getDecorView();
    // Drawing into a throwaway bitmap the size of the decor view runs every view's draw code,
    // which the tests need before reading positions and control points.
    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
  }

  /** Starts the app's Home list with one PDF on the device and taps it, as a user opens a file. */
  private PDFReadActivity openReader() throws Exception {
    // newFolder fails if the folder already exists, so a second reader in one test goes through
    // openReader(File) with another folder name.
    return openReader(writePdf(new File(folder.newFolder("pdfs"), "Contract.pdf")));
  }

  private PDFReadActivity openReader(File source) throws Exception {
    // pdf is the file of the same name inside the folder installStorage returns: the file the app
    // opens and saves.
    pdf = new File(AppHost.installStorage(source.getParentFile()), source.getName());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    HomeFragment home = (HomeFragment) main.fragments.get(1);
    // Waits for exactly one row, the single PDF in the folder.
    AppHost.runUntil(() -> home.fileAdapter != null && home.fileAdapter.getData().size() == 1, 20000);
    home.fileAdapter.getOnItemClickListener().onItemClick(home.fileAdapter, new View(main), 0);
    AppHost.runLooper(200);
    Intent intent = shadowOf(main).getNextStartedActivity();
    PDFReadActivity reader = start(PDFReadActivity.class, intent);
    AppHost.runLooper(500);
    return reader;
  }

  /** A one-page PDF with a line of text. */
  private static File writePdf(File file) throws IOException {
    // "Sign here" in 24-point Helvetica (font F1, object 5) at (72, 700).
    String content = "BT /F1 24 Tf 72 700 Td (Sign here) Tj ET";
    String pdf = "%PDF-1.4\n"
        + "1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
        + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
        + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Resources<</Font<</F1 5 0 R>>>>/Contents 4 0 R>>endobj\n"
        + "4 0 obj<</Length " + content.length() + ">>stream\n" + content + "\nendstream endobj\n"
        + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\n"
        + "trailer<</Root 1 0 R>>\n"
        + "%%EOF\n";
    // ISO-8859-1 writes one byte per char, so the Length from content.length() matches the
    // stream's bytes.
    Files.write(file.toPath(), pdf.getBytes(StandardCharsets.ISO_8859_1));
    return file;
  }
}
