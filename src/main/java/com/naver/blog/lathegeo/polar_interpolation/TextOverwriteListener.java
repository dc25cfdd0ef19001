/*
 * Confirms a text export over an existing file by passing the file fixed at construction to the
 * export dialog's writeText, reached via owner.owner.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.content.DialogInterface;

import java.io.File;

class TextOverwriteListener implements DialogInterface.OnClickListener {
    final TextExportListener owner;

    private final File target;

    TextOverwriteListener(TextExportListener exportListener, File file) {
        owner = exportListener;
        target = file;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.writeText(target);
    }
}
