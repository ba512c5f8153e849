package com.dradabex.allapp.ui.main.widget;

/**
 * What an IconNameDesWidget shows: an icon (anything Glide loads), a name and a description.
 */
public interface IIconNameDes {
    Object getIcon();

    CharSequence getName();

    CharSequence getDes();
}
