/*
 * Writes the checkbox state to agree_license on each toggle and commits at once, so
 * LicenseOkListener reads the current answer when OK is pressed.
 */
package com.naver.blog.lathegeo.dialog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class LicenseCheckListener implements CompoundButton.OnCheckedChangeListener {
	final LicenseDialog dialog;
	private final SharedPreferences.Editor editor;
	
	LicenseCheckListener(LicenseDialog licensedialog, SharedPreferences.Editor editor) {
		this.dialog = licensedialog;
		this.editor = editor;
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		editor.putBoolean( "agree_license", isChecked );
		editor.commit();
	}

}
