/*
 * Shows the Jayanti page: a bundled HTML asset in a transparent WebView, plus a year spinner that
 * fills a heading button and a date button. Choosing a year sets the heading to the year followed
 * by a string resource, and sets the date from a fixed chain of per-year HTML snippets.
 */
package com.norsara.god.hanu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.Spinner;

public class HanumanJayanti extends Activity{
	
	private WebView hanuman_jayanti_wv;
	private Button hj_heading_txt;
	private Button hj_date_txt;

	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hanuman_jayanti);
        Spinner year_spinner = (Spinner) findViewById(R.id.hj_year_spinner);
        hj_heading_txt = (Button) findViewById(R.id.hj_heading_btn);
        hj_date_txt = (Button) findViewById(R.id.hj_date_display);
        hanuman_jayanti_wv = (WebView) findViewById(R.id.jayanti_webview);
        hanuman_jayanti_wv.setBackgroundColor(Color.TRANSPARENT);
        hanuman_jayanti_wv.loadUrl("file:///android_asset/hanuman_jayanti.html");
        year_spinner.setOnItemSelectedListener(new OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The cast assumes the spinner's adapter holds strings. The spinner also reports
				// its initial selection once laid out, so both buttons are filled without user
				// action.
				String year = (String) parent.getItemAtPosition(position);
				hj_heading_txt.setText(year + " " +getResources().getString(R.string.hj_heading_txt));
				// Each listed year gets bold day and month on separate lines with the weekday
				// under them; a year outside the chain leaves whatever date text was there before.
				if(year.equalsIgnoreCase("2013")){
					hj_date_txt.setText(Html.fromHtml("<b>25</b><br><b>April</b><br>(Thursday)"));
				}
				else if(year.equalsIgnoreCase("2014")){
					hj_date_txt.setText(Html.fromHtml("<b>15</b><br><b>April</b><br>(Tuesday)"));
				}
				else if(year.equalsIgnoreCase("2015")){
					hj_date_txt.setText(Html.fromHtml("<b>04</b><br><b>April</b><br>(Saturday)"));
				}
				else if(year.equalsIgnoreCase("2016")){
					hj_date_txt.setText(Html.fromHtml("<b>22</b><br><b>April</b><br>(Friday)"));
				}
				else if(year.equalsIgnoreCase("2017")){
					hj_date_txt.setText(Html.fromHtml("<b>11</b><br><b>April</b><br>(Tuesday)"));
				}
				else if(year.equalsIgnoreCase("2018")){
					hj_date_txt.setText(Html.fromHtml("<b>31</b><br><b>March</b><br>(Saturday)"));
				}
				else if(year.equalsIgnoreCase("2019")){
					hj_date_txt.setText(Html.fromHtml("<b>19</b><br><b>April</b><br>(Friday)"));
				}
				else if(year.equalsIgnoreCase("2020")){
					hj_date_txt.setText(Html.fromHtml("<b>08</b><br><b>April</b><br>(Wednesday)"));
				}
			}
			// Nothing changes here; the buttons keep their last text.
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        });
        
    }
}
