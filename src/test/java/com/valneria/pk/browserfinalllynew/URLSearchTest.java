/*
 * End-to-end check from the home screen to the page. It types an address on MainActivity, clicks
 * search, feeds the started intent into URLSearch, and confirms that the WebView loaded the
 * prefixed URL with a client set and JavaScript enabled.
 */
package com.valneria.pk.browserfinalllynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class URLSearchTest {
    @Test
    public void typedAddressLoadsInAppWebView() throws InterruptedException {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ((EditText) home.findViewById(R.id.serarch_url)).setText("example.com");
        home.findViewById(R.id.search_image_home).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Building URLSearch from the captured intent carries the url_address extra through as a
        // real launch would.
        URLSearch page = Robolectric.buildActivity(URLSearch.class, intent).setup().get();
        WebView webView = (WebView) page.findViewById(R.id.web_view);
        assertEquals("https://www.example.com", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Lets the spinner opened by the search click finish so it does not leak into later tests.
        MainActivityTest.waitForSpinners(3100);
    }
}
