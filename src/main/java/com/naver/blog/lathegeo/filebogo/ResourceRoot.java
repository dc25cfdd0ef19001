/*
 * Declares an empty final class with no fields or methods.
 */
package com.naver.blog.lathegeo.filebogo;

public final class ResourceRoot {
}
