package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

public class PayFailureDialog extends CustomDialog
{
  /**
   * Passes null and two zeros to the CustomDialog constructor.
   */
  protected PayFailureDialog()
  {
    super(null, 0, 0);
  }
}
