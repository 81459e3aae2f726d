/*
 * Stand-in for com.afollestad.materialdialogs.DialogAction of material-dialogs 0.9.x (core 0.9.6.0
 * is built on the pre-androidx support library, which is not served). Only what the app calls.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
