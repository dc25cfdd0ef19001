package com.naver.blog.lathegeo.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class LicenseKeyListener implements DialogInterface.OnKeyListener {
	final LicenseDialog dialog;
	
	LicenseKeyListener(LicenseDialog licensedialog) {
	    this.dialog = licensedialog;
	}
	/**
	 * Finishes the activity when the back key is pressed.
	 */
	@Override
	public boolean onKey(DialogInterface dlg, int keyCode, KeyEvent event) {
		boolean bDone = false;
		// Acting only on ACTION_DOWN keeps the matching ACTION_UP of the same press from calling
		// finish() again.
		if( event.getAction() == KeyEvent.ACTION_DOWN ) {
			if( keyCode == KeyEvent.KEYCODE_BACK ) {
				dialog.activity.finish();
				bDone = true;
    		}
		}
		
		return bDone;                               // false lets the system handle the key
	}
}
