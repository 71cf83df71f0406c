/*
 * Shows a menu screen with a banner ad and turns each button press into the start of one reading
 * activity through an explicit Intent. Three handlers start their screen at once, while the
 * chalisa handler only builds a dialog, and that activity starts from the dialog's item listener
 * after the user picks.
 */
package com.norsara.god.hanu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Menu of the four reading screens. The chalisa button first asks for the language and passes its
 * index as the "position" extra that HanumanChalisa reads.
 */
public class ReadMore extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.read_more);
		AdView ad = (AdView)findViewById(R.id.read_adView);
		ad.loadAd(new AdRequest());
	}

	public void hanuman_history_onclick_event(View v){
		startActivity(new Intent(this, HanumanHistory.class));
	}

	public void hanuman_chalisa_onclick_event(View v){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Language");
		// The which value is the tapped item's index in this array, so this order fixes the values
		// 0, 1 and 2 that the chalisa screen receives.
		builder.setItems(new String[] { "Telugu", "English", "Hindi" }, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Intent chalisa_intent = new Intent(ReadMore.this, HanumanChalisa.class);
				chalisa_intent.putExtra("position", which);
				startActivity(chalisa_intent);
			}
		});
		builder.create().show();
	}

	public void hanuman_chalisa_meaning_onclick_event(View v){
		startActivity(new Intent(this, HanumanChalisaMeaning.class));
	}

	public void hanuman_jayanti_onclick_event(View v){
		startActivity(new Intent(this, HanumanJayanti.class));
	}
}
