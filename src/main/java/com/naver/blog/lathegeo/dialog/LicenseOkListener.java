/*
 * Finishes the activity when OK is pressed unless agree_license is true; the key defaults to
 * false, so a checkbox never toggled counts as refusal.
 */
package com.naver.blog.lathegeo.dialog;

import android.content.DialogInterface;

class LicenseOkListener implements DialogInterface.OnClickListener {
    final LicenseDialog dialog;
    
	LicenseOkListener(LicenseDialog licensedialog) {
	    this.dialog = licensedialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
    	if( ! dialog.preferences.getBoolean( "agree_license", false ) )
    		dialog.activity.finish();
    }

}
