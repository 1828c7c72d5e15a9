package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

import holders.ProviderHolder;

import webkitcompat.ListenerHolder;
import webkitcompat.WebViewFeature;
import webkitcompat.WebViewGlue;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import util.ListenerWrapper;

public abstract class WebViewMessages {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Throws when the WebView runtime lacks the web message listener feature. Otherwise it removes
     * the listener registered under jsName.
     */
    public static void removeWebMessageListener2(WebView webView, String jsName) {
        if (!WebViewFeature.webMessageListener.isSupported()) {
            throw WebViewFeature.unsupported();
        }
        ((WebViewProviderBoundaryInterface) createWebViewProvider(webView).value).removeWebMessageListener(jsName);
    }

    /**
     * Creates a new boundary provider wrapper on every call, and nothing is cached between calls.
     */
    public static ProviderHolder createWebViewProvider(WebView webView) {
        WebViewProviderBoundaryInterface provider = WebViewGlue.factory.createWebView(webView);
        ProviderHolder h = new ProviderHolder(2, false);
        h.value = provider;
        return h;
    }

    public static void addWebMessageListener2(WebView webView, String jsName, Set allowedOrigins, CacheScan listener) {
        if (!WebViewFeature.webMessageListener.isSupported()) {
            throw WebViewFeature.unsupported();
        }
        ProviderHolder h = createWebViewProvider(webView);
        // Registration takes the origins as an array built here, so later edits to the set do not
        // change what was registered.
        String[] originArray = (String[]) allowedOrigins.toArray(new String[0]);
        ListenerHolder holder = new ListenerHolder(0, false);
        holder.value = listener;
        // The listener reaches WebView through ListenerHolder and ListenerWrapper rather than
        // directly.
        ListenerWrapper wrapper = new ListenerWrapper(holder, 1);
        ((WebViewProviderBoundaryInterface) h.value).addWebMessageListener(jsName, originArray, wrapper);
    }

    static {
        Uri.parse("*");
        Uri.parse("");
    }
}
