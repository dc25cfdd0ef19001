/*
 * Confirms an object export over an existing file by writing the editor state to the file fixed at
 * construction, through the export dialog reached via owner.owner.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.content.DialogInterface;

import java.io.File;

class ObjectOverwriteListener implements DialogInterface.OnClickListener {
    final ObjectExportListener owner;

    private final File target;

    ObjectOverwriteListener(ObjectExportListener exportListener, File file) {
        owner = exportListener;
        target = file;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.writeObject(target);
    }
}
