/*
 * Adds and removes JavaScript message listeners on a WebView through the WebView support library's
 * boundary interface. Both operations first check that the WEB_MESSAGE_LISTENER feature is
 * supported and throw the library's unsupported-operation exception if it is not. They then obtain
 * a fresh provider for the WebView and call it.
 */
package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebMessageListenerAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class WebViewMessages {
    public static final int DEFAULT_FLAGS = 0;

    public static void removeWebMessageListener2(WebView webView, String jsName) {
        // Checked before the provider is created, so an unsupported device fails without touching
        // the WebView.
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        createWebViewProvider(webView).removeWebMessageListener(jsName);
    }

    /**
     * Creates a new boundary provider on every call, and nothing is cached between calls.
     */
    public static WebViewProviderBoundaryInterface createWebViewProvider(WebView webView) {
        WebViewProviderBoundaryInterface provider = WebViewGlueCommunicator.getFactory().createWebView(webView);
        return provider;
    }

    public static void addWebMessageListener2(WebView webView, String jsName, Set allowedOrigins, WebViewCompat.WebMessageListener listener) {
        if (!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        WebViewProviderBoundaryInterface h = createWebViewProvider(webView);
        // The set is copied to an array; an empty set yields an empty array, and a null set throws
        // NullPointerException.
        String[] originArray = (String[]) allowedOrigins.toArray(new String[0]);
        // jsName is the object name the page sees, and removeWebMessageListener2 with the same
        // name undoes this call.
        WebMessageListenerAdapter holder = new WebMessageListenerAdapter(listener);
        // The listener reaches WebView through the adapter and an invocation handler rather than
        // directly.
        InvocationHandler wrapper = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(holder);
        h.addWebMessageListener(jsName, originArray, wrapper);
    }

    static {
        Uri.parse("*");
        Uri.parse("");
    }
}
