/*
 * Shows the history page the same way: a bundled HTML asset in a WebView given a transparent color
 * and then a drawable background.
 */
package com.norsara.god.hanu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

public class HanumanHistory extends Activity{
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanuman_history);
        WebView history_webview = (WebView) findViewById(R.id.history_webview);
		history_webview.setBackgroundColor(Color.TRANSPARENT);
		history_webview.setBackgroundResource(R.drawable.bg_other);
		history_webview.loadUrl("file:///android_asset/hanuman_history.html");
    }
}
