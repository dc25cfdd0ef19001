/*
 * Orders files for the list: directories before plain files, directories by name ignoring case,
 * and files by base name ignoring case with the full name breaking ties.
 */
package com.naver.blog.lathegeo.filebogo;

import java.io.File;
import java.util.Comparator;

class FileComparator implements Comparator<File> {

	public int compareFiles(File this_path, File that_path) {
		int compareResult;
		
		if (this_path.isDirectory() == true	&& that_path.isDirectory() == true) {
			String this_name = this_path.getName();
			String that_name = that_path.getName();
			
			compareResult = this_name.compareToIgnoreCase(that_name);
		} else if (this_path.isDirectory() == true && that_path.isFile() == true) {
			compareResult = -1;
		} else if (this_path.isFile() == true && that_path.isDirectory() == true) {
			compareResult = 1;
		} else {
			String this_name = this_path.getName();
			String that_name = that_path.getName();
			
			String this_base_name = ExtensionFileFilter.getBaseName(this_path);
			String that_base_name = ExtensionFileFilter.getBaseName(that_path);
		
			// Base names first keeps "a.txt" before "a-b.txt", though full names would put
			// "a-b.txt" first because '-' sorts before '.'.
			compareResult = this_base_name.compareToIgnoreCase(that_base_name);
			if (compareResult == 0) {
				// Same base name, as with "a.txt" and "a.PNG": full names decide, so "a.PNG" comes
				// first since 'p' precedes 't'.
				compareResult = this_name.compareToIgnoreCase(that_name);
			}
		}
		
		return compareResult;
	}

	@Override
	public int compare(File lhs, File rhs) {
		return compareFiles(lhs, rhs);
	}
}
