/*
 * Builds a license dialog with a read-only text field filled from a raw resource, an agree
 * checkbox and an OK button. The checkbox writes agree_license through an editor made in show(),
 * and LicenseOkListener reads it back from the same preferences to decide whether to finish the
 * activity. LicenseKeyListener finishes the activity when back is pressed. The activity and
 * preferences are stored at construction and read later by these listeners.
 */
package com.naver.blog.lathegeo.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LicenseDialog {
	Activity activity;
	SharedPreferences preferences;
	
	public LicenseDialog(Activity activity, SharedPreferences preferences) {
		this.activity = activity;
		this.preferences = preferences;
	}


	/**
	 * Shows the license text with an agree checkbox; the activity finishes
	 * unless the license has been accepted.
	 */
	public final void show() {
		// One editor is created per show() and handed to the checkbox listener, which commits it
		// on every toggle.
		SharedPreferences.Editor editor = preferences.edit();
	
		AlertDialog.Builder builder = new AlertDialog.Builder( activity );
		Resources resources = activity.getResources();
	    builder.setTitle( StringResources.tab_title_license );
	    LinearLayout root = new LinearLayout( activity );
	    root.setOrientation( LinearLayout.VERTICAL );
	    // Height 0 with weight 1 lets the text field take the space left after the checkbox is
	    // laid out.
	    LinearLayout.LayoutParams lp_1 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, 0, 1.0f );
	    
		EditText et = new EditText( activity );
		et.setLayoutParams( lp_1 );
		// Not focusable or clickable, so the text can be read but not edited.
		et.setFocusable( false );
		et.setClickable( false );
		et.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 15 );
		root.addView( et );
		
	    InputStream is = null;
	    try {
	    	is = resources.openRawResource( RawResources.licensed );
	    	
	    	InputStream is2 = new BufferedInputStream( is );
	        byte[] buf = new byte[512];
			int nRead;
	        // Each chunk read is decoded as EUC-KR and appended, so the resource must be EUC-KR
	        // encoded.
	        while( ( nRead = is2.read( buf ) ) != -1 )
	        	et.append( new String( buf, 0, nRead, "EUC-KR" ) ); 
	    } catch (IOException e) {
	    	// show whatever text was read so far
	    } finally {
	        try {
	        	is.close();
			} catch (IOException e) {
			}
	    }
	    
	    LinearLayout.LayoutParams lp_2 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT );
	    CheckBox cbNext = new CheckBox( activity );
	    cbNext.setText( StringResources.license_agree );
	    cbNext.setLayoutParams( lp_2 );
	    cbNext.setOnCheckedChangeListener( new LicenseCheckListener(this, editor) );

	    root.addView( cbNext );
	    builder.setView( root );
		
		builder.setNeutralButton( StringResources.button_ok, new LicenseOkListener(this) );

		et.requestFocus();
		et.setSelection( 0 );
		AlertDialog dialog = builder.create();
		dialog.setOnKeyListener( new LicenseKeyListener(this) );
		dialog.show();
	}

}
