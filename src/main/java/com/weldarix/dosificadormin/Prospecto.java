/*
 * Full-screen activity that puts the activity_prospecto layout on screen and loads the string
 * extra "web" into its WebView; nothing else runs after onCreate.
 */
package com.weldarix.dosificadormin;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

/**
 * Shows the leaflet page whose address Dosificador passes in the string extra "web".
 */
public class Prospecto extends Activity {
	private WebView web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, because Android throws
		// if it is asked for once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_prospecto);
		this.web=(WebView)findViewById(R.id.webView1);
		this.web.loadUrl(getIntent().getExtras().getString("web"));
	}
}
