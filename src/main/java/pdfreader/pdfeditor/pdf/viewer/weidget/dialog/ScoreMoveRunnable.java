/*
 * Starts lavScoreMove's animation when run, so the start can be posted or delayed as a Runnable.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

public final class ScoreMoveRunnable implements Runnable {
    public final ScoreDialog dialog;

    public ScoreMoveRunnable(ScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.lavScoreMove.playAnimation();
    }
}
