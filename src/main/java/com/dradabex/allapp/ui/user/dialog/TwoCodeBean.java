package com.dradabex.allapp.ui.user.dialog;

/**
 * What a worker's QR code carries (as JSON): the enrolment flow's code content under the name the
 * QR dialog and the scanner use.
 */
public class TwoCodeBean extends com.dradabex.allapp.ui.enterUser.domain.TwoCodeBean {
}
