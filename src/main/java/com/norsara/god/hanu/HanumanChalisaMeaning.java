/*
 * Opens the chalisa meaning screen by loading a bundled HTML asset into a WebView, clearing its
 * color to transparent and then setting a drawable as its background.
 */
package com.norsara.god.hanu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

public class HanumanChalisaMeaning extends Activity{
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanuman_calisa_meaning);
        WebView hc_meaning_webview = (WebView) findViewById(R.id.hc_meaning_webview);
		hc_meaning_webview.setBackgroundColor(Color.TRANSPARENT);
		hc_meaning_webview.setBackgroundResource(R.drawable.bg_other);
		hc_meaning_webview.loadUrl("file:///android_asset/hanuman_chalisa_meaning1.html");
    }
}
