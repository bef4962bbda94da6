// Stand-in for Qiyu's VideoAlbumAction (not served here): no chat to pick media for, so a click does nothing.
package com.qiyukf.unicorn.api.customization.action;

public class VideoAlbumAction extends BaseAction {
    public VideoAlbumAction(int iconResId, String title) {
        super(iconResId, title);
    }

    @Override
    public void onClick() {
    }
}
