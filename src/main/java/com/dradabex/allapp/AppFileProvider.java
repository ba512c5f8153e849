/*
 * FileProvider subclass with no added behaviour of its own.
 */
package com.dradabex.allapp;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
