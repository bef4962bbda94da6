// Stand-in for Qiyu's AlbumAction (not served here): no chat to pick media for, so a click does nothing.
package com.qiyukf.unicorn.api.customization.action;

public class AlbumAction extends BaseAction {
    public AlbumAction(int iconResId, String title) {
        super(iconResId, title);
    }

    @Override
    public void onClick() {
    }
}
