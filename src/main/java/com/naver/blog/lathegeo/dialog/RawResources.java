/*
 * Raw resource identifier; LicenseDialog opens licensed to read the license text.
 */
package com.naver.blog.lathegeo.dialog;

public final class RawResources {
	public static final int licensed =
		2131034112;
}
