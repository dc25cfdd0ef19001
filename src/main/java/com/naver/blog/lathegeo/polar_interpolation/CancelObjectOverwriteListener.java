/*
 * Handles cancelling the overwrite prompt for an object export; its click handler does nothing, so
 * the existing file is not written.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.content.DialogInterface;

class CancelObjectOverwriteListener implements DialogInterface.OnClickListener {
    final ObjectExportListener owner;

    CancelObjectOverwriteListener(ObjectExportListener exportListener) {
        owner = exportListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
