/*
 * Cancel button of the overwrite prompt for a text export; its empty click handler leaves the
 * existing file unwritten.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.content.DialogInterface;

class CancelTextOverwriteListener implements DialogInterface.OnClickListener {
    final TextExportListener owner;

    CancelTextOverwriteListener(TextExportListener exportListener) {
        owner = exportListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
