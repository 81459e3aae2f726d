package views;

/**
 * Page listener of the vertical page scrubber (SidebarView): told the 1-based page the thumb was
 * released on.
 */
public interface SignatureViewListener {
    void onPageChanged(int page);
}
