package com.dradabex.allapp.ui.enterUser.domain;

/**
 * One row of the picker dialogs (OneDialog, MultiDialog): the text shown, a short title for where
 * the choice is echoed, the value it stands for and whether it is ticked.
 */
public class AtomItemBean {
    private String text;
    private String title;
    private Object atom;
    private boolean marked;

    public AtomItemBean() {
    }

    public AtomItemBean(String text, Object atom, boolean marked) {
        this.text = text;
        this.atom = atom;
        this.marked = marked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getAtom() {
        return atom;
    }

    public void setAtom(Object atom) {
        this.atom = atom;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
