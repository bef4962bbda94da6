// Stand-in for JPush's NotificationMessage (not served here): a notification's texts and extras.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
