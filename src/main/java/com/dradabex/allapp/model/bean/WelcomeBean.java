package com.dradabex.allapp.model.bean;

/**
 * Data of the welcome screen; the screen shows none yet.
 */
public class WelcomeBean {
}
