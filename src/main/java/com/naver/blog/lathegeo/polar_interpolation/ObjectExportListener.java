/*
 * Handles the object export button. An empty trimmed name only shows a centered toast, an existing
 * target file opens an overwrite prompt, and otherwise the editor state is written at once.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;

class ObjectExportListener implements DialogInterface.OnClickListener {
    final ExportDialog owner;

    ObjectExportListener (ExportDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = owner.threadNameEdit.getText().toString().trim();
        if (name.length() == 0) {
            Toast toast = Toast.makeText(owner.host, R.string.bogo_insert_new_file, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            // The host builds the target path from the chosen folder and the name; the overwrite
            // and cancel listeners are created only when that file already exists.
            File file = owner.host.getExportFile(owner.exportDir, name);
            if (file.exists()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.host);
                builder.setTitle(R.string.label_overwrite);
                builder.setMessage(R.string.msg_overwrite);
                builder.setNeutralButton(R.string.button_cancel, new CancelObjectOverwriteListener(this));
                builder.setPositiveButton(R.string.label_overwrite, new ObjectOverwriteListener(this, file));
                builder.create().show();
            } else
                owner.writeObject(file);
        }
    }
}
