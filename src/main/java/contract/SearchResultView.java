package contract;

/**
 * The search screen as its presenter sees it.
 */
public interface SearchResultView {
    /**
     * Shows the list or the no-result panel, as the current results are empty or not.
     */
    void updateEmptyState();
}
