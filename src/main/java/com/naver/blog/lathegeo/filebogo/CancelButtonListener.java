/*
 * Cancels the picker: on click it sets result code 777 with an empty intent and finishes Bogo.
 */
package com.naver.blog.lathegeo.filebogo;

import android.content.Intent;
import android.view.View;

class CancelButtonListener implements View.OnClickListener {
	final Bogo bogo;

	CancelButtonListener(Bogo bogo) {
		this.bogo = bogo;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();

		bogo.setResult(777, intent);
		bogo.finish();
	}
}
