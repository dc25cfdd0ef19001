/*
 * Handles the text export button. An empty trimmed name only shows a centered toast, an existing
 * target file opens an overwrite prompt, and otherwise the editor text is written at once.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;

class TextExportListener implements DialogInterface.OnClickListener {
    final ExportDialog owner;

    TextExportListener (ExportDialog dialog) {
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
            // The path comes from the host's getNcodeFile with the folder and name. Even past this
            // check, writeText writes nothing when the editor is empty.
            File file = owner.host.getNcodeFile(owner.exportDir, name, true);
            if (file.exists()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.host);
                builder.setTitle(R.string.label_overwrite);
                builder.setMessage(R.string.msg_overwrite);
                builder.setNeutralButton(R.string.button_cancel, new CancelTextOverwriteListener(this));
                builder.setPositiveButton(R.string.label_overwrite, new TextOverwriteListener(this, file));
                builder.create().show();
            } else
                owner.writeText(file);
        }
    }
}
