/*
 * Handles the export dialog's cancel button; its click handler does nothing, so nothing gets
 * written.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.content.DialogInterface;

class CancelExportListener implements DialogInterface.OnClickListener {
    final ExportDialog owner;
    CancelExportListener(ExportDialog dialog) {
        owner = dialog;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
