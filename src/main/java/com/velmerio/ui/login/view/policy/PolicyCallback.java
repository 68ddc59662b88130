/*
 * Receives the policy prompt's three actions: agree, cancel and a tap on a policy link.
 */
package com.velmerio.ui.login.view.policy;

public interface PolicyCallback {

    void onAgree();

    void onCancel();

    void onLinkClick();

}
