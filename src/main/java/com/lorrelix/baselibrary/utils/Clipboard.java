/*
 * Static helpers over the system ClipboardManager that put a URI, Intent, plain text or HTML text
 * on the clipboard, and that query and read the primary clip. Each method that touches the
 * clipboard looks the service up from the given Context on every call. When that service is null,
 * copies do nothing, checks return false, text reads return an empty string, and URI or Intent
 * reads return null. The type checks all go through hasMimeType, and the one-argument readers read
 * item 0.
 */
package com.lorrelix.baselibrary.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Clipboard {

    /**
     * Create a Uri ClipData consisting of just a single item with the given
     * Uri and a MIME type of "text/uri-list".
     */
    @SuppressLint("NewApi")
    public static void copy(Context context, String label, Uri uri) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newRawUri(label, uri);
        if (clipboard == null) {
            return;
        }
        // setPrimaryClip replaces the whole current primary clip, whatever type it held.
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Create an Intent ClipData consisting of just a single item with the given
     * Intent and a MIME type of "text/vnd.android.intent".
     */
    @SuppressLint("NewApi")
    public static void copy(Context context, String label, Intent intent) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newIntent(label, intent);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(clip);
    }

    @SuppressLint("NewApi")
    public static void copy(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Create a ClipData consisting of just a single string item that is both
     * plain text and HTML with the given style.
     */
    @SuppressLint("NewApi")
    public static void copy(
            Context context, String label, String text, String htmlText) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Both forms sit in one item, so getText returns the plain version and getHtmlText the
        // markup from the same clip.
        ClipData clip = ClipData.newHtmlText(label, text, htmlText);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(clip);
    }

    @SuppressLint("NewApi")
    public static boolean hasPrimaryClip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        return clipboard.hasPrimaryClip();
    }

    @SuppressLint("NewApi")
    public static boolean hasMimeType(Context context, String mimeType) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        ClipDescription description = clipboard.getPrimaryClipDescription();
        // A null description means there is no primary clip, so the check returns false instead of
        // throwing.
        if (description == null) {
            return false;
        }
        return description.hasMimeType(mimeType);
    }

    @SuppressLint("NewApi")
    public static boolean hasText(Context context) {
        // Matches clips made by the plain-text copy overload.
        return hasMimeType(context, ClipDescription.MIMETYPE_TEXT_PLAIN);
    }

    @SuppressLint("NewApi")
    public static boolean hasHtmlText(Context context) {
        // Clips from the four-argument copy carry this type.
        return hasMimeType(context, ClipDescription.MIMETYPE_TEXT_HTML);
    }

    @SuppressLint("NewApi")
    public static boolean hasUri(Context context) {
        return hasMimeType(context, ClipDescription.MIMETYPE_TEXT_URILIST);
    }

    @SuppressLint("NewApi")
    public static boolean hasIntent(Context context) {
        return hasMimeType(context, ClipDescription.MIMETYPE_TEXT_INTENT);
    }

    @SuppressLint("NewApi")
    public static String getText(Context context, int index) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return "";
        }
        try {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip == null) {
                return "";
            }
            return clip.getItemAt(index).getText().toString();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("NewApi")
    public static String getHtmlText(Context context, int index) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return "";
        }
        try {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip == null) {
                return "";
            }
            // Unlike getText, an item without HTML is returned as is, which can be null, so
            // callers must handle both an empty string and null.
            return clip.getItemAt(index).getHtmlText();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("NewApi")
    public static Uri getUri(Context context, int index) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return null;
        }
        // No try here: an index past the clip's items throws to the caller instead of yielding
        // null.
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null) {
            return null;
        }
        // Null when the item holds no URI, such as a plain-text item.
        return clip.getItemAt(index).getUri();
    }

    @SuppressLint("NewApi")
    public static Intent getIntent(Context context, int index) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return null;
        }
        // As in getUri, a bad index throws to the caller, and an item without an Intent yields
        // null.
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null) {
            return null;
        }
        return clip.getItemAt(index).getIntent();
    }

    @SuppressLint("NewApi")
    public static String getText(Context context) {
        // Reads the first item, the only one that each copy method here creates.
        return getText(context, 0);
    }

    @SuppressLint("NewApi")
    public static String getHtmlText(Context context) {
        return getHtmlText(context, 0);
    }

    @SuppressLint("NewApi")
    public static Uri getUri(Context context) {
        return getUri(context, 0);
    }

    @SuppressLint("NewApi")
    public static Intent getIntent(Context context) {
        return getIntent(context, 0);
    }
}
