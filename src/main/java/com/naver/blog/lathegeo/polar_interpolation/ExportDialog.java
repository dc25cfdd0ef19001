/*
 * Shows the export dialog and writes the editor's contents to a file, either as plain text or as a
 * serialized editor state. The constructor takes the starting folder from preferences.
 * showExportDialog builds the view and wires its three buttons to listeners that call back into
 * writeText or writeObject. The folder button starts a browser activity whose choice arrives
 * through setExportDir. The view fields are only assigned in showExportDialog, so it must run
 * before setExportDir or the export listeners read them.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.blog.lathegeo.filebogo.Bogo;
import com.naver.blog.lathegeo.filebogo.ExtensionFileFilter;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;

class ExportDialog implements View.OnClickListener {
    final PolarInterpolation host;
    File exportDir;
    EditText threadNameEdit;
    TextView pathView;

    /**
     * Uses the stored "interpolated" preference as the export folder, and falls back to the host's
     * default interpolated folder when the key is absent.
     */
    public ExportDialog(PolarInterpolation interpolation) {
        host = interpolation;
        SharedPreferences s = host.preferences;
        File defaultInterpolated = host.getDefaultInterpolatedDir();
        String interpolateDir = s.getString("interpolated", defaultInterpolated.toString());
        exportDir = new File(interpolateDir);
    }

    void showExportDialog() {
        ExportDialogBuilder builder = new ExportDialogBuilder(this, host);
        builder.setTitle(R.string.label_export);

        LayoutInflater i = host.getLayoutInflater();
        View v = i.inflate(R.layout.export_item_view, null);
        threadNameEdit = (EditText) v.findViewById(R.id.editor_export_thread_name);
        pathView = (TextView) v.findViewById(R.id.viewer_export_path);
        pathView.setText(exportDir.toString());
        ImageButton changeDir = (ImageButton) v.findViewById(R.id.button_change_dir);
        changeDir.setOnClickListener(this);
        builder.setView(v);
        builder.setNegativeButton(R.string.button_cancel,  new CancelExportListener(this));
        // The neutral button exports the editor state as an object and the positive one exports
        // the text; each listener checks the name and asks before overwriting.
        builder.setNeutralButton(R.string.label_export, new ObjectExportListener(this));

        builder.setPositiveButton(R.string.stored_ncode, new TextExportListener(this));

        builder.create().show();
    }
    /**
     * Accepts either a folder or a file. For a file, the path view shows its parent and the name
     * field takes the file's base name, while exportDir still holds the file itself.
     */
    public void setExportDir(File dir) {
        exportDir = dir;
        if (dir.isDirectory()) {
            pathView.setText(dir.toString());
        } else {
            pathView.setText(dir.getParent());
            threadNameEdit.setText(ExtensionFileFilter.getBaseName(dir));
        }
    }

    @Override
    public void onClick(View v) {
        Resources r = host.getResources();
        // Opens the Bogo browser at the current export folder with every extension allowed; the
        // result comes back to the host under REQUEST_EXPORT_DIR.
        Intent intent = new Intent(host, Bogo.class);
        intent.putExtra("selection_mode", 503);
        intent.putExtra("current_path", exportDir.toString());
        Bundle bundle = new Bundle();
        bundle.putStringArray("extensions", new String[]{"*"});
        intent.putExtras(bundle);
        intent.putExtra("title", r.getString(R.string.directory_explorer_name));
        intent.putExtra("approve_text", r.getString(R.string.label_selection));
        host.startActivityForResult(intent, PolarInterpolation.REQUEST_EXPORT_DIR);
    }

    /**
     * Writes only when the editor text is non-empty, so empty text creates or truncates no file.
     * An IOException shows a failure toast, and errors on close are ignored.
     */
    public void writeText(File file) {
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        Editable text = host.editor.getText();
        if (text.length() != 0) {
            try {
                fileWriter = new FileWriter(file);
                bufferedWriter = new BufferedWriter(fileWriter);
                bufferedWriter.write(text.toString());
                bufferedWriter.flush();
            } catch (IOException e) {
                Toast.makeText(host, R.string.msg_export_failed, Toast.LENGTH_SHORT).show();
            } finally {
                if (bufferedWriter != null)
                    try {
                        bufferedWriter.close();
                    } catch (IOException e) {
                    }
                if (fileWriter != null)
                    try {
                        fileWriter.close();
                    } catch (IOException e) {
                    }
            }
        }
    }

    /**
     * Serializes the editor state through an object stream over a buffered file stream. The flush
     * pushes buffered bytes to the file before closing, and any IOException shows the same failure
     * toast.
     */
    public void writeObject(File selectedFile) {
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(selectedFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            objectOutputStream = new ObjectOutputStream(bufferedOutputStream);
            host.editor.writeState(objectOutputStream);
            objectOutputStream.flush();
        } catch (IOException e) {
            Toast.makeText(host, R.string.msg_export_failed, Toast.LENGTH_SHORT).show();
        } finally {
            if (objectOutputStream != null)
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                }
            if (fileOutputStream != null)
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
        }
    }
}
