/*
 * An empty final class that declares no fields or methods.
 */
package com.naver.blog.lathegeo.dialog;

public final class ResourceRoot {
}
