// Stand-in for JPush's JPushInterface (not served here): no push service, so calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** No push service to start. */
    public static void init(Context context) {
    }

    /** No push server to register the alias with; nothing is sent and no result is reported. */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
