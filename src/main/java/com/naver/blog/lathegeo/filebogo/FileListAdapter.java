/*
 * Feeds the Bogo list view with the entries of one directory. loadFiles replaces the whole list
 * with the children that pass an ExtensionFileFilter, sorted by FileComparator, and removeFile
 * drops a single entry; both notify the list view. getView reuses rows and shows a directory icon,
 * a drawable named after the file's extension, or the generic file icon.
 */
package com.naver.blog.lathegeo.filebogo;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

class FileListAdapter extends BaseAdapter {
	private Drawable dirIcon;
	private Drawable fileIcon;

	private ArrayList<File> files;

	private int itemLayout;
	LayoutInflater inflater;
	private FileComparator comparator;

	/**
	 * Reassigned on every getView call; they only hold the row currently being bound.
	 */
	private ImageView iconView;
	private TextView pathView;

	public FileListAdapter(Activity activity) {
		inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		itemLayout = LayoutIds.bogo_item;
		files = new ArrayList<File>();

		comparator = new FileComparator();

		Resources resource = activity.getResources();

		dirIcon = resource.getDrawable(DrawableIds.bogo_dir);
		fileIcon = resource.getDrawable(DrawableIds.bogo_file);
	}

	public File getFile(int position) {
		return files.get(position);
	}

	/**
	 * List.remove uses File.equals, which compares abstract paths, so the file must carry the same
	 * path it was listed with.
	 */
	public void removeFile(File file) {
		files.remove(file);
		this.notifyDataSetChanged();
	}

	protected void loadFiles(File targetPath, int mode, String... extensions) {
		// Cleared first, so a non-directory or an unreadable directory leaves an empty list rather
		// than the previous one.
		files.clear();

		if (targetPath.isDirectory() == false) {
			notifyDataSetChanged();
			return;
		}

		File[] children = targetPath.listFiles(new ExtensionFileFilter(mode,
				extensions));

		// listFiles returns null on an I/O error or when the directory cannot be read.
		if (children == null) {
			notifyDataSetChanged();
			return;
		}

		int size = children.length;

		for (int i = 0; i < size; i++) {
			files.add(children[i]);
		}

		// Sorting before the notify means the view never draws an unsorted list.
		Collections.sort(files, comparator);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public Object getItem(int position) {
		return getFile(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the ID, so IDs do not stay with a file across reloads.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only new rows are inflated; a reused row keeps its old icon and text until they are
		// overwritten below.
		if (convertView == null) {
			convertView = inflater.inflate(itemLayout, parent, false);
		}

		iconView = (ImageView) convertView.findViewById(ViewIds.viewer_image);
		pathView = (TextView) convertView.findViewById(ViewIds.viewer_path);

		File path = files.get(position);

		if (path.isDirectory() == true) {
			iconView.setImageDrawable(dirIcon);
		} else {
			String ext = ExtensionFileFilter.getExtension(path);
			Resources resource = parent.getResources();
			int drawable;
			try {
				// Looks up a drawable named after the extension, e.g. "pdf" for report.pdf;
				// getIdentifier returns 0 when none exists, getDrawable(0) throws
				// NotFoundException, and the catch falls back to the generic file icon.
				drawable = resource.getIdentifier(ext, "drawable",
						"com.naver.blog.exampleuser.polar_interpolation");
				iconView.setImageDrawable(resource.getDrawable(drawable));
			} catch (Resources.NotFoundException e) {
				iconView.setImageDrawable(fileIcon);
			}
		}

		pathView.setText(path.getName());

		return convertView;
	}
}
