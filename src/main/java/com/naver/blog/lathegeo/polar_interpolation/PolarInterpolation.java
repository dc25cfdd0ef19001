/*
 * Hosts the three editors in tabs and routes the shared controls to whichever one is shown.
 * onCreate builds the tabs and the editors in the same order, so the tab index picks the editor,
 * and onTabChanged keeps editor pointing at it. The direction radio group sets every editor's
 * direction, and the menu starts the export dialog or the file browser. onActivityResult passes
 * the browser's approved path either to the export dialog or to readObjectFile, which fills the
 * shown editor.
 */
package com.naver.blog.lathegeo.polar_interpolation;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.naver.blog.lathegeo.dialog.AboutDialog;
import com.naver.blog.lathegeo.dialog.LicenseDialog;
import com.naver.blog.lathegeo.dialog.StringResources;
import com.naver.blog.lathegeo.filebogo.Bogo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * The main screen: the polygon, rench and points editors in tabs, the G2/G3 direction, the
 * Remove, Reset and Calculate buttons, and the Export, Open and About menu.
 */
public class PolarInterpolation extends Activity implements TabHost.OnTabChangeListener,
		RadioGroup.OnCheckedChangeListener {

	static final int MENU_EXPORT = 1;
	static final int MENU_OPEN = 2;
	static final int MENU_ABOUT = 3;
	/** Request codes of the file browser: a file to open, and the export folder. */
	static final int REQUEST_OPEN = 1;
	static final int REQUEST_EXPORT_DIR = 2;
	static final String OBJECT_EXTENSION = "pio";
	static final String NCODE_EXTENSION = "nc";

	SharedPreferences preferences;
	/** The editor of the shown tab. */
	EditorBase editor;
	EditorBase editors[];
	TabHost tabHost;
	ExportDialog exportDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById, including those in the editor
		// constructors.
		setContentView(R.layout.main);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// A TabHost found in a layout needs setup() before tabs can be added.
		tabHost.setup();
		addTab("polygon", R.string.tab_polygon, R.id.tab_polygon);
		addTab("rench", R.string.tab_rench, R.id.tab_rench);
		addTab("points", R.string.tab_points, R.id.tab_points);
		// The order must match the addTab calls, since onTabChanged indexes this array by the
		// current tab; editors[0] matches the first tab, which is shown at start.
		editors = new EditorBase[] { new PolygonEditor(this), new RenchEditor(this), new PolarEditor(this) };
		editor = editors[0];
		tabHost.setOnTabChangedListener(this);

		((RadioGroup) findViewById(R.id.radio_direction)).setOnCheckedChangeListener(this);
		findViewById(R.id.button_primary).setOnClickListener(new PrimaryActionListener(this));
		findViewById(R.id.button_secondary).setOnClickListener(new SecondaryActionListener(this));
		View tertiary = findViewById(R.id.button_tertiary);
		tertiary.setOnClickListener(new TertiaryActionListener(this));
		tertiary.setOnLongClickListener(new LongPressActionListener(this));

		// The license dialog opens on each start until the preference agree_license reads true.
		if (!preferences.getBoolean("agree_license", false)) {
			new LicenseDialog(this, preferences).show();
		}
	}

	private void addTab(String tag, int label, int content) {
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(getString(label)).setContent(content));
	}

	@Override
	public void onTabChanged(String tabId) {
		editor = editors[tabHost.getCurrentTab()];
	}

	/** G2 is 111 and G3 112; editors that hold points recompute them. */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int direction = checkedId == R.id.radio_g3 ? 112 : 111;
		for (EditorBase e : editors) {
			e.setDirection(direction);
			// Editors with empty lists only keep the new direction; the others regenerate at once.
			if (e.adapter.getCount() > 0) {
				e.regenerate();
			}
		}
	}

	int getIntSetting(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	/** The folder that export and open start in, made if absent. */
	File getDefaultInterpolatedDir() {
		File dir = new File(getExternalFilesDir(null), "interpolated");
		dir.mkdirs();
		return dir;
	}

	/** dir may be a file chosen in the browser; then the file goes beside it. */
	private static File folderOf(File dir) {
		// Any path that is not an existing folder counts as a file, e.g. /x/part.nc gives /x, so
		// getExportFile(/x/part.nc, "job") is /x/job.pio.
		return dir.isDirectory() ? dir : dir.getParentFile();
	}

	File getExportFile(File dir, String name) {
		return new File(folderOf(dir), name + "." + OBJECT_EXTENSION);
	}

	File getNcodeFile(File dir, String name, boolean withExtension) {
		// With withExtension false the name is used as typed, with no .nc added.
		return new File(folderOf(dir), withExtension ? name + "." + NCODE_EXTENSION : name);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_EXPORT, Menu.NONE, R.string.label_export);
		menu.add(Menu.NONE, MENU_OPEN, Menu.NONE, R.string.label_open);
		menu.add(Menu.NONE, MENU_ABOUT, Menu.NONE, StringResources.about);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_EXPORT:
			exportDialog = new ExportDialog(this);
			exportDialog.showExportDialog();
			return true;
		case MENU_OPEN:
			Intent intent = new Intent(this, Bogo.class);
			// Mode 505 with the pio filter lists only folders and .pio files; the browser starts
			// in the saved "interpolated" preference or else the default folder.
			intent.putExtra("selection_mode", 505);
			intent.putExtra("current_path",
					preferences.getString("interpolated", getDefaultInterpolatedDir().toString()));
			intent.putExtra("extensions", new String[] { OBJECT_EXTENSION });
			intent.putExtra("title", getString(R.string.label_open));
			intent.putExtra("approve_text", getString(R.string.label_open));
			startActivityForResult(intent, REQUEST_OPEN);
			return true;
		case MENU_ABOUT:
			new AboutDialog(this).show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/** The file browser answers 333 with "selected_path" when a choice is approved. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other code, such as the 777 that the browser answers on Cancel, changes nothing.
		if (resultCode != 333) {
			return;
		}
		File selected = new File(data.getStringExtra("selected_path"));
		if (requestCode == REQUEST_EXPORT_DIR) {
			// exportDialog is assigned in this class only by the Export menu item.
			exportDialog.setExportDir(selected);
		} else if (requestCode == REQUEST_OPEN) {
			readObjectFile(selected);
		}
	}

	/** Fills the shown editor from an object file that the export wrote. */
	void readObjectFile(File file) {
		try {
			ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
			try {
				// The shown tab's editor reads the stream, so the file must hold what that
				// editor's writeState writes.
				editor.readState(in);
			} finally {
				// The stream is closed even when readState fails; read errors are logged, not
				// shown.
				in.close();
			}
		} catch (IOException e) {
			editor.log("Can not read " + file + ": " + e);
		}
	}
}
