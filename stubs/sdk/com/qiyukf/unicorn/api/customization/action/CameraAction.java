// Stand-in for Qiyu's CameraAction (not served here): no chat to pick media for, so a click does nothing.
package com.qiyukf.unicorn.api.customization.action;

public class CameraAction extends BaseAction {
    public CameraAction(int iconResId, String title) {
        super(iconResId, title);
    }

    @Override
    public void onClick() {
    }
}
