/*
 * Builds and shows an about dialog whose content is inflated from a layout constant and whose
 * version text comes from the package manager. The OK button gets an AboutOkListener holding this
 * object, and nothing is kept after show() returns.
 */
package com.naver.blog.lathegeo.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class AboutDialog {
	private Activity activity;
	
	public AboutDialog(Activity activity) {
		this.activity = activity;
	}
	public final void show() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		// render dialog
		builder.setTitle( StringResources.about );
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		View layout = inflater.inflate( LayoutResources.about_layout, null );
		
		// version
		TextView tv = (TextView) layout.findViewById( IdResources.version_viewer );
		// If the package lookup fails, the stack trace is printed and the text view keeps the text
		// the layout gave it, so the dialog still appears.
		try {
			tv.setText( 
				activity.getBaseContext().getPackageManager().getPackageInfo( activity.getBaseContext().
					getPackageName(), 0 ).versionName );
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		
		builder.setView( layout );
		builder.setNeutralButton( StringResources.button_ok, new AboutOkListener(this) );

		// show dialog
		AlertDialog dialog = builder.create();
		dialog.show();
	}

}
