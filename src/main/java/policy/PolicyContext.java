package policy;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view the privacy policy dialog shows. MainActivity builds it on a fresh configuration
 * context below API 23, where a WebView inflated on an AppCompat context cannot find its
 * resources. It shows the policy page shipped in the assets; pages it opens stay inside it.
 */
public final class PolicyContext extends WebView {

    public PolicyContext(Context context) {
        super(context);
        setWebViewClient(new WebViewClient());
        loadUrl("file:///android_asset/policy.html");
    }
}
