/*
 * Declares an empty final class that holds no members.
 */
package com.fennero.common.customdialog;

public final class DialogConstants{
}
