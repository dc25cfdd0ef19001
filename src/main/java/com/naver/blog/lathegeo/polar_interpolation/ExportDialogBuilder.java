/*
 * An AlertDialog builder that also keeps a reference to the export dialog that created it.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.app.AlertDialog;
import android.content.Context;

class  ExportDialogBuilder extends AlertDialog.Builder {
    final ExportDialog owner;
    ExportDialogBuilder(ExportDialog dialog, Context context) {
        super(context);
        owner = dialog;
    }
}
