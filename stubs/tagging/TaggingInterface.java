// Stand-in for the Mobile Ads SDK's WebView tagging interface.
package tagging;

import android.content.Context;
import android.webkit.WebView;

public final class TaggingInterface {
    public final Context context;
    public final WebView webView;

    public TaggingInterface(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
