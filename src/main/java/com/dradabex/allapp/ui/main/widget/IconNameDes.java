package com.dradabex.allapp.ui.main.widget;

/**
 * Plain IIconNameDes whose fields the worker home cards fill in.
 */
public class IconNameDes implements IIconNameDes {
    public Object icon;
    public CharSequence name;
    public CharSequence des;

    @Override
    public Object getIcon() {
        return icon;
    }

    @Override
    public CharSequence getName() {
        return name;
    }

    @Override
    public CharSequence getDes() {
        return des;
    }
}
