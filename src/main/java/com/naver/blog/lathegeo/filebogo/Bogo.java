/*
 * Runs a dialog-styled activity that browses the file system and lets the user pick a path for the
 * launching activity. onCreate reads the selection mode, start path, extensions, title and button
 * text from the intent, sizes the window, and attaches a FileListAdapter and click listeners that
 * each hold this activity. currentFile is the shared state: list clicks, directory creation,
 * deletion and the up button change it through navigateTo, and the approve button reads it.
 * Touches outside the window and Back or Home key events close the activity.
 */
package com.naver.blog.lathegeo.filebogo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class Bogo extends Activity {

	private String[] extensions;
	TextView pathText;

	FileListAdapter fileAdapter;

	int selectionMode;

	/**
	 * May name a plain file as well as a directory; listeners treat a non-directory as the
	 * selection rather than a place to browse.
	 */
	File currentFile;

	private ListView fileList;

	void showMessage(int message_id) {
		Toast toast = Toast.makeText(this, message_id, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);

		toast.show();
	}

	/**
	 * Always records the path, but refreshes the label and list only for a directory, so tapping a
	 * file selects it while the listing stays as it was.
	 */
	protected void navigateTo(File path) {
		currentFile = path;

		if (path.isDirectory() == false)
			return;

		pathText.setText(currentFile.toString());
		fileAdapter.loadFiles(currentFile, selectionMode, extensions);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		Rect rect = new Rect();

		Window window = getWindow();

		window.getDecorView().getHitRect(rect);
		// A touch outside the decor view's bounds closes the activity, and the event is still
		// passed on to super afterwards.
		if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
			finish();
		}

		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
		super.onApplyThemeResource(theme, resid, first);

		// Force is true, so the platform dialog theme's values override those of the theme already
		// applied.
		theme.applyStyle(android.R.style.Theme_Dialog, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.bogo);

		Resources resource = getResources();
		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);
		android.view.WindowManager.LayoutParams params = getWindow()
				.getAttributes();

		params.width = dm.widthPixels;
		// The cast binds before the multiplication: with a 1920 px screen and a 16 px margin the
		// height is 1920 - 16*2 = 1888 px.
		params.height = dm.heightPixels
				- (int) resource.getDimension(DimenIds.activity_vertical_margin)
				* 2;
		getWindow().setAttributes(params);

		Intent intent = getIntent();
		selectionMode = intent.getIntExtra("selection_mode", 505);

		String current_path = intent
				.getStringExtra("current_path");

		// new File(null) throws, so the launching intent must carry "current_path".
		currentFile = new File(current_path);
		Bundle extras = intent.getExtras();

		// The array may be absent; a null array reaches ExtensionFileFilter as zero extensions,
		// which hides every plain file.
		extensions = extras.getStringArray("extensions");
		// The adapter must exist before navigateTo at the end of onCreate, which loads the first
		// listing into it.
		fileAdapter = new FileListAdapter(this);
		pathText = (TextView) findViewById(ViewIds.viewer_parent_path);
		fileList = (ListView) findViewById(ViewIds.file_list);
		fileList.setAdapter(fileAdapter);
		fileList.setOnItemClickListener(new ListItemClickListener(this));

		TextView titleBogo = (TextView) findViewById(ViewIds.viewer_bogo_title);
		titleBogo.setText(intent.getStringExtra("title"));

		ImageButton pathAdded = (ImageButton) findViewById(ViewIds.button_bogo_path_added);
		pathAdded.setOnClickListener(new CreateDirectoryClickListener(this));

		ImageButton pathDelete = (ImageButton) findViewById(ViewIds.button_bogo_path_delete);
		pathDelete.setOnClickListener(new DeleteClickListener(this));

		Button buttonOk = (Button) findViewById(ViewIds.button_ok);
		buttonOk.setText(intent.getStringExtra("approve_text"));
		buttonOk.setOnClickListener(new ApproveClickListener(this));

		Button buttonCancel = (Button) findViewById(ViewIds.button_cancel);
		buttonCancel.setOnClickListener(new CancelButtonListener(this));

		ImageButton button = (ImageButton) findViewById(ViewIds.button_bogo_dir_up);
		button.setOnClickListener(new ParentDirectoryClickListener(this));

		// Set here as well because navigateTo leaves the label untouched when the start path is
		// not a directory.
		pathText.setText(current_path);
		navigateTo(currentFile);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Both keys finish without setting a result, and the event still goes to super.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
			} else if (keyCode == KeyEvent.KEYCODE_HOME) {
				finish();
			}
		}

		return super.onKeyDown(keyCode, event);
	}
}
