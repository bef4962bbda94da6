// Stand-in for JPush's CustomMessage (not served here): a custom push message's payload.
package cn.jpush.android.api;

public class CustomMessage {
    public String extra;
}
