/*
 * Decides which entries a directory listing keeps: directories always pass, and plain files pass
 * by a lowercase extension match that depends on the mode. It also supplies the name helpers used
 * for sorting and for icon lookup.
 */
package com.naver.blog.lathegeo.filebogo;

import java.io.File;
import java.io.FileFilter;

public class ExtensionFileFilter implements FileFilter {

	int extensionCount;
	String[] extensions;

	int mode;

	public ExtensionFileFilter() {
		this(505);
	}

	public ExtensionFileFilter(int mode) {
		// A single "*" pattern, so the default filter accepts every file unless the mode is 504.
		this(mode, "*");
	}

	public ExtensionFileFilter(int mode, String... extensions) {
		this.extensionCount = 0;

		this.mode = mode;
		this.extensions = extensions;

		// A null array counts as zero extensions, which rejects every non-directory.
		this.extensionCount = this.extensions != null ? extensions.length : 0;
	}
	
	public final static String getBaseName(final File path) {
		String name = path.getName();
		int point = name.lastIndexOf(".");
		
		if (point == -1) {
			return name;
		}

		// Cuts at the last dot: "a.tar.gz" gives "a.tar", and ".profile" gives an empty base name.
		return name.substring(0, point);
	}

	public final static String getExtension(final File path) {
		// Uses the whole path, so a dot in a directory name counts when the file has none:
		// "/x.d/readme" gives "d/readme". The result is lowercased, so only lowercase patterns can
		// match.
		String name = path.toString();
		int point = name.lastIndexOf(".");

		return point == -1 ? "" : name.substring(point + 1).trim()
				.toLowerCase();
	}

	@Override
	public boolean accept(File pathname) {
		if (pathname.isDirectory() == true) {
			return true;
		}

		// mode 504 accepts directories only
		if (mode == 504
				|| extensionCount == 0) {
			return false;
		}

		// Only the first entry is checked for "*"; a "*" later in the array is compared as a
		// literal extension.
		if (extensions[0].equals("*") == true) {
			return true;
		}

		boolean matched = false;

		// modes 505 and 503 filter files by extension
		if (mode == 505
				|| mode == 503) {
			String ext = getExtension(pathname);
			int i;

			for (i = 0; i < extensionCount; i++) {
				if (ext.equals(extensions[i]) == true) {
					matched = true;
					break;
				}
			}
		}

		return matched;
	}
}
