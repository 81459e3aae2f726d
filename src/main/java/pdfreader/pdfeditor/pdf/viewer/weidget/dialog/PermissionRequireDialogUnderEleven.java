package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import base.AppBaseDialog;

/**
 * Adds nothing to AppBaseDialog.
 */
public class PermissionRequireDialogUnderEleven extends AppBaseDialog
{
}
