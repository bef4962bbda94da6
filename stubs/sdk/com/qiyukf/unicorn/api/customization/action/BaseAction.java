// Stand-in for Qiyu's BaseAction (not served here): a button of the chat's input panel.
package com.qiyukf.unicorn.api.customization.action;

import android.app.Activity;

public abstract class BaseAction {
    private final int iconResId;
    private final String title;
    private Activity activity;

    protected BaseAction(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract void onClick();
}
